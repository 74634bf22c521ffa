package app.ads2;

/** Hands one set of motion values to the dispatcher's channel sink, on the thread that runs it. */
public final class MotionTask implements Runnable {
    private final TaskDispatcher2 dispatcher;
    private final int first;
    private final int second;
    private final int third;
    private final float fourth;

    public MotionTask(TaskDispatcher2 dispatcher, int first, int second, int third, float fourth) {
        this.dispatcher = dispatcher;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public void run() {
        ((ChannelSink) dispatcher.secondary).onMotion(first, second, third, fourth);
    }
}
