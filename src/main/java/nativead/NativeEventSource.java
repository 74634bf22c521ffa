package nativead;

/**
 * A custom-format native ad that reports its own events; its listeners are the ones a native
 * mediation bridge registers.
 */
public interface NativeEventSource {
    /** Told when an asset of the ad is clicked. */
    interface NativeClickListener {
    }

    /** Told when the ad records an impression. */
    interface NativeImpressionListener {
    }

    /** Told when the ad has been loaded for a request. */
    interface RequestListener {
    }
}
