package app.ads2;

import nativead.NativeEventSource;

/** A custom-format native ad whose events come from a remote object, which it keeps in remote. */
public final class NativeAdRemote implements NativeEventSource {
    public NativeAdRemoteHolder remote;
}
