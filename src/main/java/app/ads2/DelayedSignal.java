/*
 * Signals readiness to an AdCallbacks listener at a point chosen by adConfig. With sampleRate 0 or
 * 1, onLoaded calls listener.onReady at once. With sampleRate 2 and flag 99 enabled, onBeforeShow
 * either calls onReady at once (retryCount 0) or hooks a ServiceDisconnectTask to resultFuture and
 * schedules a DispatchRunnable. onAfterShow and onAdFailed settle resultFuture under the object
 * lock, cancel any pending timeout first, and do nothing once the future is done. The other
 * callbacks are empty.
 */
package app.ads2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class DelayedSignal implements AdLifecycleListener, AdVisibilityListener, AdRewardListener, AdPauseListener, AdLoadListener
{
    public final RemoteSettings adConfig;
    public final com.google.android.gms.internal.ads.t0_2<Boolean> resultFuture;
    public final AdCallbacks listener;
    public final ScheduledExecutorService scheduler;
    public final Executor executor;
    /**
     * Only onBeforeShow assigns this, so it stays null on every other path; both settling methods
     * check for null before cancelling.
     */
    public ScheduledFuture<?> timeoutTask;
    
    @Override
    public final void onAdFailed(final ParcelableAccount parcelableAccount) {
        // onAfterShow holds the same lock, so the isDone check and the settle happen as one step
        // for these two methods, and only the first of them to run acts on the future.
        synchronized (this) {
            if (!this.resultFuture.isDone()) {
                if (this.timeoutTask != null) {
                    // cancel(true) may interrupt the DispatchRunnable if it has already started.
                    this.timeoutTask.cancel(true);
                }
                this.resultFuture.m(new Exception());
            }
        }
    }
    
    @Override
    public final void onBeforeShow() {
        final Flag<Boolean> FLAG_SETTING_99 = FeatureConfig.flagSetting99;
        if (ConfigRegistry.instance.flagStore.getValue(FLAG_SETTING_99)) {
            final RemoteSettings adConfig = this.adConfig;
            // Only sampleRate 2 takes this path; 0 and 1 are handled in onLoaded, so this method
            // does nothing for them.
            if (adConfig.sampleRate == 2) {
                // A retryCount of 0 means no wait: onReady fires now, and no task or timeout is
                // set up.
                if (adConfig.retryCount == 0) {
                    this.listener.onReady();
                    return;
                }
                // Example: with sampleRate 2 and retryCount 500, the task is hooked here and
                // DispatchRunnable fires 500 ms later unless onAfterShow or onAdFailed cancels it
                // first.
                this.resultFuture.a(new ServiceDisconnectTask(this.resultFuture, new AdRequestListener(this)), this.executor);
                // Runs the fallback task once the configured delay in milliseconds has passed
                this.timeoutTask = this.scheduler.schedule(new DispatchRunnable(this), this.adConfig.retryCount, TimeUnit.MILLISECONDS);
            }
        }
    }
    
    @Override
    public final void onAfterShow() {
        synchronized (this) {
            if (!this.resultFuture.isDone()) {
                if (this.timeoutTask != null) {
                    this.timeoutTask.cancel(true);
                }
                // Passes true to resultFuture after the pending timeout is cancelled, so that
                // timeout does not fire later.
                this.resultFuture.l(true);
            }
        }
    }
    
    @Override
    public final void onAdOpened() {
    }
    
    @Override
    public final void onAdClosed() {
    }
    
    @Override
    public final void onAdLeftApplication() {
    }
    
    @Override
    public final void onRewardedVideoStarted() {
    }
    
    @Override
    public final void onRewardedVideoCompleted() {
    }
    
    @Override
    public final void onAdPaused() {
    }
    
    @Override
    public final void onLoaded() {
        final int sampleRate = this.adConfig.sampleRate;
        // Readiness is signalled as soon as the ad loads for these two values; any other value,
        // such as 2, leaves it to onBeforeShow.
        if (sampleRate == 0 || sampleRate == 1) {
            this.listener.onReady();
        }
    }
    
    @Override
    public final void onRewarded(final Ad ad, final String s, final String s2) {
    }
    
    public DelayedSignal(final AdCallbacks listener, final RemoteSettings adConfig, final ScheduledExecutorService scheduler, final Executor executor) {
        this.resultFuture = new com.google.android.gms.internal.ads.t0_2<Boolean>();
        this.listener = listener;
        this.adConfig = adConfig;
        this.scheduler = scheduler;
        this.executor = executor;
    }
}
