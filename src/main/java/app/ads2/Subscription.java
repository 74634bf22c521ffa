package app.ads2;

/** Subscription, as CallbackRegistry uses it. */
public class Subscription<T> {
    public Object forwarder;

    public Object source;

    public Object session;
}
