package app.ads2;

/**
 * What a media player tells the loader that drives it: that playback started, failures and errors
 * (with a detail and the exception), size and state changes, and progress updates for the page.
 */
public interface MediaEventListener {
    void logStart();

    void onFailure(String detail, Exception ex);

    void onError(String detail, Exception ex);

    void onSizeChanged(int width, int height);

    void onStateChanged(int state);

    void postUpdate(boolean flag, long value);
}
