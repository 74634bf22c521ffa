package app.ads2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.IdentityHashMap;
import java.util.List;

import app.codec.KeyedDecoder;

/**
 * The period of a merged source: one period of each merged source, played together. It is
 * prepared when every child is, offers the track groups of all children, hands each track
 * selection to the child that owns its group, and loads the enabled children as one composite
 * loader. Seeks and discontinuities must land every enabled child on the same position.
 */
public final class MergingMediaPeriod implements MediaPeriodSource, MediaPeriodCallback {
    public static final long TIME_UNSET = -9223372036854775807L;

    public final MediaPeriodSource[] periods;
    public final KeyedDecoder loaderFactory;
    public final ArrayList<MediaPeriodSource> childrenPendingPreparation = new ArrayList<>();
    public final IdentityHashMap<ChildStream, Integer> streamPeriodIndices = new IdentityHashMap<>();
    public MediaPeriodCallback callback;
    public TrackGroups trackGroups;
    public MediaPeriodSource[] enabledPeriods;
    public ContinueLoadingRequest compositeLoader;

    /**
     * The merged source starts every child at the same position, so all time offsets are zero;
     * a child shifted in time is refused. The last argument is not kept.
     */
    public MergingMediaPeriod(KeyedDecoder loaderFactory, long[] timeOffsetsUs, MediaPeriodSource[] periods, Object unused) {
        for (long offset : timeOffsetsUs) {
            if (offset != 0) {
                throw new IllegalArgumentException("merged periods must start together");
            }
        }
        this.loaderFactory = loaderFactory;
        this.periods = periods;
        this.enabledPeriods = new MediaPeriodSource[0];
        this.compositeLoader = loaderFactory.createCompositeLoader();
    }

    @Override
    public void prepare(MediaPeriodCallback callback, long positionUs) {
        this.callback = callback;
        childrenPendingPreparation.clear();
        childrenPendingPreparation.addAll(Arrays.asList(periods));
        for (MediaPeriodSource period : periods) {
            period.prepare(this, positionUs);
        }
    }

    @Override
    public void onPrepared(MediaPeriodSource preparedPeriod) {
        childrenPendingPreparation.remove(preparedPeriod);
        if (!childrenPendingPreparation.isEmpty()) {
            return;
        }
        List<TrackSelections> groups = new ArrayList<>();
        for (MediaPeriodSource period : periods) {
            TrackSelections childGroups = period.getTrackGroups();
            if (childGroups instanceof TrackGroups) {
                groups.addAll(Arrays.asList(((TrackGroups) childGroups).groups));
            } else if (childGroups != null) {
                groups.add(childGroups);
            }
        }
        trackGroups = new TrackGroups(groups.toArray(new TrackSelections[0]));
        callback.onPrepared(this);
    }

    @Override
    public void onContinueLoadingRequested(ContinueLoadingRequest source) {
        callback.onContinueLoadingRequested(this);
    }

    @Override
    public void maybeThrowPrepareError() {
        for (MediaPeriodSource period : periods) {
            period.maybeThrowPrepareError();
        }
    }

    @Override
    public TrackSelections getTrackGroups() {
        return trackGroups;
    }

    /** Whether the period offers the group, directly or among its track groups. */
    private static boolean owns(MediaPeriodSource period, TrackSelections group) {
        TrackSelections childGroups = period.getTrackGroups();
        if (childGroups instanceof TrackGroups) {
            for (TrackSelections candidate : ((TrackGroups) childGroups).groups) {
                if (candidate == group || (candidate != null && candidate.equals(group))) {
                    return true;
                }
            }
            return false;
        }
        return childGroups != null && childGroups.equals(group);
    }

    @Override
    public long selectTracks(StreamSelection[] selections, boolean[] mayRetainStreamFlags, ChildStream[] streams,
            boolean[] streamResetFlags, long positionUs) {
        int count = selections.length;
        int[] streamChildIndices = new int[count];
        int[] selectionChildIndices = new int[count];
        for (int i = 0; i < count; i++) {
            Integer streamChild = streams[i] == null ? null : streamPeriodIndices.get(streams[i]);
            streamChildIndices[i] = streamChild == null ? -1 : streamChild;
            selectionChildIndices[i] = -1;
            if (selections[i] != null) {
                TrackSelections group = selections[i].getTrackGroup();
                for (int j = 0; j < periods.length; j++) {
                    if (owns(periods[j], group)) {
                        selectionChildIndices[i] = j;
                        break;
                    }
                }
            }
        }
        streamPeriodIndices.clear();
        ChildStream[] newStreams = new ChildStream[count];
        ChildStream[] childStreams = new ChildStream[count];
        StreamSelection[] childSelections = new StreamSelection[count];
        ArrayList<MediaPeriodSource> enabled = new ArrayList<>(periods.length);
        for (int j = 0; j < periods.length; j++) {
            for (int i = 0; i < count; i++) {
                childStreams[i] = streamChildIndices[i] == j ? streams[i] : null;
                childSelections[i] = selectionChildIndices[i] == j ? selections[i] : null;
            }
            long selectPositionUs = periods[j].selectTracks(childSelections, mayRetainStreamFlags, childStreams,
                    streamResetFlags, positionUs);
            if (j == 0) {
                positionUs = selectPositionUs;
            } else if (selectPositionUs != positionUs) {
                throw new IllegalStateException("merged periods selected tracks at different positions");
            }
            boolean periodEnabled = false;
            for (int i = 0; i < count; i++) {
                if (selectionChildIndices[i] == j) {
                    // A child must return a stream for every selection it was given.
                    com.google.android.gms.internal.ads.l_2.q(childStreams[i] != null);
                    newStreams[i] = childStreams[i];
                    periodEnabled = true;
                    streamPeriodIndices.put(childStreams[i], j);
                } else if (streamChildIndices[i] == j) {
                    // A stream taken from a child without a new selection must have been released.
                    com.google.android.gms.internal.ads.l_2.q(childStreams[i] == null);
                }
            }
            if (periodEnabled) {
                enabled.add(periods[j]);
            }
        }
        System.arraycopy(newStreams, 0, streams, 0, count);
        enabledPeriods = enabled.toArray(new MediaPeriodSource[0]);
        compositeLoader = loaderFactory.createCompositeLoader(enabledPeriods);
        return positionUs;
    }

    @Override
    public void discardBuffer(long positionUs) {
        for (MediaPeriodSource period : enabledPeriods) {
            period.discardBuffer(positionUs);
        }
    }

    @Override
    public void reevaluateBuffer(long positionUs, boolean z) {
        compositeLoader.reevaluateBuffer(positionUs, z);
    }

    @Override
    public boolean continueLoading(long positionUs) {
        if (!childrenPendingPreparation.isEmpty()) {
            // Children still preparing load on their own until all are prepared.
            for (MediaPeriodSource period : new ArrayList<>(childrenPendingPreparation)) {
                period.continueLoading(positionUs);
            }
            return false;
        }
        return compositeLoader.continueLoading(positionUs);
    }

    @Override
    public boolean isLoading() {
        return compositeLoader.isLoading();
    }

    @Override
    public long getNextLoadPositionUs() {
        return compositeLoader.getNextLoadPositionUs();
    }

    @Override
    public long getBufferedPositionUs() {
        return compositeLoader.getBufferedPositionUs();
    }

    /**
     * Only the first enabled child may report a discontinuity; the others are then moved to the
     * same position.
     */
    @Override
    public long readDiscontinuity() {
        long discontinuityUs = TIME_UNSET;
        for (MediaPeriodSource period : enabledPeriods) {
            long otherUs = period.readDiscontinuity();
            if (otherUs != TIME_UNSET) {
                if (discontinuityUs == TIME_UNSET) {
                    discontinuityUs = otherUs;
                    for (MediaPeriodSource previous : enabledPeriods) {
                        if (previous == period) {
                            break;
                        }
                        if (previous.seekToUs(discontinuityUs) != discontinuityUs) {
                            throw new IllegalStateException("merged period did not seek to the discontinuity");
                        }
                    }
                } else if (otherUs != discontinuityUs) {
                    throw new IllegalStateException("merged periods reported different discontinuities");
                }
            } else if (discontinuityUs != TIME_UNSET && period.seekToUs(discontinuityUs) != discontinuityUs) {
                throw new IllegalStateException("merged period did not seek to the discontinuity");
            }
        }
        return discontinuityUs;
    }

    @Override
    public long seekToUs(long positionUs) {
        if (enabledPeriods.length == 0) {
            return positionUs;
        }
        positionUs = enabledPeriods[0].seekToUs(positionUs);
        for (int i = 1; i < enabledPeriods.length; i++) {
            if (enabledPeriods[i].seekToUs(positionUs) != positionUs) {
                throw new IllegalStateException("merged periods sought to different positions");
            }
        }
        return positionUs;
    }

    @Override
    public long getAdjustedSeekPositionUs(long positionUs, SeekLimits seekLimits) {
        MediaPeriodSource period = enabledPeriods.length > 0 ? enabledPeriods[0] : periods[0];
        return period.getAdjustedSeekPositionUs(positionUs, seekLimits);
    }
}
