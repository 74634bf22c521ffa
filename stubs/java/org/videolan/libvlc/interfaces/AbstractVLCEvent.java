package org.videolan.libvlc.interfaces;

/** Stands in for libVLC's AbstractVLCEvent: an event type code. */
public abstract class AbstractVLCEvent {
    public final int type;

    protected AbstractVLCEvent(int type) {
        this.type = type;
    }
}
