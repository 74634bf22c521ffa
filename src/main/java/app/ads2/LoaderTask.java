package app.ads2;

/*GEN*/
public class LoaderTask {
    public LoaderTask(AdLoader2 a0, int a1) {
    }
}
