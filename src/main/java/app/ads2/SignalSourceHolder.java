package app.ads2;

/** Provides the request handler it was given, every time. */
public final class SignalSourceHolder implements Provider4<RequestHandler> {
    public final RequestHandler holder;

    public SignalSourceHolder(RequestHandler holder) {
        this.holder = holder;
    }

    @Override
    public RequestHandler get() {
        return holder;
    }
}
