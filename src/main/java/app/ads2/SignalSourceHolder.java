package app.ads2;

/** Provides the signal source it was given, every time. */
public final class SignalSourceHolder implements Provider4<SignalSource> {
    public final SignalSource holder;

    public SignalSourceHolder(SignalSource holder) {
        this.holder = holder;
    }

    @Override
    public SignalSource get() {
        return holder;
    }
}
