package app.ads2;

/** Task completion listener: the calls AdLoadBuilder makes on it. */
public class TaskCompletionListener {
    public TaskCompletionListener(AdLoadBuilder a0, ChainedTask a1) {
    }
}
