/*
 * Builds error reports and sends them as a single URL request on a background thread. Two static
 * factories share one lock and each caches its own reporter; `installHandlers` also wraps the main
 * thread's uncaught-exception handler and the process default handler with objects that hold this
 * reporter. `reportUncaught` decides whether a crash concerns code matching
 * `AdSizeUtil.startsWithPrefix`, then delegates to `reportSampled`. `reportSampled` rebuilds a
 * scrubbed cause chain to decide whether to send, draws a random sample, adds device, app and
 * config fields as query parameters, and queues a ping on the executor.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.di.MessageFormatter;
import app.errordialog.PlayServicesAvailability;
import ads.overlay.AdTask;
import appinfo.ContextHolder;
import appinfo.FeatureFlags;
import app.task.SafeLogger;
import strings.StringDecoder;

/**
 * Reports errors with full stack traces.
 */
public final class CrashReporter implements ErrorReporter2 {
    public final Context appContext;
    public final VersionInfo config;
    /**
     * A cached pool creates threads on demand and reuses idle ones, so a burst of reports never
     * blocks the caller. The unconfigurable wrapper stops code that receives the executor from
     * casting it back and changing the pool.
     */
    public final ExecutorService executor = Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
    /**
     * Static monitor guarding both cached reporters, so `getReporter` and `installHandlers` never
     * race on creation.
     */
    public static final Object instanceLock = new Object();

    public CrashReporter(Context appContext, VersionInfo config) {
        // Keeps the application context when one exists, so a stored reporter does not hold on to
        // the passed-in context; falls back to that context when `getApplicationContext` returns
        // null.
        this.appContext = appContext.getApplicationContext() != null
                ? appContext.getApplicationContext() : appContext;
        this.config = config;
    }

    /**
     * Created lazily by `getReporter` and never replaced once set.
     */
    public static ErrorReporter2 reporter = null;

    /**
     * The first caller decides the type: a `CrashReporter` with default `VersionInfo` only when
     * `retryEnabled` is on and `reporterFlag` reads false, otherwise `Utf8Decoder(3)`. Later calls
     * ignore their context and return the cached object.
     */
    public static ErrorReporter2 getReporter(Context context) {
        synchronized (instanceLock) {
            if (reporter == null) {
                if (FeatureFlags.retryEnabled.get()
                        && !ConfigRegistry.instance.reader.read(FeatureConfig.reporterFlag).booleanValue()) {
                    reporter = new CrashReporter(context, VersionInfo.defaultInstance());
                } else {
                    reporter = new Utf8Decoder(3);
                }
            }

            return reporter;
        }
    }

    /**
     * Cached apart from `reporter`, so `getReporter` and `installHandlers` can return two
     * different objects; the null check under `instanceLock` installs handlers at most once per
     * process.
     */
    public static ErrorReporter2 reporterWithHandlers = null;
    public final Object handlersLock = new Object();
    /**
     * Weak keys mean a recorded thread is not kept alive by this map; entries are written under
     * `handlersLock`.
     */
    public final WeakHashMap<Thread, Boolean> mainThreads = new WeakHashMap<>();

    /**
     * Same gate as `getReporter`, but uses the caller's `config` and, in the enabled branch,
     * installs the exception handlers before publishing the reporter.
     */
    public static ErrorReporter2 installHandlers(Context context, VersionInfo config) {
        synchronized (instanceLock) {
            if (reporterWithHandlers == null) {
                if (FeatureFlags.retryEnabled.get()
                        && !ConfigRegistry.instance.reader.read(FeatureConfig.reporterFlag).booleanValue()) {
                    CrashReporter rep = new CrashReporter(context, config);
                    Thread mainThread = Looper.getMainLooper().getThread();
                    if (mainThread != null) {
                        synchronized (rep.handlersLock) {
                            rep.mainThreads.put(mainThread, true);
                        }
                        // The handler already on the main thread is read before replacement and
                        // given to `CrashHandler`, so it is not simply discarded.
                        Thread.UncaughtExceptionHandler looperHandler =
                                mainThread.getUncaughtExceptionHandler();
                        mainThread.setUncaughtExceptionHandler(
                                new CrashHandler(rep, looperHandler));
                    }
                    // Likewise the previous process-wide default handler is captured and passed
                    // into `ExceptionReporter`.
                    Thread.UncaughtExceptionHandler defaultHandler =
                            Thread.getDefaultUncaughtExceptionHandler();
                    Thread.setDefaultUncaughtExceptionHandler(
                            new ExceptionReporter(rep, defaultHandler));
                    reporterWithHandlers = rep;
                } else {
                    reporterWithHandlers = new Utf8Decoder(3);
                }
            }

            return reporterWithHandlers;
        }
    }

    /**
     * Scans every frame of every throwable in the cause chain. A report is sent only if some frame
     * passes `startsWithPrefix` and no frame belongs to `CrashReporter` itself, so an exception
     * raised inside the reporting code is not reported again. A null throwable does nothing.
     */
    public final void reportUncaught(Thread thread, Throwable t) {
        if (t != null) {
            boolean frameInApp = false;
            boolean hasSelf = false;
            String name = CrashReporter.class.getName();
            Throwable cur = t;
            while (cur != null) {
                for (StackTraceElement frame : cur.getStackTrace()) {
                    frameInApp |= AdSizeUtil.startsWithPrefix(frame.getClassName());
                    hasSelf |= name.equals(frame.getClassName());
                }
                cur = cur.getCause();
            }

            if (frameInApp && !hasSelf) {
                reportSampled(t, "", 1.0F);
            }
        }
    }

    @Override
    public final void report(Throwable t, String errorMeta) {
        // Unsampled report: a rate of 1.0 always passes the `rand < samplingRate` test, because
        // `Math.random()` is below 1.
        reportSampled(t, errorMeta, 1.0F);
    }

    @Override
    public final void reportSampled(Throwable t, String errorMeta, float samplingRate) {
        // Starts as `t` so that with `debugEnabled` on, the scrub below is skipped; `causeX` is
        // then only used as the null gate, and the sent trace always comes from `t`.
        Throwable causeX = t;
        Handler mainHandler = AdSizeUtil.mainHandler;
        if (!FeatureFlags.debugEnabled.get()) {
            // collect the cause chain so that the innermost cause is popped first
            LinkedList<Throwable> stack = new LinkedList<>();
            Throwable cur = t;
            while (cur != null) {
                // Pushing outer-to-inner leaves the innermost cause on top, so it is rebuilt first
                // and outer links can wrap it.
                stack.push(cur);
                cur = cur.getCause();
            }
            causeX = null;
            // Example: `t` = A caused by B, both with prefix frames. B pops first and gives
            // `Throwable(B.msg)`; A then gives `Throwable(A.msg, thatB)`, matching the original
            // order. If B had no prefix frame, it is dropped and A's rebuilt throwable has no
            // cause.
            while (!stack.isEmpty()) {
                Throwable cause = stack.pop();
                boolean includeThis = false;
                List<StackTraceElement> frames = new ArrayList<>();
                String placeholder = StringDecoder.decode("ScKit-88edacc3e04bb583e42a3b58955344fc",
                        "ScKit-34483232e1ff009f");
                // The rebuilt link is a plain `Throwable`, so a synthetic first frame carries the
                // original exception class name, with line number 1.
                frames.add(new StackTraceElement(cause.getClass().getName(),
                        placeholder, placeholder, 1));
                // frames outside the allowed prefixes are replaced by a placeholder frame
                for (StackTraceElement frame : cause.getStackTrace()) {
                    if (AdSizeUtil.startsWithPrefix(frame.getClassName())) {
                        includeThis = true;
                        frames.add(frame);
                    } else {
                        String cls = frame.getClassName();
                        // Frames with a null or empty class name, or one not starting with either
                        // decoded prefix, become a placeholder frame; only names matching one of
                        // those two prefixes are kept as they are.
                        if (TextUtils.isEmpty(cls) || !(
                                cls.startsWith(StringDecoder.decode("ScKit-f03de1aa4fd05f3bdd5b50752d31e81b",
                                        "ScKit-34483232e1ff009f"))
                                        || cls.startsWith(StringDecoder.decode("ScKit-c8743440494ed0c3ca37f56ee2dea903",
                                        "ScKit-34483232e1ff009f")))) {
                            frames.add(new StackTraceElement(placeholder, placeholder, placeholder, 1));
                        } else {
                            frames.add(frame);
                        }
                    }
                }
                // `includeThis` is set only by `startsWithPrefix` frames; frames kept because of
                // the two decoded prefixes alone do not make a link survive.
                if (includeThis) {
                    if (causeX == null) {
                        causeX = new Throwable(cause.getMessage());
                    } else {
                        causeX = new Throwable(cause.getMessage(), causeX);
                    }
                    causeX.setStackTrace(
                            frames.toArray(new StackTraceElement[0]));
                }
            }
        }
        // Reached as null when `t` is null, or, with debug off, when no link had a prefix frame;
        // nothing is sent in either case.
        if (causeX == null) {
            return;
        }
        String cls = t.getClass().getName();
        StringWriter w = new StringWriter();
        // The full, unscrubbed trace of `t`, with all causes, is what goes into the request.
        t.printStackTrace(new PrintWriter(w));
        String stackTrace = w.toString();
        double rand = Math.random();
        // Reported inverse rate. For example, 0.25 gives 4 and 0.3 gives 3 (3.33 truncated). A
        // rate of 0 or below gives 1, but then `rand < samplingRate` fails and nothing is sent.
        int ratio = samplingRate > 0 ? (int) (1 / samplingRate) : 1;
        if (rand < samplingRate) {
            // add extra query params with stacktrace
            List<String> urls = new ArrayList<>();
            boolean enabled = false;
            try {
                // If the lookup throws, the error is logged and the parameter is sent as false.
                enabled = ContextHolder.get(appContext).isEnabled();
            } catch (Throwable ex) {
                SafeLogger.logError(StringDecoder.decode("ScKit-97faad5418eca3d27d364da0bcb14feec454de789d0159829a4ef1efed362084",
                        "ScKit-56cd034a08ef6e70"), ex);
            }
            String pkg;
            try {
                // On failure a fixed decoded value stands in for the package name, so the
                // parameter is always present.
                pkg = this.appContext.getPackageName();
            } catch (Throwable ex) {
                SafeLogger.logWarn(StringDecoder.decode("ScKit-5c6a8494cd624c56143ae01e9dace4b1f2516dcbd0f3a08c762df86661d05d1107e35cef74e613f50fb35afbb2ae2eb8",
                        "ScKit-56cd034a08ef6e70"));
                pkg = StringDecoder.decode("ScKit-1ecf14d8edbf3c74e1a7e232f656a4c9",
                        "ScKit-56cd034a08ef6e70");
            }
            // prefix the model with the manufacturer unless it already starts with it
            String manufacturer = Build.MANUFACTURER;
            String deviceName = Build.MODEL;
            // When `MODEL` already begins with `MANUFACTURER`, it is sent as is; otherwise the two
            // are joined with a decoded separator.
            if (!deviceName.startsWith(manufacturer)) {
                deviceName = MessageFormatter.concat(
                        new StringBuilder(String.valueOf(manufacturer).length() + 1 + deviceName.length()),
                        manufacturer,
                        StringDecoder.decode("ScKit-4eb4c03e5ebe633b8ecc4273e93ed024",
                                "ScKit-d946cd6bc572ce8e"),
                        deviceName);
            }
            // `appendQueryParameter` encodes each value, so multi-line stack traces and free-text
            // `errorMeta` are safe to place in the URL. Parameters include the `enabled` state, OS
            // release and SDK level, device name, config name, package, exception class, trace,
            // joined feature keys, sampling ratio, endpoint flag and installed Play services
            // version code.
            Uri.Builder builder = new Uri.Builder()
                    .scheme(StringDecoder.decode("ScKit-71f7cdd33c69a19c90d643fbbe91a354",
                            "ScKit-56cd034a08ef6e70"))
                    .path(StringDecoder.decode("ScKit-ef196151fcbe8d38f211002f75e436ab772d935f58c3e53a90d4283e5e6cdaa2c2f885b2f489c41b5cea04bcc24a3ae8",
                            "ScKit-56cd034a08ef6e70"))
                    .appendQueryParameter(StringDecoder.decode("ScKit-68a845eef2c0ae5099cb24290df9e56e",
                            "ScKit-56cd034a08ef6e70"), Boolean.toString(enabled))
                    .appendQueryParameter(StringDecoder.decode("ScKit-230e1b46c4b5c9a3735a8d1b74774d19",
                            "ScKit-d946cd6bc572ce8e"),
                            StringDecoder.decode("ScKit-a69b99271d9f7e888641af7132642208301fbc55cbdab7d867c717a99a32e545",
                                    "ScKit-d946cd6bc572ce8e"))
                    .appendQueryParameter(StringDecoder.decode("ScKit-1882b8d5e7b5e458063d62b3b7d7e66f",
                            "ScKit-d946cd6bc572ce8e"), Build.VERSION.RELEASE)
                    .appendQueryParameter(StringDecoder.decode("ScKit-5da1b5ab6efe30d5cc23ed9639d776da",
                            "ScKit-d946cd6bc572ce8e"), String.valueOf(Build.VERSION.SDK_INT))
                    .appendQueryParameter(StringDecoder.decode("ScKit-264d0b991a791c976294db1090262bd4",
                            "ScKit-d946cd6bc572ce8e"), deviceName)
                    .appendQueryParameter(StringDecoder.decode("ScKit-c93f7478f9d4ab2c04c8e06f3007c7cd",
                            "ScKit-f274623ab873cc44"), config.name)
                    .appendQueryParameter(StringDecoder.decode("ScKit-89c82caafe63e53cea99bb3073d5d00b",
                            "ScKit-f274623ab873cc44"), pkg)
                    .appendQueryParameter(StringDecoder.decode("ScKit-f6d8d6f6d30106cb8d27e034ae5cd924",
                            "ScKit-f274623ab873cc44"), cls)
                    .appendQueryParameter(StringDecoder.decode("ScKit-b888294c3a1e0ebe11e07cc308ba1692",
                            "ScKit-f274623ab873cc44"), stackTrace)
                    .appendQueryParameter(StringDecoder.decode("ScKit-84648fa8de41565728e24d80195a7afd",
                            "ScKit-f274623ab873cc44"),
                            TextUtils.join(StringDecoder.decode("ScKit-b23db668099bd4c7a33117f7181b07bd",
                                    "ScKit-f274623ab873cc44"), FeatureConfig.getKeys()))
                    .appendQueryParameter(StringDecoder.decode("ScKit-9c6fbd53a0cbb8399b0b78339014816a",
                            "ScKit-f274623ab873cc44"), errorMeta)
                    .appendQueryParameter(StringDecoder.decode("ScKit-e4236045728c716c81a0fd8d2219acdb",
                            "ScKit-7518943db0684032"),
                            StringDecoder.decode("ScKit-844598cf526a8dd860b9bbe8d37a6f48",
                                    "ScKit-7518943db0684032"))
                    .appendQueryParameter(StringDecoder.decode("ScKit-c4af6b2e10f5608a86a47109dcd8e73e",
                            "ScKit-7518943db0684032"),
                            StringDecoder.decode("ScKit-7080d4b65a207b58a171752a9c666204",
                                    "ScKit-7518943db0684032"))
                    .appendQueryParameter(StringDecoder.decode("ScKit-4cf3569da29b8b604dd84cb5255b5b4c",
                            "ScKit-7518943db0684032"), Integer.toString(ratio))
                    .appendQueryParameter(StringDecoder.decode("ScKit-c900ddd43fde532553efdcc1e176d3c0",
                            "ScKit-7518943db0684032"), String.valueOf(FeatureFlags.endpointUrl.get()))
                    .appendQueryParameter(StringDecoder.decode("ScKit-baa4778e011d33349ac996997a0bd53c",
                            "ScKit-8b1499376a540c25"),
                            String.valueOf(PlayServicesAvailability.INSTANCE
                                    .getInstalledVersionCode(appContext)));
            // Picks one of two decoded values from `config.isAlternate`; it is appended last, just
            // before the URL string is built.
            String variant = true != config.isAlternate
                    ? StringDecoder.decode("ScKit-c1dc7469d7f4337b9d67289a067c19f6",
                            "ScKit-8b1499376a540c25")
                    : StringDecoder.decode("ScKit-6e2e6b7c26464336afa158e5e5ee21d4",
                            "ScKit-8b1499376a540c25");
            urls.add(builder.appendQueryParameter(StringDecoder.decode("ScKit-fec2967fdd641deffc3bc4c3012440c1",
                    "ScKit-8b1499376a540c25"), variant).toString());

            for (String url : urls) {
                // Each URL gets a fresh `UrlPinger` wrapped in an `AdTask` on the executor, so the
                // caller, possibly a crashing thread, does not wait on the network.
                UrlPinger pinger = new UrlPinger(null);
                executor.execute(new AdTask(pinger, url));
            }
        }
    }
}
