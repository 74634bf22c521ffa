package app.ads2;

import com.google.android.gms.internal.ads.u_2;

/** A span timed from the start of one stage to the end of another. */
public final class TimingSpan {
    public u_2 startEvent;
    public u_2 endEvent;
}
