/*
 * Plays one video URI through an Android MediaPlayer drawn onto this TextureView, optionally
 * routing frames through a PreviewRenderThread that draws into the view's texture. A player is
 * created only when both a source URI and a surface exist, so setUrl and onSurfaceTextureAvailable
 * both call openMediaPlayer and the later of the two builds it. playState follows the real player,
 * while targetState records what callers asked for. onPrepared and onSurfaceTextureSizeChanged use
 * targetState to honour a start requested too early, and seekTo stores a position until the player
 * can take it. Player and surface events are passed on as runnables posted to the main handler,
 * and to analytics, audio focus and the playback tracker.
 */
package app.ads2;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Build;
import android.view.Surface;
import android.view.TextureView;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import app.ads.bridge.AppContext;
import app.di.MessageFormatter;
import app.task.SafeLogger;
import app.task.SdkUtils;
import app.task.TaskRunnable;
import ads.tasks.DispatchRunnable;
import ads.tasks.DispatchTask;
import protect.runtime.support.text.codec.strings.StringDecoder;

public final class VideoPlayerView extends BaseVideoView implements TextureView.SurfaceTextureListener,
        MediaPlayer.OnBufferingUpdateListener, MediaPlayer.OnCompletionListener, MediaPlayer.OnErrorListener,
        MediaPlayer.OnInfoListener, MediaPlayer.OnPreparedListener, MediaPlayer.OnVideoSizeChangedListener {
    /**
     * Display names keyed by MediaPlayer error and info codes, read by onError and onInfo for both
     * the what and the extra value; a code with no entry yields null, which string concatenation
     * logs as "null".
     */
    public static final Map<Integer, String> errorNames = new HashMap<>();
    public final PlaybackSession eventSink;
    public final HashReporter analytics;
    public final boolean useSurfaceRenderer;
    public final boolean autoPlay;
    public MediaPlayer mediaPlayer;
    public PlayerCallback callback;
    /**
     * Gets a play notice from start and every rendered frame from onSurfaceTextureUpdated,
     * together with the current callback.
     */
    public final PlaybackTracker playbackTracker = new PlaybackTracker();
    /**
     * Non-null only while frames pass through the render thread; onMeasure then skips aspect
     * fitting and hands the measured size to the thread instead.
     */
    public PreviewRenderThread textureRenderer;
    /**
     * Real player state as set through setPlayState: 0 after release, 1 after prepareAsync, 2 once
     * prepared, 3 started, 4 paused, 5 completed, -1 after an error.
     */
    public int playState = 0;
    /**
     * While null, getBufferedDuration and getBufferedPosition both return -1.
     */
    public Integer durationFactor = null;
    public Uri sourceUri;
    /**
     * Milliseconds to seek to once the player can play; 0 means nothing pending, so a deferred
     * seek to 0 looks the same as no seek.
     */
    public int pendingSeekPosition;
    /**
     * Requested state: 3 from start, 4 from pause, and 0, 5 or -1 from stop, completion or error.
     * openMediaPlayer leaves it as is, so a start issued before preparation still takes effect in
     * onPrepared.
     */
    public int targetState = 0;
    /**
     * Video size used by onMeasure; stays 0 until onPrepared or onVideoSizeChanged reports a size.
     */
    public int videoWidth;
    public int videoHeight;
    /**
     * Last percentage from onBufferingUpdate, reset to 0 for each new player.
     */
    public int bufferPercent;
    public boolean hasPendingStart = false;

    /**
     * autoPlay enables the muted preview frame in showFirstFrame, and renderer selects the
     * render-thread path in openMediaPlayer.
     */
    public VideoPlayerView(Context context, PlaybackSession sink, boolean renderer, boolean autoPlay, HashReporter analytics) {
        super(context);
        // Registered at construction, so onSurfaceTextureAvailable opens the player as soon as the
        // view gets a surface.
        this.setSurfaceTextureListener(this);
        this.eventSink = sink;
        this.analytics = analytics;
        this.useSurfaceRenderer = renderer;
        this.autoPlay = autoPlay;
        this.analytics.onFrameReceived(this);
    }

    static {
        errorNames.put(-1004, StringDecoder.decode("ScKit-5305e92b9fc70b3e89538c300ce3209c", "ScKit-db13e5aa8f664cc6"));
        errorNames.put(-1007, StringDecoder.decode("ScKit-f382e776b94c13dcad256bbb94dc7f7e36b8084cc2c02018bf6fc05f9337abd1", "ScKit-db13e5aa8f664cc6"));
        errorNames.put(-1010, StringDecoder.decode("ScKit-f80811af8e37c366c13318c71817d2e891de6d2a4f3cacb708a45111cd4b6d32", "ScKit-db13e5aa8f664cc6"));
        errorNames.put(-110, StringDecoder.decode("ScKit-f365c3680cf2b3ef96f29d343c8e342815a357694e7371a04f5700e4da47074a", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(3, StringDecoder.decode("ScKit-03d342dcb3bda5280108a318c4421bda91063b2e8da3b3da097048294bbf3d53b3ceeb987775d22ac9fe2dd86ff353cc", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(100, StringDecoder.decode("ScKit-8fb562be389620e9cad60f0f780fbe5a6770018af9acb9524a457bbe6bfdce68", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(1, StringDecoder.decode("ScKit-45fe84c7401bcc15db75cac27b28e7aaec0c05d1a017830dcee4d7874695a76f", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(1, StringDecoder.decode("ScKit-f0b05f97f4be3fa597d8f6a955237940cd24c9afde3067abf586c7e6b7d80b80", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(700, StringDecoder.decode("ScKit-03d342dcb3bda5280108a318c4421bdafa3e00c223441b5a9751a9497f026f9a", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(701, StringDecoder.decode("ScKit-ae015ae3786ccec3c8406e2fdb00defab79e5e3e3f2f4ef5e15cdda27292a4f9", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(702, StringDecoder.decode("ScKit-ae015ae3786ccec3c8406e2fdb00defaf35a66386c8d6027f0c823f4345ebd61", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(800, StringDecoder.decode("ScKit-608cc592506a290574f743bd6eed37677bd445e8ebc48b62906789f133fd27e1", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(801, StringDecoder.decode("ScKit-8a1295030680f4f261113f32e2ceed71685ab735d4e570b614ce49d999662bc6", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(802, StringDecoder.decode("ScKit-717cd53d89464084a99dee199ff8c63cb0fad3f935c84bdb878a28e54688bc69", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(901, StringDecoder.decode("ScKit-bb0af79ec5d705c5ad24f91edcbd7e14df7b85e0515d8a93983483241757ea0c", "ScKit-8ec7bdf01832bbf3"));
        errorNames.put(902, StringDecoder.decode("ScKit-6e40e44fab9c1a5cb632dc1fab3b725954703ce792220f7360bc702409a17490", "ScKit-8ec7bdf01832bbf3"));
    }

    /**
     * Builds and configures a new MediaPlayer for sourceUri and starts asynchronous preparation,
     * doing nothing unless both the URI and the view's SurfaceTexture exist. Any setup failure is
     * passed to onError with what 1 and extra 0, so it ends in the same error state as a playback
     * failure.
     */
    public final void openMediaPlayer() {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-0f90b80fcf33a60a8d1b8368c8ac86ba51ffd63b12aa0366373b2c4ed919faa36dd84ac74febacca29e78f0232c6c131", "ScKit-2e3e60b8271c7877"));
        SurfaceTexture surface = this.getSurfaceTexture();
        if (this.sourceUri != null && surface != null) {
            // Frees the previous player without clearing targetState, so a start or pause request
            // made before the reopen survives it.
            this.releasePlayer(false);
            try {
                PlayerConfig config = AppContext.instance.playerConfig;
                this.mediaPlayer = new MediaPlayer(); // 初始化MediaPlayer
                this.mediaPlayer.setOnBufferingUpdateListener(this);
                this.mediaPlayer.setOnCompletionListener(this);
                this.mediaPlayer.setOnErrorListener(this);
                this.mediaPlayer.setOnInfoListener(this);
                this.mediaPlayer.setOnPreparedListener(this);
                this.mediaPlayer.setOnVideoSizeChangedListener(this);
                this.bufferPercent = 0;

                // In renderer mode the view's texture becomes the render thread's output, and the
                // player draws into the thread's own input texture instead.
                if (this.useSurfaceRenderer) {
                    PreviewRenderThread renderer = new PreviewRenderThread(this.getContext());
                    this.textureRenderer = renderer;
                    renderer.viewportWidth = this.getWidth();
                    renderer.viewportHeight = this.getHeight();
                    renderer.outputSurface = surface;
                    this.textureRenderer.start();
                    PreviewRenderThread startedRenderer = this.textureRenderer;
                    SurfaceTexture videoTexture;
                    if (startedRenderer.outputSurface == null) {
                        videoTexture = null;
                    } else {
                        // Wait until the render thread has created its input texture
                        try {
                            // Blocks the calling thread until the renderer counts the latch down;
                            // an interrupt is ignored and whatever texture is set at that point is
                            // used.
                            startedRenderer.readyLatch.await();
                        } catch (InterruptedException e) {
                            // Ignore exception
                        }
                        videoTexture = startedRenderer.cameraTexture;
                    }
                    // With no input texture the renderer is stopped and dropped, so the player
                    // draws straight onto the view's texture and onMeasure goes back to aspect
                    // fitting.
                    if (videoTexture != null) {
                        surface = videoTexture;
                    } else {
                        this.textureRenderer.requestStop();
                        this.textureRenderer = null;
                    }
                }

                this.mediaPlayer.setDataSource(this.getContext(), this.sourceUri);
                SessionCallback provider = AppContext.instance.sessionCallback;

                Surface surfaceVessel = new Surface(surface);
                this.mediaPlayer.setSurface(surfaceVessel);
                this.mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
                this.mediaPlayer.setScreenOnWhilePlaying(true);
                // prepareAsync returns at once and onPrepared or onError follows later; state 1
                // keeps isInPlaybackState false meanwhile, so start and seekTo only record their
                // requests.
                this.mediaPlayer.prepareAsync();
                this.setPlayState(1);
            } catch (IOException | IllegalArgumentException | IllegalStateException e) {
                SafeLogger.logWarn(StringDecoder.decode("ScKit-a38416cf3420f1687825eb793d1bdaaf4b172a6a376c504e78a9b5f46b059163ea5caf2dd92cc43261dedf823228bd5e", "ScKit-2e3e60b8271c7877") + this.sourceUri, e);
                this.onError(this.mediaPlayer, 1, 0);
            }
        }
    }

    /**
     * Shows a still frame of a prepared video that nobody asked to play. This happens only with
     * autoPlay set, a playable player past position 0 and targetState other than 3. The wait spins
     * on the calling thread, so onPrepared can be held for up to about 250 ms.
     */
    public final void showFirstFrame() {
        if (!this.autoPlay) return;
        if (isInPlaybackState() && this.mediaPlayer.getCurrentPosition() > 0) {
            if (this.targetState != 3) {
                SafeLogger.logVerbose(StringDecoder.decode("ScKit-0f90b80fcf33a60a8d1b8368c8ac86bac7dbf5928f7e3e4fa6ac1d2fda5f875237b8c57ca06e8f0b547c5b60b3fb62b5", "ScKit-2e3e60b8271c7877"));
                MediaPlayer player = this.mediaPlayer;
                if (player != null) {
                    try {
                        // Muted first so the short burst makes no sound; applyVolume afterwards
                        // restores the level from the audio focus state.
                        player.setVolume(0.0F, 0.0F);
                    } catch (IllegalStateException e) {
                        // Ignore exception
                    }
                } else {
                    SafeLogger.logWarn(StringDecoder.decode("ScKit-0f90b80fcf33a60a8d1b8368c8ac86baa973c68e13cc4a35e2757664b50e079433f01489453861c8cabaf9e6744d095eefda24ed16a5b3f6da35cc7d900976f6dda27581d417f63c3af8fbde5243d23c", "ScKit-2e3e60b8271c7877"));
                }

                // Play muted until the position moves (at most 250 ms), then pause again
                this.mediaPlayer.start();
                int currentPosition = this.mediaPlayer.getCurrentPosition();
                long startTime = AppContext.instance.clock.now();

                // Exits as soon as the position differs from the sampled value, the player stops
                // counting as playable, or more than 250 ms have passed since startTime.
                while (this.isInPlaybackState() && this.mediaPlayer.getCurrentPosition() == currentPosition && AppContext.instance.clock.now() - startTime <= 250L) {

                }

                this.mediaPlayer.pause();
                this.applyVolume();
            }
        }
    }

    /**
     * Stops the render thread and frees the player. resetTargetState decides whether a pending
     * start or pause request survives: openMediaPlayer passes false, surface destruction passes
     * true.
     */
    public final void releasePlayer(boolean resetTargetState) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-0f90b80fcf33a60a8d1b8368c8ac86ba6ea2212699f9de86512f90a27c973f35", "ScKit-2e3e60b8271c7877"));
        if (this.textureRenderer != null) {
            this.textureRenderer.requestStop();
            this.textureRenderer = null;
        }

        if (this.mediaPlayer != null) {
            this.mediaPlayer.reset(); // 调用reset()函数会将MediaPlayer的状态重置为“未初始化”状态，此后要再次播放一个新的视频时，可以直接调用setDataSource()函数设置新的数据源
            this.mediaPlayer.release(); // 释放此MediaPlayer对象所占用的系统资源，即与底层的媒体编解码器的连接被切断，同时清除所有配置的Surface对象和任何提供的自定义音频路由对象。一旦调用了此函数，此MediaPlayer不应再被使用, 否则可能导致IllegalStateException
            this.mediaPlayer = null;
            this.setPlayState(0);
            if (resetTargetState) this.targetState = 0;
        }
    }

    /**
     * Entering state 3 activates analytics and requests audio focus. Leaving 3 for any other state
     * turns analytics off and stops focus playback. Other changes only store the value, and
     * setting 3 again requests focus again.
     */
    public final void setPlayState(int state) {
        if (state == 3) {
            this.analytics.activate();
            this.audioFocus.playbackRequested = true;
            this.audioFocus.updateAudioFocus();
        } else if (this.playState == 3) {
            this.analytics.active = false;
            this.audioFocus.stopPlayback();
        }

        this.playState = state;
    }

    @Override
    public final String getPlayerName() {
        // The suffix depends only on the constructor flag, not on whether the render thread
        // actually started.
        String renderer = true == this.useSurfaceRenderer ? StringDecoder.decode("ScKit-02753be230b2fd92d921725ac37d24f2", "ScKit-c6eff75002d96bc8") : "";
        return StringDecoder.decode("ScKit-e9f9706f311ea0e7e1704d527894c7ca", "ScKit-c6eff75002d96bc8") + renderer;
    }

    @Override
    public final void setUrl(String url) {
        Uri raw = Uri.parse(url);
        DeepLinkData data = DeepLinkData.fromUri(raw);
        // A URL that DeepLinkData recognises but that carries no token is ignored, leaving the
        // current source and player untouched; an unrecognised URL is played as given.
        if (data != null && data.token == null) return;
        this.sourceUri = data != null ? Uri.parse(data.token) : raw;
        // A new source discards any seek saved for the previous one.
        this.pendingSeekPosition = 0;
        // Opens at once if a surface already exists; otherwise onSurfaceTextureAvailable opens it
        // later.
        this.openMediaPlayer();
        this.requestLayout();
        this.invalidate();
    }

    @Override
    public final void stop() {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-2390a8ccc310bba37d152ba5713eea847301addf7a185856a48270e23cb15bfc", "ScKit-c6eff75002d96bc8"));
        // Calls MediaPlayer.stop before release and clears targetState; the analytics session is
        // reported even when there was no player.
        if (this.mediaPlayer != null) {
            this.mediaPlayer.stop();
            this.mediaPlayer.release();
            this.mediaPlayer = null;
            this.setPlayState(0);
            this.targetState = 0;
        }
        this.analytics.reportSession();
    }

    @Override
    public final void start() {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-2390a8ccc310bba37d152ba5713eea840b1696542a2420aae6d4f7c96b25fb4a", "ScKit-c6eff75002d96bc8"));
        // When the player cannot play yet, only targetState changes, and onPrepared or a matching
        // onSurfaceTextureSizeChanged calls start again later.
        if (this.isInPlaybackState()) {
            this.mediaPlayer.start();
            this.setPlayState(3);
            this.playbackTracker.onPlay();
            // The posted code matches the new state here; completion posts 0, surface creation 1
            // and surface destruction 2.
            SdkUtils.mainHandler.post(new ActionRunnable(this, 3));
        }

        this.targetState = 3;
    }

    @Override
    public final void pause() {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-2390a8ccc310bba37d152ba5713eea847a4bace48499057f4f133c62c92dabf1", "ScKit-c6eff75002d96bc8"));
        // Only a player that is actually playing is paused and reported, but the request is stored
        // either way so onPrepared will not start playback.
        if (this.isInPlaybackState() && this.mediaPlayer.isPlaying()) {
            this.mediaPlayer.pause();
            this.setPlayState(4);
            SdkUtils.mainHandler.post(new ActionRunnable(this, 4));
        }

        this.targetState = 4;
    }

    @Override
    public final void applyVolume() {
        AudioFocusController focus = this.audioFocus;
        // Volume is 0 when focus is paused or not granted, otherwise focus.volume on both
        // channels; e.g. volume 0.5 with focus granted and not paused gives 0.5, 0.5. A player in
        // a state that rejects setVolume throws IllegalStateException, which is ignored.
        float volume = focus.paused ? 0.0F : focus.volume;
        if (!focus.focusGranted) volume = 0.0F;
        if (this.mediaPlayer != null) {
            try {
                this.mediaPlayer.setVolume(volume, volume);
            } catch (IllegalStateException e) {
                // Ignore exception
            }
        } else {
            SafeLogger.logWarn(StringDecoder.decode("ScKit-2390a8ccc310bba37d152ba5713eea842870e960dba3d9b41f285a394bbd1c5655d56288fd1afb9dbe2f91e66c1f4848326b50e28e6d5a7a534b07dbc28a87f2bc7c7f7aebdd54288fd019b355528f48", "ScKit-c6eff75002d96bc8"));
        }
    }

    @Override
    public final int getDuration() {
        // Gives -1 before preparation, after release and after an error.
        return this.isInPlaybackState() ? this.mediaPlayer.getDuration() : -1;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-2390a8ccc310bba37d152ba5713eea846da1afa7d2ee45d0d6f8728b3a4338db", "ScKit-c6eff75002d96bc8"));
        // State 5 still counts as a playback state, so a later start calls MediaPlayer.start again
        // on the same player.
        this.setPlayState(5);
        this.targetState = 5;
        SdkUtils.mainHandler.post(new ActionRunnable(this, 0));
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        String whatDesc = (String)errorNames.get(what);
        String extraDesc = (String)errorNames.get(extra);
        String prefix = StringDecoder.decode("ScKit-2390a8ccc310bba37d152ba5713eea848c1030788e58b12281f945fce4078203a7e2b4380d748a27c7d37a0c53eb2ee6", "ScKit-c6eff75002d96bc8");
        String separator = StringDecoder.decode("ScKit-9a8fba4c0c6ba24db68c91996e2b84e9", "ScKit-c6eff75002d96bc8");
        SafeLogger.logWarn(prefix + whatDesc + separator + extraDesc);

        this.setPlayState(-1);
        this.targetState = -1;
        // Carries the two looked-up names to the main thread.
        SdkUtils.mainHandler.post(new TaskRunnable(this, whatDesc, extraDesc));
        return true;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        String whatDesc = (String)errorNames.get(what);
        String extraDesc = (String)errorNames.get(extra);
        String prefix = StringDecoder.decode("ScKit-2390a8ccc310bba37d152ba5713eea840b39ba603a7aa52a7ff05925e127339d45c1ef5fe7a1905de6bd883e8d118424", "ScKit-c6eff75002d96bc8");
        String separator = StringDecoder.decode("ScKit-9a8fba4c0c6ba24db68c91996e2b84e9", "ScKit-c6eff75002d96bc8");
        SafeLogger.logVerbose(prefix + whatDesc + separator + extraDesc);

        return true;
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Without a known video size, or while the render thread draws, the size comes from
        // getDefaultSize of the video size against each spec.
        int width = getDefaultSize(this.videoWidth, widthMeasureSpec);
        int height = getDefaultSize(this.videoHeight, heightMeasureSpec);
        if (this.videoWidth > 0 && this.videoHeight > 0 && this.textureRenderer == null) {
            int widthSpecMode = MeasureSpec.getMode(widthMeasureSpec);
            width = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecMode = MeasureSpec.getMode(heightMeasureSpec);
            height = MeasureSpec.getSize(heightMeasureSpec);
            // 1073741824 is MeasureSpec.EXACTLY and -2147483648 is MeasureSpec.AT_MOST.
            if (widthSpecMode == 1073741824 && heightSpecMode == 1073741824) {
                // Fit the video's aspect ratio into the fixed size
                if (this.videoWidth * height < width * this.videoHeight) {
                    width = this.videoWidth * height / this.videoHeight;
                } else if (this.videoWidth * height > width * this.videoHeight) {
                    height = width * this.videoHeight / this.videoWidth;
                }
            } else if (widthSpecMode == 1073741824) {
                // Height follows the aspect ratio unless an AT_MOST limit is smaller; e.g.
                // 1920x1080 at an exact width of 960 gives 540.
                int scaledHeight = this.videoHeight * width / this.videoWidth;
                if (heightSpecMode != -2147483648 || scaledHeight <= height) {
                    height = scaledHeight;
                }
            } else if (heightSpecMode == 1073741824) {
                int scaledWidth = this.videoWidth * height / this.videoHeight;
                if (widthSpecMode != -2147483648 || scaledWidth <= width) {
                    width = scaledWidth;
                }
            } else {
                // Starts from the native size, shrinks to fit an AT_MOST height, then refits to an
                // AT_MOST width. For 1920x1080 in AT_MOST 1000x1000, scaledWidth = 1000*1920/1080
                // = 1777 exceeds 1000, so height = 1080*1000/1920 = 562 and width becomes 1000.
                int scaledWidth;
                if (heightSpecMode == -2147483648 && this.videoHeight > height) {
                    scaledWidth = height * this.videoWidth / this.videoHeight;
                } else {
                    scaledWidth = this.videoWidth;
                    height = this.videoHeight;
                }

                if (widthSpecMode == -2147483648 && scaledWidth > width) {
                    height = this.videoHeight * width / this.videoWidth;
                } else {
                    width = scaledWidth;
                }
            }
        }

        this.setMeasuredDimension(width, height);

        // Keeps the render thread's viewport equal to the view's final measured size.
        if (this.textureRenderer != null) {
            this.textureRenderer.setViewportSize(width, height);
        }
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-b8089a157967aa3cfdfab97e4c33e148c17d99c4976144758bd86e1bb6e69f9a", "ScKit-6beacd221d424e53"));
        // State 2 is set first so that seekTo and showFirstFrame see a playable player. The
        // pending seek runs before the preview frame so that frame shows the resume position.
        // start runs only if requested, and applyVolume runs last either way.
        this.setPlayState(2);
        this.analytics.markReady();
        SdkUtils.mainHandler.post(new DispatchRunnable(this, mp));
        // Copied after the posted runnable is queued; it runs later on the main handler.
        this.videoWidth = mp.getVideoWidth();
        this.videoHeight = mp.getVideoHeight();
        if (this.pendingSeekPosition != 0) {
            this.seekTo(this.pendingSeekPosition);
        }

        this.showFirstFrame();
        int width = this.videoWidth;
        SafeLogger.logInfo(StringDecoder.decode("ScKit-b8089a157967aa3cfdfab97e4c33e1483303331648a3db0a41eefbabdaace934179f76414920810926644047d8485511", "ScKit-6beacd221d424e53") + width + StringDecoder.decode("ScKit-f59d8a1a976a59e3596a34086747a255", "ScKit-6beacd221d424e53") + this.videoHeight);
        if (this.targetState == 3) {
            this.start();
        }

        this.applyVolume();
    }

    @Override
    public final void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-b8089a157967aa3cfdfab97e4c33e148f97e671658f2154a497cdea1844be24cf1d5e84d40c335ad3b207b15eba7c69b", "ScKit-6beacd221d424e53"));
        // The source may already be set by setUrl, in which case the player opens here; with no
        // source this does nothing.
        this.openMediaPlayer();
        SdkUtils.mainHandler.post(new ActionRunnable(this, 1));
    }

    @Override
    public final boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-b8089a157967aa3cfdfab97e4c33e14898eda90eba81a8f48d0518dbd06b0185bdae7117cbba2c991905deb28b0a582c", "ScKit-6beacd221d424e53"));
        if (this.mediaPlayer != null) {
            // Keeps a seek that is already pending over the player's current position.
            if (this.pendingSeekPosition == 0) {
                this.pendingSeekPosition = this.mediaPlayer.getCurrentPosition();
            }
        }

        if (this.textureRenderer != null) {
            this.textureRenderer.requestStop();
        }

        SdkUtils.mainHandler.post(new ActionRunnable(this, 2));
        // Frees the player and clears targetState; returning true tells the TextureView to release
        // the SurfaceTexture itself.
        this.releasePlayer(true);
        return true;
    }

    @Override
    public final void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-b8089a157967aa3cfdfab97e4c33e1488276696cb00aadf02d9a5f4a599d8187f1d5e84d40c335ad3b207b15eba7c69b", "ScKit-6beacd221d424e53"));
        boolean isValidState = this.targetState == 3;
        // Playback resumes here only when the surface matches the video size exactly; e.g. a
        // 1280x720 video starts on a 1280x720 surface but not on 1280x719.
        boolean hasValidSize = this.videoWidth == width && this.videoHeight == height;
        if (this.mediaPlayer != null && isValidState && hasValidSize) {
            if (this.pendingSeekPosition != 0) {
                this.seekTo(this.pendingSeekPosition);
            }
            this.start();
        }

        if (this.textureRenderer != null) {
            this.textureRenderer.setViewportSize(width, height);
        }

        SdkUtils.mainHandler.post(new SizeRunnable(this, width, height));
    }

    @Override
    public final void onSurfaceTextureUpdated(SurfaceTexture surface) {
        // Runs once for each frame drawn to the view's texture; the callback may be null until
        // setListener is called.
        this.analytics.recordFrameHash(this);
        this.playbackTracker.onFrame(surface, this.callback);
    }

    @Override
    public final void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
        String prefix = StringDecoder.decode("ScKit-b8089a157967aa3cfdfab97e4c33e148d3b14611c3130c355c374872692c5621fc05f8de031cb63c6e04301613007d37", "ScKit-6beacd221d424e53");
        SafeLogger.logVerbose(prefix + width + StringDecoder.decode("ScKit-f59d8a1a976a59e3596a34086747a255", "ScKit-6beacd221d424e53") + height);
        // Stores the player's own reported size rather than the callback arguments; a 0 in either
        // dimension leaves the layout as it is.
        this.videoWidth = mp.getVideoWidth();
        this.videoHeight = mp.getVideoHeight();
        if (this.videoWidth != 0 && this.videoHeight != 0) {
            this.requestLayout();
        }

    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-b547c87e5e1964bba3bd2e9323fa884140fb260ea9479b866c271531bf765977c1afe707757d17ed4f02e03dbf32a0f2", "ScKit-dad6ca55ba48b9fc") + visibility);
        // Posted before the superclass handles the change, so the runnable runs after this call
        // returns.
        SdkUtils.mainHandler.post(new DispatchTask(this, visibility));
        super.onWindowVisibilityChanged(visibility);
    }

    @Override
    public final int getCurrentPosition() {
        // 0 when no playable player exists.
        return this.isInPlaybackState() ? this.mediaPlayer.getCurrentPosition() : 0;
    }

    @Override
    public final void seekTo(int msec) {
        SafeLogger.logVerbose(StringDecoder.decode("ScKit-b547c87e5e1964bba3bd2e9323fa8841318b39128218ec6da7584464ae50116d", "ScKit-dad6ca55ba48b9fc") + msec);
        // A deferred seek is consumed by onPrepared or onSurfaceTextureSizeChanged; an immediate
        // seek clears any deferred one so it is not applied twice.
        if (this.isInPlaybackState()) {
            this.mediaPlayer.seekTo(msec);
            this.pendingSeekPosition = 0;
        } else {
            this.pendingSeekPosition = msec;
        }
    }

    @Override
    public final void setVolume(float left, float right) {
        // The player's volume is not touched here; only the render thread, when present, receives
        // the two values, and without it the call does nothing.
        if (this.textureRenderer != null) {
            this.textureRenderer.onDrag(left, right);
        }
    }

    @Override
    public final int getVideoWidth() {
        // Reads the live player rather than the cached videoWidth and videoHeight, giving 0 once
        // the player is released.
        return this.mediaPlayer != null ? this.mediaPlayer.getVideoWidth() : 0;
    }

    @Override
    public final int getVideoHeight() {
        return this.mediaPlayer != null ? this.mediaPlayer.getVideoHeight() : 0;
    }

    @Override
    public final String toString() {
        String name = VideoPlayerView.class.getName();
        String hash = Integer.toHexString(this.hashCode());
        int length = name.length();
        int hashLength = String.valueOf(hash).length();
        // Joins the class name, a separator and the hex hash code; the builder is sized for one
        // separator character.
        return MessageFormatter.format(new StringBuilder(length + 1 + hashLength), name,
                StringDecoder.decode("ScKit-bbf599a76a14f097405746d3b181f63c", "ScKit-dad6ca55ba48b9fc"), hash);
    }

    @Override
    public final long getBufferedPosition() {
        // For example, duration 60000 ms, durationFactor 1 and bufferPercent 40 give
        // 60000*1*40/100 = 24000. Before preparation the duration part is -1, so 40 percent gives
        // 0 by long division.
        return this.durationFactor != null ? this.getBufferedDuration() * (long)this.bufferPercent / 100L : -1L;
    }

    @Override
    public final long getBufferedDuration() {
        if (this.durationFactor != null) {
            // Multiplied as long so a large duration times the factor cannot overflow int.
            return (long)(this.isInPlaybackState() ? this.mediaPlayer.getDuration() : -1) * this.durationFactor.intValue();
        } else {
            return -1L;
        }
    }

    @Override
    public final int getMetricsInt() {
        // MediaPlayer.getMetrics exists from API 26; PersistableBundle.getInt gives 0 for a
        // missing key, and -1 is returned on older systems or with no playable player.
        return Build.VERSION.SDK_INT >= 26 && this.isInPlaybackState()
                ? this.mediaPlayer.getMetrics().getInt(StringDecoder.decode("ScKit-586723cd025c1662f36d8b58635a2bac216efb3e85f6b9f26ca72eed282bfe0fd22d623906c47106b5963211e3a0ae64", "ScKit-dad6ca55ba48b9fc"))
                : -1;
    }

    public final boolean isInPlaybackState() {
        // True for states 2, 3, 4 and 5; false with no player, while preparing, and after an
        // error.
        return this.mediaPlayer != null && this.playState != -1 && this.playState != 0 && this.playState != 1;
    }

    @Override
    public final long getTimestampOffset() {
        return 0L;
    }

    @Override
    public final void setListener(PlayerCallback callback) {
        // Read only in onSurfaceTextureUpdated, so a new callback takes effect from the next
        // frame.
        this.callback = callback;
    }

    @Override
    public final void onBufferingUpdate(MediaPlayer mp, int percent) {
        // MediaPlayer reports 0 to 100; getBufferedPosition scales the buffered duration by this
        // value.
        this.bufferPercent = percent;
    }
}
