package app.ads2;

/** Provides the task dispatcher it was given, every time. */
public final class DispatcherHolder implements Provider4<TaskDispatcher2> {
    public TaskDispatcher2 holder;

    @Override
    public TaskDispatcher2 get() {
        return holder;
    }
}
