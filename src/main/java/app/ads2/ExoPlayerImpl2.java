/*
 * Gives a player front end that passes renderers, track selector and load control to a
 * PlayerInternal and talks to it through that object's handler. The constructor sets the starting
 * state: playback state 1, not playing, an empty timeline, default parameters and an empty
 * selector result. It picks the calling thread's Looper, or the main Looper, for event delivery,
 * and builds PlayerInternal last. Messages reach the playback thread under message code 11, either
 * queued without waiting or queued and then waited on. After release, both send paths only log and
 * queue nothing.
 */
package app.ads2;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Objects;
import java.util.concurrent.CopyOnWriteArraySet;

import media.ByteSampler;
import stringguard.runtime.core.support.internal.strings.StringDecoder;

public final class ExoPlayerImpl2 {
    public final PlayerInternal internalPlayer;
    /**
     * A copy-on-write set lets listeners be added or removed while event dispatch is iterating
     * over them.
     */
    public final CopyOnWriteArraySet<PlayerEventListener> listeners;
    public final ByteSampler periodQueue;
    public final Renderer[] renderers;

    public final Handler eventHandler;
    public final TrackSelectorResult trackSelectorResult;
    public final TrackSelector trackSelector;
    public final Window window;

    public int playbackState;
    public boolean isLoading;
    public boolean playWhenReady;
    /**
     * While this is above zero, getCurrentWindowIndex skips the timeline lookup.
     */
    public int pendingOperationCount;

    public ExoPlayerImpl2(Renderer[] renderers, TrackSelector trackSelector, LoadControl loadControl, byte[] age) {
        String version = DeviceInfo.version;
        // The capacity is the version's length plus 26 for the two fixed pieces. String.valueOf
        // makes a null version count as the four characters "null".
        StringBuilder sb = new StringBuilder(String.valueOf(version).length() + 26);
        sb.append(StringDecoder.StringDecryptor("ScKit-47d194d563b4e7ded181d96f6e1c55c8a77222ba8a50efdb4f92050ab124b81e", "ScKit-27bc91cd7e7a8243"));
        sb.append(version);
        sb.append(StringDecoder.StringDecryptor("ScKit-e803dc7be86e0afe89b3f91921450158", "ScKit-27bc91cd7e7a8243"));
        Log.i(StringDecoder.StringDecryptor("ScKit-3532c4e6dcb8f5a144f6bbe7f75536e2", "ScKit-27bc91cd7e7a8243"), sb.toString());
        this.renderers = renderers;
        Objects.requireNonNull(trackSelector);
        this.trackSelector = trackSelector;
        playWhenReady = false;
        playbackState = 1;
        listeners = new CopyOnWriteArraySet<>();
        trackSelectorResult = new TrackSelectorResult(new TrackSelection[2]);
        timeline = Timeline.EMPTY;
        periodQueue = new ByteSampler(1);
        window = new Window();
        playbackParameters = PlaybackParameters.DEFAULT;
        currentTrackSelectorResult = trackSelectorResult;

        playbackInfo = PlaybackInfo.DEFAULT;
        // myLooper() is null on a thread without a Looper, such as a plain worker thread. The main
        // Looper is used then so events still have a thread to run on.
        if (Looper.myLooper() != null) {
            Looper looper = Looper.myLooper();
            eventHandler = new PlayerEventHandler(this, looper);
        } else {
            Looper looper2 = Looper.getMainLooper();
            eventHandler = new PlayerEventHandler(this, looper2);
        }
        
        periodPosition = new PeriodPosition(0, 0L);
        // Both fields point at the same handler.
        mainHandler = eventHandler;
        // This must come after eventHandler and periodPosition are assigned, because
        // PlayerInternal receives both.
        internalPlayer = new PlayerInternal(renderers, trackSelector, loadControl, playWhenReady, eventHandler, periodPosition, this);
    }

    public boolean shuffleModeEnabled;
    public Object manifest;
    public PlaybackParameters playbackParameters;
    public TrackSelectorResult currentTrackSelectorResult;
    public PlaybackInfo playbackInfo;
    public Reply timeline;
    public int currentWindowIndex;

    public long contentPositionUs;

    public PeriodPosition periodPosition;

    /** The handler of the thread that created the player, where its events are delivered. */
    public Handler mainHandler;
    public final SettingsObserver period = new SettingsObserver();
    /** Seeks and prepares asked for and not yet acknowledged by the playback thread. */
    public int pendingSeekAcks;
    public int pendingPrepareAcks;
    /** The position reported while a seek is pending or the timeline is empty. */
    public long maskingPositionMs;
    public boolean tracksSelected;
    public TrackGroups trackGroups = TrackGroups.EMPTY;
    public final TrackSelectionArray emptyTrackSelections = new TrackSelectionArray(new TrackSelections[2]);
    public TrackSelectionArray trackSelections = emptyTrackSelections;

    public final void sendMessages(RendererMessage... messages) {
        PlayerInternal internalPlayer = this.internalPlayer;
        if (!internalPlayer.released) {
            // Counting each queued message keeps the indexes handed out in sendMessagesBlocking
            // equal to the number of messages queued before them.
            internalPlayer.messageCount++;
            internalPlayer.handler.obtainMessage(11, messages).sendToTarget();
        } else {
            Log.w(StringDecoder.StringDecryptor("ScKit-1ea6d57713187bec7509618141e1e030c4086fa8bc0edb77b7bdaa0e4cecad34", "ScKit-27bc91cd7e7a8243"), StringDecoder.StringDecryptor("ScKit-d2f2f866ec7bd654f7208e0749ac9598accc3eff5759ceb1a98af907c339f2ab0e97f5e57e63b8b277fdd2454b0f7b10", "ScKit-27bc91cd7e7a8243"));
        }
    }

    public final void sendMessagesBlocking(RendererMessage... messages) {
        PlayerInternal internalPlayer = this.internalPlayer;
        synchronized (internalPlayer) {
            if (internalPlayer.released) {
                Log.w(StringDecoder.StringDecryptor("ScKit-1ea6d57713187bec7509618141e1e030c4086fa8bc0edb77b7bdaa0e4cecad34", "ScKit-27bc91cd7e7a8243"), StringDecoder.StringDecryptor("ScKit-d2f2f866ec7bd654f7208e0749ac9598accc3eff5759ceb1a98af907c339f2ab0e97f5e57e63b8b277fdd2454b0f7b10", "ScKit-27bc91cd7e7a8243"));
            } else {
                // This message's index is the count before the increment. If three messages were
                // already queued, this one is index 3, and the wait ends once processedCount
                // reaches 4.
                int messageIndex = internalPlayer.messageCount;
                internalPlayer.messageCount = messageIndex + 1;
                internalPlayer.handler.obtainMessage(11, messages).sendToTarget();
                while (internalPlayer.processedCount <= messageIndex) {
                    try {
                        // wait() releases the monitor, so the playback thread can take it, update
                        // processedCount and notify.
                        internalPlayer.wait();
                    } catch (InterruptedException e) {
                        // The interrupt flag is set again and the loop keeps waiting, so an
                        // interrupt never returns before the message is processed.
                        Thread.currentThread().interrupt();
                    }
                }
            }
        }
    }

    public final int getCurrentWindowIndex() {
        // The period lookup runs only with a non-empty timeline and no pending operations.
        if (!timeline.isEmpty() && pendingOperationCount <= 0) {
            int periodIndex = periodPosition.periodIndex;
            timeline.getPeriodPosition(periodIndex, window, false);
        }
        return 0;
    }
}
