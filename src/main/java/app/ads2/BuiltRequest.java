package app.ads2;

/** Built request, as SignalService uses it. */
public class BuiltRequest {
    public be1 load() {
        return null;
    }
}
