package app.ads2;

/*GEN*/
public class LoaderResult {
    public Object cache;

    public Object callback;
}
