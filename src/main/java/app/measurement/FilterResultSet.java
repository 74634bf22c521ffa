/*
 * Collects the outcome of each passed matcher for one filter evaluation into two bit sets and two
 * id-keyed maps, then packs them into a FilterResult. add may be called any number of times and
 * changes the shared sets and maps; buildResult reads whatever add has put there so far, so
 * matchers must be added before the result is built. The stored result, when present, goes in as
 * the exclude part, and the flag tells whether there was none.
 */
package app.measurement;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.List;
import java.util.Map;

import androidx.collection.ArrayMap;
import app.flags.AudienceFilterBuilder;
import app.flags.FilterResult;
import app.flags.GroupedIdBatch;
import app.flags.TimestampedMessage;
import app.flags.TimestampedMessageBuilder;
import app.flags.ValueListMessage;
import app.flags.ValueListMessageBuilder;

/**
 * The result bits of one audience filter id while an app's events are evaluated: starts from the
 * stored result (or empty), takes each passing matcher's outcome, and builds the new result.
 */
public final class FilterResultSet {
    public final FilterEvaluator2 owner;
    public final String appId;
    /** The stored result this run started from; null for a filter seen for the first time. */
    public final GroupedIdBatch results;
    /**
     * Filled from numericMatchResult and written out as the builder's values words.
     */
    public final BitSet matched;
    /**
     * Filled from stringMatchResult and written out as the builder's groups words.
     */
    public final BitSet checked;
    /** Filter id to timestamp in seconds. */
    public final Map<Integer, Long> timestamps;
    /** Filter id to the last recorded value in seconds. */
    public final Map<Integer, Long> values;

    public FilterResultSet(FilterEvaluator2 owner, String appId) {
        // Fresh state: results is null, so buildResult sets the flag to true and adds no exclude
        // part.
        this(owner, appId, null, new BitSet(), new BitSet(), new ArrayMap<>(), new ArrayMap<>());
    }

    public FilterResultSet(FilterEvaluator2 owner, String appId, GroupedIdBatch results, BitSet matched,
            BitSet checked, Map<Integer, Long> timestamps, Map<Integer, Long> values) {
        this.owner = owner;
        this.appId = appId;
        this.results = results;
        this.matched = matched;
        this.checked = checked;
        this.timestamps = timestamps;
        this.values = values;
    }

    /** Records a passed matcher: its outcome bits and its bounds (milliseconds kept as seconds). */
    public final void add(BaseValueResolver matcher) {
        int id = matcher.filterType;
        // A null outcome leaves the bit as it was, while false clears a bit an earlier matcher
        // set.
        if (matcher.stringMatchResult != null) {
            checked.set(id, matcher.stringMatchResult);
        }
        if (matcher.numericMatchResult != null) {
            matched.set(id, matcher.numericMatchResult);
        }
        if (matcher.minValue != null) {
            // Integer division truncates, so 1999 ms becomes 1 s.
            long seconds = matcher.minValue / 1000;
            Long old = timestamps.get(id);
            // Keeps the largest value per id: with 5 stored, a new 3 is dropped and a new 7
            // replaces it.
            if (old == null || seconds > old) {
                timestamps.put(id, seconds);
            }
        }
        if (matcher.maxValue != null) {
            // No comparison here, so the last matcher added wins.
            values.put(id, matcher.maxValue / 1000);
        }
    }

    public final FilterResult buildResult(int filterId) {
        AudienceFilterBuilder current = GroupedIdBatch.newBuilder();
        // toLongArray stops at the last set bit, so an empty set gives an empty list.
        current.addAllValues(toList(matched));
        current.addAllGroups(toList(checked));
        List<TimestampedMessage> items = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : timestamps.entrySet()) {
            TimestampedMessageBuilder item = TimestampedMessage.newBuilder();
            TimestampedMessage.setLevel(item.message, entry.getKey());
            // add never stores null, but maps handed to the second constructor may hold one.
            if (entry.getValue() != null) {
                TimestampedMessage.setTimestamp(item.message, entry.getValue());
            }
            items.add(item.build());
        }
        GroupedIdBatch.addAllItems(current.message, items);
        List<ValueListMessage> groups = new ArrayList<>();
        for (Map.Entry<Integer, Long> entry : values.entrySet()) {
            ValueListMessageBuilder group = ValueListMessage.newBuilder();
            ValueListMessage.setValue(group.message, entry.getKey());
            List<Long> last = new ArrayList<>();
            // Each id is written out as a one-element value list.
            last.add(entry.getValue());
            ValueListMessage.addAllValues(group.message, last);
            groups.add(group.build());
        }
        GroupedIdBatch.addAllGroups(current.message, groups);
        // The filter id goes into setCount.
        app.flags.FilterResultBuilder builder = FilterResult.newBuilder()
                .setCount(filterId)
                .setFlag(results == null)
                .setInclude(current.build());
        if (results != null) {
            builder.setExclude(results);
        }
        return builder.build();
    }

    private static List<Long> toList(BitSet bits) {
        List<Long> words = new ArrayList<>();
        // Bit i sits in word i / 64 at position i % 64, so bit 70 gives two words with bit 6 set
        // in the second.
        for (long word : bits.toLongArray()) {
            words.add(word);
        }
        return words;
    }
}
