/*
 * Keeps one shared enabled flag and pushes each change to the web views of all viewability
 * sessions in SessionRegistry by calling a script with a state string. setEnabled acts only when
 * the flag really changes and registered is true; then, if a listener is set, disabling schedules
 * a ViewTracker flush and enabling cancels a pending delayed flush.
 */
package app.ads2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Handler;
import android.webkit.WebView;

import java.util.Iterator;
import java.util.Objects;

import app.guard.kit.runtime.text.strings.StringDecoder;

public final class NetworkWebNotifier {
    public static final NetworkWebNotifier instance = new NetworkWebNotifier();
    public BroadcastReceiver receiver;
    public boolean enabled;
    public boolean registered;
    public Context context;
    public AdServiceHub listener;

    public final void notifyWebViews() {
        String str;
        // The flag is read once, so every view in this pass receives the same state.
        boolean enabled = this.enabled;
        Iterator<ViewabilitySession> it2 = SessionRegistry.instance.getSessions().iterator();
        while (it2.hasNext()) {
            WebViewReporter webViewReporter = it2.next().trackerState;
            // Sessions whose holder returns null for its view are skipped.
            if (((WebViewHolder) webViewReporter.webViewRef).get() != null) {
                if (enabled) {
                    str = StringDecoder.StringDecryptor("ScKit-81f1b2788aa08bea2baf59bbb869def2", "ScKit-4ea3399622f66f35");
                } else {
                    str = StringDecoder.StringDecryptor("ScKit-7a8725016f9c66a20ac58008b539d60a", "ScKit-4ea3399622f66f35");
                }
                WebView view = webViewReporter.getWebView();
                WebViewJs.callScript(view, StringDecoder.StringDecryptor("ScKit-22cb76ff19423fbf7a6de05b3a510e4a", "ScKit-4ea3399622f66f35"), new Object[]{str});
            }
        }
    }

    public static void setEnabled(NetworkWebNotifier networkWebNotifier, boolean z) {
        // A repeated value returns at once, so scripts and flush changes never run twice for one
        // state.
        if (networkWebNotifier.enabled != z) {
            networkWebNotifier.enabled = z;
            if (networkWebNotifier.registered) {
                networkWebNotifier.notifyWebViews();
                if (networkWebNotifier.listener != null) {
                    if (!networkWebNotifier.enabled) {
                        ViewTracker.instance.scheduleFlush();
                        return;
                    }
                    // Enabling removes the delayed flush still pending on pendingHandler and
                    // clears it, so a later enable finds nothing to remove.
                    Objects.requireNonNull(ViewTracker.instance);
                    Handler handler = ViewTracker.pendingHandler;
                    if (handler != null) {
                        handler.removeCallbacks(ViewTracker.delayedFlushTask);
                        ViewTracker.pendingHandler = null;
                    }
                }
            }
        }
    }
}
