package app.ads2;

/**
 * Holds the extractor picked for a progressive stream (payload) and the input it reads (source).
 * When the stream's loader is released, release() drops both.
 */
public final class ExtractorHolder {
    public StreamExtractor payload;
    public ExtractorInput source;

    public void release() {
        this.payload = null;
        this.source = null;
    }
}
