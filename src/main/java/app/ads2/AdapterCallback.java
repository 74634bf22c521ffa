package app.ads2;

/** Adapter callback: the calls ServiceOwner and AdLoadAdapter make on it. */
public class AdapterCallback {
    public Object listeners;

    public Object retryTask;
}
