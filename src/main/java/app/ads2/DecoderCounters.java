package app.ads2;

/**
 * Counts what a renderer's decoder did since the renderer was enabled. Renderers update the
 * counts on the playback thread; readers on other threads synchronize on the object first.
 */
public final class DecoderCounters {
    public int decoderReleaseCount;
    public int renderedOutputBufferCount;
    public int skippedOutputBufferCount;
}
