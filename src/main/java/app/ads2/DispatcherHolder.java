package app.ads2;

/** Provides the task dispatcher it was given, every time. */
public final class DispatcherHolder implements Provider4<TaskDispatcher2> {
    public final TaskDispatcher2 holder;

    public DispatcherHolder(TaskDispatcher2 holder) {
        this.holder = holder;
    }

    @Override
    public TaskDispatcher2 get() {
        return holder;
    }
}
