package app.ads2;

import java.util.Map;

/**
 * The listeners a native ad load was given, one per format it may load: the loaded ad goes to the
 * listener of its format (format 7 to the event listener). Listeners of custom formats are looked up
 * by format name.
 */
public final class Payload {
    /** Told of a loaded ad of format 1. */
    public interface PrimaryListener {
        void onPrimaryAdLoaded(ServiceImpl ad) throws android.os.RemoteException;
    }

    /** Told of a loaded ad of format 2. */
    public interface SecondaryListener {
        void onSecondaryAdLoaded(AdTracker ad) throws android.os.RemoteException;
    }

    /** Told of a loaded ad of format 6. */
    public interface TertiaryListener {
        void onTertiaryAdLoaded(SessionFacade ad) throws android.os.RemoteException;
    }

    /** Told of a loaded ad of a custom format (format 3). */
    public interface CustomFormatListener {
        void onCustomAdLoaded(AdWebHandler ad) throws android.os.RemoteException;
    }

    public PrimaryListener primaryListener;
    /** Told of the account events of the load. */
    public RemoteAccountListener callback;
    public SecondaryListener secondaryListener;
    public TertiaryListener tertiaryListener;
    public AdEventListener eventListener;
    /** The listeners of custom formats, by format name. */
    public Map<String, CustomFormatListener> requestHeaders;

    /** The listener of the named custom format, or null when there is none. */
    public final CustomFormatListener lookup(String name) {
        return requestHeaders.get(name);
    }
}
