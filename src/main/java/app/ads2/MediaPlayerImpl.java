/*
 * Wraps a player engine built from one audio and one video renderer, turns URIs or caller-supplied
 * bytes into media sources, and forwards playback, seek, volume, surface, mute and
 * buffer-threshold calls to the engine's internal playback thread as handler messages. The same
 * object is registered as the engine's event listener and as the transfer listener of its data
 * sources. HTTP sources are queued under `lock` so `getContentLength` can later sum their header
 * values, and a caching source becomes `currentSource`, which decides whether the length and
 * position getters use cache figures or the running `positionMs` count. Construction prepares the
 * engine, `load` or `prepareWithData` starts loading, and `release` shuts the playback thread and
 * nulls `player`, after which the methods that check `player` return early.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.view.Surface;

import java.lang.ref.WeakReference;
import java.net.Socket;
import java.net.SocketException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;

import strings.StringDecoder;
import app.task.DataLoadTask;
import app.task.SafeLogger;
import app.task.SdkUtils;
import ads.overlay.AdTask;

public final class MediaPlayerImpl extends Telemetry implements TransferListener2, MediaControl, PlaybackControl, VideoControl, PlayerEventListener, PlayerReference, RendererListener {
  /**
   * Written from transfer callbacks by `handleLoadResult` and read by the getters; the getters use
   * cache-based answers only while it is non-null and reports `fromCache`.
   */
  public volatile CachingDataSource currentSource;
  /**
   * Running total of the length header values taken from drained HTTP requests; it only grows,
   * across every `getContentLength` call.
   */
  public long contentLength;
  /**
   * Bytes handed to `prepareWithData`; `createMediaSource` copies them out with `get`, which
   * advances the buffer's position.
   */
  public ByteBuffer pendingData;
  public boolean useBuffer;
  public final Renderer audioRenderer;
  public ExoPlayerImpl2 player;
  public PlaybackListener listener;
  /**
   * Guarded by `lock`: `handleLoadResult` appends HTTP sources and `getContentLength` removes them
   * from the front, so each source is counted once.
   */
  public final ArrayList<HttpDataSource3> pendingRequests;
  public final RemoteConfig config;
  public final String userAgent;
  public final Context context;
  public final Renderer videoRenderer;
  public final DefaultLoadControl timeouts;
  /**
   * Weak references, so a source that is no longer used can be collected; `setSocketBufferSize`
   * skips any reference that has been cleared.
   */
  public final Set<WeakReference<HttpDataSource3>> connections = new HashSet<>();
  public final Object lock = new Object();
  /**
   * Despite its name, this holds the sum of the counts reported through `onBytesTransferred` and
   * `onPositionChanged`.
   */
  public int positionMs;
  public final TrackSelector trackSelector;
  public final WeakReference<PlaybackSession> callbackRef;
  public int frameCount;
  public final int bufferLength;
  public static final int INITIAL_FLAGS = 0;
  /**
   * Holds the session only through a weak reference. A null session gives an empty user agent and
   * a zero buffer length, and it leaves the engine's default buffer bounds in place.
   */
  public MediaPlayerImpl(Context context, RemoteConfig downloadconfig, PlaybackSession playbacksession) {
      
      this.context = context;
      config = downloadconfig;
      callbackRef = new WeakReference<>(playbacksession);
      timeouts = new DefaultLoadControl(0);
      videoRenderer = new VideoRenderer(context, Capabilities.defaultCapabilities, SdkUtils.mainHandler, this);
      audioRenderer = new MediaCodecAudioRenderer(Capabilities.defaultCapabilities, null, true, SdkUtils.mainHandler, this);
      trackSelector = new DefaultTrackSelector(null);
    if (SafeLogger.isVerboseEnabled()) {
      String thisString = toString();
      SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-e28ddc3f9d6888acc9a2ad2a31ddead89f2e71bcb36164f7df9a7bf7aa976449ed80b5b7844e35f881634c490b5c38e0", "ScKit-085477e8ea1e6ba5") + thisString);
    }
    // Paired with the decrement in `finalize`, so the counter tracks how many instances exist.
    Telemetry.liveInstances.incrementAndGet();
    
      // The renderer order sets the indexes: audio is 0 and video is 1. `setMuted` relies on these
      // indexes when it loops over them.
      player = new ExoPlayerImpl2(new Renderer[]{audioRenderer, videoRenderer}, trackSelector, timeouts, null);
      // Registers this object for engine events, so `onPlayerStateChanged` and `onPlayerError`
      // reach `listener`; `release` removes it.
      player.listeners.add(this);
      frameCount = (0);
      contentLength = 0L;
      positionMs = (0);
      pendingRequests = new ArrayList<>();
      currentSource = null;

      userAgent = playbacksession != null && playbacksession.getUserAgent() != null ? playbacksession.getUserAgent() : "";

      bufferLength = playbacksession != null ? playbacksession.getBufferLength() : 0;
    if (ConfigRegistry.instance.settings.get(ConfigKeys.forcePlayerFlag))
        player.internalPlayer.forceFlag = true;

      // A session value overrides the engine's bound only when it is positive, so zero or a
      // negative value keeps the default.
      if (playbacksession != null && playbacksession.getMinBufferMs() > 0)
        player.internalPlayer.minBufferMs = playbacksession.getMinBufferMs();
      if (playbacksession != null && playbacksession.getMaxBufferMs() > 0)
        player.internalPlayer.maxBufferMs = playbacksession.getMaxBufferMs();
  }

  @Override
  public final void setMinBufferMs(int i) {
    DefaultLoadControl defaultLoadControl = timeouts;
    synchronized(defaultLoadControl) {
      // Multiplied by 1000 before it is stored, so 2500 becomes 2500000. It locks the same object
      // as the other threshold setters.
      defaultLoadControl.lowWaterMark = i * 1000L;
    }
    

  }

  @Override
  public final long getDuration() {
    ExoPlayerImpl2 player = this.player;
    long duration;
    if (player.timeline.isEmpty()) {
      // This value is Long.MIN_VALUE + 1 and marks an unknown duration while no timeline has been
      // set.
      duration = -9223372036854775807L;
    } else {
      Reply timeline = player.timeline;
      player.getCurrentWindowIndex();
      // Always reads window 0, converting its microsecond duration to milliseconds.
      duration = TimeConversions.usToMs(timeline.getWindow(0, player.window).durationUs);
    }
    return duration;
  }

  @Override
  public final long getBufferedPosition() {
  // Gives 0 while a cached source is current; otherwise it gives the running transfer count.
  return isPendingSourceReady() ? 0L : positionMs;
}

  @Override
  public final long getBufferedDuration() {
    
    if (!isPendingSourceReady()) {
    return 0L;
}
// An unseekable cached source reports 0. Otherwise the count is capped at the source length: a
// count of 5000 with a length of 3000 gives 3000.
if (!currentSource.seekable) {
    return 0L;
      }
        return Math.min(positionMs, currentSource.length);
  }

  @Override
  public final long getContentLength() {
    // Non-cached path: drains every queued HTTP request and adds its length header to the running
    // total. For example, requests whose headers are 1000 and 2500 raise a total of 0 to 3500.
    if (!isPendingSourceReady()) {
      Object object = lock;
      synchronized(object) {
        while (!pendingRequests.isEmpty()) {
          long l = contentLength;
          
          HttpDataSource3 dataSource = pendingRequests.remove(0);

          long l3 = 0L;
          Map<String, List<String>> listMap = dataSource.getResponseHeaders();
        if (listMap != null) {
            for (Map.Entry<String, List<String>> listEntry : listMap.entrySet()) {
              if (listEntry != null){
                  try {
                  if(listEntry.getKey() != null)
                    if(com.google.android.gms.internal.ads.d_2.o(StringDecoder.StringDecryptor("ScKit-f25e9a5394519dbfa2e6776668098467", "ScKit-e3755ac978c7c26c"), listEntry.getKey())){
                      if (listEntry.getValue() != null && listEntry.getValue().get(0) != null){
                        // Only the first value of the header is parsed. A value that is not a
                        // number is skipped, and that request then adds 0.
                        l3 = Long.parseLong(listEntry.getValue().get(0));
                        break;
                      }
                      }
                  }
                  
                  catch (NumberFormatException ignored) {}
              }
            }
          }
            
        contentLength = (l + l3);
        }
      }
    
      return contentLength;
    }
    // Cached path: gives -1 when the source has no URI, and otherwise a stored length if one is
    // already known.
    CachingDataSource cachingDataSource = currentSource;
    long cd = -1L;
      if(cachingDataSource.uri == null )
          return cd;
      else if(cachingDataSource.pendingLength.get() != -1L)
              return cachingDataSource.pendingLength.get();
          else {
              // Locking the source means only one length task is ever submitted for it, even when
              // several threads call this at once.
              synchronized(cachingDataSource){
                if (cachingDataSource.lengthFuture == null) {
                    Scheduler threads = ScopeHolder.executor;
                      DataLoadTask task = new DataLoadTask(cachingDataSource);
                    cachingDataSource.lengthFuture = ((Scheduler) threads).submit(task);
                }
              }
              
            // Does not block: gives -1 until the background task has finished.
            if(cachingDataSource.lengthFuture.isDone()){
              try {
                  // compareAndSet keeps whichever value was stored first if two threads finish at
                  // the same time.
                  cachingDataSource.pendingLength.compareAndSet(-1L, cachingDataSource.lengthFuture.get());
              }
              catch (ExecutionException | InterruptedException ignored) {

                  // A failed or interrupted task stays stored, so every later call comes back here
                  // and gives -1.
                  return cd;
              }
          return cachingDataSource.pendingLength.get();
          }
          return cd;
      }
  }

  @Override
  public final void setMuted(boolean z) {
    if (player == null)
      return; 
    // Sets the enable flag for both renderer indexes to the opposite of `z`; only entries that
    // actually change send the reselect message.
    for (int i = 0; i < 2; i++) {
      TrackSelector trackSelector = this.trackSelector;
      boolean flag = !z;
      if (trackSelector.rendererFlags.get(i) != flag) {
        trackSelector.rendererFlags.put(i, flag);
        SelectionInvalidationListener invalidationListener = trackSelector.invalidationListener;
        if (invalidationListener != null) {
          // Asks the playback thread to redo the track selection.
          ((PlayerInternal) invalidationListener).handler.sendEmptyMessage(10);
        }
      }
    }
  }
  

  @Override
  public final long getCurrentPosition() {
    ExoPlayerImpl2 player = this.player;
    long position;
    // While a seek is unacknowledged or no timeline exists, the position set by `seekTo` is
    // returned instead of the engine's buffered position.
    if (!player.timeline.isEmpty() && player.pendingSeekAcks <= 0) {
      player.timeline.getPeriod(player.playbackInfo.periodIndex, player.period, false);
      long periodOffset = TimeConversions.usToMs(0L);
      position = TimeConversions.usToMs(player.playbackInfo.bufferedPositionUs) + periodOffset;
    } else {
      position = player.maskingPositionMs;
    }
    return position;
  }

  @Override
  public final void load(Uri[] uris, String s) {
  // Passes an empty buffer with `useBuffer` false, so `createMediaSource` always takes the network
  // path and adds no byte wrapper.
  prepareWithData(uris, s, ByteBuffer.allocate(0), false);
}

  @Override
  public final void prepareWithData(Uri[] uris, String s, ByteBuffer byteBuffer, boolean z) {
    if (player == null)
      return; 
    pendingData = byteBuffer;
    useBuffer = z;
    // One URI is used directly as the source; two or more are joined into a ConcatenatingSource in
    // array order.
    int length = uris.length;
    MediaSource mediaSource;
    if (length == 1)
    {
      mediaSource = createMediaSource(uris[0], s);
    } else {
      MediaSource[] sources = new MediaSource[length];
      for (int i = 0; i < uris.length; i++) {
        sources[i] = createMediaSource(uris[i], s);
      }
      mediaSource = new ConcatenatingSource(sources);
    }
    ExoPlayerImpl2 exoPlayer = player;
    // Clears the old timeline and track selections before the new source is prepared.
    if (!exoPlayer.timeline.isEmpty() || exoPlayer.manifest != null) {
      exoPlayer.timeline = Timeline.EMPTY;
      exoPlayer.manifest = null;
      for (PlayerEventListener eventListener : exoPlayer.listeners) {
        eventListener.onTimelineChanged(exoPlayer.timeline, exoPlayer.manifest);
      }
    }
    if (exoPlayer.tracksSelected) {
      exoPlayer.tracksSelected = false;
      exoPlayer.trackGroups = TrackGroups.EMPTY;
      exoPlayer.trackSelections = exoPlayer.emptyTrackSelections;
      for (PlayerEventListener eventListener : exoPlayer.listeners) {
        eventListener.onTracksChanged(exoPlayer.trackGroups, exoPlayer.trackSelections);
      }
    }
    // Counts the prepare request before the message is sent to the playback thread.
    exoPlayer.pendingPrepareAcks++;
    exoPlayer.internalPlayer.handler.obtainMessage(0, 1, 0, mediaSource).sendToTarget();
  
    // Paired with the decrement in `release`.
    Telemetry.activeLoads.incrementAndGet();
  }

  @Override
  public final void release() {
    if (player == null) {
      return;
    }

    player.listeners.remove(this);
    ExoPlayerImpl2 exoPlayer = player;
    // Sends message 6 and waits on the internal player's monitor until its `released` flag is set.
    // An interrupt is recorded again on the thread and the wait continues, so this call does not
    // return early.
    synchronized(exoPlayer.internalPlayer) {
      if (!exoPlayer.internalPlayer.released) {
        exoPlayer.internalPlayer.handler.sendEmptyMessage(6);
        while (!exoPlayer.internalPlayer.released) {
          try {
            exoPlayer.internalPlayer.wait();
          } catch (InterruptedException ignored) {
            
            Thread.currentThread().interrupt();
          } 
        } 
        exoPlayer.internalPlayer.playbackThread.quit();
      } 
    } 
      // Drops any engine callbacks still queued for the main thread, so none arrive after `player`
      // is nulled.
      exoPlayer.mainHandler.removeCallbacksAndMessages(null);
    
      // After this, `isPlayerAttached` returns false and the null-checked methods do nothing.
      player = null;
    Telemetry.activeLoads.decrementAndGet();
  }

  @Override
  public final void setVideoSurface(Surface surface, boolean z) {
    if (player == null)
      return; 
    // Message type 1 carries the surface to the video renderer; with `z` true the call waits until
    // the message has been handled.
    RendererMessage renderer = new RendererMessage(videoRenderer, 1, surface);
    if (z) {
      player.sendMessagesBlocking(renderer);
    } else {
      player.sendMessages(renderer);
    } 
  }

  @Override
  public final void setVolume(float f, boolean z) {
    if (player == null)
      return; 
    // Message type 2 carries the volume to the audio renderer, with the same blocking choice as
    // `setVideoSurface`.
    RendererMessage renderer = new RendererMessage(audioRenderer, 2, f);
    if (z) {
      player.sendMessagesBlocking(renderer);
    } else {
      player.sendMessages(renderer);
    } 
  }

  @Override
  public final void stop() {
    player.internalPlayer.handler.sendEmptyMessage(5);
  }

  @Override
  public final void seekTo(long seekMs) {
    ExoPlayerImpl2 player = this.player;
    player.getCurrentWindowIndex();
    // Throws when a timeline exists but has no windows to seek into.
    if (!player.timeline.isEmpty() && player.timeline.getWindowCount() <= 0) {
      throw new IllegalSeekException(player.timeline);
    }
    // While this count is above zero, both position getters return `maskingPositionMs`.
    player.pendingSeekAcks++;
    if (!player.timeline.isEmpty()) {
      player.timeline.getWindow(0, player.window);
      TimeConversions.msToUs(seekMs);
      long windowOffset = player.timeline.getPeriod(0, player.period, false).positionInWindowUs;
    }
    player.maskingPositionMs = seekMs;
    PlayerInternal internalPlayer = player.internalPlayer;
    Reply timeline = player.timeline;
    long seekUs = TimeConversions.msToUs(seekMs);
    // The seek target is converted to microseconds and sent with the timeline as it stands now.
    internalPlayer.handler.obtainMessage(3, new SeekTarget(timeline, seekUs)).sendToTarget();
    // Listeners are told at once, before the playback thread has handled the seek; this object's
    // own `onSeekProcessed` does nothing.
    for (PlayerEventListener eventListener : player.listeners) {
      eventListener.onSeekProcessed();
    }
  }

  @Override
  public final void setMaxBufferMs(int i) {
    DefaultLoadControl defaultLoadControl = timeouts;
    synchronized(defaultLoadControl) {
      defaultLoadControl.highWaterMark = i * 1000L;
    } 
  }

  @Override
  public final void setThresholdMs(int i) {
    timeouts.setThresholdMs(i);
  }

  @Override
  public final void setSocketBufferSize(int i) {
    // Stores the new size on each live source and applies it to that source's open sockets. A
    // failing socket is logged, and the loop continues with the rest.
    for (WeakReference<HttpDataSource3> weakReference : connections) {
      HttpDataSource3 cachingNetworkSource = weakReference.get();
      if (cachingNetworkSource != null) {
        cachingNetworkSource.bufferSize = i;
        for (Socket socket : cachingNetworkSource.sockets) {
          if (!socket.isClosed()) {
            try {
              socket.setReceiveBufferSize(cachingNetworkSource.bufferSize);
            } catch (SocketException socketException) {
              SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-82221ff5449a8e75741c8716eeb9e6cabf52ad02fc95beb38a0cd7f6128bb9082cae9defb91b9ff80127692cda9516a8", "ScKit-6cd6f9eff95e193f"), socketException);
            } 
          }
        } 
      } 
    } 
  }

  public final void handleLoadResult(DataSource dataSource, DataSpec dataSpec) {
    // HTTP sources are only queued for `getContentLength`; the early return leaves the
    // synchronized block and releases the lock.
    if (dataSource instanceof HttpDataSource3) {
      Object object = lock;
      synchronized(object) {
        pendingRequests.add((HttpDataSource3)dataSource);
        return;
      } 
    } 
    if (dataSource instanceof CachingDataSource) {
      // The latest caching source replaces the previous one, which switches the getters to cache
      // answers when it reports `fromCache`.
      currentSource = (CachingDataSource)dataSource;
      PlaybackSession session = callbackRef.get();
      // Posts a report of the source's seekability and length to the main thread, only when the
      // setting is on, the session is still alive and the source came from cache.
      if (ConfigRegistry.instance.settings.get(ConfigKeys.reportSourceInfo)) {
        if (session != null && currentSource.fromCache) {
          HashMap<String, String> hashMap = new HashMap<>();
          hashMap.put(StringDecoder.StringDecryptor("ScKit-e4b030b6fff2c8e00e2026ddd21b2e03", "ScKit-6cd6f9eff95e193f"), String.valueOf(currentSource.seekable));
          hashMap.put(StringDecoder.StringDecryptor("ScKit-bfdc09bd9af1f84b719431e19083f5b4061fc1026f04062c0cc96d2dd2434d06", "ScKit-6cd6f9eff95e193f"), String.valueOf(currentSource.length));
          SdkUtils.mainHandler.post(new AdTask(session, hashMap));
        } 
      }
    } 
  }

  public final MediaSource createMediaSource(Uri uri, String s) {
    DataSourceFactory dataSourceFactory;
    // The in-memory path is taken only when `useBuffer` is set and the buffer holds bytes; nothing
    // is fetched from the network then.
    if (useBuffer && pendingData.limit() > 0) {
      byte[] arrayOfByte = new byte[pendingData.limit()];
      pendingData.get(arrayOfByte);
      dataSourceFactory = new ByteArraySourceFactory(arrayOfByte, 1);
    } else {
      // True when both settings are enabled; otherwise the opposite of `config.wrapSource`.
      boolean z = (ConfigRegistry.instance.settings.get(ConfigKeys.sourceFlagOverride) && ConfigRegistry.instance.settings.get(ConfigKeys.reportSourceInfo)) ? true : (config.wrapSource ^ true);
      // The last constructor argument is 0 when `sourceMode` is positive and 1 otherwise.
      if (config.sourceMode > 0) {
          dataSourceFactory = new NetworkDataSource(this, s, z, 0);
      } else {
          dataSourceFactory = new NetworkDataSource(this, s, z, 1);
      } 
      if (config.wrapSource)
          dataSourceFactory = new Dispatcher(this, dataSourceFactory);
      if (pendingData != null)
      {
          // Non-empty preloaded bytes are wrapped around the network factory, together with the
          // `Dispatcher` wrapper when that was applied.
          if (pendingData.limit() > 0) {
              byte[] arrayOfByte = new byte[pendingData.limit()];
              pendingData.get(arrayOfByte);
      
              dataSourceFactory = new TaskDispatcher2(dataSourceFactory, arrayOfByte);
          }
      }
    }
    // The clock source is chosen by the alternate-extractor setting. Retry count and check
    // interval come from `config`, and this object receives the load events.
    return new ExtractorMediaSource(uri, dataSourceFactory,
            ConfigRegistry.instance.settings.get(ConfigKeys.useAlternateExtractors) ? FastClockSource.INSTANCE : SystemClockSource.INSTANCE,
            config.minRetryCount, SdkUtils.mainHandler, this, config.loadCheckInterval);
  }


  public final boolean isPendingSourceReady() {
    // True only for a current source that came from cache.
    return (currentSource != null && currentSource.fromCache);
  }

  @Override
  public final void finalize() {
    // Undoes the constructor's increment when the instance is collected.
    Telemetry.liveInstances.decrementAndGet();
    if (SafeLogger.isVerboseEnabled()) {
      String str = toString();
      SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-696b05594f24c360ef0bc72e210d8d905fcf8a3869c27741a04e89b1684d71873955d21b7796fac52eb6e04f0ad9f204", "ScKit-34857cf3447ed754") + str);
    } 
  }

  @Override
  public final void onPlayerError(PlaybackError e) {
    if (listener != null)
      listener.logError(StringDecoder.StringDecryptor("ScKit-dd5a9525c584e2e27f345225140c8c38", "ScKit-34857cf3447ed754"), e); 
  }

  @Override
  public final void onTimelineChanged(Reply timeline, Object obj) {}

  // Audio renderer events: the player does not act on them.
  @Override
  public final void onAudioSinkError(Exception error) {}

  @Override
  public final void setTimestamp(long timestamp) {}

  @Override
  public final void onProgress(int what, long startTime, long timeout) {}

  @Override
  public final void onTracksChanged(TrackGroups trackGroups, TrackSelectionArray trackSelectionArray) {}

  @Override
  public final void onLoadingChanged(boolean z) {}

  /**
   * Passes on only the playback state; `playWhenReady` is dropped.
   */
  @Override
  public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
    if (listener != null) {
        listener.onStateChanged(playbackState);
      }
  }

  @Override
  public final void onSeekProcessed() {}

  @Override
  public final void onLoadCompleted(Object result, DataSpec dataSpec) {
      // Load completion is handled the same way as a transfer start.
      handleLoadResult((DataSource)result, dataSpec);
  }

  @Override
  public final void onPositionChanged(Object result, int positionMs2) {
      // Adds the reported amount to the same running count that `advancePosition` updates.
      int i1 = this.positionMs + positionMs2;
      this.positionMs = i1;
  }

  @Override
  public final void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {}

    @Override
    public final boolean isPlayerAttached() {
    // Stays true from construction until `release` runs.
    return player != null;
      }

    @Override
    public final void setListener(PlaybackListener listener) {
    this.listener = listener;
  }

  @Override
  public final int getPlaybackState() {
  return player.playbackState;
}

    @Override
    public final void setBufferForPlaybackMs(int i) {
    DefaultLoadControl defaultLoadControl = timeouts;
    synchronized(defaultLoadControl) {
      // Stored as 1000 times the argument, like the other threshold setters.
      defaultLoadControl.startThreshold = i * 1000L;
    } 
  }

    @Override
    public final long getContentPosition() {
      ExoPlayerImpl2 player = this.player;
      long position;
      // Same masking rule as `getCurrentPosition`, but this reads the playback position rather
      // than the buffered one.
      if (!player.timeline.isEmpty() && player.pendingSeekAcks <= 0) {
        player.timeline.getPeriod(player.playbackInfo.periodIndex, player.period, false);
        long periodOffset = TimeConversions.usToMs(0L);
        position = TimeConversions.usToMs(player.playbackInfo.positionUs) + periodOffset;
      } else {
        position = player.maskingPositionMs;
      }
      return position;
    }

    @Override
    public final int getFrameCount() {
    return frameCount;
      }

    @Override
    public final void onTransferStart(Object source, Object dataSpec) {
        handleLoadResult((DataSource) source, (DataSpec) dataSpec);
    }

    @Override
    public final void onBytesTransferred(Object source, int bytes) {
        // Every reported byte count is added to `positionMs`.
        advancePosition(bytes);
    }

    public final void advancePosition(int i) {
    this.positionMs += i;
  }

    @Override
    public final void setPlayWhenReady(boolean isLoading) {
      ExoPlayerImpl2 player = this.player;
      // Only a change of value sends message 1, with 1 or 0 as its argument, and notifies
      // listeners. This object is one of them, so `listener.onStateChanged` fires too.
      if (player.isLoading != isLoading) {
          player.isLoading = isLoading;
          player.internalPlayer.handler.obtainMessage(1, isLoading ? 1 : 0, 0).sendToTarget();
          for (PlayerEventListener listener : player.listeners) {
              listener.onPlayerStateChanged(isLoading, player.playbackState);
          }
      }
    }

    @Override
    public final long getPosition() {
    // Returns the running count built by `advancePosition` and `onPositionChanged`.
    return positionMs;
  }

}
