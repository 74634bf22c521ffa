package app.ads2;

/** The steps the startup controller runs on its report sinks. */
public final class InitCallbacks {
    private InitCallbacks() {
    }

    /** Startup has begun: the sink is told of the start. */
    public static void onInit(ReportSink sink) {
        sink.reportStart();
    }
}
