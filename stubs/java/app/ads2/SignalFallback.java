package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SignalFallback implements ErrorMapper<Throwable, Object> {
    public final Object source;
    public final int kind;

    public SignalFallback(String name, int kind) {
        this.source = name;
        this.kind = kind;
    }

    public SignalFallback(TimedSignalProvider provider) {
        this.source = provider;
        this.kind = 0;
    }

    @Override
    public Object apply(Throwable error) {
        return null;
    }
}
