package app.ads2;

/** The codec selector renderers use by default: the device's own decoder list. */
public final class Capabilities {
    public static final CodecSelector defaultCapabilities = DecoderLookup::getDecoderInfo;

    private Capabilities() {
    }
}
