package ads.overlay;

import app.ads2.AdWebView2;
import app.ads2.AdWebViewClient;
import app.ads2.DelayedNotifier;
import app.ads2.ErrorReporter3;
import app.ads2.StreamVolumeManager;
import app.task.PreferenceStore;

/**
 * One Runnable for several small posted jobs: the constructor picks `kind`, and `run` casts
 * `target` back to that kind's type. 0 finishes a delayed overlay close, 1 destroys a web view's
 * underlying WebView, 2 rereads the stream volume, 3 re-evaluates the settings' content worker.
 */
public final class WorkTask implements Runnable {
    public final int kind;
    public final Object target;

    public WorkTask(AdOverlayActivityDelegate delegate) {
        this.kind = 0;
        this.target = delegate;
    }

    public WorkTask(AdWebView2 webView) {
        this.kind = 1;
        this.target = webView;
    }

    public WorkTask(StreamVolumeManager volumeManager) {
        this.kind = 2;
        this.target = volumeManager;
    }

    public WorkTask(PreferenceStore store) {
        this.kind = 3;
        this.target = store;
    }

    /** Kind 4: the error reporter's start-up job; run() has no branch of its own for it. */
    public WorkTask(ErrorReporter3 reporter) {
        this.kind = 4;
        this.target = reporter;
    }

    /** Kind 5: the web view client's job; run() has no branch of its own for it. */
    public WorkTask(AdWebViewClient client) {
        this.kind = 5;
        this.target = client;
    }

    /** Kind 6: a fallback loader's posted job; it does nothing. */
    public WorkTask(DelayedNotifier notifier) {
        this.kind = 6;
        this.target = notifier;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                ((AdOverlayActivityDelegate) target).releaseAdView();
                return;
            case 1:
                AdWebView2.callSuperDestroy((AdWebView2) target);
                return;
            case 2:
                ((StreamVolumeManager) target).updateVolume();
                return;
            case 6:
                return;
            default:
                // Starts the worker if the changed settings now call for it.
                ((PreferenceStore) target).getWorker();
        }
    }
}
