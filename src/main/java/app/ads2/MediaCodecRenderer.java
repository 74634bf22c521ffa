package app.ads2;

import android.media.MediaCodec;
import android.media.MediaCrypto;
import android.media.MediaFormat;

import java.nio.ByteBuffer;

/**
 * Base of renderers that decode through a platform MediaCodec. It keeps the track type, the codec
 * selector, the decoder counters, the current input format and whether the output stream has
 * ended; subclasses choose and configure the codec and consume its output buffers. Messages of
 * the player reach handleVolumeMessage.
 */
public abstract class MediaCodecRenderer implements Renderer {
    public final int trackType;
    public final CodecSelector codecSelector;
    public DecoderCounters decoderCounters = new DecoderCounters();
    public Configuration configuration;
    public CaptionTrack format;
    public MediaCodec codec;
    public boolean inputStreamEnded;
    public boolean outputStreamEnded;

    public MediaCodecRenderer(int trackType, CodecSelector codecSelector) {
        this.trackType = trackType;
        this.codecSelector = codecSelector;
    }

    /** How the renderer was enabled. */
    public static final class Configuration {
    }

    @Override
    public final int getTrackType() {
        return trackType;
    }

    @Override
    public void handleMessage(int messageType, Object message) {
        handleVolumeMessage(messageType, message);
    }

    /** Takes a player message; none are handled here. */
    public void handleVolumeMessage(int messageType, Object message) {
    }

    /** How well the renderer supports the format: 0 not at all, up to 4 fully, plus flags. */
    public abstract int supportsFormat(CodecSelector mediaCodecSelector, CaptionTrack format) throws DecoderQueryException;

    public abstract CodecInfo getDecoderInfo(CodecSelector mediaCodecSelector, CaptionTrack format, boolean requiresSecureDecoder)
            throws DecoderQueryException;

    public abstract void configureCodec(CodecInfo codecInfo, MediaCodec codec, CaptionTrack format, MediaCrypto crypto);

    /** Consumes one output buffer; false leaves it to be offered again. */
    public abstract boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec, ByteBuffer buffer,
            int bufferIndex, int bufferFlags, long bufferPresentationTimeUs, boolean isDecodeOnlyBuffer) throws RendererException;

    /** The renderer's own clock, or null when it does not keep one. */
    public MediaClock getMediaClock() {
        return null;
    }

    public void onEnabled(boolean joining) throws RendererException {
    }

    /** Playback starts; the renderer may start its output. */
    public void releaseSink() {
    }

    public void onStopped() {
    }

    /** The position jumped: both streams start again from it. */
    public void onPositionReset(long positionUs, boolean joining) throws RendererException {
        inputStreamEnded = false;
        outputStreamEnded = false;
        if (codec != null) {
            codec.flush();
        }
    }

    /** The renderer is disabled: its codec is released and its format forgotten. */
    public void onReleased() {
        format = null;
        if (codec != null) {
            try {
                codec.stop();
            } finally {
                codec.release();
                codec = null;
                decoderCounters.decoderReleaseCount++;
            }
        }
    }

    public void onCodecInitialized(String name, long initializedTimestampMs, long initializationDurationMs) {
    }

    public void onInputFormatChanged(CaptionTrack format) throws RendererException {
        this.format = format;
    }

    public void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) throws RendererException {
    }

    /** All input has been queued; the renderer plays out what it holds. */
    public void playToEndOfStream() throws RendererException {
    }

    /** Whether the renderer has played out everything. */
    public boolean isSinkStalled() {
        return outputStreamEnded;
    }

    /** Whether the renderer holds data it has not played yet. */
    public boolean hasPendingData() {
        return format != null && !outputStreamEnded;
    }
}
