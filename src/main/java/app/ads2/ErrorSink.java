package app.ads2;

/** Where the errors of one request are reported; services tell which app and SDK version they belong to. */
public final class ErrorSink {
    public SdkServices services;

    /** Takes an error event of the request; this sink keeps none. */
    public void post(ErrorEvent event) {
    }
}
