package app.ads2;

/** Provides the request handler it was given, every time. */
public final class SignalSourceHolder implements Provider4<RequestHandler> {
    public RequestHandler holder;

    @Override
    public RequestHandler get() {
        return holder;
    }
}
