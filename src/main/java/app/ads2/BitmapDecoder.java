/*
 * Decodes a byte array into a Bitmap with BitmapFactory. When decoding succeeds, it logs a verbose
 * line with the bitmap's width, height, allocation byte count, decode time on the injected clock,
 * and whether the call ran on the main thread.
 */
package app.ads2;

import app.kit.Clock;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;

import java.util.concurrent.Executor;

import app.task.HttpClient;
import app.task.SafeLogger;
import obfuscation.runtime.core.support.text.strings.StringDecoder;

public final class BitmapDecoder {
    public final Clock clock;
    public final Executor executor;
    public final HttpClient logger;

    public BitmapDecoder(HttpClient logger, Clock clock, Executor executor) {
        this.logger = logger;
        this.clock = clock;
        this.executor = executor;
    }

    /**
     * Decodes the whole array, from offset 0 to bytes.length, so bytes must not be null.
     * BitmapFactory returns null for undecodable data, and that null is returned without logging.
     */
    public final Bitmap decodeBitmap(byte[] bytes, android.graphics.BitmapFactory.Options options) {
        long start = this.clock.now();
        Bitmap result = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
        long end = this.clock.now();
        if (result != null) {
            int width = result.getWidth();
            int height = result.getHeight();
            int allocationByteCount = result.getAllocationByteCount();
            // The duration is in the clock's units: now() values of 1000 and 1012 give 12.
            long duration = end - start;
            // This compares the main looper's thread with the caller's thread, so the log shows
            // whether decoding blocked the UI thread.
            boolean isMainThread = Looper.getMainLooper().getThread() == Thread.currentThread();
            SafeLogger.logVerbose(com.google.ads.interactivemedia.v3.impl.data.c0_2.a(108, StringDecoder.StringDecryptor("ScKit-debda05339c506ccbd4f0a55c32cdb05588b999acfb5dc22e0bf8bdb749a86cf", "ScKit-414f2da41dd1b429"), width, StringDecoder.StringDecryptor("ScKit-940acb165ccd3d2f04bcee034ebfe340", "ScKit-414f2da41dd1b429"), height).append(StringDecoder.StringDecryptor("ScKit-79d503745701ff442578f3b8c6c4f68f", "ScKit-414f2da41dd1b429")).append(allocationByteCount).append(StringDecoder.StringDecryptor("ScKit-dcf5d7ddd61f1a96e2826491808ced32", "ScKit-414f2da41dd1b429")).append(duration).append(StringDecoder.StringDecryptor("ScKit-b2cf961217bebf525ad28a05ae663870", "ScKit-414f2da41dd1b429")).append(isMainThread).toString());
        }
        return result;
    }
}
