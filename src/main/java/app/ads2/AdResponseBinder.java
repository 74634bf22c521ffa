package app.ads2;

/*GEN*/
public class AdResponseBinder {
    public Object eventSource;

    public Object executor;

    public Object responseHolder;
}
