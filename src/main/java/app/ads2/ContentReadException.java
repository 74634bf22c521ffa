package app.ads2;

/** Reading a content URI failed; reason is one of the playback error codes. */
public final class ContentReadException extends DataSourceException {
    public ContentReadException(Throwable cause, int reason) {
        super(cause, reason);
    }
}
