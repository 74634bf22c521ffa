package app.ads2;

/*GEN*/
public class AsyncSignal {
    public Object start() {
        return null;
    }
}
