package actions;

/** A task with no input or result. */
public interface Action {
    void run();
}
