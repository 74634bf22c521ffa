package i6;

import app.ads2.r20;

/** Stands in for the ads SDK's runtime singleton: B = the instance, g = its crash-report state. */
public final class q_2 {
    public static final q_2 B = new q_2();
    public final r20 g = new r20();
}
