package com.google.android.gms.internal.ads;

import android.util.SparseArray;

import app.ads2.AdLoadBuilder;
import app.ads2.BasePlayer;
import app.ads2.EventInfo;
import app.ads2.SettingsObserver;
import app.ads2.SystemClock2;

/**
 * Stands in for the bundled media library's playback analytics collector: the tracker
 * of the player's media period queue (d), the latest event time seen per event flag (e), the
 * player it reports on (g), and the clock it stamps events with (null when built around a
 * tracker of its own).
 */
public final class o_2 {
    public final AdLoadBuilder d;
    public final SparseArray<EventInfo> e = new SparseArray<>();
    public BasePlayer g;
    public SystemClock2 clock;

    public o_2(AdLoadBuilder d) {
        this.d = d;
    }

    /** A collector with a fresh period-queue tracker, stamping its events with clock. */
    public o_2(SystemClock2 clock) {
        this(new AdLoadBuilder(new SettingsObserver()));
        this.clock = clock;
    }

    /** Told of a new video size; the collector records nothing. */
    public void m(int width, int height) {
    }
}
