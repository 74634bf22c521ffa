package app.ads2;

/*GEN*/
public class TaskCompletionListener {
    public TaskCompletionListener(AdLoadBuilder a0, ChainedTask a1) {
    }
}
