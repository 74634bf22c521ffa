package app.ads2;

/** Writing to, or setting up, the platform audio track failed; errorCode is the track's code. */
public final class WriteException extends Exception {
    public final int errorCode;

    public WriteException(int errorCode) {
        super("Writing to the audio track gave error " + errorCode);
        this.errorCode = errorCode;
    }
}
