package app.ads2;

/** Indexed action, as AdLoader2 and AdRequestBuilder use it. */
public class IndexedAction {
    public IndexedAction(int a0) {
    }
}
