package app.ads2;

/** Task callback: the calls TaskDispatcher2 and SessionResultTask make on it. */
public class TaskCallback {
    public TaskCallback(int a0) {
    }
}
