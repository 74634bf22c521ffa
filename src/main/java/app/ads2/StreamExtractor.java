package app.ads2;

import java.io.IOException;

import media.ByteSampler;

/**
 * Pulls samples of one container format out of an input: first told where to send tracks, then
 * read step by step, and told when the input seeks. Callers use the output step under two names;
 * an implementer overrides one and the other reaches it.
 */
public interface StreamExtractor {
    /** Whether the input starts like this format. */
    boolean sniff(ExtractorInput input) throws IOException;

    /**
     * Reads one step. 0 means go on, 1 means continue at position.position, -1 means the input
     * ended.
     */
    int read(ExtractorInput input, ByteSampler position) throws IOException;

    void seek(long position, long timeUs);

    default void init(EventSink2 output) {
        setOutput(output);
    }

    default void setOutput(EventSink2 output) {
        init(output);
    }
}
