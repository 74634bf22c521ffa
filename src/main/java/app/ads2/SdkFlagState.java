package app.ads2;

import java.util.concurrent.atomic.AtomicBoolean;

/** The two flags and the value a web message reports, and whether it was received yet. */
public final class SdkFlagState {
    public boolean firstFlag;
    public boolean secondFlag;
    public float value;
    public final AtomicBoolean received = new AtomicBoolean(false);
}
