package app.ads2;

/** Task dispatcher, as AdManagerBuilder and AdLoader use it. */
public class TaskDispatcher3 {
    public TaskDispatcher3(AdResultHolder2 a0) {
    }

    public TaskDispatcher3(EventLogger a0) {
    }
}
