package com.google.android.gms.internal.ads;

import app.ads2.ExtractorHolder;
import app.ads2.ReleaseListener;
import app.ads2.SeekMap;
import app.ads2.TrackBuffer;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class i1_2 implements ReleaseListener {
    /** Told when the period's duration and seekability are known. */
    public interface Listener {
        void q(long durationUs, boolean isSeekable, boolean isLive);
    }

    public Listener g;
    public ExtractorHolder j;
    public Object p;
    public TrackBuffer[] q = new TrackBuffer[0];
    public boolean t;
    public SeekMap w;
    public long x;
    public boolean y;
    public int z;
    public long D;

    public void s() {
    }
}
