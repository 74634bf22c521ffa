package com.google.android.gms.measurement.internal;

import android.content.Context;

/**
 * Stands in for the analytics SDK's dynamite-side service (not rebuilt): the remote end of the
 * client API, which holds the runtime context in a once initialize has made it; the tasks it posts
 * reach the engine through a.
 */
public class AppMeasurementDynamiteService {
    public d_2 a;

    /** Makes the runtime context on the first call; later calls keep it. */
    public void initialize(Context context, long timestamp) {
        if (a == null) {
            a = d_2.s(context, null, timestamp);
        }
    }
}
