package app.ads2;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import strings.StringDecoder;

/**
 * The constructor ignores its argument, and initialize always returns 265.
 */
@Deprecated
public class SdkInitializer implements UrlCallback, ErrorListener {
    public SdkInitializer(int i) {
    }

    @Override
    public Object initialize() {
        return 265;
    }

    public static void initConfig(final EventReporter2 reporter,
                                  final DeviceInfoCollector collector) {
        // A context and a non-empty tag are required. Either check throws IllegalArgumentException
        // before the reporter is changed.
        if (collector.context == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-c54e50ca6f6db96dad806f262b6a388f47696a33d655e60236ff79de30fa6da327cbd9829df9e0cdc398c73ed2dca597e8952791cb9106af2b9ab03170778fb830f177c69b3443db79571a0918921ac6", "ScKit-8aa27ca26fa799ad"));
        }
        if (TextUtils.isEmpty(collector.appKey)) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-6d3779978ae8d41d11f69fff6797e9a7988b17f632de13812cfb2a6c3079da3e24ae540426f0f4470e81e17033fedbb881aed78efe57d31c783a728602518d7f33749eed35a395c02375504e9e9f05d0f43186b4d27e726e71b57e8c5ba31835", "ScKit-8aa27ca26fa799ad"));
        }
        final Context context = collector.context;
        final String tag = collector.appKey;
        final String baseUrl = collector.serverUrl;
        final Map<String, String> params = collector.deviceInfo;
        reporter.context = context;
        reporter.requestTag = tag;
        reporter.baseUrl = baseUrl;
        reporter.fileLoggingEnabled = new AtomicBoolean(false);
        // A new AtomicBoolean replaces any earlier one on each call. Its value comes from the
        // storage flag and is unboxed, so a null flag value throws.
        reporter.fileLoggingEnabled.set((Boolean) ReportingFlags.storageEnabled.get());
        if (reporter.fileLoggingEnabled.get()) {
            // logFile is set only when the flag is on and the external storage directory is
            // non-null. Otherwise it keeps whatever it held.
            final File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory != null) {
                reporter.logFile = new File(externalStorageDirectory,
                    StringDecoder.StringDecryptor("ScKit-fe71ee12c94173219ec9c6e4174b1bdd375b0fe2180a04d92a87a76a4f730024", "ScKit-10ac1073600a99b1"));
            }
        }
        // Entries are copied one by one, so matching keys already in reporter.queue are
        // overwritten.
        for (Map.Entry<String, String> entry : params.entrySet()) {
            reporter.queue.put(entry.getKey(), entry.getValue());
        }
        // The reporter runnable is queued before the three key modes below are put, so it may run
        // before those entries exist.
        final Scheduler executor = ThreadPools.cachedExecutor;
        ((Scheduler) executor).execute(new ReportQueueRunnable(reporter));
        // KeyMode.PRIMARY and SECONDARY are the TimingValue merge modes for these keys.
        final TimingValue primary = KeyMode.PRIMARY;
        reporter.mergers.put(StringDecoder.StringDecryptor("ScKit-2e983d8ebd1c6f042444678bb0f3093e", "ScKit-8aa27ca26fa799ad"), primary);
        reporter.mergers.put(StringDecoder.StringDecryptor("ScKit-768cf1b02509a76dc7b096cf85a30d83", "ScKit-8aa27ca26fa799ad"), primary);
        reporter.mergers.put(StringDecoder.StringDecryptor("ScKit-69dc843ce8813c1d34ed8c2f62ffc6cd", "ScKit-8aa27ca26fa799ad"), KeyMode.SECONDARY);
    }

    @Override
    public void onUrl(String url) {
        // Each URL gets its own new UploadThread.
        new UploadThread(url).start();
    }
}
