/*
 * Bundles many small callbacks into one class whose two untyped fields, primary and secondary,
 * hold whatever pair of objects the chosen constructor received. Each interface method casts them
 * back to the types one particular constructor stored, so an instance works only through the
 * methods matching how it was built. The AdTrackingHook methods forward to one of two hooks,
 * picked on every call by a config flag. Other roles insert a request row into SQLite and ping a
 * remote service, requeue or drop a task in a SerialRunner, lazily build a cache subdirectory
 * path, and start a service with or without a context depending on a client version threshold.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.RemoteException;
import android.os.SystemClock;
import android.view.View;
import android.webkit.WebView;

import java.io.File;
import java.util.ArrayDeque;
import java.util.Iterator;
import java.util.Objects;
import java.util.UUID;

import app.ads.bridge.AppContext;
import strings.StringDecoder;
import app.task.DataLoadTask;
import app.task.RemoteService;
import app.task.SafeLogger;

public final class ReportSender implements DatabaseAction, AdTrackingHook<com.google.android.gms.internal.ads.n_2, com.google.android.gms.internal.ads.m_2>, InitializationStep, ListenerAction, Callback2, EventCallback, SettingsUri, CacheRoot {
    /**
     * Meaning depends on the constructor: for example a PendingDeleteDatabase, a Handler, a
     * SignalLoader, the first AdTrackingHook, or a lazily filled cache File.
     */
    public Object primary;
    /**
     * Partner of primary from the same constructor; a wrong cast in any method throws
     * ClassCastException.
     */
    public Object secondary;

    @Override
    public void reportImpression(app.binder.RemoteService component) {
        selectDelegate().reportImpression(component);
    }

    @Override
    public Object execute(Object o) {
        // Set by the (PendingDeleteDatabase, Request) constructor; o must be an open
        // SQLiteDatabase supplied by the caller.
        PendingDeleteDatabase pending = (PendingDeleteDatabase) this.primary;
        Request request = (Request) this.secondary;
        SQLiteDatabase database = (SQLiteDatabase) o;
        ContentValues values = new ContentValues();
        values.put(StringDecoder.StringDecryptor("ScKit-2261b22deb230bccd101ce45dc028f3c", "ScKit-bbd524b15cef00d4"), request.timestamp);
        values.put(StringDecoder.StringDecryptor("ScKit-164ddae5ae3c82156905c8c110949b61", "ScKit-bbd524b15cef00d4"), (String) request.name);
        values.put(StringDecoder.StringDecryptor("ScKit-a025200e82ca1674cf3fc37bdeb1821a", "ScKit-bbd524b15cef00d4"), (String) request.payload);
        // Stores type shifted down by one, so a request type of 1 is written as 0.
        values.put(StringDecoder.StringDecryptor("ScKit-1543a6be9518136b7f6aa8b635f3fa29", "ScKit-bbd524b15cef00d4"), Integer.valueOf(request.type - 1));
        // The returned row id is not checked, so a failed insert still goes on to contact the
        // service.
        database.insert(StringDecoder.StringDecryptor("ScKit-8dd514bf1814762783abe4baff118e7b524526e792b03b596eccf5e11fdd9bb4", "ScKit-bbd524b15cef00d4"), (String) null, values);
        RemoteService service = AppContext.INSTANCE.sdkUtils.getServiceInterface(pending.context);
        // Without a service the row is only stored; a RemoteException from sendRequest is logged
        // and swallowed, and the method returns null either way.
        if (service != null) {
            try {
                service.sendRequest(new LocalWrapper<>(pending.context));
            } catch (RemoteException e) {
                SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-7b11155083b2a3e9a22f5487ea254d30242520578309fcff43e3c198563ba4b7099d62df753cd7caa01648af6a0475da", "ScKit-bbd524b15cef00d4"), e);
            }
        }
        return null;
    }

    public void enqueue(DatabaseAction<SQLiteDatabase, Void> action) {
        // Uses the (DatabaseHelper, Scheduler) constructor: a DataLoadTask for the helper runs on
        // the scheduler, and when its future completes the listener, also run on that scheduler,
        // hands the outcome to action through ResultCallback3.
        TaskFuture executeRunnable = ((Scheduler) this.secondary).submit(new DataLoadTask((DatabaseHelper) this.primary));
        executeRunnable.addListener(new ServiceDisconnectTask(executeRunnable, new ResultCallback3(action, 0)), (Scheduler) this.secondary);
    }

    @Override
    public void onSuccess(Object obj) {
        Void result = (Void) obj;
        // Uses the (SerialRunner, QueuedTask) constructor. Under the runner's lock the busy slot
        // is cleared and the task goes back to the front of pending, so it is taken next; runNext
        // is triggered only when state equals 1.
        SerialRunner runner = (SerialRunner) this.secondary;
        synchronized (runner) {
            SerialRunner lockedRunner = (SerialRunner) this.secondary;
            lockedRunner.current = null;
            ((ArrayDeque) lockedRunner.pending).addFirst((QueuedTask) this.primary);
            if (((SerialRunner) this.secondary).state == 1) {
                ((SerialRunner) this.secondary).runNext();
            }
        }
    }

    // Picks the first or the second delegate depending on a config flag.
    public AdTrackingHook selectDelegate() {
        // The flag is read on every call, so changing it switches the delegate for later calls;
        // true selects primary, false selects secondary.
        return (AdTrackingHook) (((Boolean) ConfigRegistry.INSTANCE.flags.get(FeatureConfig.delegateToggle)).booleanValue() ? this.primary : this.secondary);
    }

    @Override
    public void onFailure(Throwable error) {
        // Unlike onSuccess, this only clears current and does not requeue the task.
        SerialRunner runner = (SerialRunner) this.secondary;
        // Locks the same runner object as onSuccess, so the two never change current at the same
        // time.
        synchronized (runner) {
            ((SerialRunner) this.secondary).current = null;
        }
    }

    public void postTimed(Object obj) {
        // From the (Handler, TaskQueue) constructor the handler is null when no queue was given,
        // so nothing is posted; otherwise a TimedDispatch carrying this, obj and the current
        // elapsed realtime is posted.
        if (((Handler) this.primary) != null) {
            ((Handler) this.primary).post(new TimedDispatch(this, obj, SystemClock.elapsedRealtime()));
        }
    }

    public static ReportSender create(final CharMatcherBase matcher) {
        // Wraps the matcher in an ActionDispatcher and passes it to whichever one-argument
        // constructor matches its type.
        return new ReportSender(new ActionDispatcher(matcher));
    }

    @Override
    public boolean initialize(Context context) {
        return selectDelegate().initialize(context);
    }

    @Override
    public void dispatch() {
        // Uses the (AdSignalProvider, RendererBinding) constructor; the provider's own secondary
        // must be a CallbackListener, which receives the stored binding.
        AdSignalProvider successHandler = (AdSignalProvider) this.primary;
        ((CallbackListener) successHandler.secondary).deliver((RendererBinding) this.secondary);
    }

    @Override
    public void trackView(app.binder.RemoteService mediaWrapper, View view) {
        selectDelegate().trackView(mediaWrapper, view);
    }

    @Override
    public app.binder.RemoteService generateSignals(String encryptedScript, WebView webView, String baseUrl, String formattedTemplate, String advertise, com.google.android.gms.internal.ads.n_2 requestDetails, com.google.android.gms.internal.ads.m_2 info, String encryptionKey) {
        // The caller's baseUrl and formattedTemplate are dropped: an empty string and a fixed
        // string go in their place, while every other argument passes through unchanged.
        return selectDelegate().generateSignals(encryptedScript, webView, "", StringDecoder.StringDecryptor("ScKit-1cd906fd69681c5d74bac6389fee78a4", "ScKit-d3f6a404abca03c8"), advertise, requestDetails, info, encryptionKey);
    }

    @Override
    public void untrackView(app.binder.RemoteService mediaWrapper, View view) {
        selectDelegate().untrackView(mediaWrapper, view);
    }

    @Override
    public app.binder.RemoteService generateQueryInfo(String encryptedTemplate, WebView webView, String encryptionKey, String decryptionKey, String advertise, String param1, com.google.android.gms.internal.ads.n_2 requestDetails, com.google.android.gms.internal.ads.m_2 info, String ssaiPartnerId) {
        // As with generateSignals, the caller's encryptionKey and decryptionKey are replaced
        // with fixed values.
        return selectDelegate().generateQueryInfo(encryptedTemplate, webView, "", StringDecoder.StringDecryptor("ScKit-1cd906fd69681c5d74bac6389fee78a4", "ScKit-d3f6a404abca03c8"), advertise, param1, requestDetails, info, ssaiPartnerId);
    }

    @Override
    public String getVersion(Context context) {
        return selectDelegate().getVersion(context);
    }

    @Override
    public BooleanFlagProperty createSessionInfo() {
        // From the (Context, int) constructor with any int other than 16: pairs the application
        // context with session info from the stored DefaultSettingsUri.
        return new DefaultSessionSource((Context) this.primary, ((DefaultSettingsUri) this.secondary).createSessionInfo());
    }

    @Override
    public void initialize(boolean enabled, Context context, InitializationCallback callback) throws InitializationException {
        SignalLoader internalSignalLoader = (SignalLoader) this.primary;
        AdapterWrapper gmsInitializationHelper = (AdapterWrapper) this.secondary;
        // A missing loader fails here with NullPointerException before setEnabled runs.
        Objects.requireNonNull(internalSignalLoader);
        try {
            ((KitServiceHolder) gmsInitializationHelper.adapter).setEnabled(enabled);
            // Clients below the configured threshold get the context-free show; with a threshold
            // of 5, version 4 calls show and version 5 calls showWithContext.
            if (((VersionInfo) internalSignalLoader.request).clientVersion < ConfigRegistry.INSTANCE.flags.get(FeatureConfig.countSetting69).intValue()) {
                KitServiceHolder holder = (KitServiceHolder) gmsInitializationHelper.adapter;
                try {
                    holder.service.show();
                } catch (Throwable e) {
                    throw new ServiceException(e);
                }
            } else {
                KitServiceHolder holder = (KitServiceHolder) gmsInitializationHelper.adapter;
                try {
                    holder.service.showWithContext(new LocalWrapper<>(context));
                } catch (Throwable e) {
                    throw new ServiceException(e);
                }
            }
        } catch (ServiceException e) {
            // Only failures from a show call arrive here, wrapped in ServiceException; the
            // original cause, not the wrapper, becomes the InitializationException cause, while
            // anything setEnabled throws propagates unwrapped.
            SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-40667c3687af348d2448f4a6f9f7a2d94b163ac8926cf83752ea01334144e841", "ScKit-d3f6a404abca03c8"));
            throw new InitializationException(e.getCause());
        }
    }

    @Override
    public void reportClick(app.binder.RemoteService mediaWrapper) {
        selectDelegate().reportClick(mediaWrapper);
    }

    @Override
    public File getDirectory() {
        // Built on the first call after the (Context, 16) constructor and cached in primary, so
        // later calls return the same File; only the path is made, nothing is created on disk.
        if (((File) this.primary) == null) {
            this.primary = new File(((Context) this.secondary).getCacheDir(), StringDecoder.StringDecryptor("ScKit-9c74f78d11b4477365c2b10f69f5babd", "ScKit-d3f6a404abca03c8"));
        }
        return (File) this.primary;
    }

    @Override
    public void accept(Object o) {
        // Uses the (AdapterEntry, Throwable) constructor: reports the stored entry's adapter and
        // name with the stored error to the listener passed in.
        AdapterEntry entry = (AdapterEntry) this.primary;
        Throwable error = (Throwable) this.secondary;
        AdapterListener listener = (AdapterListener) o;
        listener.onAdapterFailed((com.google.android.gms.internal.ads.u_2) entry.adapter, entry.name, error);
    }

    public Iterator<String> iterate(CharSequence charSequence) {
        // Uses the SplitStrategy constructor; the strategy receives this instance along with the
        // input.
        return ((SplitStrategy) this.secondary).iterator(this, charSequence);
    }

    public Iterable<String> tokenize(CharSequence charSequence) {
        // Null input fails at once; otherwise the returned JoinedSequence holds this instance and
        // the input.
        Objects.requireNonNull(charSequence);
        return new JoinedSequence(this, charSequence);
    }

    /**
     * Leaves both fields null; the int is ignored.
     */
    public ReportSender(int i) {}

    public ReportSender(Context context, int i) {
        // Passing 16 keeps the given context for getDirectory. Any other value stores the
        // application context and a DefaultSettingsUri for createSessionInfo.
        if (i != 16) {
            // The application context is kept instead of the given one, so a shorter-lived context
            // passed here is not retained.
            this.primary = context.getApplicationContext();
            this.secondary = new DefaultSettingsUri();
            return;
        }
        this.secondary = context;
        this.primary = null;
    }

    public ReportSender(SerialRunner runner, QueuedTask task) {
        this.secondary = runner;
        this.primary = task;
    }

    public ReportSender(Handler handler, TaskQueue taskQueue) {
        // Without a queue the handler is dropped too, which turns postTimed into a no-op.
        if (taskQueue == null) {
            handler = null;
        }
        this.primary = handler;
        this.secondary = taskQueue;
    }

    public ReportSender(SignalLoader loader, AdapterWrapper holder) {
        this.primary = loader;
        this.secondary = holder;
    }

    public ReportSender(AdSignalProvider provider, RendererBinding payload) {
        this.primary = provider;
        this.secondary = payload;
    }

    public ReportSender(PendingDeleteDatabase pendingDeleteDatabase, Request request) {
        this.primary = pendingDeleteDatabase;
        this.secondary = request;
    }

    public ReportSender(SecondaryHandler handler) {
        this.primary = null;
        this.secondary = handler;
    }

    public ReportSender(DatabaseHelper helper, Scheduler scheduler) {
        this.primary = helper;
        this.secondary = scheduler;
    }

    public ReportSender(PrimaryHandler handler) {
        this.primary = handler;
        this.secondary = null;
    }

    public ReportSender(UUID uuid, byte[] data) {
        this.primary = uuid;
        this.secondary = data;
    }

    public ReportSender(AdapterEntry entry, Throwable error) {
        this.primary = entry;
        this.secondary = error;
    }

    public ReportSender(AdTrackingHook first, AdTrackingHook second) {
        this.primary = first;
        this.secondary = second;
    }

    public ReportSender(SplitStrategy strategy) {
        // primary holds NoneMatcher.INSTANCE unless changed later.
        NoneMatcher trimmer = NoneMatcher.INSTANCE;
        this.secondary = strategy;
        this.primary = trimmer;
    }

    public ReportSender(MetadataOwner owner, Metadata metadata) {
        // The order is reversed here: metadata goes into primary and the owner into secondary.
        this.secondary = owner;
        this.primary = metadata;
    }

    public ReportSender(String name, String[] values) {
        this.primary = name;
        this.secondary = values;
    }
}
