package app.ads2;

import java.nio.ByteBuffer;

/**
 * The output side shared by the audio processors: queueInput leaves its result in output, which
 * getOutput hands over once; the processor has ended when the input ended and nothing is left.
 */
public abstract class BufferedProcessor implements AudioProcessor {
    protected ByteBuffer output = EMPTY_BUFFER;
    protected boolean inputEnded;

    @Override
    public void queueEndOfStream() {
        inputEnded = true;
    }

    @Override
    public ByteBuffer getOutput() {
        ByteBuffer result = output;
        output = EMPTY_BUFFER;
        return result;
    }

    @Override
    public boolean isEnded() {
        return inputEnded && output == EMPTY_BUFFER;
    }

    @Override
    public void flush() {
        output = EMPTY_BUFFER;
        inputEnded = false;
    }
}
