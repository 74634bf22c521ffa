package app.ads2;

/** Ad response binder, as SessionLoader uses it. */
public class AdResponseBinder {
    public Object eventSource;

    public Object executor;

    public Object responseHolder;
}
