package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class EventReportSender {
    public final Context context;
    public final Object environment;

    public EventReportSender(Context context, Object environment) {
        this.context = context;
        this.environment = environment;
    }

    /** Sends the report of the value; the service it goes to is not held, so nothing is sent. */
    public void report(String value) {
    }
}
