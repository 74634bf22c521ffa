package app.ads2;

import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class PlayerImpl {
    /** The listeners told of analytics events. */
    public static final class AnalyticsListeners {
        public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();

        public void addListener(Object listener) {
            listeners.add(listener);
        }
    }

    /** The player's thread-side part: the handler its messages go through. */
    public static final class Internal {
        public Object clockHandler;
    }

    /** One media source of the playlist and its current timeline. */
    public static final class Holder {
        public Reply timeline;
    }

    public final Renderer[] renderers;
    public final TrackSelector trackSelector;
    public final Decoder decoder;
    public final LoadControl loadControl;
    public final BandwidthMeter bandwidthMeter;
    public final com.google.android.gms.internal.ads.o_2 analyticsCollector;
    public final boolean useLazyPreparation;
    public final RendererFactory rendererFactory;
    public final BufferConfig bufferConfig;
    public final boolean pauseAtEndOfMediaItems;
    public final SystemClock2 clock;
    public final Looper playbackLooper;
    public final ExoPlayerImpl wrappingPlayer;
    public final PlayerCommands commands;
    public final Object extra;

    public final AnalyticsListeners analytics = new AnalyticsListeners();
    public final CopyOnWriteArraySet<Object> listeners = new CopyOnWriteArraySet<>();
    public final Internal internal = new Internal();
    public final List<Holder> holders = new ArrayList<>();
    public ActivityLauncher playbackInfo;
    public ActivityLauncher state;
    public Object currentVideo;
    public int pendingOperationCount;
    public int pendingAcks;
    public boolean pendingDiscontinuity;
    public int pendingDiscontinuityReason;
    public int pendingChangeReason;
    public int maskingIndex;
    public long maskingPositionMs;

    public PlayerImpl(Renderer[] renderers, TrackSelector trackSelector, Decoder decoder, LoadControl loadControl,
            BandwidthMeter bandwidthMeter, com.google.android.gms.internal.ads.o_2 analyticsCollector, boolean useLazyPreparation,
            RendererFactory rendererFactory, BufferConfig bufferConfig, boolean pauseAtEndOfMediaItems, SystemClock2 clock,
            Looper playbackLooper, ExoPlayerImpl wrappingPlayer, PlayerCommands commands, Object extra) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.decoder = decoder;
        this.loadControl = loadControl;
        this.bandwidthMeter = bandwidthMeter;
        this.analyticsCollector = analyticsCollector;
        this.useLazyPreparation = useLazyPreparation;
        this.rendererFactory = rendererFactory;
        this.bufferConfig = bufferConfig;
        this.pauseAtEndOfMediaItems = pauseAtEndOfMediaItems;
        this.clock = clock;
        this.playbackLooper = playbackLooper;
        this.wrappingPlayer = wrappingPlayer;
        this.commands = commands;
        this.extra = extra;
    }

    public int J() {
        return 0;
    }

    public int K() {
        return 0;
    }

    public long L() {
        return 0L;
    }

    public boolean a() {
        return false;
    }

    public int b() {
        return 0;
    }

    public int c() {
        return 0;
    }

    public long d() {
        return 0L;
    }

    public PeriodSource getCurrentTimeline() {
        return null;
    }

    public MessageWaiter createMessage(Renderer renderer) {
        return null;
    }

    public void stop(boolean reset, PlaybackError error) {
    }

    public void updatePlaybackInfo(ActivityLauncher playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex) {
        this.playbackInfo = playbackInfo;
    }

    public void updateState(ActivityLauncher state, int timelineChangeReason, int playWhenReadyChangeReason,
            boolean seekProcessed, boolean positionDiscontinuity, int positionDiscontinuityReason, long discontinuityWindowStartPositionUs,
            int oldMaskingMediaItemIndex) {
        this.state = state;
    }

    public long toWindowPosition(Reply timeline, PeriodKey periodId, long positionUs) {
        return positionUs;
    }
}
