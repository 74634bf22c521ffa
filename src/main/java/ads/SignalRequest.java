package ads;

/** A request for signals, made for one query. */
public final class SignalRequest {
    public final String query;

    public SignalRequest(String query) {
        this.query = query;
    }
}
