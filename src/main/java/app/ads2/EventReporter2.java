/*
 * Builds report URLs and either appends them to a local log file or dispatches them. merge
 * combines two string maps key by key, using the TimingValue for that key in mergers or
 * TimingValue.DEFAULT. report turns a parameter map into query parameters on baseUrl and
 * optionally appends a StringPair's two values. It then writes the URL as one line to logFile or
 * passes it to the app dispatcher with context and requestTag. baseUrl, context, requestTag and
 * fileLoggingEnabled are not set here and must be assigned before report runs.
 */
package app.ads2;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.atomic.AtomicBoolean;

import app.ads.bridge.AppContext;
import app.task.SafeLogger;
import obfuscation.runtime.core.support.text.strings.StringDecoder;

@Deprecated
public final class EventReporter2 {
    public String baseUrl;
    public Context context;
    public String requestTag;
    public AtomicBoolean fileLoggingEnabled;
    public File logFile;
    /**
     * ArrayBlockingQueue fixes this queue's capacity at 100 TimingRecorder entries.
     */
    public final BlockingQueue<TimingRecorder> eventQueue = new ArrayBlockingQueue(100);
    public final LinkedHashMap<String, String> queue = new LinkedHashMap();
    public final Map<String, TimingValue> mergers = new HashMap();
    public final HashSet<String> reservedKeys = new HashSet(Arrays.asList(StringDecoder.StringDecryptor("ScKit-6ad3910f8112172c7c59fe6e6e8b03a6", "ScKit-ec6167f9f97dd27f"), StringDecoder.StringDecryptor("ScKit-27f98450db62686164d495b001cfcbfa4b2a2c5101c557b12c29333bc62b206f", "ScKit-ec6167f9f97dd27f"), StringDecoder.StringDecryptor("ScKit-ca7361750060f6407fa4b079322f9b9f82c09ae358c8130106546fc3f583a900", "ScKit-ec6167f9f97dd27f"), StringDecoder.StringDecryptor("ScKit-eeeb545e24af4b8e31191697b70c80a8dc15c204cb75f7e5e77408dcb753e807", "ScKit-ec6167f9f97dd27f")));

    /**
     * Copies map1, so neither input is changed. For each key in map2, the merger receives map1's
     * value (null when map1 lacks the key) and map2's value, and its output replaces the entry.
     * Keys found only in map1 keep their values. Order is map1's keys, then new keys from map2.
     */
    public final Map<String, String> merge(Map<String, String> map1, Map<String, String> map2) {
        LinkedHashMap<String, String> result = new LinkedHashMap<String, String>((Map)map1);
        for (final Map.Entry<String, String> entry : map2.entrySet()) {
            final String key = entry.getKey();
            final String value = entry.getValue();
            final String oldValue = result.get(key);
            TimingValue defaultMode;
            defaultMode = this.mergers.get(key);
            if (defaultMode == null) {
                defaultMode = TimingValue.DEFAULT;
            }
            result.put(key, defaultMode.merge(oldValue, value));
        }
        return result;
    }

    public final void report(Map<String, String> map, StringPair pair) {
        String logTagReport = StringDecoder.StringDecryptor("ScKit-c98346873d9c3026e0161584be473e3c45a2502560db4016f0114766cbaae3bc3537905c907b012c02c5ff905a68598a07c749c512b6d05f0ce4ca64c5c98862", "ScKit-ec6167f9f97dd27f");
        // Parameters are appended in the map's iteration order, and Uri.Builder encodes each key
        // and value.
        final Uri.Builder buildUpon = Uri.parse(this.baseUrl).buildUpon();
        for (final Map.Entry<String, String> entry : map.entrySet()) {
            buildUpon.appendQueryParameter((String)entry.getKey(), (String)entry.getValue());
        }
        String url = buildUpon.build().toString();
        // A null pair leaves the URL unchanged. Each of the pair's two values is appended, after
        // its own separator string, only when it is non-empty.
        if (pair != null) {
            final StringBuilder sb = new StringBuilder(url);
            if (!TextUtils.isEmpty((pair.first))) {
                sb.append(StringDecoder.StringDecryptor("ScKit-43b366cc3239197f21fd64dc314d98d5", "ScKit-ec6167f9f97dd27f")).append(pair.first);
            }
            if (!TextUtils.isEmpty(pair.getValue())) {
                sb.append(StringDecoder.StringDecryptor("ScKit-81fc55358c0aff7277663e1b0b5a6938", "ScKit-ec6167f9f97dd27f")).append(pair.getValue());
            }
            url = sb.toString();
        }
        // While file logging is on, nothing is dispatched. If logFile is null, only an info
        // message is logged and the URL is dropped.
        if (this.fileLoggingEnabled.get()) {
            if (this.logFile != null) {
                FileOutputStream out = null;
                try {
                    // The file is opened in append mode, and byte 10 (a newline) follows the URL,
                    // so each report is one line. An IOException is logged as a warning and not
                    // rethrown.
                    out = new FileOutputStream(this.logFile, true);
                    out.write(url.getBytes());
                    out.write(10);
                }
                catch (IOException ex) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-c98346873d9c3026e0161584be473e3c24c6e0f6ac8727d08d547b6af6b583c61a2bd58aa71986f96e8a05fc0399910510009e02a03fb0eca6b7b2dffe2ff379", "ScKit-ec6167f9f97dd27f"), ex);
                }
                finally {
                    // Closing in finally releases the stream even after a failed write. A failure
                    // to close is logged under logTagReport.
                    if (out != null) {
                        try {
                            out.close();
                        }
                        catch (IOException ex2) {
                            SafeLogger.logWarn(logTagReport, ex2);
                        }
                    }
                }
            }
            else {
                SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-5dd537d075f282bac6267d61f8a494d627905d57278137b8b29c1c371422734d66b05ae78ee0e18f4bb442301215f10cbcff6fb4cacf48f519060442dbc51ba0a5c7e1e5d582175f18628a27f242abea", "ScKit-ec6167f9f97dd27f"));
            }
        }
        else {
            AppContext.instance.dispatcher.dispatchToTargets(this.context, this.requestTag, url);
        }
    }
}
