package app.ads2;

/*GEN*/
public class TaskDispatcher3 {
    public TaskDispatcher3(AdResultHolder2 a0) {
    }

    public TaskDispatcher3(EventLogger a0) {
    }
}
