package app.ads2;

/*GEN*/
public class WrapperHolder {
    public Object proxy;
}
