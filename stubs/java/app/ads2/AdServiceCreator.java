package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdServiceCreator {
    public final AdSessionManager pipeline;
    public final Context context;
    public final AdSize size;
    public final String adUnitId;
    public final AdapterRegistry lock;
    public final int kind;

    public AdServiceCreator(AdSessionManager pipeline, Context context, AdSize size, String adUnitId, AdapterRegistry lock, int kind) {
        this.pipeline = pipeline;
        this.context = context;
        this.size = size;
        this.adUnitId = adUnitId;
        this.lock = lock;
        this.kind = kind;
    }

    /** The remote ad service; none is reached here. */
    public Object createRemote(Context context, boolean flag) {
        return null;
    }
}
