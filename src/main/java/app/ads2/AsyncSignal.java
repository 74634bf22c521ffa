package app.ads2;

/*GEN*/
public class AsyncSignal {
    public TaskFuture start() {
        return null;
    }
}
