package app.ads2;

/** Picks the decoder a renderer uses for a MIME type. */
public interface CodecSelector {
    /** Returns the decoder for mimeType, or null when the device has none. */
    CodecInfo getDecoderInfo(String mimeType, boolean requiresSecureDecoder) throws DecoderQueryException;
}
