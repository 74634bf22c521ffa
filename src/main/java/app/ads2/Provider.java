package app.ads2;

/**
 * An action an ad's web view holds for its page to trigger: a script message of the page makes the
 * web view's handler invoke it.
 */
public interface Provider {
    void invoke();
}
