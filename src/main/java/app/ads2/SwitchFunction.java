package app.ads2;

/*GEN*/
public class SwitchFunction {
    public SwitchFunction(ListenableFuture a0, int a1) {
    }
}
