package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class NoisyReceiver {
    public final DeferredResult result;
    public final Channel channel;

    public NoisyReceiver(DeferredResult result, Channel channel) {
        this.result = result;
        this.channel = channel;
    }
}
