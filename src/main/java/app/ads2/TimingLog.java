/*
 * Collects named timestamps and prints the gaps between them. addMarker stamps each marker with
 * SystemClock.elapsedRealtime and refuses new markers after dump marks the log finished. finalize
 * dumps the log and logs an error if it was never finished before garbage collection.
 */
package app.ads2;

import android.os.SystemClock;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class TimingLog {
    public static final boolean DEBUG = CacheLog.verboseEnabled;
    public boolean finished = false;
    public final List<TimingMarker> markers = new ArrayList<TimingMarker>();

    public final void addMarker(String name, long extra) {
        synchronized (this) {
            // Adding a marker after dump throws IllegalStateException.
            if (finished)
                throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-45831df3f5dd2f0f8ab199cacc7b1ebae64c9c16838cb963fc6060e7f01aa7d2", "ScKit-1cdb7492997a125e"));
            markers.add(new TimingMarker(name, extra, SystemClock.elapsedRealtime()));
        }
    }

    @Override
    public final void finalize() {
        if (!finished) {
            dump(StringDecoder.StringDecryptor("ScKit-4be5ff563689b5137eba04fb1d55c051b4f155381dd10f6eda697e1f3a053e92", "ScKit-d51382544b2cdf6f"));
            CacheLog.error(StringDecoder.StringDecryptor("ScKit-329f977314956c441633220ad7dfbb2ec77b26511405b5f1fe6c3a5fa8e560cffd328b4daa6d23d1735bfbe49864c3c26f1a91580d130efcc7a285bbed2aaf2c614bd2c5b4fdf9a9d95daa0013da09c3", "ScKit-d51382544b2cdf6f"), new Object[0]);
        }
    }

    public final void dump(String header) {
        synchronized (this) {
            this.finished = true;
            // The total span is the last timestamp minus the first, or 0 with no markers. For
            // example, markers at 100, 130 and 175 give 75.
            final long s = ((this.markers.size() == 0) ? 0L : (this.markers.get(this.markers.size() - 1).timestamp - this.markers.get(0).timestamp));
            // A zero span prints nothing, as with one marker or with all markers in the same
            // millisecond.
            if (s > 0L) {
                CacheLog.debug(StringDecoder.StringDecryptor("ScKit-3670c7ae4c950040e51226460d0094e3", "ScKit-1cdb7492997a125e"), new Object[] { s, header });
                long previous = this.markers.get(0).timestamp;
                for (final TimingMarker timingMarker : this.markers) {
                    // Each line shows the gap from the previous marker, so the first always prints
                    // 0. In the example above the gaps are 0, 30 and 45.
                    CacheLog.debug(StringDecoder.StringDecryptor("ScKit-aa7f46800955bade857a5d87dacd8a3638ee0aeffddb59f79d5e7f63164b8795", "ScKit-1cdb7492997a125e"), new Object[] { timingMarker.timestamp - previous, timingMarker.extra, timingMarker.name });
                    previous = timingMarker.timestamp;
                }
            }
        }
    }
}
