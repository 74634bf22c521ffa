/*
 * Merges several child sources, which must all expose the same number of periods, into one source.
 * Preparation subscribes every child under its array index. Each child's timeline then arrives
 * through onSubscribed, which checks the period count and stores the timeline at that index; once
 * no child is pending, it publishes the first child's timeline. createPeriod asks every child for
 * the period at the matching index and bundles the results in a MergingMediaPeriod, and
 * releasePeriod hands each child back its own period. A period-count mismatch is kept in
 * mergeError and thrown from maybeThrowSourceInfoRefreshError.
 */
package app.ads2;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import app.codec.KeyedDecoder;
import app.media.DefaultAllocator;
import strings.StringDecoder;

public final class MergingMediaSource extends CallbackRegistry {

  /**
   * Returned by getTimeline when there are no children at all.
   */
  public static final MediaTimeline EMPTY_TIMELINE;

  static {
    new TaskDispatcher2(3);
    Collections.emptyList();
    Collections.emptyList();
    EMPTY_TIMELINE =
        new MediaTimeline(StringDecoder.StringDecryptor("ScKit-92ff62b06817d4f454306101f10f559a84f7f18675a94e685a8432adfb228274", "ScKit-68fd3d5f4ecb0ab1"), new WindowPolicy(),
            null, new IMeasurementService(), TimelineDefaults.DEFAULT);
  }

  public final ChildSource[] mediaSources;
  /**
   * Indexed like mediaSources; a slot stays null until that child reports, and all slots are
   * cleared on release.
   */
  public final Reply[] timelines;
  /**
   * Children whose timeline hasn't arrived yet; refilled with every child on release.
   */
  public final ArrayList<ChildSource> pendingSources;
  public final KeyedDecoder allocator;
  /**
   * Holds the period count of the first timeline reported, or -1 before any; each later timeline's
   * count is compared against it.
   */
  public int primaryPeriodIndex;
  public MergeException mergeError;
  /**
   * One row per period and one column per child; allocated zero-filled when the first timeline
   * arrives.
   */
  public long[][] periodTimeOffsetsUs;

  /**
   * Creates a merging media source.
   *
   * @param mediaSources The {@link MediaSource}s to merge.
   */
  public MergingMediaSource(boolean adjustPositions, ChildSource... mediaSources) {
    this.mediaSources = mediaSources;
    this.allocator = new KeyedDecoder(10);
    pendingSources = new ArrayList<>(Arrays.asList(mediaSources));
    primaryPeriodIndex = -1;
    timelines = new Reply[mediaSources.length];
    periodTimeOffsetsUs = new long[0][];
    new HashMap<>();
    if (!new CompactHashMap<>(8).isEmpty()) {
      throw new IllegalArgumentException();
    }
  }

  @Override
  public final MediaTimeline getTimeline() {
    return mediaSources.length > 0 ? mediaSources[0].getTimeline() : EMPTY_TIMELINE;
  }

  @Override
  public final void prepareSourceInternal(TransferListener mediaTransferListener) {
    this.transferListener = mediaTransferListener;
    handler = AdFormatUtil.createHandler(null);
    // Each child's key is its index; onSubscribed casts that key back to Integer to place the
    // timeline.
    for (int i = 0; i < mediaSources.length; i++) {
      subscribe(i, mediaSources[i]);
    }
  }

  @Override
  public final void maybeThrowSourceInfoRefreshError() {
    try {
      // A stored merge error is thrown before any child is asked about its own errors.
      if (mergeError != null) {
        throw mergeError;
      }
      Iterator<Subscription<Integer>> it = callbacks.values().iterator();
      while(it.hasNext()) {
        it.next().source.maybeThrowSourceInfoRefreshError();
      }
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // Erasure makes this cast a no-op, so a checked exception escapes unwrapped; the
    // RuntimeException return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }

  @Override
  public final MediaPeriodSource createPeriod(SubscriptionId id, DefaultAllocator allocator, long startPositionUs) {
    MediaPeriodSource[] periods = new MediaPeriodSource[mediaSources.length];
    // Needs every timeline to be present. The period is found by uid in the first timeline, and
    // that index is used in every child: if the uid sits at index 1, child i gets its own period
    // 1.
    int periodIndex = timelines[0].getIndexOfPeriod(id.periodUid);
    for (int i = 0; i < periods.length; i++) {
      SubscriptionId periodId = id.copyWithPeriodIndex(timelines[i].getUidOfPeriod(periodIndex));
      // Each child's start is shifted by its offset for this period; with zero offsets every child
      // starts at startPositionUs.
      periods[i] = mediaSources[i].createPeriod(periodId, allocator, startPositionUs - periodTimeOffsetsUs[periodIndex][i]);
    }
    return new MergingMediaPeriod(this.allocator, periodTimeOffsetsUs[periodIndex], periods, null);
  }

  @Override
  public final void releasePeriod(MediaPeriodSource mediaPeriod) {
    MergingMediaPeriod mergingPeriod = (MergingMediaPeriod) mediaPeriod;
    for (int i = 0; i < mediaSources.length; i++) {
      ChildSource source = mediaSources[i];
      MediaPeriodSource period = mergingPeriod.periods[i];
      // A clipped wrapper is peeled off, so the child receives the inner period object.
      if (period instanceof ClippedMediaPeriod) {
        period = ((ClippedMediaPeriod) period).period;
      }
      source.releasePeriod(period);
    }
  }

  @Override
  public final void releaseSource() {
    super.releaseSource();
    // Restores the constructor's state, so the next preparation waits for every child again.
    Arrays.fill(timelines, null);
    primaryPeriodIndex = -1;
    mergeError = null;
    pendingSources.clear();
    Collections.addAll(pendingSources, mediaSources);
  }

  @Override
  public final SubscriptionId transformSubscription(Object key, SubscriptionId id) {
    // The key is the index given at subscription; only child 0's ids pass through unchanged, and
    // the others map to null.
    int integerKey = (Integer) key;
    return integerKey == 0 ? id : null;
  }

  @Override
  public final void onSubscribed(Object id, ChildSource mediaSource, Reply timeline) {
    // Once a mismatch is recorded, later timelines are ignored.
    if (mergeError != null) {
      return;
    }
    if (primaryPeriodIndex == -1) {
      primaryPeriodIndex = timeline.getPeriodCount();
    } else if (timeline.getPeriodCount() != primaryPeriodIndex) {
      mergeError = new MergeException();
      return;
    }
    if (periodTimeOffsetsUs.length == 0) {
      // Allocated only once, sized periods by children.
      periodTimeOffsetsUs = (long[][]) Array.newInstance(long.class, primaryPeriodIndex, timelines.length);
    }
    // A repeated report from the same child just overwrites its slot, because removing it from the
    // pending list then does nothing.
    pendingSources.remove(mediaSource);
    timelines[(Integer) id] = timeline;
    // Publishes only after the last pending child reports, and the published timeline is the first
    // child's.
    if (pendingSources.isEmpty()) {
      refreshSourceInfo(timelines[0]);
    }
  }

}
