package app.ads2;

/** Posted by ReportSender.postTimed: tells the renderer listener that the first frame went to output at renderTimeMs. */
public final class TimedDispatch implements Runnable {
    public final ReportSender sender;
    public final Object output;
    public final long renderTimeMs;

    public TimedDispatch(ReportSender sender, Object output, long renderTimeMs) {
        this.sender = sender;
        this.output = output;
        this.renderTimeMs = renderTimeMs;
    }

    @Override
    public void run() {
        ((TaskQueue) sender.secondary).onRenderedFirstFrame(output, renderTimeMs);
    }
}
