package app.ads2;

/*GEN*/
public class AdResult {
    public Object trackingUrls;

    public void getEventSource() {
    }

    public void getViewAttacher() {
    }
}
