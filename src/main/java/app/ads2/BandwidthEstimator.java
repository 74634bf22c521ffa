/*
 * Decides when a media player should start and keep loading, using buffered duration, playback
 * speed and the bytes held by a shared DefaultAllocator. The constructor checks the order of its
 * fixed thresholds, and onTracksSelected sizes the byte target for the chosen tracks and passes it
 * to the allocator. Both loading decisions compare the allocator's byte count with that target,
 * and the start, stop and release callbacks restore the default through reset.
 */
package app.ads2;

import android.util.Log;

import app.media.DefaultAllocator;
import strings.StringDecoder;

public final class BandwidthEstimator implements LoadControl
{
    public final DefaultAllocator samples;
    public final long lowWaterMarkUs;
    public final long highWaterMarkUs;
    public final long lowBufferUs;
    public final long highBufferUs;
    /**
     * Byte budget for buffered media: 13107200 (12.5 × 1048576) by default, rewritten by
     * onTracksSelected and restored by reset.
     */
    public int targetBufferBytes;
    public final long startupDelayUs;
    /**
     * True while shouldContinueLoading wants loading to go on; it is kept between calls so the
     * previous answer holds between the two watermarks.
     */
    public boolean throttled;
    
    public BandwidthEstimator() {
        final DefaultAllocator samples = new DefaultAllocator(2);
        // Each check requires the first number to be at least the second, so the buffer and
        // watermark constants keep their order; a failed check throws from the constructor.
        checkRange(2500, 0, StringDecoder.StringDecryptor("ScKit-010d141fa1379d0e0f1f537c26ba5230bbd84b6b3063019b8d6f105d9d4d0ec9", "ScKit-3a734930ae688a97"), StringDecoder.StringDecryptor("ScKit-df0d5560a42bca2a7f751d888f1966c2", "ScKit-3a734930ae688a97"));
        checkRange(5000, 0, StringDecoder.StringDecryptor("ScKit-010d141fa1379d0e0f1f537c26ba5230c7ee46b06558fdcc7214e51c0efb0719d92a28995e32b92f317a2487a76a1d51", "ScKit-3a734930ae688a97"), StringDecoder.StringDecryptor("ScKit-df0d5560a42bca2a7f751d888f1966c2", "ScKit-3a734930ae688a97"));
        checkRange(50000, 2500, StringDecoder.StringDecryptor("ScKit-69a0f4eae8bec9803f6534967d4e1d8d", "ScKit-3a734930ae688a97"), StringDecoder.StringDecryptor("ScKit-010d141fa1379d0e0f1f537c26ba5230bbd84b6b3063019b8d6f105d9d4d0ec9", "ScKit-3a734930ae688a97"));
        checkRange(50000, 5000, StringDecoder.StringDecryptor("ScKit-69a0f4eae8bec9803f6534967d4e1d8d", "ScKit-3a734930ae688a97"), StringDecoder.StringDecryptor("ScKit-010d141fa1379d0e0f1f537c26ba5230c7ee46b06558fdcc7214e51c0efb0719d92a28995e32b92f317a2487a76a1d51", "ScKit-3a734930ae688a97"));
        checkRange(50000, 50000, StringDecoder.StringDecryptor("ScKit-8902800962c4cbc97c719292f7f7dd26", "ScKit-3a734930ae688a97"), StringDecoder.StringDecryptor("ScKit-69a0f4eae8bec9803f6534967d4e1d8d", "ScKit-3a734930ae688a97"));
        checkRange(0, 0, StringDecoder.StringDecryptor("ScKit-cfd01051e7591a64b2c2e7a8ce1d213edcfa1f1189ede9877db7a9ed6349305b", "ScKit-3a734930ae688a97"), StringDecoder.StringDecryptor("ScKit-df0d5560a42bca2a7f751d888f1966c2", "ScKit-3a734930ae688a97"));
        this.samples = samples;
        this.lowWaterMarkUs = ActivityHolder.toMicros(50000L);
        this.highWaterMarkUs = ActivityHolder.toMicros(50000L);
        this.lowBufferUs = ActivityHolder.toMicros(2500L);
        this.highBufferUs = ActivityHolder.toMicros(5000L);
        this.targetBufferBytes = 13107200;
        this.startupDelayUs = ActivityHolder.toMicros(0L);
    }
    
    /**
     * Throws IllegalArgumentException through Preconditions.checkArgument when i is below n, with
     * a message joining s, a fixed separator and str.
     */
    public static void checkRange(int i, final int n, final String s, final String str) {
        boolean b;
        if (i >= n) {
            b = true;
        }
        else {
            b = false;
        }
        final StringBuilder sb = new StringBuilder(s.length() + 21 + str.length());
        sb.append(s);
        sb.append(StringDecoder.StringDecryptor("ScKit-75e2ff8ad8fefc8bfbb9387ae58957fcc340f69af6dba23b7ecd9e1c81c216df", "ScKit-3a734930ae688a97"));
        sb.append(str);
        com.google.android.gms.common.internal.Preconditions.checkArgument(b, sb.toString());
    }
    
    /**
     * The allocator is reset only when b is true, which onStarted and onStopped pass but
     * onReleased does not.
     */
    public final void reset(final boolean b) {
        this.targetBufferBytes = 13107200;
        this.throttled = false;
        if (b) {
            this.samples.reset();
        }
    }
    
    @Override
    public final DefaultAllocator getAllocator() {
        return this.samples;
    }
    
    @Override
    public final long getStartupDelayUs() {
        return this.startupDelayUs;
    }
    
    @Override
    public final void onReleased() {
        this.reset(false);
    }
    
    @Override
    public final void onStarted() {
        this.reset(true);
    }
    
    @Override
    public final void onStopped() {
        this.reset(true);
    }
    
    @Override
    public final void onTracksSelected(final Renderer[] array, final TrackSelections trackSelections, final SampleStream[] array2) {
        // Only the first two slots are visited, so both arrays need at least two entries. Each
        // slot with a stream adds 13107200 for track type 1 and 131072000 otherwise; one of each
        // gives 144179200, and no streams falls back to the 13107200 floor.
        int n = 0;
        int n2 = 0;
        while (true) {
            final int targetBufferBytes = 13107200;
            if (n >= 2) {
                break;
            }
            if (array2[n] != null) {
                int n3;
                if (array[n].getTrackType() == 1) {
                    n3 = targetBufferBytes;
                }
                else {
                    n3 = 131072000;
                }
                n2 += n3;
            }
            ++n;
        }
        this.targetBufferBytes = Math.max(13107200, n2);
        this.samples.setTargetBufferSize(this.targetBufferBytes);
    }
    
    /**
     * The low watermark, stretched by AdFormatUtil.scaleDuration when speed n3 exceeds 1 and
     * capped at highWaterMarkUs, sets a floor of at least 500000. Below it, loading goes on only
     * while allocated bytes stay under the target. At or above highWaterMarkUs, or once the target
     * is full, loading stops, and in between throttled keeps its last value.
     */
    @Override
    public final boolean shouldContinueLoading(long n, long n2, final float n3) {
        final int j = this.samples.getTotalBytesAllocated();
        int n4 = this.targetBufferBytes;
        long r = this.lowWaterMarkUs;
        if (n3 > 1.0f) {
            r = Math.min(AdFormatUtil.scaleDuration(r, n3), this.highWaterMarkUs);
        }
        n = Math.max(r, 500000L);
        if (n2 < n) {
            boolean below = false;
            if (j < n4) {
                below = true;
            }
            this.throttled = below;
            if (!below && n2 < 500000L) {
                Log.w(StringDecoder.StringDecryptor("ScKit-d8fc996f8db869a80862c315254b1558940aabd1226eff1b71466604d7933ad9", "ScKit-3a734930ae688a97"), StringDecoder.StringDecryptor("ScKit-10ab3589870b7c3ad0822fd9fcd01faea4ce1dc32ccf4d17ccaec5131947bdc220c0a5e1dc102f4a37ec521cae6491034e58b5f7153ac0cc7aea4c9b51d0d026f5e118f483ec7e4d0e1d49082605b859", "ScKit-3a734930ae688a97"));
            }
        }
        else if (n2 >= this.highWaterMarkUs || j >= n4) {
            this.throttled = false;
        }
        return this.throttled;
    }
    
    @Override
    public final boolean shouldRetainBuffer() {
        return false;
    }
    
    /**
     * Buffered duration n is divided by speed n2, so 3000000 at 2.0 becomes 1500000. The threshold
     * is highBufferUs when b is set, otherwise lowBufferUs, and a set target offset n3 can lower
     * it to n3 / 2. Loading starts when the threshold is at most zero, the scaled buffer reaches
     * it, or the byte target is full.
     */
    @Override
    public final boolean shouldStartLoading(long n, final float n2, final boolean b, long n3) {
        int version = AdFormatUtil.version;
        if (n2 != 1.0f) {
            n = Math.round((double) n / n2);
        }
        long threshold;
        if (b) {
            threshold = this.highBufferUs;
        }
        else {
            threshold = this.lowBufferUs;
        }
        // -9223372036854775807L marks an unset target offset
        if (n3 != -9223372036854775807L) {
            threshold = Math.min(n3 / 2L, threshold);
        }
        return threshold <= 0L || n >= threshold || this.samples.getTotalBytesAllocated() >= this.targetBufferBytes;
    }
}
