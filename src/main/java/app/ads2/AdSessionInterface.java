package app.ads2;

/**
 * An ad session whose ad is reloaded on a timer: refresh is called when the refresh time comes.
 */
public interface AdSessionInterface {
    void refresh();
}
