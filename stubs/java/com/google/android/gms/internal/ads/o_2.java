package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads2.AdLoadBuilder;
import app.ads2.BasePlayer;
import app.ads2.EventInfo;

/**
 * Stands in for the bundled media library's playback analytics collector (renamed): the tracker
 * of the player's media period queue (d), the latest event time seen per event flag (e), and the
 * player it reports on (g).
 */
public final class o_2 {
    public final AdLoadBuilder d;
    public final SparseArray<EventInfo> e = new SparseArray<>();
    public BasePlayer g;

    public o_2(AdLoadBuilder d) {
        this.d = d;
    }
}
