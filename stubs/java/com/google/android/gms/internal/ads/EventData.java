package com.google.android.gms.internal.ads;

/** Stands in for the media library's metadata event that a track format entry is offered; nothing here reads it. */
public final class EventData {
}
