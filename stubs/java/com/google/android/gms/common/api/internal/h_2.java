// Stands in for the Play-services API manager's per-API connection (no Play services here).
package com.google.android.gms.common.api.internal;

import com.google.android.gms.common.api.Api;

/** One API's connection inside the API manager: its client, and failure / suspension hooks. */
public class h_2<O> {
    public Api.Client c;
    /** The API manager this connection belongs to. */
    public c_2 n;

    /** Connection suspended with the given cause: nothing is connected here, so nothing to resume. */
    public void b(int cause) {
    }

    /** Connection failed with the given result (and cause): no connection is kept. */
    public void n(Object result, Exception cause) {
        c = null;
    }
}
