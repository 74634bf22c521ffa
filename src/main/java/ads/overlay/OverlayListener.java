package ads.overlay;

/**
 * Told how opening an ad click's destination went: onResult once the intent was started (true)
 * or could not be (false), onFailure with a reason code when it failed before that.
 */
public interface OverlayListener {
    void onResult(boolean launched);

    void onFailure(int reason);
}
