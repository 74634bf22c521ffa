package ads;

/** A request for signals, made for one query. */
public final class SignalRequest {
    public String query;
}
