/*
 * Bridges ad and analytics calls to a separately loaded module. For each call it uses either a
 * bound remote service or reflection on classes found through the context's class loader. Every
 * query first passes isAvailable, which combines config flags, a Play services check done once and
 * the loggingSuppressed flag, and shouldUseRemote then picks the path. The remote path goes
 * through serviceRef, whose monitor serializes those calls, and dispatch holds work in
 * pendingTasks until a service is set. The reflective path creates moduleInstance once through
 * loadInstance and reuses Method objects from methodCache, while a verbose failure in logFailure
 * turns isAvailable off for the rest of the object's life.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.dynamite.DynamiteModule;

import java.lang.reflect.Method;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;

import app.task.DataLoadTask;
import app.task.SafeLogger;
import app.task.TaskRunnable;

import static protect.runtime.internal.core.text.strings.StringDecoder.decode;

public final class DynamicBridge {

    /**
     * Created lazily by getExecutor; compareAndSet keeps only the first pool stored, so every
     * caller receives the same one.
     */
    public final AtomicReference<ExecutorService> executorRef = new AtomicReference<>(null);
    public final Object cacheLock = new Object();
    /**
     * Guarded by cacheLock and filled by getAppId; it stays null whenever a lookup produced
     * nothing, so the next call tries again.
     */
    public String cachedValue = null;
    public String label = null;
    /**
     * Once true, logFailure writes nothing more and isAvailable returns false, so the query
     * methods return null and the event methods return early.
     */
    public final AtomicBoolean loggingSuppressed = new AtomicBoolean(false);
    /**
     * Three states filled in by isAvailable: -1 not yet checked, 1 available, 0 unavailable; after
     * the first check it is never reset.
     */
    public final AtomicInteger availability = new AtomicInteger(-1);
    /**
     * Holds the object returned by the static factory that loadInstance invokes, and serves as the
     * receiver of every reflective call.
     */
    public final AtomicReference<Object> moduleInstance = new AtomicReference<>(null);
    public final AtomicReference<Object> auxInstance = new AtomicReference<>(null);
    /**
     * Keyed by method name alone, so each name maps to one Method, whichever lookup cached it
     * first.
     */
    public final ConcurrentMap<String, Method> methodCache = new ConcurrentHashMap<>(9);
    /**
     * Its monitor also serializes every remote call and the run-or-queue choice in dispatch.
     */
    public final AtomicReference<RemoteService> serviceRef = new AtomicReference<>(null);
    /** The compiled patterns of the click-URL rewriting (allow, then deny), kept between calls. */
    public final AtomicReference<Pattern> allowPattern = new AtomicReference<>(null);
    public final AtomicReference<Pattern> denyPattern = new AtomicReference<>(null);
    /**
     * Holds tasks from dispatch while no service is set, up to a capacity of 20.
     */
    public final BlockingQueue<FutureTask<?>> pendingTasks = new ArrayBlockingQueue<>(20);
    public final Object initLock = new Object();

    /**
     * Returns false unless the remote flag is on and the module version reported by DynamiteModule
     * is at least the configured minimum; when both hold and the legacy-class check is off, the
     * answer is true without trying the class load.
     */
    public static final boolean shouldUseRemote(Context context) {
        if (!ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.remoteModuleEnabled)) return false;
        // Check that a compatible version of the dynamic module is installed
        if (DynamiteModule.a(context, decode("ScKit-1ac5e0afd70585cee38c10234b1be0f1d6ff59e8521d74696793db3f81985e27abbf5027673d0b148c566fc9a244f3c7",
                "ScKit-0e81ce5656b7d98d"))
            < ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.minModuleVersion)) {
            return false;
        }
        if (!ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.checkLegacyClass)) return true;
        // The remote path is used only when this class cannot be loaded
        try {
            context.getClassLoader().loadClass(decode("ScKit-61e4c41a2cd278dbe669e4680de84d902aa96a83d5ea20c93cab86391ccb383235e05f90c317dd79cc505e632f4b896b",
                    "ScKit-0e81ce5656b7d98d"));
        } catch (ClassNotFoundException e) {
            return true;
        }
        // Reached only when the class loaded, which keeps callers on the reflective path.
        return false;
    }

    /**
     * Writes one warning that names the failed method. With verbose it adds a second warning and
     * sets loggingSuppressed, so a verbose failure is reported once and afterwards both logging
     * and isAvailable stay off.
     */
    public final void logFailure(String method, boolean verbose) {
        if (!loggingSuppressed.get()) {
            SafeLogger.logWarn(new StringBuilder(method.length() + 30)
                    .append(decode("ScKit-62e456a30897f121eba817ef28c81ce25d06c6e2a1f0d56c6a1deb7952259ac8",
                            "ScKit-0e81ce5656b7d98d"))
                    .append(method)
                    .append(decode("ScKit-314fd867f6261243d60dcf53ed366e2c",
                            "ScKit-0e81ce5656b7d98d"))
                    .toString());
            if (verbose) {
                SafeLogger.logWarn(decode("ScKit-cac129e3db37eb1df377679fb3dafc537fc211689725a547e5f924bfeb4f950316e1248686d2507eb3d878173b617ceca618884654367d50f8413e4bdd6442ccc0675f66efccf105700e1deb32bc3a3867e18c494771384fda1af78082ac41fb6fb06457c57c7ac857ca30d0eb2e8a5ff7059dad8a453dcbd8ad90386d429d4204e169987aba6e2ad779d848ded2e8966874772b7ddc31bd344c93443ff3223e48baf542fb145b744d66ad505ced699d",
                        "ScKit-745ff4929585c5eb"));
                loggingSuppressed.set(true);
            }
        }
    }

    public final ExecutorService getExecutor() {
        if (executorRef.get() == null) {
            // Core and maximum sizes come from the same key, so the pool has a fixed size and the
            // unbounded queue makes extra tasks wait instead of adding threads.
            int corePoolSize = ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.executorPoolSize);
            int maxPoolSize = ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.executorPoolSize);
            // If two threads race here, each builds a pool, but only the first compareAndSet
            // stores one, and the get below returns that stored pool to both.
            executorRef.compareAndSet(null, new ThreadPoolExecutor(corePoolSize, maxPoolSize, 1, TimeUnit.MINUTES, new LinkedBlockingQueue<>(),
                    new NamedThreadFactory(this)));
        }
        return executorRef.get();
    }

    /**
     * Calls a static method of className that takes a Context and stores what it returns in
     * target, only once. Returns true when target is already set or the call succeeded, and false
     * after logFailure. With verbose true, a failure here also suppresses later logging.
     */
    public final boolean loadInstance(Context context, String className, AtomicReference<Object> target, boolean verbose) {
        String methodName = decode("ScKit-2d5db7cd0fb7ad7540560411217d1e1e", "ScKit-745ff4929585c5eb");
        if (target.get() == null) {
            try {
                Class<?> clazz = context.getClassLoader().loadClass(className);
                Method method = clazz.getDeclaredMethod(methodName, Context.class);
                // If two threads load at once, compareAndSet keeps the value from whichever thread
                // finishes first.
                target.compareAndSet(null, method.invoke(null, context));
            } catch (Exception e) {
                logFailure(methodName, verbose);
                return false;
            }
        }
        return true;
    }

    /**
     * Wraps the payload and operation in a TaskRunnable. With a service set, the task runs at once
     * on the calling thread while holding serviceRef's lock; otherwise it waits in pendingTasks.
     */
    public final void dispatch(String operation, EventCallback2 payload) {
        synchronized (serviceRef) {
            FutureTask<Object> task = new FutureTask<>(new TaskRunnable(this, payload, operation), null);
            if (serviceRef.get() != null) {
                task.run();
            } else {
                // offer does not block; when 20 tasks are already queued, the new one is not
                // added.
                pendingTasks.offer(task);
            }
        }
    }

    /**
     * Order matters: the analytics flag and suppression are checked before the skip flag, so a
     * suppressed bridge stays unavailable even when the check is skipped.
     */
    public final boolean isAvailable(Context context) {
        if (!ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.analyticsEnabled)) return false;
        if (loggingSuppressed.get()) return false;
        if (ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.skipAvailabilityCheck)) return true;
        // Computed once. The first condition passes the given number to the first check and sets 1
        // when it passes or when the second check reports not usable; only the remaining case logs
        // a warning and stores 0.
        if (availability.get() == -1) {
            if (AdSizeUtil.isPlayServicesAvailable(context, 12451000)
                || !AdSizeUtil.isPlayServicesUsable(context)) {
                availability.set(1);
            } else {
                SafeLogger.logWarn(
                    decode("ScKit-79e81e0c9ec13a72bb320317dc2837801f4104371595c9652a54b1d3fc57b4f2fb9cc492d63dc2413b6eb327b846b23fb85e9cddfe6f5f4ead40cfcc7039f5624ad98e4f235e1a52ed9153cf11a94d494fac57811c31a22222324626846573c4f9718d03e271f538637c9ff7195aea67ef5684753a94220593d6e243ef5533b2181cb490d1815298463228b35e2cdde2c9010ffe05fa53c0ead5495dc13a4d40b03af9ababb2c08e7521cbb380202fac",
                            "ScKit-745ff4929585c5eb"));
                availability.set(0);
            }
        }
        return availability.get() == 1;
    }

    /**
     * Holds cacheLock for the whole lookup, so concurrent callers wait and then reuse the first
     * non-null result.
     */
    public final String getAppId(Context context) {
        if (!isAvailable(context)) return null;
        String result;
        synchronized (cacheLock) {
            if (cachedValue != null) {
                return cachedValue;
            }
            String methodName = decode("ScKit-cbbc277e192397f3c5133979d14477f7", "ScKit-745ff4929585c5eb");
            if (shouldUseRemote(context)) {
                // cachedValue is null at this point, so the result stays null when no service is
                // bound or the fetch throws.
                result = cachedValue;
                synchronized (serviceRef) {
                    if (serviceRef.get() != null) {
                        try {
                            result = serviceRef.get().fetchAppId();
                        } catch (Exception e) {
                            logFailure(methodName, false);
                        }
                    }
                }
            } else {
                result = (String) callForResult(methodName, context);
            }
            // A null result is stored as null, so the next call repeats the lookup.
            cachedValue = result;
            return cachedValue;
        }
    }

    /**
     * Like {@link #getAppId}, but will not block for longer than the configured timeout.
     *
     * @param context the calling context.
     * @return the value or {@code null} if it is not available.  If the request times out
     *         a fixed marker string is returned.
     */
    public final String getAppIdWithTimeout(Context context) {
        if (!isAvailable(context)) return null;
        long timeout = ConfigRegistry.defaultInstance.store.valueOf(ConfigKeys.appIdTimeoutMs);
        if (shouldUseRemote(context)) {
            try {
                // A negative timeout runs the call on the calling thread
                if (timeout < 0) {
                    String methodName = decode("ScKit-fe50aa8508cd2c554a1174e51d2dddc1b03af9ababb2c08e7521cbb380202fac",
                            "ScKit-745ff4929585c5eb");
                    String result = null;
                    synchronized (serviceRef) {
                        if (serviceRef.get() != null) {
                            try {
                                // Holds the same lock as dispatch, so this waits for any task that
                                // dispatch is running inline.
                                result = serviceRef.get().fetchAppIdSync();
                            } catch (Exception e) {
                                logFailure(methodName, false);
                            }
                        }
                    }
                    return result;
                }
                // Otherwise run on the executor and wait up to the timeout
                return (String) getExecutor().submit(new DataLoadTask(this))
                    .get(timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException ignored) {
                // Only the wait ends on timeout; the submitted task keeps running on the executor.
                // For example, with a 200 ms timeout and a task taking 500 ms, the marker comes
                // back after 200 ms.
                return decode("ScKit-c15690880cc7e523e19f26f6c0e762b4", "ScKit-745ff4929585c5eb");
            } catch (Exception e) {
                // Any other failure, such as an interruption or an exception thrown inside the
                // task, gives null.
                return null;
            }
        } else {
            String methodName = decode("ScKit-fe50aa8508cd2c554a1174e51d2dddc1b03af9ababb2c08e7521cbb380202fac",
                    "ScKit-745ff4929585c5eb");
            // A negative timeout runs the call on the calling thread
            if (timeout < 0) return (String) callForResult(methodName, context);
            // Otherwise run on the executor and wait up to the timeout
            Future<?> appIdFuture = getExecutor().submit(new MultiTaskCallable(this, context));
            try {
                return (String) appIdFuture.get(timeout, TimeUnit.MILLISECONDS);
            } catch (TimeoutException ignored) {
                return decode("ScKit-c15690880cc7e523e19f26f6c0e762b4", "ScKit-745ff4929585c5eb");
            } catch (Exception e) {
                return null;
            }
        }
    }

    /**
     * The remote path turns the service's Long into decimal text, so 12345L becomes "12345". The
     * reflective path calls a no-argument method and returns its toString. Both return null when
     * nothing came back.
     */
    public final String getSessionId(Context context) {
        if (!isAvailable(context)) return null;
        if (shouldUseRemote(context)) {
            String methodName = decode("ScKit-8a68883a3581b7f840aef35a0352b2cb", "ScKit-745ff4929585c5eb");
            Long result = null;
            synchronized (serviceRef) {
                if (serviceRef.get() != null) {
                    try {
                        result = serviceRef.get().fetchSessionId();
                    } catch (Exception e) {
                        logFailure(methodName, false);
                    }
                }
            }
            return result != null ? Long.toString(result) : null;
        }
        Object result = callForResult(decode("ScKit-700b79b5ff9b71f1350981cfeaeb1406", "ScKit-745ff4929585c5eb"), context);
        return result != null ? result.toString() : null;
    }

    /**
     * Differs from logExternalEvent only in the origin; dispatchEvent adds its extra int entry
     * only for this origin.
     */
    public final void logAppEvent(Context context, String parameters) {
        dispatchEvent(context, decode("ScKit-58abc456fc76746c43af7ea4655d9bd0", "ScKit-fa2770be28745c9e"), parameters, null);
    }

    public final void logExternalEvent(Context context, String parameters) {
        dispatchEvent(context, decode("ScKit-aabc40be5164bcc8c318c0330398044e", "ScKit-fa2770be28745c9e"), parameters, null);
    }

    /**
     * Puts the description, source and flags into a bundle, then passes eventName in
     * dispatchEvent's numeric-id slot, so eventName is stored only when it parses as a long. The
     * verbose log afterwards is written whichever path dispatchEvent took.
     */
    public final void logEventWithDetails(Context context, String eventName,
                                   String eventDescription, String sourceName, int flags) {
        if (!isAvailable(context)) return;
        Bundle params;
        params = new Bundle();
        params.putString(decode("ScKit-aabc40be5164bcc8c318c0330398044e", "ScKit-fa2770be28745c9e"), eventDescription);
        params.putString(decode("ScKit-a85fd596bf00b95a128e2d720c3d44e0", "ScKit-fa2770be28745c9e"), sourceName);
        params.putInt(decode("ScKit-ae65f14fac1a5a6424fd6ae1a87200da", "ScKit-fa2770be28745c9e"), flags);
        dispatchEvent(context, decode("ScKit-db049876324c083d6020ad3c262e159f", "ScKit-fa2770be28745c9e"), eventName, params);
        SafeLogger.logVerbose(new StringBuilder(
            String.valueOf(eventDescription).length() + 75)
            .append(decode("ScKit-740cd4294f694a0c3fa65311d06780c527cfa53434d87efeb1f20ba463155f5f77b94f68b2dacc617345809fafb147a49e6ec1a681344d8b2a98482f436f4ada",
                    "ScKit-fa2770be28745c9e"))
            .append(eventDescription)
            .append(decode("ScKit-9592f84bae1cbbc480339fe314ae20d69e6ec1a681344d8b2a98482f436f4ada",
                    "ScKit-fa2770be28745c9e"))
            .append(flags)
            .toString());
    }

    /**
     * Sends an event either through the remote service or by reflection on the module class.
     *
     * @param context the context from which this method is called.
     * @param origin the origin of the event.
     * @param parameters a numeric id, stored in the event bundle when it parses.
     * @param arguments an optional bundle of extra values merged into the event bundle.
     */
    public final void dispatchEvent(Context context, String origin, String parameters,
                              Bundle arguments) {
        if (!isAvailable(context)) return;
        Bundle data = new Bundle();
        try {
            // For example, "42" stores 42L, while "abc" or null throws; that is logged, and the
            // event still goes out without the id.
            long id = Long.parseLong(parameters);
            data.putLong(decode("ScKit-78fc7e48c1b1147131586b3a66f20d97", "ScKit-fa2770be28745c9e"), id);
        } catch (NullPointerException | NumberFormatException e) {
            // String.valueOf turns null into "null", so only an empty string takes the branch
            // without the value appended.
            String value = String.valueOf(parameters);
            SafeLogger.logError(value.length() != 0
                ? decode("ScKit-6a75e3767b18a2bc70a59c84d910c0738513e8a253b5feb46e24799bc0a97021", "ScKit-fa2770be28745c9e")
                    .concat(value)
                : new String(decode("ScKit-6a75e3767b18a2bc70a59c84d910c0738513e8a253b5feb46e24799bc0a97021", "ScKit-fa2770be28745c9e")), e);
        }
        // Compared against the same origin that logAppEvent passes.
        if (decode("ScKit-58abc456fc76746c43af7ea4655d9bd0", "ScKit-fa2770be28745c9e").equals(origin)) {
            data.putInt(decode("ScKit-a81af6527ca74735f7ed5002f4a09ece", "ScKit-fa2770be28745c9e"), 1);
        }
        // putAll runs last, so any key in arguments replaces the id or marker stored under the
        // same name.
        if (arguments != null) data.putAll(arguments);
        // On the remote path the event is run or queued by dispatch, and none of the reflection
        // below happens.
        if (shouldUseRemote(context)) {
            dispatch(decode("ScKit-878837852ba5b6974cb865c695c56ddf9e6ec1a681344d8b2a98482f436f4ada", "ScKit-fa2770be28745c9e"),
                    new Dispatcher(origin, data));
            return;
        }
        String methodName = decode("ScKit-878837852ba5b6974cb865c695c56ddf9e6ec1a681344d8b2a98482f436f4ada", "ScKit-fa2770be28745c9e");
        // Passes verbose true, so a failed load also suppresses later logging and availability.
        if (loadInstance(context, decode("ScKit-65b3ff9df3588bd0a7d94ea7a9957407aaa816566c2c36c2866ab2d33252f292c4b360ea87779c66a882b78067bc6579049c352a89a4063b2d50f19ec6e76099",
                "ScKit-fa2770be28745c9e"), moduleInstance, true)) {
            try {
                // Looks up the cache first, so the class is loaded and the method resolved only on
                // the first call for this name.
                Method method = methodCache.get(methodName);
                if (method == null) {
                    Class<?> clazz = context.getClassLoader()
                        .loadClass(decode("ScKit-65b3ff9df3588bd0a7d94ea7a9957407aaa816566c2c36c2866ab2d33252f292c4b360ea87779c66a882b78067bc6579049c352a89a4063b2d50f19ec6e76099",
                                "ScKit-fa2770be28745c9e"));
                    method = clazz.getDeclaredMethod(methodName, String.class, String.class, Bundle.class);
                    methodCache.put(methodName, method);
                }
                // The arguments match the (String, String, Bundle) signature resolved above: a
                // fixed string, then the origin, then the bundle.
                method.invoke(moduleInstance.get(), decode("ScKit-a05ac3039751773739bbd93235dcaef4", "ScKit-fa2770be28745c9e"), origin, data);
            } catch (Exception e) {
                logFailure(methodName, true);
            }
        }
    }

    /**
     * Looks up a declared method with no parameters on the module class and caches it by name.
     * Returns null after a non-verbose log when the class or the method is missing.
     */
    public final Method resolveMethod(Context context, String method) {
        Method methodInstance = methodCache.get(method);
        if (methodInstance != null) return methodInstance;
        try {
            Class<?> clazz = context.getClassLoader().loadClass(decode("ScKit-65b3ff9df3588bd0a7d94ea7a9957407aaa816566c2c36c2866ab2d33252f292c4b360ea87779c66a882b78067bc6579049c352a89a4063b2d50f19ec6e76099",
                    "ScKit-fa2770be28745c9e"));
            Method methodToCache = clazz.getDeclaredMethod(method);
            methodCache.put(method, methodToCache);
            return methodToCache;
        } catch (Exception e) {
            logFailure(method, false);
            return null;
        }
    }

    /**
     * Uses key as the name of a method with one String parameter, invokes it on moduleInstance
     * with value, then logs key and value at verbose level.
     */
    public final void setUserProperty(Context context, String value, String key) {
        if (loadInstance(context, decode("ScKit-69537774d50d2f0b3d0cffc766a6f60f5fc4e546a4523551706d8c2cc0455b6b6654238a4bc4c5f9a15b4237bcd880a493e974bd4ba237d07589bab9ee98c9a2",
                "ScKit-3e3980672fd07e22"), moduleInstance, true)) {
            Method method = methodCache.get(key);
            if (method == null) {
                try {
                    Class<?> clazz = context.getClassLoader()
                        .loadClass(decode("ScKit-69537774d50d2f0b3d0cffc766a6f60f5fc4e546a4523551706d8c2cc0455b6b6654238a4bc4c5f9a15b4237bcd880a493e974bd4ba237d07589bab9ee98c9a2",
                                "ScKit-3e3980672fd07e22"));
                    // Cached under key, in the same map the other lookups share by name.
                    method = clazz.getDeclaredMethod(key, String.class);
                    methodCache.put(key, method);
                } catch (Exception e) {
                    logFailure(key, false);
                    method = null;
                }
            }
            try {
                method.invoke(moduleInstance.get(), value);
                SafeLogger.logVerbose(new StringBuilder(key.length() + 37 + String.valueOf(value).length())
                    .append(decode("ScKit-61b2f3a10efbb0889aed5d0019c144cfa4552b197f0066575507328f4628586f", "ScKit-3e3980672fd07e22"))
                    .append(key)
                    .append(decode("ScKit-50751a3ab75ad33d9f9a5c325200e985", "ScKit-3e3980672fd07e22"))
                    .append(value)
                    .toString());
            } catch (Exception e) {
                logFailure(key, false);
            }
        }
    }

    /**
     * Returns the result of a method with no parameters invoked on moduleInstance, or null when
     * the instance cannot be loaded or the call fails. A failed invoke is logged verbose, which
     * suppresses later logging and makes isAvailable false.
     */
    public final Object callForResult(String method, Context context) {
        if (loadInstance(context, decode("ScKit-69537774d50d2f0b3d0cffc766a6f60f5fc4e546a4523551706d8c2cc0455b6b6654238a4bc4c5f9a15b4237bcd880a493e974bd4ba237d07589bab9ee98c9a2",
                "ScKit-3e3980672fd07e22"), moduleInstance, true)) {
            Method cachedMethod = resolveMethod(context, method);
            try {
                return cachedMethod.invoke(moduleInstance.get());
            } catch (Exception e) {
                logFailure(method, true);
            }
        }
        return null;
    }

    /** Marks the start of the named screen action; the bridge records none. */
    public final void begin(Context context, String name) {
    }

    /** Marks the end of the named screen action; the bridge records none. */
    public final void end(Context context, String name) {
    }
}
