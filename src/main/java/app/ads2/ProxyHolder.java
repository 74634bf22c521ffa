package app.ads2;

/*GEN*/
public class ProxyHolder {
    public Object proxy;
}
