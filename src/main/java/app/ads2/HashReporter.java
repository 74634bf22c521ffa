package app.ads2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;

import app.core.AppContainer;
import app.task.ConfigEntry;
import app.task.Histogram;
import app.task.SafeLogger;
import app.task.SdkUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Tracks video frame-rate buckets and perceptual hashes of frames taken near configured positions,
 * and sends them in one report per instance.
 */
public final class HashReporter {
    public final Context context;
    public final VersionInfo appInfo;
    public final String[] hashes;
    public final TimingRecorder eventSink;
    public final Tracker tracker;
    public final long[] timestamps;
    public boolean active;
    public boolean wasActive;
    public final Histogram histogram;
    public boolean ready;
    public boolean reported;
    public boolean enabled;
    public boolean started;
    public boolean loggedOnce;
    public final String sessionId; // Initialised in constructor.
    public long lastNanoTime;
    public BaseVideoView lastFrame;

    public HashReporter(Context context, VersionInfo appInfo, String sessionId, TimingRecorder eventSink, Tracker tracker) {
        this.started = false;
        this.ready = false;
        this.enabled = false;
        this.loggedOnce = false;
        this.lastNanoTime = -1;
        // Buckets are contiguous half-open ranges [lower, upper) in frames per second; the last
        // one reaches Double.MAX_VALUE.
        androidx.fragment.app.k0_2 bounds = new androidx.fragment.app.k0_2(4);
        bounds.u(strings.StringDecoder.StringDecryptor("ScKit-6acb337a61ca62fffca7175a267e0ff0", "ScKit-4223984689a2c3e2"), Double.MIN_VALUE, 1.0);
        bounds.u(strings.StringDecoder.StringDecryptor("ScKit-d61d479edb947fd8f14d4746502dce0c", "ScKit-4223984689a2c3e2"), 1.0, 5.0);
        bounds.u(strings.StringDecoder.StringDecryptor("ScKit-5650750bd7b8e9fd7bc4a6828359b242", "ScKit-4223984689a2c3e2"), 5.0, 10.0);
        bounds.u(strings.StringDecoder.StringDecryptor("ScKit-5daddd7399d7cc3bf1a1cde0ef6b0837", "ScKit-4223984689a2c3e2"), 10.0, 20.0);
        bounds.u(strings.StringDecoder.StringDecryptor("ScKit-d99a948bd4aace5b028c45c047680bcb", "ScKit-4223984689a2c3e2"), 20.0, 30.0);
        bounds.u(strings.StringDecoder.StringDecryptor("ScKit-e9809ed87c9599674873a9f930511a71", "ScKit-4223984689a2c3e2"), 30.0, Double.MAX_VALUE);

        this.histogram = new Histogram(bounds);
        this.context = context;
        this.appInfo = appInfo;
        this.sessionId = sessionId;
        this.eventSink = eventSink;
        this.tracker = tracker;

        // Each saved entry becomes one hash slot with its target position; with no setting there
        // are zero slots and no frame is ever hashed.
        String saved = ConfigRegistry.instance.values.get(FeatureConfig.textSetting19);
        if (saved == null) {
            this.hashes = new String[0];
            this.timestamps = new long[0];
        } else {
            String[] hashStrings = TextUtils.split(saved, strings.StringDecoder.StringDecryptor("ScKit-7565fae24c5c1ebfbc9926896fef4e16", "ScKit-292233ad18b85a1f"));
            this.hashes = new String[hashStrings.length];
            this.timestamps = new long[hashStrings.length];
            // Every slot starts with a null hash, so it can be filled once.
            for (int i = 0; i < hashStrings.length; i++) {
                try {
                    this.timestamps[i] = Long.parseLong(hashStrings[i]);
                } catch (NumberFormatException e) {
                    SafeLogger.logWarn(strings.StringDecoder.StringDecryptor("ScKit-78f2877c1cc8b3c1881d53eda09c8220fb52bd330dd766dc3f0bb2935baa624fae16f34882bf1afe810e087a3b433ec4", "ScKit-292233ad18b85a1f"), e);
                    // An entry that does not parse still keeps its slot, with -1 as its position.
                    this.timestamps[i] = -1;
                }
            }
        }
    }

    /**
     * Must run before reportSession, which reads the type name of the last frame stored here.
     */
    public final void onFrameReceived(BaseVideoView frame) {
        TimingHelpers.g(eventSink, tracker, strings.StringDecoder.StringDecryptor("ScKit-b72cad40fdab5f7968bedf0d0c76dec8", "ScKit-292233ad18b85a1f"));
        started = true;

        String sessionFrameId = frame.getTypeName();
        eventSink.putValue(strings.StringDecoder.StringDecryptor("ScKit-f1c4dad0ad63ac4f48de6210d2dbd29d", "ScKit-292233ad18b85a1f"), sessionFrameId);
        lastFrame = frame;
    }

    public final void markReady() {
        // Runs at most once, and only after a frame has arrived.
        if (!started || ready) {
            return;
        }
        TimingHelpers.g(eventSink, tracker, strings.StringDecoder.StringDecryptor("ScKit-9509341452959a77d82d9072cf15cc97", "ScKit-292233ad18b85a1f"));
        ready = true;
    }

    public final void reportSession() {
        // Avoid multiple executions
        if (!(Boolean) VideoFlags.reportingEnabled.get() || reported) {
            return;
        }

        // Marshal the arguments.
        Bundle extra = new Bundle();
        extra.putString(strings.StringDecoder.StringDecryptor("ScKit-d9dea8b2b6d87f53b509eff593ff800f", "ScKit-292233ad18b85a1f"), strings.StringDecoder.StringDecryptor("ScKit-5784d6e61f308ed3e81a9dca8d161cae3d3bea56941c8424ca2fe567e50ba69b", "ScKit-292233ad18b85a1f"));
        extra.putString(strings.StringDecoder.StringDecryptor("ScKit-9097e5a55678df05ce888318b2f509a8", "ScKit-292233ad18b85a1f"), sessionId);
        extra.putString(strings.StringDecoder.StringDecryptor("ScKit-449bf593fc071ade4593fc16df5fa6ef", "ScKit-292233ad18b85a1f"), lastFrame.getTypeName());
        Histogram hist = histogram;
        List<ConfigEntry> entries = new ArrayList<>(hist.names.length);
        for (int i = 0; i < hist.names.length; i++) {
            // The share is counts over total; with no measured intervals total is 0 and each share
            // is NaN.
            entries.add(new ConfigEntry(hist.names[i], hist.lowerBounds[i], hist.upperBounds[i], (double) hist.counts[i] / (double) hist.total, hist.counts[i]));
        }
        for (ConfigEntry entry : entries) {
            String bucketName = String.valueOf(entry.name);
            extra.putString(bucketName.length() != 0 ? strings.StringDecoder.StringDecryptor("ScKit-396bfb6b84f2cf8f6aaa285336e34435", "ScKit-cb14178351ba0212").concat(bucketName) : new String(strings.StringDecoder.StringDecryptor("ScKit-396bfb6b84f2cf8f6aaa285336e34435", "ScKit-cb14178351ba0212")), Integer.toString(entry.count));
            String percentName = String.valueOf(entry.name);
            extra.putString(percentName.length() != 0 ? strings.StringDecoder.StringDecryptor("ScKit-4ba29f10e865276987f56463fd694af0", "ScKit-cb14178351ba0212").concat(percentName) : new String(strings.StringDecoder.StringDecryptor("ScKit-4ba29f10e865276987f56463fd694af0", "ScKit-cb14178351ba0212")), Double.toString(entry.share));
        }
        // Only slots that got a hash are sent, keyed by their target position.
        for (int i = 0; i < timestamps.length; i++) {
            if (hashes[i] != null) {
                String timeStr = Long.valueOf(timestamps[i]).toString();
                extra.putString(strings.StringDecoder.StringDecryptor("ScKit-025f11501b678650ba04a8e2791b9de8", "ScKit-cb14178351ba0212").concat(timeStr), hashes[i]);
            }
        }

        SdkUtils sdkUtils = AppContainer.instance.sdkUtils;
        Context ctx = context;
        String packageName = this.appInfo.name;
        sdkUtils.getClass();
        SdkUtils sdkUtils2 = AppContainer.instance.sdkUtils;
        String deviceModel = SdkUtils.getDeviceModel();
        extra.putString(strings.StringDecoder.StringDecryptor("ScKit-239a002606a5cf7f5b757d01e1e65afa", "ScKit-cb14178351ba0212"), deviceModel);
        List<String> pairs = FeatureConfig.getKeys();
        String pairString = TextUtils.join(strings.StringDecoder.StringDecryptor("ScKit-c68f8bc8863b4c807a3baf61ae457518", "ScKit-cb14178351ba0212"), pairs);
        extra.putString(strings.StringDecoder.StringDecryptor("ScKit-03342e8c3158a959f7947825f286745b", "ScKit-cb14178351ba0212"), pairString);
        AdSizeUtil adUtils = AppContainer.instance.adUtils;
        androidx.appcompat.widget.n_2 callback = new androidx.appcompat.widget.n_2(ctx, packageName);
        AdSizeUtil.buildReportUrl(ctx, packageName, strings.StringDecoder.StringDecryptor("ScKit-63cc0f54ef96a9021af8a51a1f0c54be", "ScKit-cb14178351ba0212"), extra, callback);
        reported = true;
    }

    public final void recordFrameHash(BaseVideoView frame) {
        if (enabled && !loggedOnce) {
            if (SafeLogger.isVerboseEnabled() && !loggedOnce) {
                SafeLogger.logVerbose(strings.StringDecoder.StringDecryptor("ScKit-d90b3b711aaa0da6f8b34383e7bac1e893d5da8b7b4c0b4c16005792a9a0cf25", "ScKit-da4468f6c579978f"));
            }
            TimingHelpers.g(eventSink, tracker, strings.StringDecoder.StringDecryptor("ScKit-6c29dca607aabeffdbc031df6c8dde2a", "ScKit-da4468f6c579978f"));
            loggedOnce = true;
        }
        long now = AppContainer.instance.clock.nanoTime();
        // Needs two calls in a row while active; the first call after activation only sets the
        // baseline time.
        if (active && wasActive && lastNanoTime != -1) {
            long nanosInAnSecond = TimeUnit.SECONDS.toNanos(1L);
            long deltaNanos = now - lastNanoTime;
            // Frames per second since the previous call, counted into the first matching bucket.
            double rate = (double) nanosInAnSecond / deltaNanos;
            // The total grows even when no bucket matches, e.g. a zero gap gives an infinite rate.
            histogram.total++;
            for (int i = 0; i < histogram.lowerBounds.length; i++) {
                double lower = histogram.lowerBounds[i];
                if (lower <= rate && rate < histogram.upperBounds[i]) {
                    histogram.counts[i]++;
                }
                // Lower bounds rise with the index, so once the rate is below one no later bucket
                // can match.
                if (rate < lower) {
                    break;
                }
            }
        }
        // The baseline time is kept even while inactive, so the next active call measures from
        // here.
        wasActive = active;
        lastNanoTime = now;
        long timeDelta = ConfigRegistry.instance.values.get(FeatureConfig.longSetting20);
        long currentPosition = frame.getCurrentPosition();
        int slotIndex = -1;
        for (int i = 0; i < hashes.length; i++) {
            // Takes the first empty slot whose position lies strictly within the allowed distance
            // of the current playback position.
            if (hashes[i] == null && timeDelta > Math.abs(currentPosition - timestamps[i])) {
                slotIndex = i;
                break;
            }
        }
        if (slotIndex < 0) {
            return; // No slots available.
        }

        // Hash the frame.
        Bitmap bitmap = frame.getBitmap(8, 8);
        long imageHash = 0;
        int bitIndex = 0;
        for (int y = 0; y < 8; y++) {
            for (int x = 0; x < 8; x++) {
                int pixel = bitmap.getPixel(x, y);
                // This sum of channels ranges 0 to 765, so any pixel above 128 in total sets its
                // bit.
                int grayscaleValue = Color.red(pixel) + Color.green(pixel) + Color.blue(pixel);
                if (grayscaleValue > 128) {
                    // Row-major order from the most significant bit: pixel (0,0) sets bit 63 and
                    // pixel (7,7) sets bit 0.
                    imageHash |= 1L << (63 - bitIndex);
                }
                bitIndex++;
            }
        }

        String rapid = String.format(strings.StringDecoder.StringDecryptor("ScKit-a80a2c07b945fc52876c73ae3822fd3e", "ScKit-da4468f6c579978f"), imageHash);
        hashes[slotIndex] = rapid;
    }

    public final void activate() {
        // Active is set on every call, but the event is logged and enabled set only once, and only
        // after markReady.
        active = true;
        if (!ready || enabled) {
            return;
        }
        TimingHelpers.g(eventSink, tracker, strings.StringDecoder.StringDecryptor("ScKit-5af2627ab7aa370fad21a8ce8a872283", "ScKit-da4468f6c579978f"));
        enabled = true;
    }
}
