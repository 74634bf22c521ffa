package app.ads2;

import android.content.Context;

/** Stands in for the ads SDK's crash-report state: e = app context, f = SDK version (unset here). */
public final class r20 {
    public Context e;
    public Object f;
}
