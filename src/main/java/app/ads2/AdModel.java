package app.ads2;

/**
 * The ad's model as its web view binder holds it; the binder hands it to the web view client as the
 * handler of the page's requests to go back out of what it opened.
 */
public interface AdModel extends BackHandler {
}
