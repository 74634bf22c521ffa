package app.ads2;

import java.util.List;

import app.ads.CallbackRelay;
import nativead.NativeAdSource;
import nativead.NativeImage;

/**
 * The native ad handed to the app: the remote ad its text assets are read from, the image assets
 * already wrapped, and the local relay for the ad's video controller.
 */
public final class NativeAdWrapper implements NativeAdSource {
    public RemoteNativeAssets remote;
    public List<NativeImage> images;
    public NativeImage icon;
    public final CallbackRelay relay = new CallbackRelay();
}
