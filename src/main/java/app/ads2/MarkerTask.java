package app.ads2;

/** Posted to the main thread: records a request's finishing marker there and dumps its log. */
public class MarkerTask implements Runnable {
    public final Request2 request;
    public final String marker;
    public final long threadId;

    public MarkerTask(Request2 request, String marker, long threadId) {
        this.request = request;
        this.marker = marker;
        this.threadId = threadId;
    }

    @Override
    public void run() {
        request.eventLog.addMarker(marker, threadId);
        request.eventLog.dump(request.toString());
    }
}
