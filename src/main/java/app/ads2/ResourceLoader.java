/*
 * Loads media for a host through a player picked from the remote config, and registers itself with
 * the host as a JS interface under a tag built from the url's MD5 hex. loadUris blocks its caller,
 * polling the player under this object's monitor until playback reaches the duration or enough
 * buffering has happened, or until a timeout, a cancel or an unprepared player raises a failure.
 * loadAsync sets up the same sources and hands the polling off to a task posted on the main
 * handler. cancel sets finished and wakes the poll, and release detaches and frees the player.
 * Failures reach reportFailure with a step label and the text built by formatError.
 */
package app.ads2;

import app.task.SdkUtils;
import app.core.AppContainer;

import app.ads.bridge.AppContext;

import app.kit.Clock;

import android.content.Context;
import android.net.Uri;

import java.io.IOException;

import strings.StringDecoder;

/**
 * The player reports its events back here through MediaEventListener, because the constructor
 * registers this object with setListener.
 */
public final class ResourceLoader extends AbstractMediaLoader implements MediaEventListener {
    /**
     * The url of the latest load, later read by cancel to decide whether a failure report is due.
     */
    public String source;
    public ResourceCallback callback;
    /**
     * startTime and lastPosition are set only by loadAsync, as the start time and a -1 "no
     * position yet" marker for the posted task to work from.
     */
    public long startTime;
    public long lastPosition;
    /**
     * Set by cancel under the monitor; the polling loop in loadUris reads it and turns it into a
     * failure.
     */
    public boolean finished;
    public boolean ready;
    public Telemetry player;
    
    public ResourceLoader(HasParamsHolder host, RemoteConfig config) {
        super(host);
        final Context context = host.getContext();
        // useExoPlayer chooses between the two Telemetry implementations, and both get the same
        // context, config and host.
        this.player = (config.useExoPlayer ? new ExoMediaPlayer(context, config, this.hostRef.get()) : new MediaPlayerImpl(context, config, this.hostRef.get()));
        this.player.setListener(this);
    }

    @Override
    public boolean load(final String url) {
        // A single url is passed as both the source id and the only entry in the uri list.
        return this.loadUris(url, new String[] { url });
    }

    @Override
    public boolean loadUris(final String url, final String[] uris) {
        this.source = url;
        final String tag = withTag(url);
        // step labels the stage for the failure report and is reassigned before each throw, so the
        // catch reports which check failed. Errors from parsing, setSources or registration keep
        // this first label.
        String step = StringDecoder.decode("ScKit-378450c1cf5672e299d6dc0df82972bb", "ScKit-09b5873283927446");
        try {
            
            final Uri[] list = new Uri[uris.length];
            int i = 0;
            while (i < uris.length) {
                list[i] = Uri.parse(uris[i]);
                ++i;
            }
            // All uris are parsed before any reach the player, so one that fails to parse throws
            // before setSources is called.
            this.player.setSources(list, this.sourceType);
            
            final HasParamsHolder host = this.hostRef.get();
            if (host != null) {
                host.registerJsInterface(tag, this);
            }
            
            final Clock clock = AppContainer.INSTANCE.clock;
            final long currentTime = clock.now();
            // Config values are read once, so changes made during a load are not seen.
            // pollIntervalMs is the wait between polls, and the load timeout is converted from
            // seconds to ms, e.g. 30 becomes 30000.
            final long timeout = ConfigRegistry.INSTANCE.store.get(ConfigKeys.pollIntervalMs);
            final long finalTimeout = ConfigRegistry.INSTANCE.store.get(ConfigKeys.loadTimeoutSec) * 1000L;
            final long bufferCount = ConfigRegistry.INSTANCE.store.get(ConfigKeys.bufferCountThreshold);
            final boolean enabled = ConfigRegistry.INSTANCE.store.get(ConfigKeys.detailedStatsEnabled);
            // Starting at -1 makes the first poll with a positive duration always count as a
            // change, since positions are never -1 then.
            long currentPosition = -1L;
            // Poll the player until it is done, ready, cancelled or timed out
            while (true) {
                // The loop holds the monitor for each check, and wait() releases it so cancel can
                // get in and set finished.
                synchronized (this) {
                    final long currentTime2 = clock.now();
                    // Elapsed time is checked only at the top of each pass, so failure can come up
                    // to one poll interval late: with a 500 ms poll and a 30000 ms limit it fires
                    // on the first check after 30000 ms have passed.
                    if (currentTime2 - currentTime > finalTimeout) {
                        step = StringDecoder.decode("ScKit-1d574d316acf32c2a777ccb3167db8bf", "ScKit-e3e256ee026e993d");
                        throw new IOException(StringDecoder.decode("ScKit-ca7bcefae7897427cefb7821d8cb4b37d343e87ebfc62d6e1f2b58486652b533", "ScKit-e3e256ee026e993d") + finalTimeout + StringDecoder.decode("ScKit-6fbccd5a49b95462fee07f781586c032", "ScKit-e3e256ee026e993d"));
                    }
                    if (this.finished) {
                        step = StringDecoder.decode("ScKit-fb3727abc9cc57cad79c3586fa870d42", "ScKit-e3e256ee026e993d");
                        throw new IOException(StringDecoder.decode("ScKit-7de73d62a10d489aef6390df2cdd780cd4a4d863dd9df65b469b1e78649e52efa5c33702fe690e8b1d3416b05e597b74", "ScKit-e3e256ee026e993d"));
                    }
                    if (this.ready) {
                        return true;
                    }
                    // An unprepared player fails at once rather than being polled again.
                    if (!this.player.isPrepared()) {
                        step = StringDecoder.decode("ScKit-7780b4bd8cb6b7ef315c18cc16c5e2b1baa28a800f382bfcaa6316444d2a14db", "ScKit-e3e256ee026e993d");
                        throw new IOException(StringDecoder.decode("ScKit-3160039aee7d7096bb627c6649b61030416efce6954bff330a890c9c3727fca53186c0ea812bb0a33bef4117c61976a3", "ScKit-e3e256ee026e993d"));
                    }
                    // The local named position holds the duration. While it is 0 or less, no
                    // progress, completion or buffering check runs and the loop just waits.
                    final long position = this.player.getDuration();
                    if (position > 0L) {
                        final long position2 = this.player.getPosition();
                        // Progress is reported only when the position has moved since the last
                        // report, not on every poll.
                        if (position2 != currentPosition) {
                            // This local shadows the ready field and means playback has moved past
                            // 0.
                            final boolean ready = position2 > 0L;
                            // With detailed stats off, -1 is sent for buffered time and video size
                            // and the player is not queried.
                            final long bufferedDuration = enabled ? this.player.getBufferedDuration() : -1L;
                            final long width = enabled ? this.player.getVideoWidth() : -1L;
                            final long height = enabled ? this.player.getVideoHeight() : -1L;
                            final long currentTimeout = Telemetry.getCurrentTimeout();
                            final long maxTimeout = Telemetry.getMaxTimeout();
                            this.reportProgress(url, tag, position2, position, ready, bufferedDuration, width, height, currentTimeout, maxTimeout);
                            currentPosition = position2;
                        }
                        // Reaching the duration counts as done: with duration 15000 and position
                        // 15000, completion is reported and the load succeeds.
                        if (position2 >= position) {
                            this.reportComplete(url, tag, position);
                            return true;
                        }
                        // Success can also come early, without a completion report, once the
                        // buffer count meets the threshold and playback has started.
                        if (this.player.getBufferCount() >= bufferCount && position2 > 0L) {
                            return true;
                        }
                    }
                    try {
                        // Returns after the poll interval, or sooner when cancel calls notify.
                        this.wait(timeout);
                    } catch (InterruptedException ex) {
                        step = StringDecoder.decode("ScKit-9f9c4b1abc371f40e4fa13c9e5f9f053", "ScKit-e3e256ee026e993d");
                        throw new IOException(StringDecoder.decode("ScKit-57487aed59329448dbcd02c4b5496d122104fc942febe8b465404e4a7dba7364", "ScKit-e3e256ee026e993d"));
                    }
                }
            }
        }
        catch (Exception ex) {
            // This catch takes the loop's own IOExceptions and any setup error. It logs, releases
            // the player and reports failure, and only then does loadUris return false.
            Logger2.SafeLogger.logWarn(StringDecoder.decode("ScKit-2304c0a068a98829f6e7dbe608f129874b4bf5ddbb5ba587139aa23fcefc0a69", "ScKit-e3e256ee026e993d") + url + StringDecoder.decode("ScKit-7ef00029547f22ff0fa3b6136efe56a6", "ScKit-c0998deffea47c5a") + ex.getMessage());
            AppContainer.INSTANCE.errorReporter.logWarning(ex, StringDecoder.decode("ScKit-8ff78f889037c0b378008012a4803cfc26dfa7366e2e0cfcc8fa433d435b0e3a07cca51775da74f9a165586bc8068cce", "ScKit-c0998deffea47c5a"));
            this.release();
            this.reportFailure(url, tag, step, formatError(step, ex));
            return false;
        }
    }
    
    @Override
    public boolean loadAsync(final String url, final String[] uris, final ResourceCallback callback) {
        // The callback is stored here and nowhere else, so only loads started through loadAsync
        // keep one.
        this.source = url;
        this.callback = callback;
        final String tag = withTag(url);
        try {
            
            final Uri[] list = new Uri[uris.length];
            int i = 0;
            while (i < uris.length) {
                list[i] = Uri.parse(uris[i]);
                ++i;
            }
            this.player.setSources(list, this.sourceType);
            
            final HasParamsHolder host = this.hostRef.get();
            if (host != null) {
                host.registerJsInterface(tag, this);
            }
            
            // These fields carry the timing and position state across posted tasks, which loadUris
            // keeps in locals instead.
            this.startTime = AppContainer.INSTANCE.clock.now();
            this.lastPosition = -1L;
            // With zero delay the runnable still goes onto the main handler's queue, so this
            // method returns before any polling happens.
            SdkUtils.mainHandler.postDelayed(new ListenerCallbacks.DelayedRunnable(this), 0L);
            return true;
        }
        catch (Exception ex) {
            Logger2.SafeLogger.logWarn(StringDecoder.decode("ScKit-b07ba25029fd26bd6dca3bacad96ff85aecf07c003063e0f97511f8ee0738a86", "ScKit-c0998deffea47c5a") + url + StringDecoder.decode("ScKit-7ef00029547f22ff0fa3b6136efe56a6", "ScKit-c0998deffea47c5a") + ex.getMessage());
            AppContainer.INSTANCE.errorReporter.logWarning(ex, StringDecoder.decode("ScKit-8ff78f889037c0b378008012a4803cfc26dfa7366e2e0cfcc8fa433d435b0e3a07cca51775da74f9a165586bc8068cce", "ScKit-c0998deffea47c5a"));
            this.release();
            // Setup is the only part that can fail here, so a single fixed step label is used.
            final String step = StringDecoder.decode("ScKit-ff4e43055428bc3af1a3b2e8fa9c31c9", "ScKit-c0998deffea47c5a");
            this.reportFailure(url, tag, step, formatError(step, ex));
            return false;
        }
    }
    
    @Override
    public void setTrack(final int track) { this.player.selectTrack(track); }
    
    @Override
    public void setMute(final int mute) { this.player.setMute(mute); }
    
    @Override
    public void setSpeed(final int speed) { this.player.setSpeedValue(speed); }
    
    @Override
    public void setVolume(final int volume) { this.player.setVolume(volume); }
    
    @Override
    public void cancel() {
        // Setting the flag and calling notify under the monitor lets a waiting loadUris see
        // finished once it wakes; notify wakes a single waiter.
        synchronized (this) {
            this.finished = true;
            this.notify();
            this.release();
        }
        // A null source means no load was ever started, so no failure is reported.
        final String url = this.source;
        if (url != null) {
            final String withTag = withTag(url);
            this.reportFailure(this.source, withTag, StringDecoder.decode("ScKit-920259baf8592e140fa3a15ffb406980", "ScKit-c0998deffea47c5a"), StringDecoder.decode("ScKit-0c820519e28a0b6a2973382035559d3425e7489f993f14b164555c76c67ea1d1", "ScKit-c0998deffea47c5a"));
        }
    }
    
    @Override
    public void release() {
        // The listener is cleared before the player is freed, so no further player callbacks reach
        // this loader.
        if (this.player != null) {
            this.player.setListener(null);
            this.player.releasePlayer();
        }
    }
    
    /**
     * Builds the JS interface name from a decoded prefix plus the url's MD5 hex, and the same url
     * always gives the same tag.
     */
    public static String withTag(final String url) {
        final String md5Hex = String.valueOf(AdSizeUtil.md5Hex(url));
        final String prefix = StringDecoder.decode("ScKit-6766128e9c467d5ab8872b70832cd6bb", "ScKit-09b5873283927446");
        String s;
        // An empty hash string falls back to a copy of the bare prefix.
        if (md5Hex.length() != 0) {
            s = prefix.concat(md5Hex);
        }
        else {
            s = new String(prefix);
        }
        return s;
    }
    
    /**
     * Joins the step, the exception's canonical class name and its message with two decoded
     * separators.
     */
    public static String formatError(String step, final Exception ex) {
        final String canonicalName = ex.getClass().getCanonicalName();
        final String message = ex.getMessage();
        // The capacity is only a starting size, since StringBuilder grows as needed. A null name
        // or message counts as "null", four characters, and is appended as that text.
        final StringBuilder sb = new StringBuilder(step.length() + 2 + String.valueOf(canonicalName).length() + String.valueOf(message).length());
        final String separator = StringDecoder.decode("ScKit-deef023845203a09f75e100b7825a60d", "ScKit-09b5873283927446");
        final String separator2 = StringDecoder.decode("ScKit-7e2b89381fe2274280742d59aeba464a", "ScKit-09b5873283927446");
        return sb.append(step).append(separator).append(canonicalName).append(separator2).append(message).toString();
    }
    
    @Override
    public void logStart() { Logger2.SafeLogger.logWarn(StringDecoder.decode("ScKit-2aaedaa4317f6d1148b0c92a44815abc81d6012c7acded52a54552e4fd90bbda", "ScKit-09b5873283927446")); }
    
    @Override
    public void onFailure(final String detail, final Exception ex) {
        Logger2.SafeLogger.logException(StringDecoder.decode("ScKit-299edb9cffb244e1fe14c1232eea1c884acec8150e12c4343e4aa096694c4aea", "ScKit-09b5873283927446"), ex);
        AppContainer.INSTANCE.errorReporter.logWarning(ex, StringDecoder.decode("ScKit-6f3407274cca871424fd283bfc2463c6f9fa20238f43959d74c016a2896b26cb14ba41d91159273ea8836d8dfbd68e68", "ScKit-09b5873283927446"));
    }
    
    @Override
    public void onError(final String detail, final Exception ex) {
        Logger2.SafeLogger.logException(StringDecoder.decode("ScKit-2e05e4ed101fbe27a72d0695f60feb28", "ScKit-09b5873283927446"), ex);
        AppContainer.INSTANCE.errorReporter.logWarning(ex, StringDecoder.decode("ScKit-6f3407274cca871424fd283bfc2463c67991d99ee1b19d4ac78966d7a5e3ee84bc09401453d48cc63617586a63cb3bce", "ScKit-09b5873283927446"));
    }
    
    @Override
    public void onSizeChanged(final int width, final int height) { }
    
    @Override
    public void onStateChanged(final int state) { }
    
    /**
     * The update is forwarded on the serial executor only while hostRef still yields a host;
     * otherwise it is dropped.
     */
    @Override
    public void postUpdate(final boolean flag, final long value) {
        final HasParamsHolder host = this.hostRef.get();
        if (host != null) {
            ((TaskExecutor) ThreadPools.serialExecutor).execute(new PostUpdateTask(host, flag, value));
        }
    }
}
