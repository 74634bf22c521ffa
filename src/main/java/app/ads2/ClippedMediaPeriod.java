/*
 * Wraps another media period and clips what it reports at endUs, where Long.MIN_VALUE means there
 * is no end bound. Calls pass through to the wrapped period, and callbacks coming from it are
 * re-sent with this wrapper as the source. Track selection swaps each ClippingSampleStream for its
 * inner stream on the way down and wraps the results on the way back. prepare must run before any
 * callback arrives, because the stored callback is required to be non-null.
 */
package app.ads2;

import java.util.Objects;

public final class ClippedMediaPeriod implements MediaPeriodSource, MediaPeriodCallback {
    public final MediaPeriodSource period;
    public ClippingSampleStream[] sampleStreams;
    public MediaPeriodCallback callback;
    /**
     * Long.MIN_VALUE + 1 means nothing is pending. The constructor's 0 counts as pending until
     * selectTracks or seekToUs clears it.
     */
    public long pendingDiscontinuityUs;
    public long endUs;

    public ClippedMediaPeriod(MediaPeriodSource mediaPeriod, long j) {
        this.period = mediaPeriod;
        this.sampleStreams = new ClippingSampleStream[0];
        this.pendingDiscontinuityUs = 0;
        this.endUs = j;
    }

    @Override
    public final void onContinueLoadingRequested(ContinueLoadingRequest source) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        Objects.requireNonNull(mediaPeriodCallback);
        mediaPeriodCallback.onContinueLoadingRequested(this);
    }

    @Override
    public final void onPrepared(MediaPeriodSource mediaPeriod) {
        MediaPeriodCallback mediaPeriodCallback = this.callback;
        Objects.requireNonNull(mediaPeriodCallback);
        mediaPeriodCallback.onPrepared(this);
    }

    @Override
    public final void prepare(MediaPeriodCallback mediaPeriodCallback, long j) {
        // The callback is stored before the inner prepare, so an onPrepared delivered during that
        // call finds it set.
        this.callback = mediaPeriodCallback;
        this.period.prepare(this, j);
    }

    @Override
    public final void maybeThrowPrepareError() {
        this.period.maybeThrowPrepareError();
    }

    @Override
    public final TrackSelections getTrackGroups() {
        return this.period.getTrackGroups();
    }

    @Override
    public final long selectTracks(StreamSelection[] selections, boolean[] zArr, ChildStream[] childStreamArr, boolean[] zArr2, long j) {
        // The caller's wrappers are unwrapped so that the inner period only ever sees its own
        // streams.
        ChildStream[] childStreamArr2 = new ChildStream[childStreamArr.length];
        this.sampleStreams = new ClippingSampleStream[childStreamArr.length];
        for (int i = 0; i < childStreamArr.length; i++) {
            ClippingSampleStream[] clippingSampleStreamArr = this.sampleStreams;
            ClippingSampleStream clippingSampleStream = (ClippingSampleStream) childStreamArr[i];
            clippingSampleStreamArr[i] = clippingSampleStream;
            childStreamArr2[i] = clippingSampleStream != null ? clippingSampleStream.stream : null;
        }
        long selectTracks = this.period.selectTracks(selections, zArr, childStreamArr2, zArr2, j);
        this.pendingDiscontinuityUs = -9223372036854775807L;
        boolean z = true;
        long end = this.endUs;
        // The value passed to l_2.q is true when the returned position equals the requested one or
        // lies in [0, endUs]; for example, with endUs 5,000,000, a request of 2,000,000 and a
        // return of 6,000,000, it is false.
        if (!(selectTracks == j || (selectTracks >= 0 && (end == Long.MIN_VALUE || selectTracks <= end)))) {
            z = false;
        }
        com.google.android.gms.internal.ads.l_2.q(z);
        for (int i2 = 0; i2 < childStreamArr.length; i2++) {
            ChildStream stream = childStreamArr2[i2];
            if (stream == null) {
                this.sampleStreams[i2] = null;
            } else {
                ClippingSampleStream clippingSampleStream2 = this.sampleStreams[i2];
                // A wrapper is reused when it still wraps the same inner stream, which keeps its
                // state; otherwise a new one is made.
                if (clippingSampleStream2 == null || clippingSampleStream2.stream != stream) {
                    this.sampleStreams[i2] = new ClippingSampleStream(this, stream);
                }
            }
            // The caller's array is overwritten with the wrappers, or with null where the inner
            // period dropped a stream.
            childStreamArr[i2] = this.sampleStreams[i2];
        }
        return selectTracks;
    }

    @Override
    public final void reevaluateBuffer(long j, boolean z) {
        this.period.reevaluateBuffer(j, false);
    }

    @Override
    public final boolean continueLoading(long j) {
        return this.period.continueLoading(j);
    }

    @Override
    public final long getBufferedPositionUs() {
        long bufferedPositionUs = this.period.getBufferedPositionUs();
        // With endUs 5,000,000, a buffered position of 4,000,000 passes through, while 6,000,000
        // is reported as Long.MIN_VALUE because it lies at or past the clip end.
        if (bufferedPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long j = this.endUs;
        if (j == Long.MIN_VALUE || bufferedPositionUs < j) {
            return bufferedPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final long seekToUs(long j) {
        this.pendingDiscontinuityUs = -9223372036854775807L;
        // The end-of-stream flag is cleared on each wrapper so the streams can deliver samples
        // again after the seek.
        for (ClippingSampleStream clippingSampleStream : this.sampleStreams) {
            if (clippingSampleStream != null) {
                clippingSampleStream.sendEos = false;
            }
        }
        long seekToUs = this.period.seekToUs(j);
        long end = this.endUs;
        com.google.android.gms.internal.ads.l_2.q(seekToUs == j || (seekToUs >= 0 && (end == Long.MIN_VALUE || seekToUs <= end)));
        return seekToUs;
    }

    @Override
    public final void discardBuffer(long j) {
        this.period.discardBuffer(j);
    }

    @Override
    public final long readDiscontinuity() {
        // A pending value is cleared first, so the recursive call takes the inner-period path. If
        // pending was 0 and the inner period reports nothing, 0 is returned.
        if (isPendingInitialDiscontinuity()) {
            long pending = this.pendingDiscontinuityUs;
            this.pendingDiscontinuityUs = -9223372036854775807L;
            long readDiscontinuity = readDiscontinuity();
            if (readDiscontinuity != -9223372036854775807L) {
                return readDiscontinuity;
            }
            return pending;
        }
        long readDiscontinuity2 = this.period.readDiscontinuity();
        if (readDiscontinuity2 == -9223372036854775807L) {
            return -9223372036854775807L;
        }
        com.google.android.gms.internal.ads.l_2.q(readDiscontinuity2 >= 0);
        long j2 = this.endUs;
        com.google.android.gms.internal.ads.l_2.q(j2 == Long.MIN_VALUE || readDiscontinuity2 <= j2);
        return readDiscontinuity2;
    }

    @Override
    public final long getNextLoadPositionUs() {
        long nextLoadPositionUs = this.period.getNextLoadPositionUs();
        if (nextLoadPositionUs == Long.MIN_VALUE) {
            return Long.MIN_VALUE;
        }
        long j = this.endUs;
        if (j == Long.MIN_VALUE || nextLoadPositionUs < j) {
            return nextLoadPositionUs;
        }
        return Long.MIN_VALUE;
    }

    @Override
    public final boolean isLoading() {
        return this.period.isLoading();
    }

    @Override
    public final long getAdjustedSeekPositionUs(long j, SeekLimits seekLimits) {
        // Position 0 is returned as-is without asking the inner period.
        if (j == 0) {
            return 0;
        }
        long before = NumberUtils.clamp(seekLimits.before, 0, j);
        long j2 = this.endUs;
        // With j 3,000,000 and endUs 5,000,000, limits of 4,000,000 each become 3,000,000 before
        // and 2,000,000 after; new limits are built only when one of them changed.
        long after = NumberUtils.clamp(seekLimits.after, 0, j2 == Long.MIN_VALUE ? Long.MAX_VALUE : j2 - j);
        if (!(before == seekLimits.before && after == seekLimits.after)) {
            seekLimits = new SeekLimits(before, after);
        }
        return this.period.getAdjustedSeekPositionUs(j, seekLimits);
    }

    public final boolean isPendingInitialDiscontinuity() {
        return this.pendingDiscontinuityUs != -9223372036854775807L;
    }
}
