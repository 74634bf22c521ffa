package app.measurement;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.util.Log;

import java.util.Map;
import java.util.Objects;

import app.kit.ProcessInfo;

import com.google.android.gms.measurement.internal.b_2;
import com.google.android.gms.measurement.internal.c_2;

import obfuscation.strings.runtime.kit.decoder.core.StringDecoder;

public final class LogTask implements Runnable {

    // 0: store a log record in the preferences, 1: hand a response to the listener
    public final int kind;
    public final int code;
    public final Object target;
    public final Object logger;
    public final String message;
    public final Object payload;
    public final Object throwable;

    public LogTask(final b_2 measurementHelper, final int code,
                   final String str, final Object logger, final Object throwable, final Object payload) {
        kind = 0;
        target = measurementHelper;
        this.code = code;
        message = str;
        this.logger = logger;
        this.throwable = throwable;
        this.payload = payload;
    }

    public LogTask(final String paramsJoined, final FocusChangeListener listener, final int code, final Throwable throwable,
                   final byte[] bodyBytes, final Map headers) {
        kind = 1;
        Objects.requireNonNull(listener, StringDecoder.StringDecryptor(
            "ScKit-75f9d8994631db6ec4610af32193a5a1", "ScKit-4127ef5c9e8653f6"));
        logger = listener;
        this.code = code;
        this.throwable = throwable;
        payload = bodyBytes;
        message = paramsJoined;
        target = headers;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                c_2 storage = ((b_2) target).a.r();
                if (storage.m()) {
                    b_2 helper = (b_2) target;
                    if (helper.c == '\u0000') {
                        Config flags = helper.a.g;
                        if (flags.isMainProcess == null) {
                            synchronized (flags) {
                                if (flags.isMainProcess == null) {
                                    ApplicationInfo applicationInfo = flags.a.a.getApplicationInfo();
                                    String currentProcessName = ProcessInfo.readProcessLine();
                                    if (applicationInfo != null) {
                                        String processName = applicationInfo.processName;
                                        flags.isMainProcess = processName != null && processName.equals(currentProcessName);
                                    }
                                    if (flags.isMainProcess == null) {
                                        flags.isMainProcess = Boolean.TRUE;
                                        flags.a.x().f.a(StringDecoder.StringDecryptor(
                                            "ScKit-69eb9e3bde4af12a088d8fbe31674816c2d1f3664661f33a9f7ea916f43420bd03c2a4b7074f2522b28158d970a2962f",
                                            "ScKit-4127ef5c9e8653f6"));
                                    }
                                }
                            }
                        }
                        if (flags.isMainProcess) {
                            Objects.requireNonNull(helper.a);
                            helper.c = 'C';
                        } else {
                            Objects.requireNonNull(helper.a);
                            helper.c = 'c';
                        }
                    }

                    if (helper.d < 0L) {
                        helper.a.g.getLatestVersion();
                        helper.d = 46000L;
                    }

                    char levelChar = StringDecoder.StringDecryptor("ScKit-833d6282b28c4b27d15c736b85cbd25a",
                        "ScKit-4127ef5c9e8653f6").charAt(code);
                    char prefix = helper.c;
                    long interval = helper.d;
                    String formatted = b_2.t(true, message, logger, throwable, payload);
                    String record = new StringBuilder(formatted.length() + 24)
                        .append(StringDecoder.StringDecryptor(
                            "ScKit-354b6f0ad849152c2171de266df64a84", "ScKit-4127ef5c9e8653f6"))
                        .append(levelChar)
                        .append(prefix)
                        .append(interval)
                        .append(StringDecoder.StringDecryptor(
                            "ScKit-8522df2acb0f2ec44d0cc551ac56519f", "ScKit-4127ef5c9e8653f6"))
                        .append(formatted)
                        .toString();
                    if (record.length() > 1024) {
                        record = message.substring(0, Math.min(message.length(), 1024));
                    }

                    TimestampStore timestampStore = storage.d;
                    if (timestampStore != null) {
                        timestampStore.appMeasurement.g();
                        if (timestampStore.appMeasurement.n().getLong(timestampStore.timestampKey, 0L) == 0L) {
                            timestampStore.saveTimestamp();
                        }

                        if (record == null) {
                            record = "";
                        }
                        long count = timestampStore.appMeasurement.n().getLong(timestampStore.startKey, 0L);
                        if (count <= 0L) {
                            SharedPreferences.Editor editor = timestampStore.appMeasurement.n().edit();
                            editor.putString(timestampStore.endKey, record);
                            editor.putLong(timestampStore.startKey, 1L);
                            editor.apply();
                        } else {
                            // Reservoir sampling: the stored record is replaced with probability 1 / (count + 1).
                            long nextLong = timestampStore.appMeasurement.a.z().r().nextLong();
                            long newCount = count + 1L;
                            long threshold = Long.MAX_VALUE / newCount;
                            SharedPreferences.Editor editor = timestampStore.appMeasurement.n().edit();
                            if ((0x7fffffffffffffffL & nextLong) < threshold) {
                                editor.putString(timestampStore.endKey, record);
                            }
                            editor.putLong(timestampStore.startKey, newCount);
                            editor.apply();
                        }
                    }
                } else {
                    Log.println(6, ((b_2) target).v(),
                        StringDecoder.StringDecryptor("ScKit-d5d92e9a75e7db80a57de4c098ccabfdd09a811e5285a56db9294ee820ddcf70142bab65139c4f0ee1b9ed0de651202d58ca4e411da150dcae184565992862ad",
                            "ScKit-c6a6eeb483d26128"));
                }
                return;
            }
            default:
                ((FocusChangeListener) logger).onComplete(message, code, (Throwable) throwable, (byte[]) payload, (Map) target);
                return;
        }
    }
}
