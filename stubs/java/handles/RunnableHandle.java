package handles;

/** Stands in for a library's handle that holds a runnable. */
public class RunnableHandle implements Handle {
    public final Runnable runnable;

    public RunnableHandle(Runnable runnable) {
        this.runnable = runnable;
    }
}
