package app.playservices.messages;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class PendingCallback {
    public void cancel() { }
    public void deliver(Object a0) { }
    public void finish() { }
    public Object finished;
    public Object result;
}
