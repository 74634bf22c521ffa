package app.ads2;

/*GEN*/
public class AppOpenRequestSnapshot {
    public Object config;

    public AppOpenRequestSnapshot(Object a0) {
    }
}
