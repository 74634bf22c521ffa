/*
 * Turns raw PCM bytes from an ExtractorInput into whole-frame samples on a TrackOutput. Each
 * sample is timed from a base position plus the count of frames already written. The constructor
 * checks the declared frame size and derives the output format and a buffer limit of about a tenth
 * of a second of audio. onSegmentEnd queues an event and publishes that format, consumeInput moves
 * data and sample metadata through, and setBasePosition restarts the counters.
 */
package app.ads2;

import strings.StringDecoder;

public final class PcmSampleWriter implements SampleSink {
    public final TrackOutput output;
    public final PcmFormat format;
    public final EventSink2 eventSink;
    public final CaptionTrack outputFormat;
    public final int maxBufferSize;

    /**
     * Bytes read into output but not yet covered by sample metadata; the read loop keeps this at
     * most maxBufferSize.
     */
    public int bufferedBytes;
    /**
     * Added unchanged to every sample time; set only by setBasePosition.
     */
    public long baseFrame;
    public long framesWritten;

    public PcmSampleWriter(final EventSink2 eventSink, final TrackOutput output, final PcmFormat format, final String mimeType, final int pcmEncoding) throws ParserException {
        this.eventSink = eventSink;
        this.output = output;
        this.format = format;
        // For 2 channels of 16 bits, frameSize is 4; a declared frameSize other than that throws
        // ParserException.
        final int frameSize = format.channelCount * format.bitsPerSample / 8;
        if (format.frameSize != frameSize) {
            throw ParserException.createException(com.google.ads.interactivemedia.v3.internal.f0_2.a(50,
                    StringDecoder.StringDecryptor("ScKit-c3ad483cc50a75bb18ba258845efd4a98271ae4be33dff3d1ec4bb982bfdc46f", "ScKit-e25456d26a4aec8e"), frameSize,
                    StringDecoder.StringDecryptor("ScKit-9f7e3d1a8f959432f51523709d30d3e8", "ScKit-e25456d26a4aec8e"), format.frameSize), null);
        }
        // For example, 4-byte frames at 44100 Hz give 1,411,200 bit/s and a limit of max(4, 17640)
        // = 17640 bytes. The max keeps room for at least one frame when sampleRate is below 10.
        final int bitrate = frameSize * format.sampleRate * 8;
        this.maxBufferSize = Math.max(frameSize, frameSize * format.sampleRate / 10);
        final CaptionTrackBuilder builder = new CaptionTrackBuilder();
        builder.sampleMimeType = mimeType;
        builder.bitrate = bitrate;
        builder.averageBitrate = bitrate;
        builder.maxInputSize = this.maxBufferSize;
        builder.channelCount = format.channelCount;
        builder.sampleRate = format.sampleRate;
        builder.pcmEncoding = pcmEncoding;
        this.outputFormat = new CaptionTrack(builder);
    }

    @Override
    public final void onSegmentEnd(final int level, final long duration) {
        this.eventSink.queue(new FrameEvent(this.format, 1, level, duration));
        this.output.setFormat(this.outputFormat);
    }

    @Override
    public final boolean consumeInput(final ExtractorInput input, long remaining) {
        // Reads until the buffer holds maxBufferSize bytes or remaining runs out. A -1 read means
        // end of input and forces remaining to 0.
        while (remaining > 0L && this.bufferedBytes < this.maxBufferSize) {
            final int read = com.google.android.gms.internal.ads.u0_2.a(this.output, input, (int) Math.min(this.maxBufferSize - this.bufferedBytes, remaining), true);
            if (read == -1) {
                remaining = 0L;
                continue;
            }
            this.bufferedBytes += read;
            remaining -= read;
        }
        // Only whole frames are emitted; any partial frame stays buffered.
        final int frameSize = this.format.frameSize;
        // For example, frameSize 4 with 10 buffered bytes gives 2 frames of 8 bytes, leaving 2
        // bytes for the next call.
        final int availableFrames = this.bufferedBytes / frameSize;
        if (availableFrames > 0) {
            // Time comes from the frames already written, converted with 1,000,000 and sampleRate,
            // so it does not depend on byte positions.
            final long sampleTimeUs = this.baseFrame + AdFormatUtil.scaleToMicros(this.framesWritten, 1000000L, this.format.sampleRate);
            final int size = availableFrames * frameSize;
            this.bufferedBytes -= size;
            // The bytes still buffered after this sample are passed as the final int argument.
            this.output.sampleMetadata(sampleTimeUs, 1, size, this.bufferedBytes, null);
            this.framesWritten += availableFrames;
        }
        // False means input remains because the buffer filled, so another call is needed to take
        // it.
        return remaining <= 0L;
    }

    @Override
    public final void setBasePosition(final long basePosition) {
        this.baseFrame = basePosition;
        // Dropping the buffered count and the frame count restarts timing from the new base
        // position.
        this.bufferedBytes = 0;
        this.framesWritten = 0L;
    }
}
