package app.ads2;

/*GEN*/
public class Subscription<T> {
    public Object forwarder;

    public Object source;

    public Object session;
}
