package handles;

/** A handle whose release runs the given action. */
public class RunnableHandle implements Handle {
    public final Runnable action;

    public RunnableHandle(Runnable action) {
        this.action = action;
    }

    @Override
    public void dispose() {
        action.run();
    }
}
