package app.ads2;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTimestamp;
import android.media.AudioTrack;
import android.os.SystemClock;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayDeque;

/**
 * Plays raw audio through a platform AudioTrack in streaming mode. Input passes through
 * audioProcessors (to 16-bit samples, channel mapping, speed) and is written without blocking;
 * output that the track cannot take yet is kept and written first on the next call.
 * startMediaTimeState: 0 no start time yet, 1 in sync with the input, 2 to be resynchronised
 * from the next buffer's time. The renderer reads the position fields directly to work out the
 * playback position.
 */
public final class AudioSink {
    private static final long TIME_UNSET = -9223372036854775807L;
    /** Input timestamps further than this from the expected time force a resync. */
    private static final long MAX_TIMESTAMP_DRIFT_US = 200000L;

    public final AudioProcessor[] audioProcessors;
    public final SpeedProcessor speedProcessor;
    public final SinkListener listener;
    private final ResamplingProcessor resamplingProcessor;
    private final ChannelMappingProcessor channelMappingProcessor;
    public final PositionTracker positionTracker = new PositionTracker();
    public final ArrayDeque<PlaybackParametersCheckpoint> playbackParametersCheckpoints = new ArrayDeque<>();
    public final long[] playheadOffsets = new long[10];

    public AudioTrack audioTrack;
    public int audioSessionId;
    public boolean playing;
    public float volume = 1.0f;
    public PlaybackParameters playbackParameters = PlaybackParameters.DEFAULT;
    /** Parameters asked for after the last checkpoint was queued, applied with the next one. */
    private PlaybackParameters pendingParameters;
    public long playbackParametersPositionUs;
    public long playbackParametersOffsetUs;

    public int startMediaTimeState;
    public long startMediaTimeUs;
    public boolean handledEndOfStream;

    public int playheadOffsetCount;
    public int nextPlayheadOffsetIndex;
    public long smoothedPlayheadOffsetUs;
    public long lastPlayheadSampleTimeUs;
    public boolean audioTimestampSet;
    public long lastTimestampSampleTimeUs;
    public long resumeSystemTimeUs;
    /**
     * The track's latency query, when one is available. It is not looked up here, so it stays
     * null and latencyUs stays 0.
     */
    public Method getLatencyMethod;
    public long latencyUs;
    public long bufferSizeUs;

    private int inputSampleRate;
    private int inputFrameSize;
    private int outputSampleRate;
    private int outputChannelConfig;
    private int outputEncoding;
    private int outputFrameSize;
    private int bufferSize;
    private AudioProcessor[] activeProcessors = new AudioProcessor[0];
    private ByteBuffer pendingOutput;
    private long submittedBytes;
    private long writtenBytes;
    private boolean drainingProcessors;
    private byte[] writeArray;

    public AudioSink(AudioProcessor[] extraProcessors, SinkListener listener) {
        this.listener = listener;
        resamplingProcessor = new ResamplingProcessor();
        channelMappingProcessor = new ChannelMappingProcessor();
        speedProcessor = new SpeedProcessor();
        audioProcessors = new AudioProcessor[extraProcessors.length + 3];
        audioProcessors[0] = resamplingProcessor;
        audioProcessors[1] = channelMappingProcessor;
        System.arraycopy(extraProcessors, 0, audioProcessors, 2, extraProcessors.length);
        audioProcessors[extraProcessors.length + 2] = speedProcessor;
    }

    public boolean isInitialized() {
        return audioTrack != null;
    }

    /**
     * Sets the input format. outputChannels, when not null, lists the input channels to keep, in
     * output order. bufferSize 0 picks a size from the platform minimum.
     */
    public void configure(String mimeType, int channelCount, int sampleRate, int pcmEncoding, int bufferSize,
            int[] outputChannels) throws ConfigurationException {
        int encoding = pcmEncoding == -1 ? AudioFormat.ENCODING_PCM_16BIT : pcmEncoding;
        inputSampleRate = sampleRate;
        inputFrameSize = channelCount * bytesPerSample(encoding);
        channelMappingProcessor.setChannelMap(outputChannels);
        boolean changed = false;
        int channels = channelCount;
        int rate = sampleRate;
        int currentEncoding = encoding;
        java.util.ArrayList<AudioProcessor> active = new java.util.ArrayList<>();
        for (AudioProcessor processor : audioProcessors) {
            changed |= processor.configure(rate, channels, currentEncoding);
            if (processor.isActive()) {
                active.add(processor);
                channels = processor.getOutputChannelCount();
                currentEncoding = processor.getOutputEncoding();
            }
        }
        int channelConfig = channelConfigFor(channels);
        if (channelConfig == AudioFormat.CHANNEL_INVALID) {
            throw new ConfigurationException("unsupported channel count: " + channels);
        }
        if (!changed && isInitialized() && outputChannelConfig == channelConfig && outputSampleRate == rate
                && outputEncoding == currentEncoding) {
            return;
        }
        reset();
        activeProcessors = active.toArray(new AudioProcessor[0]);
        outputSampleRate = rate;
        outputChannelConfig = channelConfig;
        outputEncoding = currentEncoding;
        outputFrameSize = channels * bytesPerSample(currentEncoding);
        if (bufferSize != 0) {
            this.bufferSize = bufferSize;
        } else {
            int minBufferSize = AudioTrack.getMinBufferSize(rate, channelConfig, currentEncoding);
            int size = minBufferSize > 0 ? minBufferSize * 4 : (int) durationUsToFrames(250000L) * outputFrameSize;
            this.bufferSize = Math.max(size, outputFrameSize);
        }
        bufferSizeUs = framesToDurationUs(this.bufferSize / outputFrameSize);
        setPlaybackParameters(playbackParameters);
    }

    /**
     * Takes one buffer of input whose first frame plays at presentationTimeUs. Returns false, and
     * takes nothing, while output from an earlier call is still waiting for room in the track.
     */
    public boolean handleBuffer(ByteBuffer buffer, long presentationTimeUs) throws InitializationException, WriteException {
        if (!isInitialized()) {
            initialize();
        }
        if (pendingOutput != null) {
            writeBuffer(pendingOutput);
            if (pendingOutput.hasRemaining()) {
                return false;
            }
            pendingOutput = null;
        }
        if (!buffer.hasRemaining()) {
            return true;
        }
        if (startMediaTimeState == 0) {
            startMediaTimeUs = Math.max(0L, presentationTimeUs);
            startMediaTimeState = 1;
        } else {
            long expectedUs = startMediaTimeUs + submittedBytes / inputFrameSize * 1000000L / inputSampleRate;
            if (startMediaTimeState == 1 && Math.abs(expectedUs - presentationTimeUs) > MAX_TIMESTAMP_DRIFT_US) {
                startMediaTimeState = 2;
            }
            if (startMediaTimeState == 2) {
                startMediaTimeUs += presentationTimeUs - expectedUs;
                startMediaTimeState = 1;
                listener.onPositionDiscontinuity();
            }
        }
        if (pendingParameters != null) {
            queueCheckpoint();
        }
        submittedBytes += buffer.remaining();
        ByteBuffer output = process(buffer);
        writeBuffer(output);
        if (output.hasRemaining()) {
            pendingOutput = ByteBuffer.allocate(output.remaining()).order(ByteOrder.nativeOrder());
            pendingOutput.put(output);
            pendingOutput.flip();
        }
        return true;
    }

    /** Writes out all processed audio; true once nothing is left to write. */
    public boolean drainToEndOfStream() throws WriteException {
        if (!isInitialized()) {
            return true;
        }
        if (pendingOutput != null) {
            writeBuffer(pendingOutput);
            if (pendingOutput.hasRemaining()) {
                return false;
            }
            pendingOutput = null;
        }
        if (!drainingProcessors) {
            drainingProcessors = true;
            for (AudioProcessor processor : activeProcessors) {
                processor.queueEndOfStream();
            }
        }
        ByteBuffer output = process(AudioProcessor.EMPTY_BUFFER);
        writeBuffer(output);
        if (output.hasRemaining()) {
            pendingOutput = ByteBuffer.allocate(output.remaining()).order(ByteOrder.nativeOrder());
            pendingOutput.put(output);
            pendingOutput.flip();
            return false;
        }
        return true;
    }

    public long getWrittenFrames() {
        return outputFrameSize == 0 ? 0 : writtenBytes / outputFrameSize;
    }

    /** Whether written audio has not been played out yet. */
    public boolean hasPendingData() {
        return isInitialized() && getWrittenFrames() > positionTracker.getPlaybackHeadPosition();
    }

    /** There is no encoded passthrough here, so every timestamp may be checked. */
    public boolean shouldSkipTimestampCheck() {
        return false;
    }

    public void applyVolume() {
        if (!isInitialized()) {
            return;
        }
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            audioTrack.setVolume(volume);
        } else {
            audioTrack.setStereoVolume(volume, volume);
        }
    }

    /**
     * Sets the speed. Before the track exists it applies at once; after, it applies from the
     * output position reached by the audio already queued. Returns the parameters set.
     */
    public PlaybackParameters setPlaybackParameters(PlaybackParameters parameters) {
        PlaybackParameters applied = new PlaybackParameters(speedProcessor.setSpeed(parameters.speed));
        if (!isInitialized()) {
            playbackParameters = applied;
            pendingParameters = null;
        } else {
            pendingParameters = applied;
        }
        return applied;
    }

    public long framesToDurationUs(long frames) {
        return outputSampleRate == 0 ? 0 : frames * 1000000L / outputSampleRate;
    }

    public long durationUsToFrames(long durationUs) {
        return durationUs * outputSampleRate / 1000000L;
    }

    /** Starts or resumes playout. */
    public void start() {
        playing = true;
        if (isInitialized()) {
            resumeSystemTimeUs = System.nanoTime() / 1000L;
            audioTrack.play();
        }
    }

    /** Drops all queued audio and releases the track; the next buffer starts afresh. */
    public void reset() {
        if (!isInitialized()) {
            return;
        }
        submittedBytes = 0;
        writtenBytes = 0;
        if (!playbackParametersCheckpoints.isEmpty()) {
            playbackParameters = playbackParametersCheckpoints.getLast().playbackParameters;
        }
        if (pendingParameters != null) {
            playbackParameters = pendingParameters;
            pendingParameters = null;
        }
        playbackParametersCheckpoints.clear();
        playbackParametersOffsetUs = 0;
        playbackParametersPositionUs = 0;
        pendingOutput = null;
        drainingProcessors = false;
        for (AudioProcessor processor : activeProcessors) {
            processor.flush();
        }
        handledEndOfStream = false;
        startMediaTimeState = 0;
        latencyUs = 0;
        smoothedPlayheadOffsetUs = 0;
        playheadOffsetCount = 0;
        nextPlayheadOffsetIndex = 0;
        lastPlayheadSampleTimeUs = 0;
        audioTimestampSet = false;
        lastTimestampSampleTimeUs = 0;
        if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            audioTrack.pause();
        }
        AudioTrack released = audioTrack;
        audioTrack = null;
        positionTracker.setAudioTrack(null, 0);
        released.flush();
        released.release();
    }

    private void initialize() throws WriteException {
        AudioTrack track = new AudioTrack(AudioManager.STREAM_MUSIC, outputSampleRate, outputChannelConfig, outputEncoding,
                bufferSize, AudioTrack.MODE_STREAM, audioSessionId);
        if (track.getState() != AudioTrack.STATE_INITIALIZED) {
            track.release();
            throw new WriteException(track.getState());
        }
        audioTrack = track;
        audioSessionId = track.getAudioSessionId();
        positionTracker.setAudioTrack(track, outputSampleRate);
        applyVolume();
        if (playing) {
            start();
        }
    }

    private void queueCheckpoint() {
        long positionUs = framesToDurationUs(getWrittenFrames());
        long mediaTimeUs = startMediaTimeUs + submittedBytes / inputFrameSize * 1000000L / inputSampleRate;
        playbackParametersCheckpoints.add(new PlaybackParametersCheckpoint(pendingParameters, mediaTimeUs, positionUs));
        pendingParameters = null;
        speedProcessor.flush();
    }

    private ByteBuffer process(ByteBuffer input) {
        ByteBuffer data = input;
        for (AudioProcessor processor : activeProcessors) {
            processor.queueInput(data);
            data = processor.getOutput();
        }
        return data;
    }

    private void writeBuffer(ByteBuffer buffer) throws WriteException {
        int remaining = buffer.remaining();
        if (remaining == 0) {
            return;
        }
        int written;
        if (android.os.Build.VERSION.SDK_INT >= 21) {
            written = audioTrack.write(buffer, remaining, AudioTrack.WRITE_NON_BLOCKING);
        } else {
            if (writeArray == null || writeArray.length < remaining) {
                writeArray = new byte[remaining];
            }
            int start = buffer.position();
            buffer.get(writeArray, 0, remaining);
            buffer.position(start);
            int free = bufferSize - (int) ((writtenBytes / outputFrameSize - positionTracker.getPlaybackHeadPosition()) * outputFrameSize);
            written = free > 0 ? audioTrack.write(writeArray, 0, Math.min(remaining, free)) : 0;
            if (written > 0) {
                buffer.position(start + written);
            }
        }
        if (written < 0) {
            throw new WriteException(written);
        }
        writtenBytes += written;
    }

    private static int bytesPerSample(int encoding) {
        switch (encoding) {
            case AudioFormat.ENCODING_PCM_8BIT:
                return 1;
            case AudioFormat.ENCODING_PCM_FLOAT:
                return 4;
            default:
                return 2;
        }
    }

    private static int channelConfigFor(int channelCount) {
        switch (channelCount) {
            case 1:
                return AudioFormat.CHANNEL_OUT_MONO;
            case 2:
                return AudioFormat.CHANNEL_OUT_STEREO;
            case 4:
                return AudioFormat.CHANNEL_OUT_QUAD;
            case 6:
                return AudioFormat.CHANNEL_OUT_5POINT1;
            case 8:
                return AudioFormat.CHANNEL_OUT_7POINT1_SURROUND;
            default:
                return AudioFormat.CHANNEL_INVALID;
        }
    }

    /**
     * Reads where the track's playback head is, in frames, counting past the 32-bit wrap of the
     * platform counter. After a stop at end of stream (stopTimestampUs set) the head is
     * extrapolated from the stop time up to endPlaybackHeadPosition.
     */
    public static final class PositionTracker {
        public AudioTrack audioTrack;
        public int sampleRate;
        public long stopTimestampUs = TIME_UNSET;
        public long stopPlaybackHeadPosition;
        public long endPlaybackHeadPosition;
        private long lastRawPlaybackHeadPosition;
        private long rawPlaybackHeadWrapCount;
        private final AudioTimestamp timestamp = new AudioTimestamp();

        public void setAudioTrack(AudioTrack audioTrack, int sampleRate) {
            this.audioTrack = audioTrack;
            this.sampleRate = sampleRate;
            stopTimestampUs = TIME_UNSET;
            stopPlaybackHeadPosition = 0;
            endPlaybackHeadPosition = 0;
            lastRawPlaybackHeadPosition = 0;
            rawPlaybackHeadWrapCount = 0;
        }

        public long getPlaybackHeadPosition() {
            if (audioTrack == null) {
                return 0;
            }
            if (stopTimestampUs != TIME_UNSET) {
                long elapsedUs = SystemClock.elapsedRealtime() * 1000L - stopTimestampUs;
                long framesSinceStop = elapsedUs * sampleRate / 1000000L;
                return Math.min(endPlaybackHeadPosition, stopPlaybackHeadPosition + framesSinceStop);
            }
            if (audioTrack.getPlayState() == AudioTrack.PLAYSTATE_STOPPED) {
                return 0;
            }
            long raw = 0xFFFFFFFFL & audioTrack.getPlaybackHeadPosition();
            if (lastRawPlaybackHeadPosition > raw) {
                rawPlaybackHeadWrapCount++;
            }
            lastRawPlaybackHeadPosition = raw;
            return raw + (rawPlaybackHeadWrapCount << 32);
        }

        /** Asks the track for a fresh timestamp; false when it has none. */
        public boolean updateTimestamp() {
            return audioTrack != null && audioTrack.getTimestamp(timestamp);
        }

        public long getTimestampNanoTime() {
            return timestamp.nanoTime;
        }

        public long getTimestampFramePosition() {
            return timestamp.framePosition;
        }
    }

    /** Converts 8-bit and float samples to 16-bit; 16-bit input passes through. */
    static final class ResamplingProcessor extends BufferedProcessor {
        private int encoding = AudioFormat.ENCODING_PCM_16BIT;
        private int channelCount;
        private ByteBuffer buffer = EMPTY_BUFFER;

        @Override
        public boolean configure(int sampleRateHz, int channelCount, int encoding) throws ConfigurationException {
            if (encoding != AudioFormat.ENCODING_PCM_8BIT && encoding != AudioFormat.ENCODING_PCM_16BIT
                    && encoding != AudioFormat.ENCODING_PCM_FLOAT) {
                throw new ConfigurationException("unsupported encoding " + encoding);
            }
            boolean changed = this.encoding != encoding || this.channelCount != channelCount;
            this.encoding = encoding;
            this.channelCount = channelCount;
            return changed;
        }

        @Override
        public boolean isActive() {
            return encoding != AudioFormat.ENCODING_PCM_16BIT;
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
            int samples = encoding == AudioFormat.ENCODING_PCM_8BIT ? input.remaining() : input.remaining() / 4;
            if (buffer.capacity() < samples * 2) {
                buffer = ByteBuffer.allocateDirect(samples * 2).order(ByteOrder.nativeOrder());
            } else {
                buffer.clear();
            }
            if (encoding == AudioFormat.ENCODING_PCM_8BIT) {
                while (input.hasRemaining()) {
                    buffer.putShort((short) (((input.get() & 0xFF) - 128) << 8));
                }
            } else {
                ByteBuffer floats = input.slice().order(ByteOrder.nativeOrder());
                for (int i = 0; i < samples; i++) {
                    float value = Math.max(-1f, Math.min(1f, floats.getFloat(i * 4)));
                    buffer.putShort((short) (value * Short.MAX_VALUE));
                }
                input.position(input.position() + samples * 4);
            }
            buffer.flip();
            output = buffer;
        }

        @Override
        public void reset() {
            flush();
            buffer = EMPTY_BUFFER;
            encoding = AudioFormat.ENCODING_PCM_16BIT;
            channelCount = 0;
        }
    }

    /** Keeps the 16-bit input channels named by the channel map, in the map's order. */
    static final class ChannelMappingProcessor extends BufferedProcessor {
        private int[] pendingMap;
        private int[] map;
        private int channelCount;
        private ByteBuffer buffer = EMPTY_BUFFER;

        void setChannelMap(int[] channelMap) {
            pendingMap = channelMap;
        }

        @Override
        public boolean configure(int sampleRateHz, int channelCount, int encoding) throws ConfigurationException {
            boolean changed = !java.util.Arrays.equals(pendingMap, map) || this.channelCount != channelCount;
            map = pendingMap;
            this.channelCount = channelCount;
            if (map != null) {
                for (int channel : map) {
                    if (channel >= channelCount) {
                        throw new ConfigurationException("channel " + channel + " not in " + channelCount);
                    }
                }
            }
            return changed;
        }

        @Override
        public boolean isActive() {
            if (map == null) {
                return false;
            }
            if (map.length != channelCount) {
                return true;
            }
            for (int i = 0; i < map.length; i++) {
                if (map[i] != i) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public int getOutputChannelCount() {
            return map == null ? channelCount : map.length;
        }

        @Override
        public int getOutputEncoding() {
            return AudioFormat.ENCODING_PCM_16BIT;
        }

        @Override
        public void queueInput(ByteBuffer input) {
            int inFrame = channelCount * 2;
            int frames = input.remaining() / inFrame;
            int size = frames * map.length * 2;
            if (buffer.capacity() < size) {
                buffer = ByteBuffer.allocateDirect(size).order(ByteOrder.nativeOrder());
            } else {
                buffer.clear();
            }
            int start = input.position();
            for (int f = 0; f < frames; f++) {
                for (int channel : map) {
                    buffer.putShort(input.getShort(start + f * inFrame + channel * 2));
                }
            }
            input.position(start + frames * inFrame);
            buffer.flip();
            output = buffer;
        }

        @Override
        public void reset() {
            flush();
            buffer = EMPTY_BUFFER;
            map = null;
            pendingMap = null;
            channelCount = 0;
        }
    }
}
