package app.tasks;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class OnCanceledListener<T> {
    public void onCanceled(Object a0) { }
}
