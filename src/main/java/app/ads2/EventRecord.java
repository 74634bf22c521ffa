package app.ads2;

/** One event of an ad-loading task: the stage it belongs to and what happened there. */
public final class EventRecord {
    public com.google.android.gms.internal.ads.u_2 key;
    public String description;
}
