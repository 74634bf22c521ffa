package app.ads2;

import android.media.AudioFormat;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

/**
 * Changes the speed of 16-bit audio by picking input frames at the speed's rate: at 2.0 every
 * other frame is kept, at 0.5 each frame is played twice, so the pitch changes with the speed.
 * inputBytes and outputBytes count what passed through since the last flush.
 */
public final class SpeedProcessor extends BufferedProcessor {
    private int channelCount = -1;
    private int sampleRateHz = -1;
    private float speed = 1.0f;
    private double position;
    private ByteBuffer buffer = EMPTY_BUFFER;
    public long inputBytes;
    public long outputBytes;

    /** Sets the speed, kept between 0.1 and 8; returns the speed set. */
    public float setSpeed(float speed) {
        this.speed = Math.max(0.1f, Math.min(speed, 8.0f));
        return this.speed;
    }

    @Override
    public boolean configure(int sampleRateHz, int channelCount, int encoding) throws ConfigurationException {
        if (encoding != AudioFormat.ENCODING_PCM_16BIT) {
            throw new ConfigurationException("speed change needs 16-bit input, got encoding " + encoding);
        }
        boolean changed = this.sampleRateHz != sampleRateHz || this.channelCount != channelCount;
        this.sampleRateHz = sampleRateHz;
        this.channelCount = channelCount;
        return changed;
    }

    @Override
    public boolean isActive() {
        return Math.abs(speed - 1.0f) >= 0.01f;
    }

    @Override
    public int getOutputChannelCount() {
        return channelCount;
    }

    @Override
    public int getOutputEncoding() {
        return AudioFormat.ENCODING_PCM_16BIT;
    }

    @Override
    public void queueInput(ByteBuffer input) {
        int frameSize = 2 * channelCount;
        int inputFrames = input.remaining() / frameSize;
        inputBytes += input.remaining();
        int start = input.position();
        int outputFrames = 0;
        int needed = (int) Math.ceil(inputFrames / (double) speed) + 1;
        if (buffer.capacity() < needed * frameSize) {
            buffer = ByteBuffer.allocateDirect(needed * frameSize).order(ByteOrder.nativeOrder());
        } else {
            buffer.clear();
        }
        while (position < inputFrames) {
            int frame = (int) position;
            for (int i = 0; i < frameSize; i++) {
                buffer.put(input.get(start + frame * frameSize + i));
            }
            outputFrames++;
            position += speed;
        }
        position -= inputFrames;
        input.position(input.limit());
        buffer.flip();
        outputBytes += (long) outputFrames * frameSize;
        output = buffer;
    }

    @Override
    public void flush() {
        super.flush();
        position = 0;
        inputBytes = 0;
        outputBytes = 0;
    }

    @Override
    public void reset() {
        flush();
        buffer = EMPTY_BUFFER;
        speed = 1.0f;
        channelCount = -1;
        sampleRateHz = -1;
    }
}
