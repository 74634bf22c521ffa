package app.common;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class RequestChecks {
    public static void check(Context context, boolean testDevice) {
    }
}
