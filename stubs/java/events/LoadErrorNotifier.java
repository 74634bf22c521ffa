package events;

import java.io.IOException;
import app.ads2.LoadingPeriod;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class LoadErrorNotifier implements Runnable {
    public final LoadingPeriod period;
    public final IOException error;

    public LoadErrorNotifier(LoadingPeriod period, IOException error) {
        this.period = period;
        this.error = error;
    }

    @Override
    public void run() {
    }
}
