package app.ads2;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;

/**
 * The side of a player that runs on its own playback thread. The application thread posts
 * messages to handler: 0 prepare a MediaSource, 1 set play-when-ready (arg1), 3 seek to a
 * SeekTarget, 5 stop, 6 release, 10 select tracks again, 11 deliver RendererMessage[] batches.
 * Results go back to the player on eventHandler's thread. release and sendMessagesBlocking wait on
 * this object, so released and processedCount change only under its lock, with notifyAll.
 * Preparing publishes the source's timeline and selects tracks; media periods are not loaded here,
 * so the player reports ready once the source is prepared.
 */
public final class PlayerInternal implements Handler.Callback, SelectionInvalidationListener {
    public final Renderer[] renderers;
    public final TrackSelector trackSelector;
    public final LoadControl loadControl;
    public final Handler eventHandler;
    public final PeriodPosition periodPosition;
    public final ExoPlayerImpl2 player;
    public final HandlerThread playbackThread;
    public final Handler handler;

    public boolean playWhenReady;
    public boolean released;
    public int messageCount;
    public int processedCount;
    /** Set when the config forces this player's own buffering rules. */
    public boolean forceFlag;
    public int minBufferMs;
    public int maxBufferMs;
    public MediaSource mediaSource;
    public long positionUs;

    public PlayerInternal(Renderer[] renderers, TrackSelector trackSelector, LoadControl loadControl, boolean playWhenReady,
            Handler eventHandler, PeriodPosition periodPosition, ExoPlayerImpl2 player) {
        this.renderers = renderers;
        this.trackSelector = trackSelector;
        this.loadControl = loadControl;
        this.playWhenReady = playWhenReady;
        this.eventHandler = eventHandler;
        this.periodPosition = periodPosition;
        this.player = player;
        trackSelector.init(this);
        playbackThread = new HandlerThread("PlayerInternal:Handler", Process.THREAD_PRIORITY_AUDIO);
        playbackThread.start();
        handler = new Handler(playbackThread.getLooper(), this);
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        handler.sendEmptyMessage(10);
    }

    @Override
    public boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                prepare((MediaSource) msg.obj);
                return true;
            case 1:
                playWhenReady = msg.arg1 != 0;
                setState(player.playbackState);
                return true;
            case 3:
                seek((SeekTarget) msg.obj);
                return true;
            case 5:
                stopInternal();
                return true;
            case 6:
                stopInternal();
                loadControl.onReleased();
                synchronized (this) {
                    released = true;
                    notifyAll();
                }
                return true;
            case 10:
                reselectTracks();
                return true;
            case 11:
                deliver((RendererMessage[]) msg.obj);
                return true;
            default:
                return false;
        }
    }

    private void prepare(MediaSource source) {
        stopInternal();
        loadControl.onStarted();
        mediaSource = source;
        setState(2);
        source.prepareSource((preparedSource, timeline) -> eventHandler.post(() -> {
            if (player.timeline != timeline) {
                player.timeline = timeline;
                for (PlayerEventListener listener : player.listeners) {
                    listener.onTimelineChanged(timeline, player.manifest);
                }
            }
            if (player.pendingPrepareAcks > 0) {
                player.pendingPrepareAcks--;
            }
        }));
        reselectTracks();
        setState(3);
    }

    private void seek(SeekTarget target) {
        positionUs = target.positionUs;
        eventHandler.post(() -> {
            if (player.pendingSeekAcks > 0) {
                player.pendingSeekAcks--;
            }
        });
    }

    private void stopInternal() {
        if (mediaSource != null) {
            mediaSource.releaseSource();
            mediaSource = null;
        }
        loadControl.onStopped();
        positionUs = 0L;
        setState(1);
    }

    private void reselectTracks() {
        TrackGroups groups = player.trackGroups;
        TrackSelectionArray selections = trackSelector.selectTracks(renderers, groups);
        eventHandler.post(() -> {
            player.trackSelections = selections;
            player.tracksSelected = true;
            for (PlayerEventListener listener : player.listeners) {
                listener.onTracksChanged(groups, selections);
            }
        });
    }

    private void deliver(RendererMessage[] messages) {
        try {
            for (RendererMessage message : messages) {
                message.deliver();
            }
        } finally {
            synchronized (this) {
                processedCount++;
                notifyAll();
            }
        }
    }

    private void setState(int state) {
        boolean ready = playWhenReady;
        eventHandler.post(() -> {
            if (player.playbackState != state || player.playWhenReady != ready) {
                player.playbackState = state;
                player.playWhenReady = ready;
                for (PlayerEventListener listener : player.listeners) {
                    listener.onPlayerStateChanged(ready, state);
                }
            }
        });
    }
}
