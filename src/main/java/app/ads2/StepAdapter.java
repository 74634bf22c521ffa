package app.ads2;

/** Step adapter, as AdLoadBuilder uses it. */
public class StepAdapter {
    public StepAdapter(StepFunction a0, int a1) {
    }
}
