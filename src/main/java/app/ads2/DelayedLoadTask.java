package app.ads2;

/*GEN*/
public class DelayedLoadTask {
    public DelayedLoadTask(AdLoader2 a0, int a1, int a2, int a3) {
    }
}
