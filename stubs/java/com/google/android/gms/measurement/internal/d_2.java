package com.google.android.gms.measurement.internal;

import android.content.Context;

import app.measurement.AccountStatus;
import app.measurement.Config;
import app.measurement.EventStore;
import app.measurement.EventTimer;
import app.measurement.GuardedTask;
import app.measurement.MeasurementService;
import app.measurement.ParamFormatter;
import app.measurement.ScreenTracker;
import app.measurement.ServiceConnectionOwner;
import app.measurement.ServiceHost;
import app.measurement.SqliteStore;
import app.measurement.UploadScheduler;
import com.google.android.gms.common.util.DefaultClock;
import app.measurement.TaskExecutor;
import app.measurement.UploadTask;
import app.kit.Clock;
import app.ads2.TaskRunnable;
import app.flags.InitParams;
import app.measurement.AppMetadata;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Stands in for the analytics SDK's runtime context (not rebuilt): one per process, holding the
 * application context, the worker executor and the monitor, and counting the components that
 * were created (E) and started (F). Made, it posts its start-up task to the worker.
 */
public class d_2 implements UploadTask {
    private static volatile d_2 instance;

    public final Context a;
    public int E;
    public final AtomicInteger F = new AtomicInteger();
    /** The measurement settings. */
    public final Config g;
    /** Another name the callers use for {@link #g}. */
    public final Config config;
    private final b_2 monitor;
    private final TaskExecutor executor;
    /** The clock. */
    public final DefaultClock n = new DefaultClock();
    private c_2 preferences;
    /** The first-open time given when the runtime was made, or the clock's time then when none was given. */
    public final Long G;
    /** Whether measurement is enabled, as last set by the service. */
    public boolean D;
    /** Set once the start-up task has built the components. */
    public boolean x;
    /** The event database, set by the start-up task. */
    public SqliteStore t;
    private f_2 utils;
    /** The account status and the app metadata store, set by the start-up task. */
    public AccountStatus v;
    public a_2 w;
    private UploadScheduler scheduler;

    d_2(Context context, InitParams params, Long firstOpenTime) {
        this.a = context;
        this.G = firstOpenTime != null ? firstOpenTime : n.b();
        this.monitor = new b_2(this);
        this.g = new Config(this);
        this.config = g;
        this.executor = new TaskExecutor(this);
        this.executor.enable();
        this.l = t();
        this.h = y();
        executor.post(new TaskRunnable(this, new AppMetadata(context, params, firstOpenTime)));
    }

    /** getInstance(context, params, firstOpenTime): the one runtime, made on the first call. */
    public static d_2 s(Context context, InitParams params, Long firstOpenTime) {
        if (instance == null) {
            synchronized (d_2.class) {
                if (instance == null) {
                    instance = new d_2(context.getApplicationContext(), params, firstOpenTime);
                }
            }
        }
        return instance;
    }

    /** The worker executor. */
    public final TaskExecutor b() {
        return executor;
    }

    /** The preference store, made on first use. */
    public final synchronized c_2 r() {
        if (preferences == null) {
            preferences = new c_2(this);
        }
        return preferences;
    }

    /** The monitor that holds the log sinks. */
    public final b_2 x() {
        return monitor;
    }

    /** Other names the callers use for {@link #x()}. */
    public final b_2 getLogs() {
        return monitor;
    }

    public final b_2 logger() {
        return monitor;
    }

    public final b_2 getLoggers() {
        return monitor;
    }

    public final b_2 getLog() {
        return monitor;
    }

    /** The application context. */
    public final Context E() {
        return a;
    }

    /** Whether measurement is enabled. */
    public final boolean e() {
        return D;
    }

    /** Whether the start-up task has built the components. */
    public final boolean g() {
        return x;
    }

    /** The event database built by the start-up task (null before it ran). */
    public final SqliteStore p() {
        return t;
    }

    /** The upload scheduler, made on first use. */
    public final synchronized UploadScheduler u() {
        if (scheduler == null) {
            scheduler = new UploadScheduler(this);
        }
        return scheduler;
    }

    /** The app metadata store built by the start-up task (null before it ran). */
    public final a_2 o() {
        return w;
    }

    /** The utilities, made on first use. */
    public final synchronized f_2 z() {
        if (utils == null) {
            utils = new f_2(this);
        }
        return utils;
    }

    @Override
    public final Context getContext() {
        return a;
    }

    @Override
    public final Clock getClock() {
        return n;
    }

    @Override
    public final TaskExecutor getLogger() {
        return executor;
    }

    @Override
    public final b_2 getLogger2() {
        return monitor;
    }

    /** The name formatter of the log records. */
    public final ParamFormatter m = new ParamFormatter(this);
    /** Other names the callers use for {@link #m}. */
    public final ParamFormatter nameFormatter = m;
    public final ParamFormatter sanitizer = m;
    /** The upload manager, set by the start-up task. */
    public ServiceConnectionOwner u;
    /** The two components the start-up task starts after the upload manager: the front end and the session host. */
    public GuardedTask l;
    public GuardedTask h;
    /** The event store the config cache and the tasks read; null until set. */
    public EventStore store;
    /** The front-end API, made by t(). */
    public MeasurementService p;
    /** The app id the runtime was made for; null when none was given. */
    public String b;
    /** Whether the front-end loads its optional class without the app's class loader; false unless set. */
    public boolean e;
    private EventTimer timer;
    private ScreenTracker screens;
    private ServiceHost sessions;

    /** Other names the callers use for {@link #m}. */
    public final ParamFormatter q() {
        return m;
    }

    public final ParamFormatter getNameFormatter() {
        return m;
    }

    /** The measurement settings (another name for {@link #g}). */
    public final Config m() {
        return g;
    }

    /** The account status built by the start-up task (null before it ran). */
    public final AccountStatus n() {
        return v;
    }

    /** The upload manager built by the start-up task (null before it ran). */
    public final ServiceConnectionOwner w() {
        return u;
    }

    /** The same as {@link #w}, under the name the scheduled tasks use. */
    public final ServiceConnectionOwner getUploader() {
        return w();
    }

    /** The same as {@link #z}, under the name the scheduled tasks use for making events. */
    public final f_2 getEventFactory() {
        return z();
    }

    /** The event timer, made on first use. */
    public final synchronized EventTimer l() {
        if (timer == null) {
            timer = new EventTimer(this);
        }
        return timer;
    }

    /** The screen tracker, made and started on first use. */
    public final synchronized ScreenTracker v() {
        if (screens == null) {
            ScreenTracker tracker = new ScreenTracker(this);
            tracker.start();
            screens = tracker;
        }
        return screens;
    }

    /** The session host, made on first use. */
    public final synchronized ServiceHost y() {
        if (sessions == null) {
            sessions = new ServiceHost(this);
        }
        return sessions;
    }

    /** The front-end API, made on first use. */
    public final synchronized MeasurementService t() {
        if (p == null) {
            p = new MeasurementService(this);
        }
        return p;
    }

    /** Makes sure the event store is there before it is read; this runtime keeps it as set. */
    public final void ensureReady() {
    }

    /** Whether data collection is on, as last set through the front-end; off until set. */
    public boolean dataCollection;

    /** Whether data collection is on: the value last set through the front-end. */
    public final boolean isEnabled() {
        return dataCollection;
    }

    /** Whether data collection is on by default; the default is not held here, so false. */
    public final boolean isDefaultEnabled() {
        return false;
    }

    /** Checks the runtime's state for a caller outside the worker; this runtime has none to check. */
    public static void h() {
    }

    /** Checks that a component was made before it is used; this runtime makes them on first use. */
    public static void j(UploadScheduler scheduler) {
    }
}
