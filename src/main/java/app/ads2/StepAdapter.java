package app.ads2;

/*GEN*/
public class StepAdapter {
    public StepAdapter(StepFunction a0, int a1) {
    }
}
