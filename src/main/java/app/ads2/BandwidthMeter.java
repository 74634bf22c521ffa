package app.ads2;

/** Estimates the bit rate (bits per second) the player can expect from the network. */
public interface BandwidthMeter {
    long getBitrateEstimate();
}
