package app.ads2;

/*GEN*/
public class AdRequestBase<T> {
    public AdComponent component() {
        return null;
    }

    public Object getRequestInfo() {
        return null;
    }
}
