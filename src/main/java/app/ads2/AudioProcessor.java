package app.ads2;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Transforms raw audio on its way to the audio track. configure is given the input format and
 * says whether anything changed; an inactive processor passes input through unchanged.
 */
public interface AudioProcessor {
    ByteBuffer EMPTY_BUFFER = ByteBuffer.allocateDirect(0).order(ByteOrder.nativeOrder());

    boolean configure(int sampleRateHz, int channelCount, int encoding) throws ConfigurationException;

    boolean isActive();

    int getOutputChannelCount();

    int getOutputEncoding();

    /** Takes all remaining bytes of buffer. */
    void queueInput(ByteBuffer buffer);

    void queueEndOfStream();

    /** The output produced so far; the caller reads it before queueing more input. */
    ByteBuffer getOutput();

    boolean isEnded();

    void flush();

    void reset();
}
