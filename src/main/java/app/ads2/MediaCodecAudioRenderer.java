/*
 * Decodes audio with a MediaCodec, feeds the decoded output to an AudioSink, and also serves as
 * the playback clock that getMediaClock hands out. Output buffers go from processOutputBuffer into
 * the sink, and the end-of-stream, stop, reset and release calls are passed on to the sink and its
 * position tracker. getPositionUs works out the current media time from the sink's playhead or
 * platform timestamp, corrects it for latency and playback-speed checkpoints, and stops it from
 * moving backwards except on the first reading after onPositionReset. onInputFormatChanged records
 * the encoding and channel count that onOutputFormatChanged later passes to the sink's configure
 * call, and events are posted through the Dispatcher's handler.
 */
package app.ads2;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaCrypto;
import android.media.MediaFormat;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Objects;

import ads.overlay.AdTask;
import ads.tasks.DispatchRunnable;
import checks.ContextUtil;
import protect.runtime.support.core.text.strings.StringDecoder;

public final class MediaCodecAudioRenderer extends MediaCodecRenderer implements MediaClock {

    /**
     * The sink owns the AudioTrack, the position tracker and the playback-parameter state, and the
     * methods below read and change these fields directly.
     */
    public final AudioSink audioSink;
    public final Dispatcher eventDispatcher;

    /**
     * Set in onInputFormatChanged: the format's own encoding for the one MIME type compared there,
     * otherwise 2. It is handed to the sink in onOutputFormatChanged.
     */
    public int pcmEncoding;
    /**
     * Channel count of the last input format, used to size the channel map when the decoder
     * reports six output channels.
     */
    public int channelCount;

    /**
     * Recomputed for each codec in configureCodec and read only in onOutputFormatChanged.
     */
    public boolean channelMappingEnabled;
    /**
     * Last clock value returned. getPositionUs only lets it grow, except on the first valid
     * reading after a reset.
     */
    public long currentPositionUs;
    /**
     * Set by onPositionReset so that the next valid reading replaces currentPositionUs even when
     * it is smaller. getPositionUs clears it after that reading.
     */
    public boolean pendingPositionReset;

    /**
     * Passes 1 and the selector to the base class. The sink gets an empty processor array and a
     * listener bound to this renderer.
     */
    public MediaCodecAudioRenderer(CodecSelector adsPlayer, DrmSessionManager drmSessionManager, boolean playClearSamplesWithoutKeys, Handler eventHandler, RendererListener eventListener) {
        super(1, adsPlayer);

        AudioProcessor[] audioProcessors = new AudioProcessor[0];

        this.audioSink = new AudioSink(audioProcessors, new SinkListener(this));
        this.eventDispatcher = new Dispatcher(eventHandler, eventListener);
    }

    /**
     * Returns true once the buffer is released back to the codec, and false when the sink cannot
     * take it yet, so the caller must offer the same buffer again. Decode-only buffers are dropped
     * without rendering, counted as skipped, and move the sink's startMediaTimeState from 1 to 2.
     * Sink failures are wrapped in RendererException.
     */
    @Override
    public boolean processOutputBuffer(long positionUs, long elapsedRealtimeUs, MediaCodec codec, ByteBuffer buffer, int bufferIndex, int bufferFlags, long bufferPresentationTimeUs, boolean isDecodeOnlyBuffer) throws RendererException {
        if (isDecodeOnlyBuffer) {
            codec.releaseOutputBuffer(bufferIndex, false);
            decoderCounters.skippedOutputBufferCount++;
            AudioSink sink = this.audioSink;
            if (sink.startMediaTimeState == 1) {
                sink.startMediaTimeState = 2;
            }
            return true;
        }
        try {
            if (this.audioSink.handleBuffer(buffer, bufferPresentationTimeUs)) {
                codec.releaseOutputBuffer(bufferIndex, false);
                decoderCounters.renderedOutputBufferCount++;
                return true;
            }
            return false;
        } catch (InitializationException | WriteException e) {
            throw new RendererException(e);
        }
    }

    /**
     * The handledEndOfStream guard makes this run only once per stream. After the sink drains, it
     * records the playback head and the wall-clock stop time, and the total written frames as the
     * end position, and then stops the track.
     */
    @Override
    public void playToEndOfStream() throws RendererException {
        try {
            AudioSink sink = this.audioSink;
            if (!sink.handledEndOfStream && sink.isInitialized() && sink.drainToEndOfStream()) {
                long writtenFrames = sink.getWrittenFrames();
                sink.positionTracker.stopPlaybackHeadPosition = sink.positionTracker.getPlaybackHeadPosition();
                // elapsedRealtime is in milliseconds, so 1500 ms becomes 1500000 us.
                sink.positionTracker.stopTimestampUs = SystemClock.elapsedRealtime() * 1000L;
                sink.positionTracker.endPlaybackHeadPosition = writtenFrames;
                sink.positionTracker.audioTrack.stop();
                sink.handledEndOfStream = true;
            }
        } catch (WriteException e) {
            throw new RendererException(e);
        }
    }

    /**
     * True only after the output stream has ended, and then only if no track exists or the end of
     * stream was handled and no data is left. getPositionUs uses it to decide whether to subtract
     * latency.
     */
    @Override
    public boolean isSinkStalled() {
        return this.outputStreamEnded && (!this.audioSink.isInitialized() || (this.audioSink.handledEndOfStream && !this.audioSink.hasPendingData()));
    }

    @Override
    public boolean hasPendingData() {
        return this.audioSink.hasPendingData() || super.hasPendingData();
    }

    /**
     * Only message type 2 is handled, and its payload must be a Float or the cast throws.
     * applyVolume runs only when the value actually changes.
     */
    @Override
    public void handleVolumeMessage(int messageType, Object message) {
        if (messageType == 2) {
            AudioSink sink = this.audioSink;
            float volume = (Float) message;
            if (sink.volume != volume) {
                sink.volume = volume;
                sink.applyVolume();
                return;
            }
            return;
        }
    }

    @Override
    public PlaybackParameters getPlaybackParameters() {
        return this.audioSink.playbackParameters;
    }

    @Override
    public PlaybackParameters setPlaybackParameters(PlaybackParameters playbackSpeed) {
        return this.audioSink.setPlaybackParameters(playbackSpeed);
    }

    /**
     * Each enable creates new counters and posts them. requireNonNull throws NullPointerException
     * when configuration is null.
     */
    @Override
    public void onEnabled(boolean joining) {
        this.decoderCounters = new DecoderCounters();
        Dispatcher handler = eventDispatcher;
        ((Handler) handler.primary).post(new DispatchRunnable(handler, this.decoderCounters));
        Objects.requireNonNull(this.configuration);
    }

    /**
     * The raw position stays Long.MIN_VALUE when the sink has no track or startMediaTimeState is
     * 0. In that case the stored value is returned unchanged.
     */
    @Override
    public long getPositionUs() {
        AudioSink sink = this.audioSink;
        long currentPositionUs = Long.MIN_VALUE;
        boolean sinkStalled = isSinkStalled();
        if (sink.isInitialized() && sink.startMediaTimeState != 0) {
            // Play state 3 is AudioTrack.PLAYSTATE_PLAYING, so samples are taken only while the
            // track plays.
            if (sink.audioTrack.getPlayState() == 3) {
                // Converts frames to microseconds: 44100 frames at 44100 Hz gives 1000000 us.
                long timestampPositionUs = sink.positionTracker.getPlaybackHeadPosition() * 1000000L / sink.positionTracker.sampleRate;
                if (timestampPositionUs != 0) {
                    long systemTimeUs = System.nanoTime() / 1000L;
                    // The playhead is sampled at most every 30 ms. Each sample stores position
                    // minus system time in a ring of 10 slots, so index 9 wraps to 0.
                    if (systemTimeUs - sink.lastPlayheadSampleTimeUs >= 30000) {
                        sink.playheadOffsets[sink.nextPlayheadOffsetIndex] = timestampPositionUs - systemTimeUs;
                        sink.nextPlayheadOffsetIndex = (sink.nextPlayheadOffsetIndex + 1) % 10;
                        if (sink.playheadOffsetCount < 10) {
                            sink.playheadOffsetCount += 1;
                        }
                        sink.lastPlayheadSampleTimeUs = systemTimeUs;
                        // The smoothed offset is the mean of the stored offsets, with each term
                        // divided before summing. Offsets 100 and 301 with count 2 give 50 + 150 =
                        // 200.
                        sink.smoothedPlayheadOffsetUs = 0L;
                        for (int i = 0; i < sink.playheadOffsetCount; i++) {
                            sink.smoothedPlayheadOffsetUs += sink.playheadOffsets[i] / sink.playheadOffsetCount;
                        }
                    }
                    // The platform timestamp and the latency are refreshed at most every 500 ms,
                    // and not at all when shouldSkipTimestampCheck is true.
                    if (!sink.shouldSkipTimestampCheck() && systemTimeUs - sink.lastTimestampSampleTimeUs >= 500000) {
                        sink.audioTimestampSet = sink.positionTracker.updateTimestamp();
                        String logTag = StringDecoder.StringDecryptor("ScKit-fa7271f4a15967b96ab31f627b469069", "ScKit-1bdba82672c8e303");
                        if (sink.audioTimestampSet) {
                            long audioTimestampSystemTimeUs = sink.positionTracker.getTimestampNanoTime() / 1000L;
                            long audioTimestampPositionFrames = sink.positionTracker.getTimestampFramePosition();
                            // A timestamp taken before resumeSystemTimeUs is discarded.
                            if (audioTimestampSystemTimeUs < sink.resumeSystemTimeUs) {
                                sink.audioTimestampSet = false;
                            } else {
                                long timestampOffsetUs = Math.abs(audioTimestampSystemTimeUs - systemTimeUs);
                                String separator = StringDecoder.StringDecryptor("ScKit-9e43a3edbf01e105b0fdb87b0a2e48c2", "ScKit-0cb514802904e174");
                                // A timestamp is logged and rejected when its system time is more
                                // than 5 s from now, or when its frame position, as a duration, is
                                // more than 5 s from the playhead position.
                                if (timestampOffsetUs > 5000000L) {
                                    StringBuilder builder = com.google.ads.interactivemedia.v3.internal.b0_2.a(136,
                                            StringDecoder.StringDecryptor("ScKit-ff0201a2834736e5d494fe0eb9608d485092b55e48a82a63f7bb11f302d707d68fbabcd581af7389a1fb71d330e351808b958501e0067a61188ec37ae1582423", "ScKit-0cb514802904e174"),
                                            audioTimestampPositionFrames, separator);
                                    builder.append(audioTimestampSystemTimeUs);
                                    com.google.ads.interactivemedia.v3.impl.data.a0_2.a(builder, separator, systemTimeUs, separator);
                                    com.google.ads.interactivemedia.v3.internal.e0_2.a(builder, timestampPositionUs, logTag);
                                    sink.audioTimestampSet = false;
                                } else if (Math.abs(sink.framesToDurationUs(audioTimestampPositionFrames) - timestampPositionUs) > 5000000L) {
                                    StringBuilder builder2 = com.google.ads.interactivemedia.v3.internal.b0_2.a(138,
                                            StringDecoder.StringDecryptor("ScKit-ff0201a2834736e5d494fe0eb9608d484027bb6d3ce28724e3c8fc7514050448167df652cb74a60a3241fac253a1c62288ffb2b1890ffd91687b95a94e4eed1e", "ScKit-0cb514802904e174"),
                                            audioTimestampPositionFrames, separator);
                                    builder2.append(audioTimestampSystemTimeUs);
                                    com.google.ads.interactivemedia.v3.impl.data.a0_2.a(builder2, separator, systemTimeUs, separator);
                                    com.google.ads.interactivemedia.v3.internal.e0_2.a(builder2, timestampPositionUs, logTag);
                                    sink.audioTimestampSet = false;
                                }
                            }
                        }
                        // Latency is read by reflection. The Integer result is multiplied by 1000
                        // and the buffer duration is subtracted, with a floor of 0. Values above 5
                        // s are logged and set to 0. Any exception nulls the method, so no further
                        // attempts are made.
                        Method getLatencyMethod = sink.getLatencyMethod;
                        if (getLatencyMethod != null) {
                            try {
                                sink.latencyUs = Math.max(((Integer) getLatencyMethod.invoke(sink.audioTrack, null)).intValue() * 1000L - sink.bufferSizeUs, 0L);
                                if (sink.latencyUs > 5000000L) {
                                    Log.w(logTag, StringDecoder.StringDecryptor("ScKit-9682a90ed894e4498f70b465a55b7cf78ad18faf94aba64b7792a439a22f5deb58811e03bec9fe2cfa5482f4b9707b04", "ScKit-0cb514802904e174") + sink.latencyUs);
                                    sink.latencyUs = 0L;
                                }
                            } catch (Exception e) {
                                sink.getLatencyMethod = null;
                            }
                        }
                        sink.lastTimestampSampleTimeUs = systemTimeUs;
                    }
                }
            }
            long systemTimeUs2 = System.nanoTime() / 1000L;
            // With a valid timestamp, the position is extrapolated: the timestamp's frame plus the
            // frames elapsed since its system time, converted to a duration.
            if (sink.audioTimestampSet) {
                currentPositionUs = sink.framesToDurationUs(sink.positionTracker.getTimestampFramePosition() + sink.durationUsToFrames(systemTimeUs2 - sink.positionTracker.getTimestampNanoTime() / 1000L));
            } else {
                // Without a timestamp, the raw playhead is used until offsets exist, and after
                // that now plus the smoothed offset. Latency is subtracted unless the sink is
                // stalled.
                long currentPositionUs2 = sink.playheadOffsetCount == 0 ? sink.positionTracker.getPlaybackHeadPosition() * 1000000L / sink.positionTracker.sampleRate : systemTimeUs2 + sink.smoothedPlayheadOffsetUs;
                currentPositionUs = sinkStalled ? currentPositionUs2 : currentPositionUs2 - sink.latencyUs;
            }
            // The start media time is held here and added once all speed corrections are done.
            long currentPositionUs3 = sink.startMediaTimeUs;
            // Checkpoints whose position has been reached are applied in order. Each sets the new
            // parameters, the position where they take effect, and the media-time offset relative
            // to the start.
            while (!sink.playbackParametersCheckpoints.isEmpty() && currentPositionUs >= sink.playbackParametersCheckpoints.getFirst().positionUs) {
                PlaybackParametersCheckpoint format = sink.playbackParametersCheckpoints.remove();
                sink.playbackParameters = format.playbackParameters;
                sink.playbackParametersPositionUs = format.positionUs;
                sink.playbackParametersOffsetUs = format.mediaTimeUs - sink.startMediaTimeUs;
            }
            // At speed 1 the media time advances one to one from the checkpoint.
            if (sink.playbackParameters.speed == 1.0f) {
                currentPositionUs = (currentPositionUs + sink.playbackParametersOffsetUs) - sink.playbackParametersPositionUs;
            } else if (sink.playbackParametersCheckpoints.isEmpty()) {
                SpeedProcessor b = sink.speedProcessor;
                long j = b.outputBytes;
                if (j >= 1024) {
                    currentPositionUs = sink.playbackParametersOffsetUs + PlatformUtil.scaleLargeTimestamp(currentPositionUs - sink.playbackParametersPositionUs, b.inputBytes, j);
                } else {
                    currentPositionUs = sink.playbackParametersOffsetUs + ((long) (((double) sink.playbackParameters.speed) * (currentPositionUs - sink.playbackParametersPositionUs)));
                }
            } else {
                currentPositionUs = sink.playbackParametersOffsetUs + ((long) (((double) sink.playbackParameters.speed) * (currentPositionUs - sink.playbackParametersPositionUs)));
            }
            currentPositionUs += currentPositionUs3;
        }
        // The stored value changes only when a raw position was computed this call.
        if (currentPositionUs != Long.MIN_VALUE) {
            this.currentPositionUs = !this.pendingPositionReset
                    ? Math.max(this.currentPositionUs, currentPositionUs)
                    : currentPositionUs;
            this.pendingPositionReset = false;
        }
        return this.currentPositionUs;
    }

    /**
     * The base class is reset first, then the sink. The new position is stored and flagged so the
     * next reading may move the clock earlier.
     */
    @Override
    public void onPositionReset(long positionUs, boolean joining) throws RendererException {
        super.onPositionReset(positionUs, joining);
        this.audioSink.reset();
        this.currentPositionUs = positionUs;
        this.pendingPositionReset = true;
    }

    @Override
    public void releaseSink() {
        this.audioSink.start();
    }

    /**
     * Clears the smoothing ring and the timestamp state so that sampling starts fresh on resume.
     * The track is paused only while stopTimestampUs still holds Long.MIN_VALUE + 1;
     * playToEndOfStream overwrites that value after stopping the track.
     */
    @Override
    public void onStopped() {
        AudioSink sink = this.audioSink;
        sink.playing = false;
        if (sink.isInitialized()) {
            sink.smoothedPlayheadOffsetUs = 0L;
            sink.playheadOffsetCount = 0;
            sink.nextPlayheadOffsetIndex = 0;
            sink.lastPlayheadSampleTimeUs = 0L;
            sink.audioTimestampSet = false;
            sink.lastTimestampSampleTimeUs = 0L;
            if (sink.positionTracker.stopTimestampUs == -9223372036854775807L) {
                sink.positionTracker.audioTrack.pause();
                return;
            }
            return;
        }
    }

    /**
     * The nested finally blocks make the base release and the final counters event run even when
     * the sink or processor reset throws.
     */
    @Override
    public void onReleased() {
        try {
            AudioSink sink = this.audioSink;
            sink.reset();
            AudioProcessor[] audioProcessors = sink.audioProcessors;
            for (int i = 0; i < 3; i++) {
                audioProcessors[i].reset();
            }
            sink.audioSessionId = 0;
            sink.playing = false;
        } finally {
            try {
                super.onReleased();
            } finally {
                synchronized (this.decoderCounters) {

                }
                eventDispatcher.postEvent(this.decoderCounters);
            }
        }
    }

    /**
     * Returns bit flags: 0 for a non-audio MIME type and 1 when no decoder is found. Otherwise it
     * combines 16 on SDK 21 and later, always 4, and 2 or 3. An unsupported sample rate returns 2
     * at once. An unknown (-1) or supported channel count gives 3, and SDK levels below 21 give 3
     * without checks. For example, on SDK 23 with a supported rate and channel count the result is
     * 16|4|3 = 23.
     */
    @Override
    public int supportsFormat(CodecSelector mediaCodecSelector, CaptionTrack format) throws DecoderQueryException {
        String sampleMimeType = format.sampleMimeType;
        boolean channelCountSupported = false;
        if (!ContextUtil.isAudioMimeType(sampleMimeType)) {
            return 0;
        }
        int tunnelingSupport = PlatformUtil.SDK_INT >= 21 ? 16 : 0;
        CodecInfo decoderInfo = DecoderLookup.getDecoderInfo(sampleMimeType, false);
        if (decoderInfo == null) {
            return 1;
        }
        int formatSupport = 2;
        if (PlatformUtil.SDK_INT >= 21) {
            int sampleRate = format.sampleRate;
            if (sampleRate != -1) {
                MediaCodecInfo.CodecCapabilities capabilities = decoderInfo.capabilities;
                boolean sampleRateSupported;
                if (capabilities == null) {
                    // Each failed capability check passes a description to decoderInfo.describe
                    // and counts as unsupported.
                    decoderInfo.describe(StringDecoder.StringDecryptor("ScKit-c6cbecac13c61450bdadd427fb6ad8ba", "ScKit-d1e212a877557270"));
                    sampleRateSupported = false;
                } else {
                    MediaCodecInfo.AudioCapabilities audioCapabilities = capabilities.getAudioCapabilities();
                    if (audioCapabilities == null) {
                        decoderInfo.describe(StringDecoder.StringDecryptor("ScKit-adaccc7bf8eb7db9cece897655e4e8e27b7f35b4fed13af3240c147b72554346", "ScKit-d1e212a877557270"));
                        sampleRateSupported = false;
                    } else if (audioCapabilities.isSampleRateSupported(sampleRate)) {
                        sampleRateSupported = true;
                    } else {
                        decoderInfo.describe(new StringBuilder(31)
                                .append(StringDecoder.StringDecryptor("ScKit-f003edddbcd3ddcc6261501413fbaea2cf28b974824953c792e9d7b4a34fc89e", "ScKit-d1e212a877557270")).append(sampleRate).toString());
                        sampleRateSupported = false;
                    }
                }
                if (!sampleRateSupported) {
                    return tunnelingSupport | 4 | formatSupport;
                }
            }
            int channelCount = format.channelCount;
            if (channelCount != -1) {
                MediaCodecInfo.CodecCapabilities capabilities = decoderInfo.capabilities;
                if (capabilities == null) {
                    decoderInfo.describe(StringDecoder.StringDecryptor("ScKit-0eedb287438fb5637a2680a2d2937e9efde45dfb207d8b8903ec666cbbe77d77", "ScKit-d1e212a877557270"));
                } else {
                    MediaCodecInfo.AudioCapabilities audioCapabilities = capabilities.getAudioCapabilities();
                    if (audioCapabilities == null) {
                        decoderInfo.describe(StringDecoder.StringDecryptor("ScKit-db0fb68cc89591a0d906b65c35570644ee31bb4aad116ab6eed3202fb50d8ace", "ScKit-d1e212a877557270"));
                    } else if (audioCapabilities.getMaxInputChannelCount() < channelCount) {
                        decoderInfo.describe(new StringBuilder(33)
                                .append(StringDecoder.StringDecryptor("ScKit-e8cc4b4822821cd31887afcc8f623b1b3ee4755eae4d794d8f8d5699bcd860dc", "ScKit-d1e212a877557270")).append(channelCount).toString());
                    } else {
                        channelCountSupported = true;
                    }
                }
                // A channel count above the decoder's maximum input count, or missing
                // capabilities, leaves formatSupport at 2.
                if (channelCountSupported) {
                    formatSupport = 3;
                }
            } else {
                formatSupport = 3;
            }
        } else {
            formatSupport = 3;
        }
        return tunnelingSupport | 4 | formatSupport;
    }

    /**
     * Ignores the selector and the secure flag and always does a non-secure lookup by MIME type.
     */
    @Override
    public CodecInfo getDecoderInfo(CodecSelector mediaCodecSelector, CaptionTrack format, boolean requiresSecureDecoder) throws DecoderQueryException {
        return DecoderLookup.getDecoderInfo(format.sampleMimeType, false);
    }

    /**
     * channelMappingEnabled is true only below SDK 24, for one named codec, one manufacturer and
     * three device-name prefixes. The codec is configured with no surface, no crypto and flags 0.
     */
    @Override
    public void configureCodec(CodecInfo codecInfo, MediaCodec codec, CaptionTrack format, MediaCrypto crypto) {
        boolean shouldApplyChannelCountLimit;
        String codecName = codecInfo.name;
        if (PlatformUtil.SDK_INT < 24 && StringDecoder.StringDecryptor("ScKit-e11e0329689ce9afc89f8721151202d7", "ScKit-31ded79a19f6fb50").equals(codecName)) {
            shouldApplyChannelCountLimit = StringDecoder.StringDecryptor("ScKit-f7345073365a400077879f1cae4f68d8", "ScKit-31ded79a19f6fb50").equals(PlatformUtil.MANUFACTURER) && (PlatformUtil.DEVICE.startsWith(StringDecoder.StringDecryptor("ScKit-5e395abad79eaa3552fd763bc17c1c2f", "ScKit-31ded79a19f6fb50")) || PlatformUtil.DEVICE.startsWith(StringDecoder.StringDecryptor("ScKit-23b2992e6820c4df336f671d9565ec28", "ScKit-31ded79a19f6fb50")) || PlatformUtil.DEVICE.startsWith(StringDecoder.StringDecryptor("ScKit-cd4bc73fe3e027004ac79dc7893640ff", "ScKit-31ded79a19f6fb50")));
        } else {
            shouldApplyChannelCountLimit = false;
        }
        this.channelMappingEnabled = shouldApplyChannelCountLimit;
        codec.configure(format.getFrameworkMediaFormat(), null, null, 0);
    }

    /**
     * Posts the codec name through the dispatcher's handler.
     */
    @Override
    public void onCodecInitialized(String name, long initializedTimestampMs, long initializationDurationMs) {
        Dispatcher handler = this.eventDispatcher;
        ((Handler) handler.primary).post(new AdTask(handler, name));
    }

    /**
     * The base class handles the format first, and then the format is posted to the listener's
     * handler.
     */
    @Override
    public void onInputFormatChanged(CaptionTrack format) throws RendererException {
        super.onInputFormatChanged(format);
        Dispatcher handler = this.eventDispatcher;
        ((Handler) handler.primary).post(new DispatchRunnable(handler, format));
        this.pcmEncoding = StringDecoder.StringDecryptor("ScKit-9351d86234dee0961e68c0515b7172b1", "ScKit-31ded79a19f6fb50").equals(format.sampleMimeType) ? format.pcmEncoding : 2;
        this.channelCount = format.channelCount;
    }

    /**
     * Reads the channel count and sample rate from the codec's output format and configures the
     * sink with the MIME string compared in onInputFormatChanged.
     */
    @Override
    public void onOutputFormatChanged(MediaCodec codec, MediaFormat outputFormat) throws RendererException {
        int channelCount = outputFormat.getInteger(StringDecoder.StringDecryptor("ScKit-ac984b9fc5ffe4d9c593c1fe640fa670", "ScKit-31ded79a19f6fb50"));
        int sampleRate = outputFormat.getInteger(StringDecoder.StringDecryptor("ScKit-b08f4effc6875da29be04f14320a3bb7", "ScKit-31ded79a19f6fb50"));
        String mimeType = StringDecoder.StringDecryptor("ScKit-9351d86234dee0961e68c0515b7172b1", "ScKit-31ded79a19f6fb50");

        int[] channelMap;
        // When mapping is enabled and the decoder outputs 6 channels, an input with fewer channels
        // gets an identity map of its own length, so 2 input channels give {0, 1}. In every other
        // case the map is null.
        if (this.channelMappingEnabled && channelCount == 6) {
            if (this.channelCount < 6) {
                channelMap = new int[this.channelCount];
                for (int i = 0; i < this.channelCount; i++) {
                    channelMap[i] = i;
                }
            } else {
                channelMap = null;
            }
            channelCount = 6;
        } else {
            channelMap = null;
        }
        try {
            // Configuration failures are wrapped in RendererException.
            this.audioSink.configure(mimeType, channelCount, sampleRate, this.pcmEncoding, 0, channelMap);
        } catch (ConfigurationException e) {
            throw new RendererException(e);
        }
    }

    /**
     * Returns this renderer as the clock, so getPositionUs supplies the playback time.
     */
    @Override
    public MediaClock getMediaClock() {
        return this;
    }
}
