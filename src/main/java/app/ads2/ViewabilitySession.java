/*
 * Tracks the visibility of one ad view. The constructor picks a reporter driven either by a
 * WebView or by a map from the config, adds the session to SessionRegistry, and sends its starting
 * parameters to the WebView script. start() marks the session active and, for the first active
 * session only, registers the shared broadcast receiver and the system-settings observer; stop()
 * undoes this when the last active session leaves and then drops the reporter. The started and
 * stopped flags make start and stop act once each, and after stop the view and obstruction calls
 * return at once.
 */
package app.ads2;

import ads.Session;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Handler;
import android.provider.Settings;
import android.view.View;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Pattern;

import org.json.JSONObject;

import app.task.StateReceiver;
import com.google.android.gms.internal.ads.v_2;
import com.google.android.gms.internal.ads.w_2;
import com.google.android.gms.internal.ads.x_2;
import com.google.android.gms.internal.ads.y_2;
import com.google.android.gms.internal.ads.z_2;
import strings.StringDecoder;

public final class ViewabilitySession extends AdSessionBase {

    /**
     * Compiled once; addObstruction checks a text against it before recording anything.
     */
    public static final Pattern pattern = Pattern.compile(StringDecoder.StringDecryptor("", ""));


    /**
     * A random UUID per session; SessionResultTask matches it against its id set to choose which
     * sessions get a result.
     */
    public final String sessionId;
    // 会话状态发布者：WebSessionDriver 或 MapSessionDriver，由构造时的配置决定。
    public WebViewReporter trackerState;
    // 当前由 {@link #updateView(View)} 登记的视图；stop() 时清除。
    public ViewRef viewRef;
    // 构造时传入的配置，start() 时交给 trackerState。
    public final AdRequestBuilder adConfig;
    // 此会话登记的遮挡视图，stop() 时清空。
    public final List<ObstructionEntry> trackedViews = new ArrayList<>();
    // 去重：仅首次 start() 生效。
    public boolean started = false;
    // 去重：仅首次 stop() 生效（并跳过其后的 addObstruction）。
    public boolean stopped = false;

    public ViewabilitySession(Session parent, AdRequestBuilder config) {
        this.adConfig = config;
        this.sessionId = UUID.randomUUID().toString();
        this.viewRef = new ViewRef(null);
        // v_2.c 与 v_2.d 由 WebView 驱动，其余由配置中的 Map 驱动。
        v_2 contextType = (v_2) config.signalSettings;
        if (v_2.c == contextType || v_2.d == contextType) {
            WebView webView = (WebView) config.valuesHolder;
            this.trackerState = new WebSessionDriver(webView);
        } else {
            Map<String, String> adUnitMap = Collections.unmodifiableMap((Map) config.dispatcher);
            this.trackerState = new MapSessionDriver(adUnitMap);
        }
        // init runs before the session is added to the registry and before its WebView is read.
        this.trackerState.init();

        SessionRegistry.instance.sessions.add(this);

        WebView webView2 = this.trackerState.getWebView();
        // 初始参数以 JSON 传给 WebView 脚本。
        JSONObject jsonObject = new JSONObject();
        ViewportJson.putSafely(jsonObject, StringDecoder.StringDecryptor("", ""), (z_2) parent.first);
        // When parent.fourth is set, four parent values go into the JSON; otherwise only first and
        // second do. The last entry is always true.
        if (parent.fourth != null) {
            ViewportJson.putSafely(jsonObject, StringDecoder.StringDecryptor("", ""), (z_2) (Object) parent.second);
            ViewportJson.putSafely(jsonObject, StringDecoder.StringDecryptor("", ""), (w_2) parent.third);
            ViewportJson.putSafely(jsonObject, StringDecoder.StringDecryptor("", ""), (y_2) parent.fourth);
        } else {
            ViewportJson.putSafely(jsonObject, StringDecoder.StringDecryptor("", ""), (z_2) (Object) parent.second);
        }
        ViewportJson.putSafely(jsonObject, StringDecoder.StringDecryptor("", ""), true);
        // The parameters are sent at construction, before start() has run.
        WebViewJs.callScript(webView2, StringDecoder.StringDecryptor("", ""), jsonObject);
    }

    @Override
    public final void start() {
        if (started) {
            return;
        }
        started = true;
        SessionRegistry registry = SessionRegistry.instance;
        // hasActive is read before the add, so wasIdle is true only on the change from zero to one
        // active session, the one point where the global listeners are set up.
        boolean wasIdle = !registry.hasActive();
        registry.activeSessions.add(this);
        // 第一个活跃会话：注册全局的广播接收器与系统设置监听。
        if (wasIdle) {
            AdServiceHub hub = AdServiceHub.getInstance();

            NetworkWebNotifier notifier = NetworkWebNotifier.instance;
            notifier.listener = hub;
            // The listener and receiver are set before registerReceiver, so a broadcast that
            // arrives at once still has somewhere to go.
            notifier.receiver = new StateReceiver(notifier);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(StringDecoder.StringDecryptor("", ""));
            intentFilter.addAction(StringDecoder.StringDecryptor("", ""));
            intentFilter.addAction(StringDecoder.StringDecryptor("", ""));
            notifier.context.registerReceiver(notifier.receiver, intentFilter);
            notifier.registered = true;
            notifier.notifyWebViews();

            // If notifyWebViews left the notifier disabled, a flush is scheduled on ViewTracker
            // instead.
            if (!notifier.enabled) {
                ViewTracker.instance.scheduleFlush();
            }

            ContentWatcher settingsObserver = hub.contentWatcher;
            // The current value is stored before registration, giving the observer its starting
            // value.
            settingsObserver.value = settingsObserver.computeValue();
            settingsObserver.init();
            Uri systemContentUri = Settings.System.CONTENT_URI;
            // notifyForDescendants is true, so changes under any system-settings URI reach the
            // observer.
            settingsObserver.context.getContentResolver().registerContentObserver(systemContentUri, true, settingsObserver);
        }
        // Every start call, not only the first, sends the hub's current scale and a report through
        // this session's reporter.
        float scale = AdServiceHub.getInstance().scale;
        this.trackerState.notifyScale(scale);
        this.trackerState.sendReport(this, this.adConfig);
    }

    @Override
    public final void updateView(View view) {
        if (this.stopped) {
            return;
        }
        // Rebinding the same view object does nothing, so startNanos and state are not reset.
        if (getView() == view) {
            return;
        }
        this.viewRef = new ViewRef(view);
        WebViewReporter reporter = this.trackerState;
        // The new start time makes SessionResultTask drop results taken before this rebinding, and
        // state 1 lets a later result move it to 3 again.
        reporter.startNanos = System.nanoTime();
        reporter.state = 1;
        // 清除其它会话对同一 view 的引用——一个视图同一时刻只归属一个会话。
        Collection<ViewabilitySession> sessions = SessionRegistry.instance.getSessions();
        if (sessions == null || sessions.size() <= 0) {
            return;
        }
        // A view belongs to at most one session, so any other session holding it has its reference
        // cleared.
        for (ViewabilitySession session : sessions) {
            if (session != this && session.getView() == view) {
                session.viewRef.clear();
            }
        }
    }

    @Override
    public final void stop() {
        if (this.stopped) return;
        viewRef.clear();
        if (!this.stopped) {
            this.trackedViews.clear();
        }
        this.stopped = true;
        WebView webView = this.trackerState.getWebView();
        // Tells the script the session has ended while the reporter is still set; it is nulled at
        // the end of stop.
        WebViewJs.callScript(webView, StringDecoder.StringDecryptor("", ""), new Object[0]);

        // 从两张会话表中移除本会话；若移除后已无活跃会话，停止全局监听。
        SessionRegistry sessionRegistry = SessionRegistry.instance;
        // The same edge check as start, reversed: only the change from some active sessions to
        // none tears down the pending flush, the tracked views, the receiver and the observer.
        boolean wasActive = sessionRegistry.hasActive();
        sessionRegistry.sessions.remove(this);
        sessionRegistry.activeSessions.remove(this);
        if (wasActive && !sessionRegistry.hasActive()) {
            AdServiceHub hub2 = AdServiceHub.getInstance();
            ViewTracker viewTracker = ViewTracker.instance;
            // Cancels any delayed flush still waiting and forgets its handler before the tracked
            // views are cleared.
            Handler pendingMainHandler = ViewTracker.pendingHandler;
            if (pendingMainHandler != null) {
                pendingMainHandler.removeCallbacks(ViewTracker.delayedFlushTask);
                ViewTracker.pendingHandler = null;
            }
            viewTracker.trackedViews.clear();
            ViewTracker.mainHandler.post(new DispatchRunnable(viewTracker));
            NetworkWebNotifier notifier = NetworkWebNotifier.instance;
            Context context = notifier.context;
            // Unregisters only if both context and receiver exist, then nulls the receiver so a
            // later teardown skips the call.
            if (context != null) {
                BroadcastReceiver receiver = notifier.receiver;
                if (receiver != null) {
                    context.unregisterReceiver(receiver);
                    notifier.receiver = null;
                }
            }
            notifier.registered = false;
            notifier.enabled = false;
            notifier.listener = null;
            ContentWatcher settingsObserver = hub2.contentWatcher;
            settingsObserver.context.getContentResolver().unregisterContentObserver(settingsObserver);
        }
        // After this, trackerState is null; the stopped flag makes updateView and addObstruction
        // return before they would use it.
        this.trackerState.clear2();
        this.trackerState = null;
    }

    @Override
    public final void addObstruction(View view, x_2 type, String description) {
        if (this.stopped) {
            return;
        }
        Pattern checkPattern = pattern;
        String detail = StringDecoder.StringDecryptor("", "");
        // A text that does not match throws IllegalArgumentException before the list is searched
        // or changed.
        if (!checkPattern.matcher(detail).matches()) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("", ""));
        }
        // Linear search by view identity. A view already present keeps its first type and detail,
        // so a repeat call is ignored, not applied as an update.
        Iterator<ObstructionEntry> iterator = this.trackedViews.iterator();
        ObstructionEntry entry = null;
        while (true) {
            if (iterator.hasNext()) {
                ObstructionEntry next = iterator.next();
                if (next.viewRef.get() == view) {
                    entry = next;
                    break;
                }
            } else {
                break;
            }
        }
        if (entry == null) {
            this.trackedViews.add(new ObstructionEntry(view, type, detail));
        }
    }

    /**
     * Reads through the current ViewRef; updateView compares the result with ==, so only the same
     * view object counts as unchanged.
     */
    public final View getView() {
        ViewRef box = this.viewRef;
        return box.get();
    }

}
