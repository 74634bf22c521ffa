package app.ads2;

/**
 * What a config fetch returned: its status (3 when the config may be stored as is, 4 when it
 * has to be verified first) and the raw bytes of the response, empty or null when there were none.
 */
public final class FetchResult {
    public final int status;
    public final byte[] data;

    public FetchResult(int status, byte[] data) {
        this.status = status;
        this.data = data;
    }
}
