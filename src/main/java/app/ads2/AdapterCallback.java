package app.ads2;

/*GEN*/
public class AdapterCallback {
    public Object listeners;

    public Object retryTask;
}
