package app.ads2;

/** Ad result, as ActionDispatcher and CallbackAdapter use it. */
public class AdResult {
    public Object trackingUrls;

    public Object getEventSource() {
        return null;
    }

    public void getViewAttacher() {
    }
}
