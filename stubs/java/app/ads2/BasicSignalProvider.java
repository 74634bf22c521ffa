package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class BasicSignalProvider implements SignalProvider {
    public int kind;

    public BasicSignalProvider(int kind) {
        this.kind = kind;
    }
}
