package app.ads2;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;

import app.adid.AdIdClient;

/**
 * State shared by the signal-collecting tasks of one ad request: the context, the executors,
 * the pending loads they wait on and what has been loaded so far.
 */
public final class DexLoader {
    public Context context;
    public ExecutorService executor;
    public boolean loaded;
    public boolean serviceAvailable;
    // While false, a failed id load is not retried.
    public boolean serviceReady;
    public boolean asyncLoad;
    public boolean fallbackEnabled;
    // Pending loads: the tasks wait on these before reading the results below; initTask is
    // the load of adIdInfo.
    public Future initTask;
    public Future asyncTask;
    public AdIdClient listener;
    public AdIdInfo adIdInfo;
    public CollectedSignals config;
    public ErrorReporter3 randomSource;
    public SignalHelper helper;
}
