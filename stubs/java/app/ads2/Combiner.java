package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Combiner {
    public Accumulator accumulator;
    public ClientInfoHeaders clientInfoHeaders;

    public Combiner(Accumulator accumulator, ClientInfoHeaders clientInfoHeaders) {
        this.accumulator = accumulator;
        this.clientInfoHeaders = clientInfoHeaders;
    }
}
