/*
 * Hosts a video ad player inside a full-size inner container and turns player state into analytics
 * events submitted through the playback session. The constructor picks a player view by type, may
 * layer a transparent scrim and a debug label over it, reads polling and frame options from the
 * shared config registry, and registers itself as the player's listener. Progress, stats, stop and
 * error reports all go through sendEvent, which builds a key/value map. Focus and visibility
 * changes suspend or resume the progress timer and copy the last reported position into
 * savedPositionMs, which reportStats checks. keepScreenOn must run before clearKeepScreenOn so the
 * window flag is cleared only when this view set it.
 */
package app.ads2;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.HashMap;
import java.util.Objects;

import app.core.AppContainer;
import app.di.MapFactory;
import app.tasks.DelayedRunnable;
import app.ads2.Logger2;
import app.task.SdkUtils;
import stringkit.runtime.internal.codec.support.strings.StringDecoder;

public final class VideoAdView extends FrameLayout implements PlayerCallback {
    public final PlaybackSession adSdk;
    public final FrameLayout container;
    public final View scrim;
    public final BaseVideoView player;
    public final TimingRecorder callback;

    public String sourceUrl;
    public String[] sourceUrls;
    /**
     * Last position in milliseconds sent by reportProgress; used to skip repeated reports of an
     * unchanged position and copied into savedPositionMs when polling is suspended.
     */
    public long lastPositionMs;
    public boolean started;
    public final PollScheduler progressTimer;

    /**
     * Position captured when polling is suspended; while it stays 0, reportStats still sends its
     * stats event.
     */
    public long savedPositionMs;
    /**
     * keepScreenOnAdded is true only while this view itself set the window flag;
     * keepScreenOnPreset records that the flag was already on, so it is left alone.
     */
    public boolean keepScreenOnAdded;
    public boolean keepScreenOnPreset;

    public final ImageView frameView;
    public Bitmap frameBitmap;
    /**
     * Reset to false whenever a new frame bitmap is allocated; showFrame displays the bitmap only
     * while this is true.
     */
    public boolean bitmapAttached;
    public boolean useBitmapFrames;

    public final long pollIntervalMs;

    public VideoAdView(Context context, PlaybackSession session, int i, boolean z, TimingRecorder timingRecorder, RemoteConfig remoteConfig) {
        super(context);
        adSdk = session;
        callback = timingRecorder;

        container = new FrameLayout(context);
        // The inner container fills this view (-1 is MATCH_PARENT) and holds the player, scrim,
        // debug label and still frame; layoutVideo later resizes and offsets it.
        addView(container, new LayoutParams(-1, -1));

        Objects.requireNonNull(adSdk.getSession(), StringDecoder.StringDecryptor("ScKit-2bffde51775fad9ea85f868e9b6b6a4b", "ScKit-77451d9334868387"));
        PlayerSettings settings = adSdk.getSession().settings;
        ApplicationInfo applicationInfo = context.getApplicationInfo();
        BaseVideoView videoPlayerView;
        // Apps targeting an SDK below 11 get no player, which leaves player null and triggers the
        // error report at the end of the constructor; each method that uses player checks for null
        // first.
        if (applicationInfo != null && applicationInfo.targetSdkVersion < 11) {
            videoPlayerView = null;
        } else {
            HashReporter hashReporter = new HashReporter(context, this.adSdk.getAdInfo(), this.adSdk.getAdLoader(), timingRecorder, this.adSdk.getTracker());
            // Type 2 selects the extended player, which also receives the remote config; any other
            // value selects the basic player. Both receive the flag z and the session's muted
            // option.
            videoPlayerView = i == 2 ? new ExtendedVideoPlayerView(context, hashReporter, this.adSdk, z, this.adSdk.getPlayerOptions().isMuted(), remoteConfig) : new VideoPlayerView(context, this.adSdk, z, this.adSdk.getPlayerOptions().isMuted(), new HashReporter(context, this.adSdk.getAdInfo(), this.adSdk.getAdLoader(), timingRecorder, this.adSdk.getTracker()));
        }
        player = videoPlayerView;

        scrim = new View(context);
        // Color 0 is fully transparent, so the scrim covers the player without hiding it.
        scrim.setBackgroundColor(0);
        if (player != null) {
            // Gravity 17 centers the player in the container.
            container.addView(player, new LayoutParams(-1, -1, 17));
            if (ConfigRegistry.instance.settings.get(FeatureConfig.flagSetting24)) {
                container.addView(scrim, new LayoutParams(-1, -1));
                container.bringChildToFront(scrim);
            }
            if (ConfigRegistry.instance.settings.get(FeatureConfig.flagSetting21)) {
                showPlayerInfo();
            }
        }

        frameView = new ImageView(context);

        pollIntervalMs = ConfigRegistry.instance.settings.get(FeatureConfig.longSetting26);
        useBitmapFrames = ConfigRegistry.instance.settings.get(FeatureConfig.flagSetting23);
        if (timingRecorder != null) {
            // Records in the timing recorder which frame mode is in use, chosen by
            // useBitmapFrames.
            timingRecorder.putValue(StringDecoder.StringDecryptor("ScKit-fc86bcb70574a1ddba9afa733925e5a8", "ScKit-77451d9334868387"), !useBitmapFrames ? StringDecoder.StringDecryptor("ScKit-192497cf7fcc40db5d94f28a491220b4", "ScKit-77451d9334868387") : StringDecoder.StringDecryptor("ScKit-82d7116dffc1d27e8d36e87bc11c07a7", "ScKit-77451d9334868387"));
        }

        this.progressTimer = new PollScheduler(this);
            // The listener is set only when a player exists.
            if(this.player != null)   this.player.setListener(this);
        if (player == null) {
            reportError(StringDecoder.StringDecryptor("ScKit-9070adc718ffe42fb66166f2ca0d044b65634c9eb418e7003985dd36e32f1d5f", "ScKit-77451d9334868387"), StringDecoder.StringDecryptor("ScKit-093adc4282c5852fa7dcfeefd41e096499751de02603e9e4fe3cf1c49f1a4215", "ScKit-77451d9334868387"));
        }
    }



    public final void showPlayerInfo() {
        TextureView textureView = player;
        if (textureView == null) {
            return;
        }
        Context context = textureView.getContext();
        // Debug label: a prefix plus the player name, in red text on a yellow background, sized to
        // its content, centered and placed above the other children.
        TextView textView = new TextView(context);
        String valueOf = String.valueOf(player.getPlayerName());
        String str3 = StringDecoder.StringDecryptor("ScKit-9f26515ed77073530ad2487baeda003f", "ScKit-7d743194a5881c0e");
        // An empty name leaves just the prefix.
        textView.setText(valueOf.length() != 0 ? str3.concat(valueOf) : new String(str3));
        textView.setTextColor(-65536);
        textView.setBackgroundColor(-256);
        container.addView(textView, new LayoutParams(-2, -2, 17));
        container.bringChildToFront(textView);
    }

    public final void reportProgress() {
        BaseVideoView videoPlayerView = player;
        if (videoPlayerView == null) {
            return;
        }
        long currentPosition = videoPlayerView.getCurrentPosition();
        // Only a positive position that differs from the last report is sent, so repeated polls at
        // the same spot or before playback starts send nothing. Positions are sent in seconds: for
        // example, 2500 ms becomes 2.5.
        if (lastPositionMs != currentPosition && currentPosition > 0) {
            float f = ((float) currentPosition) / 1000.0f;
            // With this flag on, buffering details and a global metrics value are added as extra
            // key/value pairs.
            if (ConfigRegistry.instance.settings.get(FeatureConfig.flagSetting110)) {
                sendEvent(StringDecoder.StringDecryptor("ScKit-5821b5d0d88ca1da1b7428f17adfbbf0", "ScKit-7d743194a5881c0e"), StringDecoder.StringDecryptor("ScKit-595fe201f3ba46398dc57f64b2d839b4", "ScKit-7d743194a5881c0e"), String.valueOf(f), StringDecoder.StringDecryptor("ScKit-b440511ba81c1310f51748751f9f0116", "ScKit-7d743194a5881c0e"), String.valueOf(player.getBufferedDuration()), StringDecoder.StringDecryptor("ScKit-61759e149e72235d61434e5fe9818cd6", "ScKit-7d743194a5881c0e"), String.valueOf(player.getTimestampOffset()), StringDecoder.StringDecryptor("ScKit-e70d555e563c2e1ed518ab37ad19d8eb", "ScKit-7d743194a5881c0e"), String.valueOf(player.getBufferedPosition()), StringDecoder.StringDecryptor("ScKit-beb0bb2c5c663c0c4bf2c02b8470da58", "ScKit-7d743194a5881c0e"), String.valueOf(player.getMetricsInt()), StringDecoder.StringDecryptor("ScKit-abb7d966a40bfec4e3c9664792bc6222", "ScKit-ba6eaed85d3f0d60"), String.valueOf(AppContainer.config.metrics.getValue()));
            } else {
                sendEvent(StringDecoder.StringDecryptor("ScKit-5821b5d0d88ca1da1b7428f17adfbbf0", "ScKit-7d743194a5881c0e"), StringDecoder.StringDecryptor("ScKit-595fe201f3ba46398dc57f64b2d839b4", "ScKit-7d743194a5881c0e"), String.valueOf(f));
            }
            // Updated only after a send, so the next poll compares against the last reported
            // value.
            lastPositionMs = currentPosition;
        }
    }

    public final void sendEvent(String s, String... strings) {
        // The map starts with one fixed key mapped to the event name s; the pairs that follow are
        // added after it.
        HashMap map = MapFactory.newHashMap(StringDecoder.StringDecryptor("ScKit-cfefbf3d2153b22034967f4ef352fa5d", "ScKit-ba6eaed85d3f0d60"), s);
        String lastKey = null;

        // The remaining arguments are read as key/value pairs.
        for(String val: strings) {
            // Even-indexed values become keys and odd-indexed ones their values. For example, (k1,
            // v1, k2) adds k1=v1 and drops the trailing k2. A repeated key keeps its last value.
            if (lastKey == null) {
                lastKey = val;
            } else {
                map.put(lastKey, val);
                lastKey = null;
            }
        }

        adSdk.submit(StringDecoder.StringDecryptor("ScKit-1335980678964ce6d504cc95280aff06", "ScKit-ba6eaed85d3f0d60"), map);
    }


    public final void reportStats() {
        BaseVideoView player = this.player;
        // Sent only while savedPositionMs is still 0, that is, before any suspension recorded a
        // nonzero position. Duration is converted from milliseconds to seconds: for example, 30000
        // becomes 30.0.
        if (player != null && savedPositionMs == 0L) {
            int duration = player.getDuration();
            int width = this.player.getVideoWidth();
            int height = this.player.getVideoHeight();
            String[] propertiesValues = new String[]{
                    StringDecoder.StringDecryptor("ScKit-f4ebed07871d78804baf87b0d5e169b2", "ScKit-ba6eaed85d3f0d60"),
                    String.valueOf((float) duration / 1000.0F),
                    StringDecoder.StringDecryptor("ScKit-f39b53280180d4cf1fdc9c4e1a3a09ff", "ScKit-ba6eaed85d3f0d60"),
                    String.valueOf(width),
                    StringDecoder.StringDecryptor("ScKit-956abe2b4d5f1e81ebe29e694ea0124a", "ScKit-ba6eaed85d3f0d60"),
                    String.valueOf(height)};
            this.sendEvent(StringDecoder.StringDecryptor("ScKit-1f39661294d429e6daf5bd02516835e7", "ScKit-ba6eaed85d3f0d60"), propertiesValues);
        }
    }

    public final void keepScreenOn() {
        if (adSdk.getActivity() != null && !keepScreenOnAdded) {
            boolean z;
            // 128 is the window keep-screen-on flag. If it was already set, this view leaves it as
            // it is and does not take ownership of it.
            if ((adSdk.getActivity().getWindow().getAttributes().flags & 128) != 0) {
                z = true;
            } else {
                z = false;
            }
            keepScreenOnPreset = z;
            if (!z) {
                adSdk.getActivity().getWindow().addFlags(128);
                keepScreenOnAdded = true;
            }
        }
        // started is set even when no activity is available.
        started = true;
    }

    public final void clearKeepScreenOn() {
        if (adSdk.getActivity() == null) {
            return;
        }
        // Only a flag this view added is cleared, so a flag set elsewhere survives stop().
        if (keepScreenOnAdded && !keepScreenOnPreset) {
            adSdk.getActivity().getWindow().clearFlags(128);
            keepScreenOnAdded = false;
        }
    }

    public final void stop() {
        // Sends a stop event with no extra pairs before releasing the screen flag.
        sendEvent(StringDecoder.StringDecryptor("ScKit-eaabda68c070c570faca53b3a461a695", "ScKit-ba6eaed85d3f0d60"), new String[0]);
        clearKeepScreenOn();
        started = false;
    }

    public final void reportError(String s, String s2) {
        // The two arguments are sent under two fixed keys.
        String[] propertiesValues = new String[]{StringDecoder.StringDecryptor("ScKit-b9cd835b0a743b0c279d5330b2e700a7", "ScKit-25b0b55363d7726a"), s, StringDecoder.StringDecryptor("ScKit-728a680f0e6fb770266a43dcc07b8d98", "ScKit-25b0b55363d7726a"), s2};
        sendEvent(StringDecoder.StringDecryptor("ScKit-a2c929c3e4b594eee787c87adab6a35c", "ScKit-25b0b55363d7726a"), propertiesValues);
    }

    public final void showFrame() {
        if (bitmapAttached && frameBitmap != null) {
            boolean z;
            // The still frame is added only while frameView has no parent, so repeated calls never
            // add it twice.
            if (frameView.getParent() == null) {
                z = true;
            } else {
                z = false;
            }
            if (z) {
                frameView.setImageBitmap(frameBitmap);
                frameView.invalidate();
                container.addView(frameView, new LayoutParams(-1, -1));
                container.bringChildToFront(frameView);
            }
        }
        // Whether or not a frame was shown, polling stops, the position is saved as on a focus
        // loss, and a follow-up task is posted to the main thread.
        progressTimer.suspend();
        savedPositionMs = lastPositionMs;
        SdkUtils.mainHandler.post(new ReportTask2(this, 1));
    }


    public final void allocateFrameBitmap(int i, int i3) {
        if (useBitmapFrames) {
            // Each dimension is divided by a configured divisor and kept at least 1. For example,
            // 1920x1080 with divisor 4 gives 480x270, and 2x2 with divisor 4 gives 1x1.
            int width = Math.max(i / ConfigRegistry.instance.settings.get(FeatureConfig.countSetting25), 1);
            int height = Math.max(i3 / ConfigRegistry.instance.settings.get(FeatureConfig.countSetting25), 1);
            // A new bitmap is made only when none exists or the size changed. bitmapAttached is
            // then reset, so showFrame skips the new bitmap until that flag is set again.
            if (frameBitmap == null || frameBitmap.getWidth() != width || frameBitmap.getHeight() != height) {
                frameBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                bitmapAttached = false;
            }
        }

    }

    public final void layoutVideo(int i, int i2, int i3, int i4) {
        if (Logger2.isVerboseEnabled()) {
            Logger2.logVerbose(com.google.ads.interactivemedia.v3.impl.data.c0_2.a(75,
                    StringDecoder.StringDecryptor("ScKit-33e762047e82f5b2d393dc0692abe911805d576c1bbbd05780c57b8b4c319cd4", "ScKit-25b0b55363d7726a"), i,
                    StringDecoder.StringDecryptor("ScKit-c2d345fb7410d9cafc177f7597a5e85c", "ScKit-25b0b55363d7726a"), i2)
                    .append(StringDecoder.StringDecryptor("ScKit-7cd57ae9e1f81f10482064332739d5bc", "ScKit-25b0b55363d7726a")).append(i3)
                    .append(StringDecoder.StringDecryptor("ScKit-dda27ae2c8981c35cbf6a07a1343157f", "ScKit-25b0b55363d7726a")).append(i4).toString());
        }
        // A zero width or height is ignored, which keeps the previous container layout. Otherwise
        // the container gets size i3 by i4, offset i from the left and i2 from the top.
        if (i3 != 0 && i4 != 0) {
            LayoutParams layoutParams = new LayoutParams(i3, i4);
            layoutParams.setMargins(i, i2, 0, 0);
            container.setLayoutParams(layoutParams);
            requestLayout();
        }
    }


    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Gaining focus resumes progress polling; losing it suspends polling and saves the last
        // reported position.
        if (hasFocus) {
            progressTimer.resume();
        } else {
            progressTimer.suspend();
            savedPositionMs = lastPositionMs;
        }
        // The focus change is then handed to the main handler with mode 0; visibility changes use
        // mode 1.
        SdkUtils.mainHandler.post(new PollScheduler(this, hasFocus, 0));
    }

    @Override
    public final void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
        boolean visible = false;
        // 0 is View.VISIBLE; every other visibility suspends polling, as a focus loss does.
        if (visibility == 0) {
            visible = true;
            progressTimer.resume();
        } else {
            progressTimer.suspend();
            savedPositionMs = lastPositionMs;
        }
        SdkUtils.mainHandler.post(new PollScheduler(this, visible, 1));
    }

    @Override
    public final void finalize() throws Throwable {
        try {
            // Polling is stopped first; player cleanup is then handed to the serial executor.
            progressTimer.suspend();
            BaseVideoView videoPlayerView = player;
            if (videoPlayerView != null) {
                Scheduler serialExecutor = ThreadPools.serialExecutor;
                DelayedRunnable cancelerRunnable = new DelayedRunnable(videoPlayerView);
                ((ExecutorWrapper) serialExecutor).execute(cancelerRunnable);
            }
        } finally {
            // super.finalize runs even if the cleanup throws.
            super.finalize();
        }
    }
}
