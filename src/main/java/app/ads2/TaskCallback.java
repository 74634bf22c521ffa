package app.ads2;

/*GEN*/
public class TaskCallback {
    public TaskCallback(int a0) {
    }
}
