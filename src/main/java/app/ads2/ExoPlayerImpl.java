/*
 * Presents a facade over an internal PlayerImpl that it builds together with its renderers, audio
 * session, audio focus and stream volume controllers. The constructor runs inside a try/finally
 * that always finishes the initialized condition. Each query method first calls
 * verifyApplicationThread, which blocks until that condition completes and then checks the caller
 * against the playback looper thread before reading or forwarding to the player. Renderer settings
 * travel as per-renderer messages created by the player, matched by track type. Only
 * setVideoOutputInternal waits for its messages to be handled, so it can release the surface it
 * owns.
 */
package app.ads2;

import android.content.Context;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.PowerManager;
import android.view.Surface;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.TimeoutException;

import app.storage.DatabaseWriter;
import strings.StringDecoder;

public final class ExoPlayerImpl extends BasePlayer {
    /**
     * Starts at 1 and is sent to renderers of track type 2 as message type 4 during construction.
     */
    public int videoScalingMode;

    /**
     * Sent to track type 2 as message 7 and to track type 6 as message 8 during construction.
     */
    public final WakeModeHandler frameMetadataListener;

    public AudioAttributes audioAttributes;

    public float volume;
    public final StreamVolumeManager streamVolumeManager;

    /**
     * Used only below API 21, as a source for an audio session id.
     */
    public AudioTrack audioTrack;

    public boolean skipSilenceEnabled;
    /**
     * Holds the output last passed to the video renderers; setVideoOutputInternal compares against
     * it to decide whether to wait and release.
     */
    public Object videoOutput;
    /**
     * Released and cleared only when it is the output being replaced.
     */
    public Surface surface;

    public final PlayerImpl player;
    public final com.google.android.gms.internal.ads.o_2 videoListener;

    public final ComponentListener componentListener;
    public final CopyOnWriteArraySet<VideoListener> listeners;

    public final AudioFocusController2 audioFocusManager;

    public PlaybackDeviceInfo deviceInfo;

    /**
     * Together with videoHeight, this holds the last reported size; both start at 0, so a 0x0
     * report is dropped by setVideoSize.
     */
    public int videoWidth;
    public int videoHeight;

    /**
     * Set to -1 when the AudioManager service is unavailable.
     */
    public int audioSessionId;

    public final Renderer[] renderers;

    public List currentCues;

    /**
     * Set after the first wrong-thread report, so only that report carries a new exception.
     */
    public boolean isStateErrorReported;

    /**
     * When true, wrong-thread access throws instead of being logged.
     */
    public boolean isReleased;

    /**
     * verifyApplicationThread waits on this condition until the constructor's finally block has
     * run.
     */
    public final DatabaseWriter initialized;

    @SuppressWarnings("this-escape")
    public ExoPlayerImpl(AdsInitializer initializer) {
        // Created before the try block, so the finally block can reach it on every exit, including
        // a failed construction.
        this.initialized = new DatabaseWriter(SystemClock2.instance);
        try {
            Context applicationContext = initializer.context.getApplicationContext();
            videoListener = initializer.loadClock;
            audioAttributes = initializer.mediaAttributes;
            videoScalingMode = 1;
            skipSilenceEnabled = false;
            componentListener = new ComponentListener(this);
            frameMetadataListener = new WakeModeHandler();
            listeners = new CopyOnWriteArraySet<>();
            Handler handler = new Handler(initializer.looper);
            CallbackAdapter rendererFactory = initializer.clock;
            Handler renderHandler = handler;
            ComponentListener componentListener = this.componentListener;
            // The same listener object fills all four listener slots of the factory.
            renderers = rendererFactory.createRenderers(renderHandler, componentListener, componentListener, componentListener, componentListener);
            volume = 1.0F;
            if (AdFormatUtil.sdkInt < 21) {
                if (audioTrack != null && audioTrack.getAudioSessionId() != 0) {
                    audioTrack.release();
                    audioTrack = null;
                }
                if (audioTrack == null) {
                    // Uses AudioTrack's legacy constructor with a 4000 Hz rate, a 2-byte buffer
                    // and session 0. The platform then assigns a session id that is read below.
                    audioTrack = new AudioTrack(3, 4000, 4, 2, 2, 0, 0);
                }
                audioSessionId = audioTrack.getAudioSessionId();
            } else {
                UUID uuid = ActivityHolder.uuid;
                int sdkInt = AdFormatUtil.sdkInt;
                AudioManager audioManager = (AudioManager) applicationContext.getSystemService(
                        StringDecoder.StringDecryptor("ScKit-8fe24f0f06d4d6626f8dfa822a1e33fc", "ScKit-f1d735a693ae0650"));
                audioSessionId = audioManager == null ? -1 : audioManager.generateAudioSessionId();
            }
            currentCues = Collections.emptyList();
            isReleased = true;

            // Adds each command code from 20 through 27 and wraps the built set as the commands
            // handed to the player.
            DatabaseWriter flagsBuilder = new DatabaseWriter(3);
            int[] commands = new int[]{20, 21, 22, 23, 24, 25, 26, 27};
            for (int i = 0; i < 8; ++i) {
                int command = commands[i];
                flagsBuilder.put(command);
            }
            PlayerCommands trackSelections = new PlayerCommands(flagsBuilder.build());
            // Must run before any sendRendererMessage call, because that method creates messages
            // through this.player.
            PlayerImpl player2 = new PlayerImpl(this.renderers, initializer.networkListener, initializer.decoder, initializer.reporter, initializer.bandwidthMeter, this.videoListener, true, initializer.rendererFactory, initializer.bufferConfig, false, initializer.timer, initializer.looper, this, trackSelections, null);
            this.player = player2;
            // The listener receives both analytics and player events.
            player2.analytics.addListener(this.componentListener);
            player2.listeners.add(this.componentListener);
            new Dispatcher(initializer.context, handler, this.componentListener);
            // The focus and volume controllers post callbacks through the same handler on the
            // application looper.
            audioFocusManager = new AudioFocusController2(
                    initializer.context, handler, this.componentListener
            );
            AdFormatUtil.areEqual(null, null);
            streamVolumeManager = new StreamVolumeManager(
                    initializer.context, handler, this.componentListener
            );
            Objects.requireNonNull(audioAttributes);
            streamVolumeManager.onVolumeChanged(3);
            PowerManager powerManager = (PowerManager) initializer.context.getApplicationContext().getSystemService(StringDecoder.StringDecryptor("ScKit-6ca6fd0ba41917169d53d2a3301a95fd", "ScKit-e6bf7f0b9dc0d503"));
            WifiManager wifiManager = (WifiManager) initializer.context.getApplicationContext().getSystemService(StringDecoder.StringDecryptor("ScKit-02fc709a5e2ea19dfc3e3a1ef4012eb2", "ScKit-e6bf7f0b9dc0d503"));
            // Reads the minimum and maximum volume of the stream type held by the volume manager.
            deviceInfo = createDeviceInfo(streamVolumeManager);
            // Initial renderer configuration. The session id goes to track types 1 and 2, audio
            // attributes and skip-silence go to type 1, and scaling mode and message 5 go to type
            // 2.
            sendRendererMessage(1, 10, audioSessionId);
            sendRendererMessage(2, 10, audioSessionId);
            sendRendererMessage(1, 3, audioAttributes);
            sendRendererMessage(2, 4, videoScalingMode);
            sendRendererMessage(2, 5, 0);
            sendRendererMessage(1, 9, skipSilenceEnabled);
            sendRendererMessage(2, 7, frameMetadataListener);
            sendRendererMessage(6, 8, frameMetadataListener);
        } finally {
            // Runs even if a step above throws, so threads blocked in verifyApplicationThread are
            // not left waiting on a constructor that failed.
            initialized.tryFinish();
        }
    }

    /**
     * Acts only when the playback state is 2 or 3; any other state returns before the thread
     * check.
     */
    public static void notifyPlaybackChanged(ExoPlayerImpl exoPlayerImpl) {
        int playbackState = exoPlayerImpl.getPlaybackState();
        if (playbackState != 2 && playbackState != 3) {
            return;
        }

        exoPlayerImpl.verifyApplicationThread();
        boolean isLoading = exoPlayerImpl.player.playbackInfo.loading;
        exoPlayerImpl.getPlayWhenReady();
        exoPlayerImpl.getPlayWhenReady();
    }

    /**
     * On API 28 and above, the minimum comes from AudioManager; below it is 0. For example, on API
     * 27 with a stream maximum of 15, the result is (0, 15).
     */
    public static PlaybackDeviceInfo createDeviceInfo(StreamVolumeManager volumeObserver) {
        Objects.requireNonNull(volumeObserver);
        int minVolume = AdFormatUtil.sdkInt >= 28 ? volumeObserver.audioManager.getStreamMinVolume(volumeObserver.streamType) : 0;
        int maxVolume = volumeObserver.audioManager.getStreamMaxVolume(volumeObserver.streamType);

        return new PlaybackDeviceInfo(minVolume, maxVolume);
    }

    /**
     * Each overridden query below checks the thread, then forwards to the player or reads its
     * playbackInfo.
     */
    @Override
    public final int J() {
        verifyApplicationThread();
        return this.player.J();
    }

    @Override
    public final int K() {
        verifyApplicationThread();
        return this.player.K();
    }

    @Override
    public final long L() {
        verifyApplicationThread();
        return this.player.L();
    }

    @Override
    public final long M() {
        verifyApplicationThread();
        // Passes the stored playback position through ActivityHolder.toMillis rather than
        // forwarding to the player.
        return ActivityHolder.toMillis(this.player.playbackInfo.positionUs);
    }

    public final int getPlaybackState() {
        verifyApplicationThread();
        return this.player.playbackInfo.playbackState;
    }

    public final boolean getPlayWhenReady() {
        verifyApplicationThread();
        return this.player.playbackInfo.playWhenReady;
    }

    /**
     * Sends videoOutput as message type 1 to each track-type-2 renderer and keeps the waiters. It
     * blocks on them only when a different, non-null output was set before.
     */
    public final void setVideoOutputInternal(Object videoOutput) {
        ArrayList<MessageWaiter> arrayList = new ArrayList();
        Renderer[] rendererArr = this.renderers;
        int length = rendererArr.length;
        // Stays set only when waiting for the messages times out
        boolean isRendering = true;

        for (int i = 0; i < 2; i++) {
            Renderer renderer = rendererArr[i];
            if (renderer.getTrackType() == 2) {
                MessageWaiter messageWaiter = this.player.createMessage(renderer);
                com.google.android.gms.internal.ads.l_2.q(!messageWaiter.started);
                messageWaiter.attempts = 1;
                com.google.android.gms.internal.ads.l_2.q(!messageWaiter.started);
                messageWaiter.result = videoOutput;
                messageWaiter.send();
                arrayList.add(messageWaiter);
            }
        }

        // When there is no previous output, or the same object is passed again, nothing is awaited
        // and no error is raised.
        Object obj = this.videoOutput;
        if (obj != null && obj != videoOutput) {
            try {
                Iterator it = arrayList.iterator();
                while (it.hasNext()) {
                    ((MessageWaiter) it.next()).awaitDone();
                }
                isRendering = false;
            } catch (InterruptedException e) {
                // Restores the interrupt flag and treats the interruption as a completed switch,
                // so the player is not stopped.
                Thread.currentThread().interrupt();
                isRendering = false;
            } catch (TimeoutException e) {
            }

            Object obj2 = this.videoOutput;
            Surface surface = this.surface;
            // The owned surface is released only after the renderers have been told about the new
            // output.
            if (obj2 == surface) {
                surface.release();
                this.surface = null;
            }
        } else {
            isRendering = false;
        }

        // The new output is recorded even when the wait timed out.
        this.videoOutput = videoOutput;
        // After a timeout, the player is stopped with an error built from code 1003.
        if (isRendering) {
            PlayerImpl playerImpl = this.player;
            ChannelRefreshListener sourceError = new ChannelRefreshListener(3);
            PlaybackError exoPlaybackException = ErrorFactory.create(sourceError, 1003);
            playerImpl.stop(false, exoPlaybackException);
        }
    }

    public final void setVideoSize(int width, int height) {
        // For example, from 0x0, a call with (1280, 720) stores the size and notifies the video
        // listener and each registered listener. A second (1280, 720) call does nothing.
        if (width != this.videoWidth || height != this.videoHeight) {
            this.videoWidth = width;
            this.videoHeight = height;
            this.videoListener.m(width, height);

            for (VideoListener videoListener : this.listeners) {
                videoListener.onVideoSizeChanged(width, height);
            }
        }
    }

    public final void updatePlayWhenReady(boolean playWhenReady, int audioFocusState, int reason) {
        // True only when playback is requested and focus is not -1. For example, (true, -1) gives
        // false, and (false, 1) gives false.
        boolean issuedPause = playWhenReady && audioFocusState != -1;
        // For example, (true, 0) gives reason 1, (true, 1) gives 0, and any case where issuedPause
        // is false gives 0.
        int playWhenReadyChangeReason = (!issuedPause || audioFocusState == 1) ? 0 : 1;

        PlayerImpl playerImpl = this.player;
        ActivityLauncher playbackInfo = playerImpl.playbackInfo;
        // Skips the update when both the flag and the suppression reason are already current, so
        // no operation is counted and no message is sent.
        if (playbackInfo.playWhenReady == issuedPause && playbackInfo.suppressionReason == playWhenReadyChangeReason) {
            return;
        }
        playerImpl.pendingOperationCount++;
        ActivityLauncher newPlaybackInfo = playbackInfo.copyWithPlayWhenReady(issuedPause, playWhenReadyChangeReason);
        ClockHandler internalPlayer = (ClockHandler) playerImpl.internal.clockHandler;
        Objects.requireNonNull(internalPlayer);
        ClockMessage message = ClockHandler.obtain();
        // The internal thread receives message 1, with arg1 as the flag and arg2 as the
        // suppression reason. This is sent before the local playback info is replaced.
        message.androidMessage = internalPlayer.handler.obtainMessage(1, issuedPause ? 1 : 0, playWhenReadyChangeReason);
        message.send();
        // The position argument equals Long.MIN_VALUE + 1.
        playerImpl.updatePlaybackInfo(newPlaybackInfo, 0, reason, false, false, 5, -9223372036854775807L, -1);
    }

    public final void verifyApplicationThread() {
        boolean interrupted = false;
        DatabaseWriter conditionVariable = this.initialized;
        synchronized (conditionVariable) {
            boolean completed;
            // Loops because wait() may return before completion is set. An interrupt is remembered
            // and reapplied after the wait ends, instead of aborting it.
            while (true) {
                completed = conditionVariable.completed;
                if (completed) {
                    break;
                }
                try {
                    conditionVariable.wait();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }

        // The caller must be the thread of the player's playback looper. The message is formatted
        // with the caller's thread name and the playback thread name.
        if (Thread.currentThread() != this.player.playbackLooper.getThread()) {
            String stringDecryptor = StringDecoder.StringDecryptor("ScKit-a5dd3183f87c54211d5fee2ebbc43eed0e4fedb2019df41a113dc1b08389e414b57726094bb61d89e96d9f140eb6d1a3a02b926b9f40898d57f02729560e26da0498da76cf56c8083a6906334963109064a8a2501946364769de9a42388ef402606793901b39b1f10cf7858869ba8429b25b9bad80afaee7bf345672e0637b983fd96021237a5d3372288fb3f59bc682445f1641aeb0a7fb8515ccdea7d4a3b2", "ScKit-b12555fdf218f0a0");
            Object[] objArr = new Object[2];
            objArr[0] = Thread.currentThread().getName();
            objArr[1] = this.player.playbackLooper.getThread().getName();
            String format = AdFormatUtil.format(stringDecryptor, objArr);
            if (this.isReleased) {
                throw new IllegalStateException(format);
            }
            IllegalStateException exception = null;
            if (!this.isStateErrorReported) {
                exception = new IllegalStateException();
            }
            // The exception argument is null on every report after the first.
            com.google.android.gms.internal.ads.d_2.d(StringDecoder.StringDecryptor("ScKit-c1dee9cef3f55470300863f198cc9eb8", "ScKit-7656db710e0e3f97"), format, exception);
            this.isStateErrorReported = true;
        }
    }

    /**
     * Sends the message without waiting for it. messageType is stored in attempts and the payload
     * in result, matching what setVideoOutputInternal does with type 1.
     */
    public final void sendRendererMessage(int trackType, int messageType, Object payload) {
        Renderer[] rendererArr = this.renderers;
        int length = rendererArr.length;

        for (int i = 0; i < 2; i++) {
            Renderer renderer = rendererArr[i];
            if (renderer.getTrackType() == trackType) {
                MessageWaiter messageWaiter = this.player.createMessage(renderer);
                com.google.android.gms.internal.ads.l_2.q(!messageWaiter.started);
                messageWaiter.attempts = messageType;
                com.google.android.gms.internal.ads.l_2.q(!messageWaiter.started);
                messageWaiter.result = payload;
                messageWaiter.send();
            }
        }
    }

    @Override
    public final boolean a() {
        verifyApplicationThread();
        return this.player.a();
    }

    @Override
    public final int b() {
        verifyApplicationThread();
        return this.player.b();
    }

    @Override
    public final int c() {
        verifyApplicationThread();
        return this.player.c();
    }

    @Override
    public final long d() {
        verifyApplicationThread();
        return this.player.d();
    }

    @Override
    public final PlaybackParameters e() {
        verifyApplicationThread();
        // Returns the playback parameters straight from the player's playback info.
        return this.player.playbackInfo.playbackParameters;
    }

    @Override
    public final PeriodSource getCurrentTimeline() {
        verifyApplicationThread();
        return this.player.getCurrentTimeline();
    }

    /**
     * Returns 2 when playback is requested without focus state 1, and 1 otherwise. For example,
     * (true, 0) gives 2, (true, 1) gives 1, and (false, 0) gives 1.
     */
    public static int getAudioFocusState(boolean playWhenReady, int audioFocusState) {
        return playWhenReady && audioFocusState != 1 ? 2 : 1;
    }
}
