package app.ads2;

/*GEN*/
public class AdResult {
    public Object trackingUrls;

    public Object getEventSource() {
        return null;
    }

    public void getViewAttacher() {
    }
}
