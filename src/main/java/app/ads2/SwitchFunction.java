package app.ads2;

/** Switch function, as AdLoadBuilder uses it. */
public class SwitchFunction {
    public SwitchFunction(ListenableFuture a0, int a1) {
    }
}
