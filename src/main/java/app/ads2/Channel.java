package app.ads2;

/** An open stream that delivers its result to a receiver, or its failure to a second one. */
public interface Channel {
    void subscribe(Callback2 receiver, NoisyReceiver failureReceiver);
}
