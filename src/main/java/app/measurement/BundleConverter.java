/*
 * Converts measurement data between Android Bundles, plain maps, Parcels and builder-based event
 * messages, and renders upload batches and config messages as indented text. Values travel in two
 * directions: bundlesToParams, putParam, setParamValue and toEventProto turn Bundle entries into
 * Event params, while getParamValue, mapToBundle and bundleToMap turn stored values back into
 * Bundles or maps. The text renderers all build on appendIndent and appendField and nest through
 * appendParams, appendGroupedIds, appendDetails and appendClientInfo, with a depth argument that
 * grows by one per level. Filter masks are handled as lists of 64-bit words by bitSetToLongs,
 * isBitSet and clearBits. Every direct write to a builder's message first runs the same
 * copyOnWrite check.
 */
package app.measurement;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.zip.GZIPOutputStream;

import app.flags.CachedPageBuilder;
import app.flags.ClientInfoMessage;
import app.flags.ConfigMessage;
import app.flags.ConfigMessage2;
import app.flags.DecodeException;
import app.flags.DetailsMessage;
import app.flags.Event;
import app.flags.EventBuilder;
import app.flags.EventBuilder2;
import app.flags.EventProto;
import app.flags.ExtensionRegistry;
import app.flags.FeatureFlags3;
import app.flags.FilterResult;
import app.flags.GroupedIdBatch;
import app.flags.ItemListMessage;
import app.flags.ListMessage;
import app.flags.LongArrayList;
import app.flags.MessageBuilder;
import app.flags.MessageBuilder;
import app.flags.RecordBuilder;
import app.flags.ServiceFactory;
import app.flags.VideoListener;
import app.flags.TimestampedKey;
import app.flags.TimestampedMessage;
import app.flags.ValueListMessage;

import app.parcel.ParcelReader;

import strings.StringDecoder;

/**
 * Static methods work on their arguments alone. Instance methods also go through services for
 * warning and error logging, name sanitizing, setting checks and the current time, so they need a
 * constructed instance.
 */
public final class BundleConverter extends RunOnceTask {
    public BundleConverter(AppMetadataManager manager) {
        super(manager);
    }

    /**
     * Merges the whole byte array into builder and returns that same builder cast back to its own
     * type, so callers can chain on the result. The generated registry is created once and cached
     * in ExtensionRegistry.generatedRegistry. If ServiceFactory.create yields null, nothing is
     * cached, the empty registry is used for this merge, and the lookup runs again on the next
     * call. A null builder fails in requireNonNull and a null array fails at bytes.length, both
     * before any bytes are read.
     */
    public static <Builder extends MessageBuilder> Builder mergeFrom(Builder builder, byte[] bytes) throws DecodeException {
        Class<ExtensionRegistry> registryClass = ExtensionRegistry.class;
        ExtensionRegistry registry = ExtensionRegistry.generatedRegistry;
        // lazily load the generated registry once, double-checked
        if (registry == null) {
            synchronized (registryClass) {
                // Reading the field again while holding the lock means a thread that waited behind
                // another one picks up the registry that thread stored instead of creating and
                // storing a second one.
                registry = ExtensionRegistry.generatedRegistry;
                if (registry == null) {
                    registry = ServiceFactory.create(ExtensionRegistry.class);
                    ExtensionRegistry.generatedRegistry = registry;
                }
            }
        }
        if (registry != null) {
            Objects.requireNonNull(builder);
            int length = bytes.length;
            MessageBuilder messageBuilder = (MessageBuilder) builder;
            // Offset 0 and the full length cover every byte; a malformed payload surfaces as
            // DecodeException to the caller, and the builder may already hold part of the data.
            messageBuilder.mergeFromBytes(bytes, 0, length, registry);
            return (Builder) messageBuilder;
        }
        Objects.requireNonNull(builder);
        int length = bytes.length;
        MessageBuilder messageBuilder = (MessageBuilder) builder;
        messageBuilder.mergeFromBytes(bytes, 0, length, ExtensionRegistry.getEmptyRegistry());
        return (Builder) messageBuilder;
    }

    /**
     * Builds one Event per non-null bundle, each holding one child param per key whose value is a
     * Long, String or Double. The result keeps the order of the input array minus skipped bundles,
     * and it is empty for an empty array.
     */
    public static List<Event> bundlesToParams(Bundle[] bundleArr) {
        ArrayList<Event> arrayList = new ArrayList<>();
        for (Bundle bundle : bundleArr) {
            if (bundle != null) {
                MessageBuilder eventBuilder = Event.newBuilder();
                for (String str : bundle.keySet()) {
                    // Each key gets its own param builder named after the key. Any other value
                    // type, such as an Integer, a boolean or a nested Bundle, hits the continue
                    // below, so that key leaves no trace in the output.
                    EventBuilder paramBuilder = Event.newBuilder();
                    paramBuilder.setName(str);
                    Object obj = bundle.get(str);
                    if (obj instanceof Long) {
                        paramBuilder.setLongValue(((Long) obj).longValue());
                    } else if (obj instanceof String) {
                        paramBuilder.setStringValue((String) obj);
                    } else if (obj instanceof Double) {
                        paramBuilder.setDoubleValue(((Double) obj).doubleValue());
                    } else {
                        continue;
                    }
                    // Takes the builder's own copy of the message before the first direct write
                    // and clears the flag, so later writes to the same builder skip the copy.
                    if (eventBuilder.copyOnWrite) {
                        eventBuilder.copyMessage();
                        eventBuilder.copyOnWrite = false;
                    }
                    Event.addParam((Event) eventBuilder.message, paramBuilder.build());
                }
                // A bundle with no usable values yields no Event at all: {flag: true} adds
                // nothing, while {count: 3L, flag: true} adds one Event with a single count param.
                if (((Event) eventBuilder.message).getParamsCount() > 0) {
                    arrayList.add((Event) eventBuilder.build());
                }
            }
        }
        return arrayList;
    }

    /**
     * Packs the bits into little-endian 64-bit words: bit n goes to word n / 64 at position n %
     * 64. For a BitSet whose highest set bit is 69, length() is 70, so (70 + 63) / 64 gives 2
     * words and bit 65 becomes bit 1 of the second word. An empty BitSet has length 0 and yields
     * an empty list.
     */
    public static List<Long> bitSetToLongs(BitSet bitSet) {
        int length = (bitSet.length() + 63) / 64;
        ArrayList arrayList = new ArrayList(length);
        for (int i = 0; i < length; i++) {
            long j = 0;
            for (int i2 = 0; i2 < 64; i2++) {
                int i3 = (i * 64) + i2;
                // Stops at the end of the set bits so the last word is only partly filled; its
                // higher positions stay 0.
                if (i3 >= bitSet.length()) {
                    break;
                }
                if (bitSet.get(i3)) {
                    j |= 1L << i2;
                }
            }
            arrayList.add(Long.valueOf(j));
        }
        return arrayList;
    }

    /**
     * Reads bit i back from the word layout bitSetToLongs produces. For i = 65 it tests word 1
     * with mask 1L << 1. Any i at or past size * 64 returns false without reading the list, so a
     * short mask reads as unset rather than throwing.
     */
    public static boolean isBitSet(List<Long> list, int i) {
        boolean z = false;
        if (i < ((LongArrayList) list).size * 64) {
            if ((list.get(i / 64).longValue() & (1L << (i % 64))) != 0) {
                z = true;
            }
        }
        return z;
    }

    /**
     * True only for a non-null string that matches the decoded pattern in full, since
     * String.matches anchors at both ends, and that is at most 310 characters long. The length
     * check runs after the pattern match.
     */
    public static boolean matchesFormat(String str) {
        return str != null && str.matches(StringDecoder.StringDecryptor("ScKit-8a85148f5be6f6e6bb091700a40d24bfbb822b4dae7c8ca79716d3e06320e4b3d5231893e9f998da318d395e2edbfd12", "ScKit-e4a0a100b7bffd17")) && str.length() <= 310;
    }

    /**
     * Sets param str on the page builder, replacing an existing item of that name in place or
     * appending a new one at the end. Long, String and Double become the item's single value; a
     * Bundle[] becomes child params through bundlesToParams; any other type, including null,
     * leaves an item that carries only its name.
     */
    public static final void putParam(CachedPageBuilder pageBuilder, String str, Object obj) {
        List<Event> items = pageBuilder.getItemsList();
        int i = 0;
        while (true) {
            // Linear search for the first item whose name equals str; on exit i is that index, or
            // -1 when no item matches.
            if (i >= items.size()) {
                i = -1;
                break;
            } else if (str.equals(items.get(i).getName())) {
                break;
            } else {
                i++;
            }
        }
        EventBuilder paramBuilder = Event.newBuilder();
        paramBuilder.setName(str);
        if (obj instanceof Long) {
            paramBuilder.setLongValue(((Long) obj).longValue());
        } else if (obj instanceof String) {
            paramBuilder.setStringValue((String) obj);
        } else if (obj instanceof Double) {
            paramBuilder.setDoubleValue(((Double) obj).doubleValue());
        } else if (obj instanceof Bundle[]) {
            List<Event> params = bundlesToParams((Bundle[]) obj);
            if (paramBuilder.copyOnWrite) {
                paramBuilder.copyMessage();
                paramBuilder.copyOnWrite = false;
            }
            Event.addAllParams(paramBuilder.message, params);
        }
        // Replacing at index i keeps the item's position, so repeated puts of one name never
        // create duplicates or reorder the list.
        if (i >= 0) {
            if (pageBuilder.copyOnWrite) {
                pageBuilder.copyMessage();
                pageBuilder.copyOnWrite = false;
            }
            ItemListMessage.setItems(pageBuilder.message, i, paramBuilder.build());
        } else {
            pageBuilder.addItem(paramBuilder);
        }
    }

    /**
     * Returns true when the request has a non-empty appInstanceId or firebaseInstanceId;
     * TextUtils.isEmpty counts both null and "" as empty. A null event throws NullPointerException
     * with the decoded message before the request is read, and a null request throws at the field
     * access.
     */
    public static final boolean hasIdentifiers(EventRecord2 event, UploadRequest request) {
        Objects.requireNonNull(event, StringDecoder.StringDecryptor("ScKit-38f64da3453de079969656c93d7ac278", "ScKit-e4a0a100b7bffd17"));
        if (!TextUtils.isEmpty(request.appInstanceId) || !TextUtils.isEmpty(request.firebaseInstanceId)) {
            return true;
        }
        return false;
    }

    /**
     * Returns the first item whose name equals str, or null when none does; with duplicate names
     * only the earliest is ever found.
     */
    public static final Event findParam(ItemListMessage itemListMessage, String str) {
        for (Event event : itemListMessage.getItemsList()) {
            if (event.getName().equals(str)) {
                return event;
            }
        }
        return null;
    }

    /**
     * Reads param name back as a plain Java value. A set value is returned in the order String,
     * Long, Double, so an entry with both a string and a long yields the string. An entry with
     * children instead yields a Bundle[]; an absent name or an entry with neither returns null.
     */
    public static final Object getParamValue(ItemListMessage itemListMessage, String name) {
        Event event = findParam(itemListMessage, name);
        if (event != null) {
            if (event.hasStringValue()) {
                return event.getStringValue();
            }
            if (event.hasLongValue()) {
                return event.getLongValue();
            }
            if (event.hasDoubleValue()) {
                return event.getDoubleValue();
            }
            // Each child Event becomes one Bundle holding that child's own params, with the same
            // String, Long, Double precedence per key; grandchildren are not read.
            if (event.getParamsCount() > 0) {
                List<Event> paramsList = event.getParamsList();
                ArrayList arrayList = new ArrayList();
                for (Event event2 : paramsList) {
                    if (event2 != null) {
                        Bundle bundle = new Bundle();
                        for (Event param : event2.getParamsList()) {
                            if (param.hasStringValue()) {
                                bundle.putString(param.getName(), param.getStringValue());
                            } else if (param.hasLongValue()) {
                                bundle.putLong(param.getName(), param.getLongValue());
                            } else if (param.hasDoubleValue()) {
                                bundle.putDouble(param.getName(), param.getDoubleValue());
                            }
                        }
                        // Empty bundles are left out, so the returned array can be shorter than
                        // the children list, and it is empty rather than null when every child was
                        // empty.
                        if (!bundle.isEmpty()) {
                            arrayList.add(bundle);
                        }
                    }
                }
                return (Bundle[]) arrayList.toArray(new Bundle[arrayList.size()]);
            }
        }
        return null;
    }

    /**
     * Appends the decoded indent unit i times; zero or a negative i appends nothing.
     */
    public static final void appendIndent(StringBuilder sb, int i) {
        for (int i2 = 0; i2 < i; i2++) {
            sb.append(StringDecoder.StringDecryptor("ScKit-950572aa7c5a91faddd044301aff874c", "ScKit-eea9afab39ac777c"));
        }
    }

    /**
     * Concatenates up to three decoded fragments, one per true flag, in the order z, z2, z3; with
     * all three false it returns "", which formatMessage uses to skip the field.
     */
    public static final String describeFlags(boolean z, boolean z2, boolean z3) {
        StringBuilder sb = new StringBuilder();
        if (z) {
            sb.append(StringDecoder.StringDecryptor("ScKit-6671f7bb10c82561c159b5e15b10f4c5", "ScKit-eea9afab39ac777c"));
        }
        if (z2) {
            sb.append(StringDecoder.StringDecryptor("ScKit-72b12efcf90c9237c2af849e0fe4331a", "ScKit-eea9afab39ac777c"));
        }
        if (z3) {
            sb.append(StringDecoder.StringDecryptor("ScKit-3939895e485659d5fa20d4b3a6d78011", "ScKit-eea9afab39ac777c"));
        }
        return sb.toString();
    }

    /**
     * Renders a GroupedIdBatch under label str at fixed indents 3 and 4, whatever depth i is
     * passed. Each non-empty list (values, ids, timestamped items, groups) gets one indented line;
     * empty lists print nothing, and a null batch returns before writing anything.
     */
    public static final void appendGroupedIds(StringBuilder sb, int i, String str, GroupedIdBatch groupedIdBatch) {
        if (groupedIdBatch == null) {
            return;
        }
        appendIndent(sb, 3);
        sb.append(str);
        sb.append(StringDecoder.StringDecryptor("ScKit-7ed7b906c074b3d444d821a306c94c26", "ScKit-eea9afab39ac777c"));
        int valuesCount = groupedIdBatch.getValuesCount();
        String separator = StringDecoder.StringDecryptor("ScKit-eccc9f02356e7009aeadce47948a2a32", "ScKit-eea9afab39ac777c");
        // The counter puts the separator before every element but the first, so values [7, 8, 9]
        // print as 7, separator, 8, separator, 9.
        if (valuesCount != 0) {
            appendIndent(sb, 4);
            sb.append(StringDecoder.StringDecryptor("ScKit-7e2e43222889cb9dbc15d29bb4f8944e", "ScKit-eea9afab39ac777c"));
            int i2 = 0;
            for (Long l : groupedIdBatch.getValuesList()) {
                int i3 = i2 + 1;
                if (i2 != 0) {
                    sb.append(separator);
                }
                sb.append(l);
                i2 = i3;
            }
            sb.append('\n');
        }
        if (groupedIdBatch.getIdsCount() != 0) {
            appendIndent(sb, 4);
            sb.append(StringDecoder.StringDecryptor("ScKit-e4e99f72dce9b9927c8b29eb6e2aebef", "ScKit-eea9afab39ac777c"));
            int i4 = 0;
            for (Long l2 : groupedIdBatch.getIdsList()) {
                int i5 = i4 + 1;
                if (i4 != 0) {
                    sb.append(separator);
                }
                sb.append(l2);
                i4 = i5;
            }
            sb.append('\n');
        }
        int itemCount = groupedIdBatch.getItemCount();
        String closing = StringDecoder.StringDecryptor("ScKit-5206c7a3b5370fd2dc1fe5b3e466583d", "ScKit-eea9afab39ac777c");
        if (itemCount != 0) {
            appendIndent(sb, 4);
            sb.append(StringDecoder.StringDecryptor("ScKit-5193d7c38161ab16101e5b85a244d6a0e70d8c3c5c53276fa58c7eb8aacbea58", "ScKit-eea9afab39ac777c"));
            int i6 = 0;
            for (TimestampedMessage timestampedMessage : groupedIdBatch.getItemsList()) {
                int i7 = i6 + 1;
                if (i6 != 0) {
                    sb.append(separator);
                }
                // An unset level or timestamp passes null, which StringBuilder.append(Object)
                // writes as the text "null" so each item keeps its two slots.
                sb.append(timestampedMessage.hasLevel() ? Integer.valueOf(timestampedMessage.getLevel()) : null);
                sb.append(StringDecoder.StringDecryptor("ScKit-986edfa42dfb7d111adf5555d5629d41", "ScKit-32dc6b3b97bf0bfb"));
                sb.append(timestampedMessage.hasTimestamp() ? Long.valueOf(timestampedMessage.getTimestamp()) : null);
                i6 = i7;
            }
            sb.append(closing);
        }
        if (groupedIdBatch.getGroupCount() != 0) {
            appendIndent(sb, 4);
            sb.append(StringDecoder.StringDecryptor("ScKit-7caa8c077ddc70c03677a669ee442ee2f98d27cafe45f3835d6ba4bc18bc3ec9", "ScKit-32dc6b3b97bf0bfb"));
            int i8 = 0;
            for (ValueListMessage valueListMessage : groupedIdBatch.getGroupsList()) {
                int i9 = i8 + 1;
                if (i8 != 0) {
                    sb.append(separator);
                }
                // Each group prints its value, then its own separated list of longs wrapped in
                // decoded delimiters, so nested lists stay readable inside the outer separator.
                sb.append(valueListMessage.hasValue() ? Integer.valueOf(valueListMessage.getValue()) : null);
                sb.append(StringDecoder.StringDecryptor("ScKit-a69981ff230e3bbdc110afd3343f6f6d", "ScKit-32dc6b3b97bf0bfb"));
                int i10 = 0;
                for (Long l3 : valueListMessage.getValuesList()) {
                    long longValue3 = l3;
                    int i11 = i10 + 1;
                    if (i10 != 0) {
                        sb.append(separator);
                    }
                    sb.append(longValue3);
                    i10 = i11;
                }
                sb.append(StringDecoder.StringDecryptor("ScKit-3f5cb075e1e25dc93b038b2a2dc7a490", "ScKit-32dc6b3b97bf0bfb"));
                i8 = i9;
            }
            sb.append(closing);
        }
        // Closes the whole block at indent 3 after every section, including when all four lists
        // were empty.
        appendIndent(sb, 3);
        sb.append(closing);
    }

    /**
     * Writes one line as label, decoded delimiter, value and newline at depth i + 1. A null value
     * writes nothing, which is how every renderer in this file hides unset fields; non-null values
     * use their toString form.
     */
    public static final void appendField(StringBuilder sb, int i, String str, Object obj) {
        if (obj == null) {
            return;
        }
        appendIndent(sb, i + 1);
        sb.append(str);
        sb.append(StringDecoder.StringDecryptor("ScKit-10b43dd611f54359cd47bc48f8de86e6", "ScKit-8aae4ccd40c117b3"));
        sb.append(obj);
        sb.append('\n');
    }

    /**
     * Renders a DetailsMessage block labelled str at depth i, with its fields one level deeper
     * through appendField; a null message writes nothing.
     */
    public static final void appendDetails(StringBuilder sb, int i, String str, DetailsMessage detailsMessage) {
        if (detailsMessage == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append(str);
        sb.append(StringDecoder.StringDecryptor("ScKit-735530ab8d4139193bf4633efe78aa59", "ScKit-8aae4ccd40c117b3"));
        if (detailsMessage.hasName()) {
            String str2 = null;
            // Maps the numeric code to a decoded label: 1, 2, 3 and 4 each get their own text, and
            // every other number, including 0 and negatives, falls to the last default label.
            int numberOrDefault = detailsMessage.getNumberOrDefault();
            if (numberOrDefault == 1) {
                str2 = StringDecoder.StringDecryptor("ScKit-c4d0bd0b1a660f07ec10191ccbf491399da7520155d9225ca471975773ba414d", "ScKit-8aae4ccd40c117b3");
            } else if (numberOrDefault == 2) {
                str2 = StringDecoder.StringDecryptor("ScKit-7fb2f5bc5c6f4d76707a40e009e94458", "ScKit-8aae4ccd40c117b3");
            } else if (numberOrDefault == 3) {
                str2 = StringDecoder.StringDecryptor("ScKit-53fc89ef96e3dafda0546c850a1b8304", "ScKit-8aae4ccd40c117b3");
            } else if (numberOrDefault != 4) {
                str2 = StringDecoder.StringDecryptor("ScKit-251378721d971b05f3604d2060dc9f53", "ScKit-8aae4ccd40c117b3");
            } else {
                str2 = StringDecoder.StringDecryptor("ScKit-6c9d5b4dad533ba8c6fae66e1692caaa", "ScKit-8aae4ccd40c117b3");
            }
            appendField(sb, i, StringDecoder.StringDecryptor("ScKit-a1ffeb8a45276bfaf3a579a631533a9f", "ScKit-8aae4ccd40c117b3"), str2);
        }
        if (detailsMessage.hasLabel()) {
            appendField(sb, i, StringDecoder.StringDecryptor("ScKit-54cc276fe4594c74a0108a993d0380e0", "ScKit-8aae4ccd40c117b3"), detailsMessage.isEnabled());
        }
        if (detailsMessage.hasValue()) {
            appendField(sb, i, StringDecoder.StringDecryptor("ScKit-994f19419cafc263d06359287315b610bffebcc4c36387c05dc1779c43718f75", "ScKit-8aae4ccd40c117b3"), detailsMessage.getLabel());
        }
        if (detailsMessage.hasNumber()) {
            appendField(sb, i, StringDecoder.StringDecryptor("ScKit-992a47d4ed68d72995128ab61ceca5e88efb5b117f2888400a0fd832c9807793", "ScKit-8aae4ccd40c117b3"), detailsMessage.getName());
        }
        if (detailsMessage.hasEnabled()) {
            appendField(sb, i, StringDecoder.StringDecryptor("ScKit-c4d340787f1216676e17bae6156f4fb38efb5b117f2888400a0fd832c9807793", "ScKit-8aae4ccd40c117b3"), detailsMessage.getValue());
        }
        appendIndent(sb, i);
        sb.append(StringDecoder.StringDecryptor("ScKit-71e9c5fc529a7b9ed5dc7d5825820b4c", "ScKit-8aae4ccd40c117b3"));
    }

    /**
     * Returns the index of the first item named str, or -1 when none matches; a null str throws
     * NullPointerException once there is at least one item to compare.
     */
    public static int indexOfItem(EventBuilder2 eventBuilder, String str) {
        for (int i = 0; i < eventBuilder.message.getItemsCount(); i++) {
            if (str.equals(eventBuilder.message.getItem(i).getName())) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Turns a stored TimestampedKey into an EventRecord2. Its attribute map becomes a Bundle with
     * nested lists kept, the origin comes from a decoded attribute key, and the timestamp is
     * copied as is.
     */
    public final EventRecord2 toUserProperty(TimestampedKey timedKey) {
        String origin;
        Bundle bundle = mapToBundle(timedKey.attributes, true);
        String key = StringDecoder.StringDecryptor("ScKit-7ca6dde42abe552b61e5faad8c675c4d", "ScKit-f158e031d5132913");
        // A missing key and a key mapped to null both fall back to the decoded default origin; any
        // other value is used through toString.
        if (!bundle.containsKey(key) || bundle.get(key) == null) {
            origin = StringDecoder.StringDecryptor("ScKit-5a406f682e9329b9d75a5c0299c7ea1e", "ScKit-f158e031d5132913");
        } else {
            origin = bundle.get(key).toString();
        }
        // When TokenCipher.decrypt returns null the stored key is used unchanged, so a key that
        // was never encrypted still yields a record.
        String decrypt = TokenCipher.decrypt(timedKey.key);
        if (decrypt == null) {
            decrypt = timedKey.key;
        }
        return new EventRecord2(decrypt, new EventParams(bundle), origin, timedKey.timestamp);
    }

    /**
     * Builds an ItemListMessage from an EventRecord: previousTimestamp is written through
     * setEndTime, and each bundle key is appended as an item whose value setParamValue chooses, in
     * the bundle's key order.
     */
    public final ItemListMessage toEventProto(EventRecord record) {
        CachedPageBuilder pageBuilder = ItemListMessage.newBuilder();
        long j = record.previousTimestamp;
        if (pageBuilder.copyOnWrite) {
            pageBuilder.copyMessage();
            pageBuilder.copyOnWrite = false;
        }
        ItemListMessage.setEndTime(pageBuilder.message, j);
        for (String str : record.params.bundle.keySet()) {
            EventBuilder paramBuilder = Event.newBuilder();
            paramBuilder.setName(str);
            Object obj = record.params.bundle.get(str);
            // A key mapped to null throws NullPointerException with the decoded message, so one
            // null value aborts the whole conversion.
            Objects.requireNonNull(obj, StringDecoder.StringDecryptor("ScKit-df7727556dc8f22b0719cf12443516a8", "ScKit-f158e031d5132913"));
            setParamValue(paramBuilder, obj);
            pageBuilder.addItem(paramBuilder);
        }
        return pageBuilder.build();
    }

    /**
     * Renders each non-null entry of the batch as an indented block: scalar fields at depth 1,
     * then user properties, filter results and events as sub-blocks at depth 2, each closed with
     * the shared closing string. The same closing string ends the outer block.
     */
    public final String formatBatch(ListMessage batch) {
        StringBuilder sb = android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-d099c8c347105c250056b7aafdb205d1", "ScKit-f158e031d5132913"));
        String closing = StringDecoder.StringDecryptor("ScKit-a6987af165915111726f7696a63cb347", "ScKit-f158e031d5132913");
        for (EventProto entry : batch.getItemsList()) {
            if (entry != null) {
                appendIndent(sb, 1);
                sb.append(StringDecoder.StringDecryptor("ScKit-26486e0447f10a2f829a1ffd04249450", "ScKit-b3394fec8c150137"));
                if (entry.hasProtocolVersion()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-76587e8891f05549ba57d74a97acfe0d8b0dd409ef1e7cfc1f88318e6280aacc", "ScKit-b3394fec8c150137"), entry.getProtocolVersion());
                }
                // Fields read without a has check are printed whenever their getter returns
                // non-null; those guarded by a has check are printed only when set.
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-879ae4946dfb173be414edfd2fe36403", "ScKit-b3394fec8c150137"), entry.getPlatform());
                if (entry.hasUploadTime()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-bfb0cdf9e533b282dd6d37e3afb7ffb3", "ScKit-b3394fec8c150137"), entry.getUploadTime());
                }
                if (entry.hasPreviousBundleStartTime()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-12e320f2dd5507b51285ce2021928012960db6b5a4082709e1d727c087f047f6", "ScKit-b3394fec8c150137"), entry.getPreviousBundleStartTime());
                }
                if (entry.hasStartTime()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-4a567c97458f461c0828e6ff0ef9e15b8b0dd409ef1e7cfc1f88318e6280aacc", "ScKit-b3394fec8c150137"), entry.getStartTime());
                }
                if (entry.hasEndTime()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-f2012a50c355f3d528ce6aba6fcdf836", "ScKit-a0bf6644b1204e7f"), entry.getEndTime());
                }
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-8ea75202a9a6f13017f9af713884485f", "ScKit-a0bf6644b1204e7f"), entry.getOrigin());
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-7a295204fa62bc76f352a1c967700c3b", "ScKit-a0bf6644b1204e7f"), entry.getAppId());
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-f33f244998e373113d98a502868e7517", "ScKit-a0bf6644b1204e7f"), entry.getStoreName());
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-22b2b5484cb81b87f779104f72285a8d", "ScKit-a0bf6644b1204e7f"), entry.getAppVersion());
                if (entry.hasAppVersionCode()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-f710c2ea3d43bf45775b3caf5b93e706d3d864632cd29eb3dcca5ed0c73d5648", "ScKit-a0bf6644b1204e7f"), entry.getAppVersionCode());
                }
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-d2ebcb78b61b9a57256aff4becbda1a693800a2d0f9bc19fe4548212adddad17", "ScKit-7b4435f291b9246b"), entry.getName());
                if (entry.hasSdkVersion()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-434e7501d96c89b38125eac66a71c03d", "ScKit-7b4435f291b9246b"), entry.getSdkVersion());
                }
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-b83080badc4036746afb0515220e07c0", "ScKit-7b4435f291b9246b"), entry.getInstanceId());
                if (entry.hasPreviousBundleEndTime()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-273b0c8356b8e22da64b16c3e942af37db684bb74db093e18dd716e4b22d8ea0", "ScKit-7b4435f291b9246b"), entry.getPreviousBundleEndTime());
                }
                if (entry.hasSignatureHash()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-0de2c83af55e7b907a6666b4dcc343dc3a68f561732b1fb2a33a7a373e242780", "ScKit-7b4435f291b9246b"), entry.getSignatureHash());
                }
                if (entry.hasSdkFlags()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-7d7fdf1a2dc4f1a9fc23b98a0693cf16ef10ff0a2245f9d499cdb64358fb7383", "ScKit-f459536418852a5e"), entry.getSdkFlags());
                }
                if (entry.hasTimeZoneOffset()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-e84e5b89e5ce69d605a115c803bea9df6e45cf66741426b514d3505f3fb0750ba6f7b1531f4cdd280108ba4f52cb4e1f", "ScKit-f459536418852a5e"), entry.getTimeZoneOffset());
                }
                if (entry.hasBundleIndex()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-e84e5b89e5ce69d605a115c803bea9df7d7fdf1a2dc4f1a9fc23b98a0693cf16ef10ff0a2245f9d499cdb64358fb7383", "ScKit-f459536418852a5e"), entry.getBundleIndex());
                }
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-08f82b876876515be5eb87879677bfd8", "ScKit-f459536418852a5e"), entry.getConsentState());
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-d0d280b06f998d46736976b6e17f85a9bea0b5bf0c47ac8c6f534a9d62225252", "ScKit-f459536418852a5e"), entry.getSecondaryAppId());
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-3f7b593339cf1050a80814f71114dd9c", "ScKit-ca63a14849c2f072"), entry.getFallbackAppId());
                if (entry.hasLimitAdTracking()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-ab86817eda719f8f8d9612eac697f6f810d8283c5bfe69a9b659bb8c8430667c", "ScKit-ca63a14849c2f072"), entry.getLimitAdTracking());
                }
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-2fa39beec02c9bfde1eeb47307d5f44e", "ScKit-ca63a14849c2f072"), entry.getAdId());
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-b013c9e4401f50d72dff4fdf245c29e2", "ScKit-ca63a14849c2f072"), entry.getDeviceModel());
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-77b99af2f952953cddfbe9aeaf059d2399625f148a7a96d4e52140fe4f14bb9f", "ScKit-ca63a14849c2f072"), entry.getOsVersion());
                if (entry.hasConfigVersion()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-e5a57286df6b0e1047a8278abf3bc76765e4b87ea54e3ccdf93a3853a5f7f69c", "ScKit-6f63325d2d46ae2c"), entry.getConfigVersion());
                }
                if (entry.hasRetryCount()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-dd7859573b111587164067e1e2e5a35621ca517abfba27c9b90c4f7b89b5178d", "ScKit-6f63325d2d46ae2c"), entry.getRetryCount());
                }
                if (entry.hasLegacyFlag()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-85c44fe7d6fee5855652df8fb241649a", "ScKit-6f63325d2d46ae2c"), entry.getLegacyFlag());
                }
                appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-9598a0a5131070feb230df855ed2b706", "ScKit-6f63325d2d46ae2c"), entry.getExtra());
                // The hash line appears only when the betaEnabled check on services.g is false,
                // the field is set and its value is non-zero; a zero hash is hidden even when set.
                if (!services.g.isEnabled(null, SettingRegistry.betaEnabled) && entry.hasHash() && entry.getHash() != 0) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-8098a9ef3de356429fcd9782fd419e9c", "ScKit-90e47e5f39ad74b0"), entry.getHash());
                }
                if (entry.hasInstallationId()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-ea98d31dfb22cb7a2d80b3d3c49e1a6c", "ScKit-90e47e5f39ad74b0"), entry.getInstallationId());
                }
                if (entry.hasAppInstanceId()) {
                    appendField(sb, 1, StringDecoder.StringDecryptor("ScKit-c7023142a67300d7fdd823cc7fdb1be8", "ScKit-90e47e5f39ad74b0"), entry.getAppInstanceId());
                }
                // Each non-null user property becomes a sub-block. Its token is sanitized before
                // printing, and unset timeout, retry count and weight become null so appendField
                // drops their lines.
                List<VideoListener> sessions = entry.getUserPropertyList();
                String nameKey = StringDecoder.StringDecryptor("ScKit-93c0af164c1bf31c80aed70e9871de6d", "ScKit-90e47e5f39ad74b0");
                if (sessions != null) {
                    for (VideoListener sessionInfo : sessions) {
                        if (sessionInfo != null) {
                            appendIndent(sb, 2);
                            sb.append(StringDecoder.StringDecryptor("ScKit-4207c4bec36c0236d9f329b4fd84700d0c3469e4eb8b954a58210b902bf59568", "ScKit-b0c8c6617fab71c1"));
                            appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-44c21bd32e44eeffd550044bee67f9cea8233be91d6c93d9ac98b2785799fcdb", "ScKit-b0c8c6617fab71c1"), sessionInfo.hasTimeout() ? Long.valueOf(sessionInfo.getTimeout()) : null);
                            appendField(sb, 2, nameKey, services.sanitizer.sanitizeUserPropertyName(sessionInfo.getToken()));
                            appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-bc89889baeddec1bcf49742a46b57cc7", "ScKit-b0c8c6617fab71c1"), sessionInfo.getName());
                            appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-b9afc99757ca75d8c34bcc280181d64b", "ScKit-1bc7a1f79712f1af"), sessionInfo.hasRetryCount() ? Long.valueOf(sessionInfo.getRetryCount()) : null);
                            Double weight = null;
                            if (sessionInfo.hasWeight()) {
                                weight = Double.valueOf(sessionInfo.getWeight());
                            }
                            appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-e5f31e110651dbc7d44dc68ba386f720", "ScKit-1bc7a1f79712f1af"), weight);
                            appendIndent(sb, 2);
                            sb.append(closing);
                        }
                    }
                }
                // Each non-null filter result prints its count and flag when set, then its include
                // batch and, when present, its exclude batch; appendGroupedIds writes nothing for
                // a null batch.
                List<FilterResult> filterResults = entry.getFilterResultsList();
                if (filterResults != null) {
                    for (FilterResult filterResult : filterResults) {
                        if (filterResult != null) {
                            appendIndent(sb, 2);
                            sb.append(StringDecoder.StringDecryptor("ScKit-15035dbeac90a2c33c272ea98624bd6b6b4e2653668c960ff179864d7426eda3", "ScKit-1bc7a1f79712f1af"));
                            if (filterResult.hasCount()) {
                                appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-d08f516c5cb871a04d920b8f02312cef", "ScKit-499d4132d122613d"), filterResult.getCount());
                            }
                            if (filterResult.hasFlag()) {
                                appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-fb7126bade800c77a6df8fc50d6ddbfb", "ScKit-499d4132d122613d"), filterResult.getFlag());
                            }
                            appendGroupedIds(sb, 2, StringDecoder.StringDecryptor("ScKit-eecbb0a55216e81cc2c095e41ae016c0", "ScKit-499d4132d122613d"), filterResult.getInclude());
                            if (filterResult.hasExclude()) {
                                appendGroupedIds(sb, 2, StringDecoder.StringDecryptor("ScKit-cdc434160ecd10adc3c30c38c6d65782", "ScKit-d745cf0f2e2af7f0"), filterResult.getExclude());
                            }
                            appendIndent(sb, 2);
                            sb.append(closing);
                        }
                    }
                }
                // Each non-null event prints its sanitized label, its optional times and count,
                // and then its params through appendParams, which recurses into nested params at
                // one more depth per level.
                List<ItemListMessage> items = entry.getEventList();
                if (items != null) {
                    for (ItemListMessage itemListMessage : items) {
                        if (itemListMessage != null) {
                            appendIndent(sb, 2);
                            sb.append(StringDecoder.StringDecryptor("ScKit-b0e1e5bc29d5dd3207237d067b7eeaf5", "ScKit-d745cf0f2e2af7f0"));
                            appendField(sb, 2, nameKey, services.sanitizer.sanitizeEventName(itemListMessage.getLabel()));
                            if (itemListMessage.hasStartTime()) {
                                appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-2f729e62e3cd7cbe11c6d740420c5a4e786c5119dc031a5f1581439e84ab48b3", "ScKit-c628d38a3c88f14e"), itemListMessage.getStartTime());
                            }
                            if (itemListMessage.hasEndTime()) {
                                appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-727c682f3082189459cd762aebf35633451e0d95a2d6977e9847cd45938be527", "ScKit-c628d38a3c88f14e"), itemListMessage.getEndTime());
                            }
                            if (itemListMessage.hasCount()) {
                                appendField(sb, 2, StringDecoder.StringDecryptor("ScKit-afefbc4fc2515b3b0d8e08be6994f876", "ScKit-c628d38a3c88f14e"), itemListMessage.getCount());
                            }
                            if (itemListMessage.getItemsCount() != 0) {
                                appendParams(sb, 2, itemListMessage.getItemsList());
                            }
                            appendIndent(sb, 2);
                            sb.append(closing);
                        }
                    }
                }
                appendIndent(sb, 1);
                sb.append(closing);
            }
        }
        sb.append(closing);
        return sb.toString();
    }

    /**
     * Renders a ConfigMessage as an indented block: version code when set, sanitized app id, the
     * combined flag text when any flag is on, then the settings block at depth 1 through
     * appendClientInfo, and finally the decoded closing text.
     */
    public final String formatMessage(ConfigMessage config) {
        StringBuilder sb = android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-ac837242788ed413a727b0b236e60f64db5e60455e6ff900f9ac06a438a6bbdb", "ScKit-bb3b8a1ebeae7b45"));
        if (config.hasVersionCode()) {
            appendField(sb, 0, StringDecoder.StringDecryptor("ScKit-eb9ef6b58e6e2dbcae75532f693e6b8c", "ScKit-bb3b8a1ebeae7b45"), config.getVersionCode());
        }
        appendField(sb, 0, StringDecoder.StringDecryptor("ScKit-f61549f0d97d7ce25493a2c33a9d7979", "ScKit-5178524fa214e593"), services.sanitizer.sanitizeUserPropertyName(config.getAppId()));
        String flags = describeFlags(config.isAnalyticsEnabled(), config.isAdsEnabled(), config.isPersonalizedEnabled());
        if (!flags.isEmpty()) {
            appendField(sb, 0, StringDecoder.StringDecryptor("ScKit-6d41cf1995b773a8fd8bd4444be7c3c0", "ScKit-5178524fa214e593"), flags);
        }
        appendClientInfo(sb, 1, config.getSettings());
        sb.append(StringDecoder.StringDecryptor("ScKit-7fc4906e037eb2bb50617bf2b7d106c6", "ScKit-5178524fa214e593"));
        return sb.toString();
    }

    /**
     * Returns a new mask with the listed bit positions cleared; currentFilterMask itself is left
     * as it was, because the words are first copied into a fresh list. A negative position or one
     * past the last word is logged as a warning and skipped, so the mask never grows.
     */
    public final List<Long> clearBits(List<Long> currentFilterMask, List<Integer> filterMaskBitsToClear) {
        ArrayList arrayList = new ArrayList(currentFilterMask);
        for (Integer num : filterMaskBitsToClear) {
            if (num.intValue() < 0) {
                services.getLoggers().warningLogger.warn(StringDecoder.StringDecryptor("ScKit-56e57342f29414a48a0cc85eab798bf1580ce247f1f6d28405220cf99d265f8798ad248787f855bfed7bc5fb50d204d3", "ScKit-5178524fa214e593"), num);
            } else {
                int intValue = num.intValue() / 64;
                if (intValue >= arrayList.size()) {
                    services.getLoggers().warningLogger.warn(StringDecoder.StringDecryptor("ScKit-e6eb7b6e4b2e572c0e1cb7ef0fee589a94153434291eaa6a2dc2a50483f476dcb546506ca19597d565248c30f54a9fae", "ScKit-5178524fa214e593"), num, Integer.valueOf(arrayList.size()));
                } else {
                    // For bit 65 the word is 65 / 64 = 1 and the mask is ~(1L << 1), so mask [5,
                    // 2] becomes [5, 0].
                    arrayList.set(intValue, Long.valueOf(((Long) arrayList.get(intValue)).longValue() & (~(1L << (num.intValue() % 64)))));
                }
            }
        }
        // drop trailing all-zero words
        int size = arrayList.size();
        // Continuing the example, [5, 0] shrinks to [5]; a mask cleared to all zeros becomes an
        // empty list. The result is a subList view over the copy.
        for (int i = arrayList.size() - 1; i >= 0 && ((Long) arrayList.get(i)).longValue() == 0; i--) {
            size = i;
        }
        return arrayList.subList(0, size);
    }

    /**
     * Copies a Bundle into a map of plain values. Null values are left out, and the setting check
     * decides whether Parcelable[] or Bundle[] counts as nested. Nested bundles become lists of
     * maps only when supportNew is true; otherwise those keys are dropped.
     */
    public final Map<String, Object> bundleToMap(Bundle bundle, boolean supportNew) {
        HashMap<String, Object> hashMap = new HashMap<>();
        for (String str : bundle.keySet()) {
            Object obj = bundle.get(str);
            FeatureFlags3.refresh();
            // plain values are copied; nested bundles are converted only when supportNew is set
            if (services.g.isEnabled(null, SettingRegistry.dedupEnabled)
                    ? !(obj instanceof Parcelable[]) && !(obj instanceof ArrayList) && !(obj instanceof Bundle)
                    : !(obj instanceof Bundle[]) && !(obj instanceof ArrayList) && !(obj instanceof Bundle)) {
                if (obj != null) {
                    hashMap.put(str, obj);
                }
                continue;
            }
            // Nested bundles are converted with supportNew false, so only one level of nesting
            // survives and deeper lists are dropped. Elements that are not Bundles are skipped,
            // and the key still maps to a list even when that list ends up empty.
            if (supportNew) {
                ArrayList arrayList = new ArrayList();
                int i = 0;
                if (obj instanceof Parcelable[]) {
                    for (Parcelable parcelable : (Parcelable[]) obj) {
                        if (parcelable instanceof Bundle) {
                            arrayList.add(bundleToMap((Bundle) parcelable, false));
                        }
                    }
                } else if (obj instanceof ArrayList) {
                    ArrayList arrayList2 = (ArrayList) obj;
                    int size = arrayList2.size();
                    while (true) {
                        int i2 = i;
                        if (i2 >= size) {
                            break;
                        }
                        Object obj2 = arrayList2.get(i2);
                        if (obj2 instanceof Bundle) {
                            arrayList.add(bundleToMap((Bundle) obj2, false));
                        }
                        i = i2 + 1;
                    }
                } else if (obj instanceof Bundle) {
                    arrayList.add(bundleToMap((Bundle) obj, false));
                }
                hashMap.put(str, arrayList);
            }
        }
        return hashMap;
    }

    /**
     * Replaces the value of an Event builder. All four value slots are cleared first, so
     * afterwards the event holds at most one kind of value. String, Long and Double set a scalar,
     * a Bundle[] becomes child params through bundlesToParams, and any other type, including null,
     * is logged as an error and leaves the event holding only its name.
     */
    public final void setParamValue(EventBuilder eventBuilder, Object obj) {
        if (eventBuilder.copyOnWrite) {
            eventBuilder.copyMessage();
            eventBuilder.copyOnWrite = false;
        }
        Event.clearStringValue(eventBuilder.message);
        if (eventBuilder.copyOnWrite) {
            eventBuilder.copyMessage();
            eventBuilder.copyOnWrite = false;
        }
        Event.clearLongValue(eventBuilder.message);
        if (eventBuilder.copyOnWrite) {
            eventBuilder.copyMessage();
            eventBuilder.copyOnWrite = false;
        }
        Event.clearDoubleValue(eventBuilder.message);
        if (eventBuilder.copyOnWrite) {
            eventBuilder.copyMessage();
            eventBuilder.copyOnWrite = false;
        }
        Event.clearParams(eventBuilder.message);
        if (obj instanceof String) {
            eventBuilder.setStringValue((String) obj);
        } else if (obj instanceof Long) {
            eventBuilder.setLongValue(((Long) obj).longValue());
        } else if (obj instanceof Double) {
            eventBuilder.setDoubleValue(((Double) obj).doubleValue());
        } else if (obj instanceof Bundle[]) {
            List<Event> list = bundlesToParams((Bundle[]) obj);
            if (eventBuilder.copyOnWrite) {
                eventBuilder.copyMessage();
                eventBuilder.copyOnWrite = false;
            }
            Event.addAllParams(eventBuilder.message, list);
        } else {
            services.getLoggers().errorLogger.error(StringDecoder.StringDecryptor("ScKit-62c8875b23c0234d5dded1a475d2373f3447df3f1f948c9a672451301ea60404ea920a32cf198a353b49a895547c5a48", "ScKit-8c3ede8a8a140799"), obj);
        }
    }

    /**
     * Replaces the value of a user-property builder the same way: name, retry count and weight are
     * cleared, then a String goes to setName, a Long to builder.setLongValue and a Double to
     * setWeight. Any other type is logged as an error and leaves all three cleared.
     */
    public final void setUserValue(RecordBuilder builder, Object value) {
        // A null value throws NullPointerException with the decoded message before anything is
        // cleared, so the builder is left unchanged.
        Objects.requireNonNull(value, StringDecoder.StringDecryptor("ScKit-9f607a5a1583f7684aaee91694faff8d", "ScKit-8c3ede8a8a140799"));
        if (builder.copyOnWrite) {
            builder.copyMessage();
            builder.copyOnWrite = false;
        }
        VideoListener.clearName(builder.message);
        if (builder.copyOnWrite) {
            builder.copyMessage();
            builder.copyOnWrite = false;
        }
        VideoListener.clearRetryCount(builder.message);
        if (builder.copyOnWrite) {
            builder.copyMessage();
            builder.copyOnWrite = false;
        }
        VideoListener.clearWeight(builder.message);
        if (value instanceof String) {
            String str = (String) value;
            if (builder.copyOnWrite) {
                builder.copyMessage();
                builder.copyOnWrite = false;
            }
            VideoListener.setName(builder.message, str);
        } else if (value instanceof Long) {
            builder.setLongValue(((Long) value).longValue());
        } else if (value instanceof Double) {
            double doubleValue = ((Double) value).doubleValue();
            if (builder.copyOnWrite) {
                builder.copyMessage();
                builder.copyOnWrite = false;
            }
            VideoListener.setWeight(builder.message, doubleValue);
        } else {
            services.getLoggers().errorLogger.error(StringDecoder.StringDecryptor("ScKit-62c8875b23c0234d5dded1a475d2373f73bbc1d6ce0b50ab73ede413010371b7f9cb1e8a8de9354cbd8e74d2cc1f02e9", "ScKit-8c3ede8a8a140799"), value);
        }
    }

    /**
     * True when timestamp is 0, when ttl is zero or negative, or when the distance from
     * services.n.currentTime() exceeds ttl. Math.abs makes a future timestamp count as well: with
     * now 10000, timestamp 9000 and ttl 500 the distance 1000 is over 500, so the result is true,
     * and the same holds for timestamp 11000.
     */
    public final boolean isTimedOut(long timestamp, long ttl) {
        return timestamp == 0 || ttl <= 0 || Math.abs(services.n.currentTime() - timestamp) > ttl;
    }

    /**
     * Returns bArr as a single GZIP stream held in memory. A write failure is logged as an error
     * and rethrown unchanged, so the caller still sees the IOException.
     */
    public final byte[] gzipCompress(byte[] bArr) throws IOException {
        try {
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            GZIPOutputStream gZIPOutputStream = new GZIPOutputStream(byteArrayOutputStream);
            gZIPOutputStream.write(bArr);
            // Closing the GZIP stream writes its trailer into the buffer, so the bytes must be
            // read only after this call or the output would be cut short.
            gZIPOutputStream.close();
            byteArrayOutputStream.close();
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            services.getLoggers().errorLogger.error(StringDecoder.StringDecryptor("ScKit-bb2905caef63d4e541ae4a37f5119d8786cc8a344243bb6a1663b3bd4755f957", "ScKit-8c3ede8a8a140799"), e);
            throw e;
        }
    }

    /**
     * Renders each non-null param as a block at depth i + 1 with its sanitized name and whichever
     * of the string, long and double values are set. A null list writes nothing.
     */
    public final void appendParams(StringBuilder sb, int i, List<Event> list) {
        if (list == null) {
            return;
        }
        int i2 = i + 1;
        for (Event event : list) {
            if (event != null) {
                appendIndent(sb, i2);
                sb.append(StringDecoder.StringDecryptor("ScKit-978fcda71b615529ba0956cd536909b9", "ScKit-8c3ede8a8a140799"));
                Double doubleValue = null;
                appendField(sb, i2, StringDecoder.StringDecryptor("ScKit-627dec7b0b17b5a6396495cf6f76fd47", "ScKit-8c3ede8a8a140799"), event.hasName() ? services.sanitizer.sanitizeParamName(event.getName()) : null);
                appendField(sb, i2, StringDecoder.StringDecryptor("ScKit-27c6926d1304337b7b1400d01984ed6d", "ScKit-8c3ede8a8a140799"), event.hasStringValue() ? event.getStringValue() : null);
                appendField(sb, i2, StringDecoder.StringDecryptor("ScKit-cc57ce6ee6a8173cca1838e0a8fd6d68", "ScKit-813cd6b6a8563549"), event.hasLongValue() ? Long.valueOf(event.getLongValue()) : null);
                if (event.hasDoubleValue()) {
                    doubleValue = event.getDoubleValue();
                }
                appendField(sb, i2, StringDecoder.StringDecryptor("ScKit-7204b4d6e7de8d4956173e66b98e8b10", "ScKit-813cd6b6a8563549"), doubleValue);
                if (event.getParamsCount() > 0) {
                    // Children are rendered one level deeper on each recursion, so params passed
                    // at depth 2 print at 3 and their children at 4.
                    appendParams(sb, i2, event.getParamsList());
                }
                appendIndent(sb, i2);
                sb.append(StringDecoder.StringDecryptor("ScKit-aaa59c06368d2210f4f9868d17e1bed7", "ScKit-813cd6b6a8563549"));
            }
        }
    }

    /**
     * Renders a ClientInfoMessage block at depth i: the enabled flag and sanitized name when set,
     * a nested info block at depth i + 1 when present, and a details block through appendDetails.
     * A null message writes nothing.
     */
    public final void appendClientInfo(StringBuilder sb, int i, ClientInfoMessage clientInfoMessage) {
        if (clientInfoMessage == null) {
            return;
        }
        appendIndent(sb, i);
        sb.append(StringDecoder.StringDecryptor("ScKit-a0906d690a8784802bfa35b29b25c665", "ScKit-813cd6b6a8563549"));
        if (clientInfoMessage.hasConfig()) {
            appendField(sb, i, StringDecoder.StringDecryptor("ScKit-3cbe2728af604ee46d4102cac2348c25", "ScKit-813cd6b6a8563549"), clientInfoMessage.isEnabled());
        }
        if (clientInfoMessage.hasName()) {
            appendField(sb, i, StringDecoder.StringDecryptor("ScKit-fe5894f3266a3ae7ebccb985e688d374", "ScKit-813cd6b6a8563549"), services.sanitizer.sanitizeParamName(clientInfoMessage.getName()));
        }
        boolean hasInfo = clientInfoMessage.hasInfo();
        String closing = StringDecoder.StringDecryptor("ScKit-aaa59c06368d2210f4f9868d17e1bed7", "ScKit-813cd6b6a8563549");
        if (hasInfo) {
            int i2 = i + 1;
            ConfigMessage2 info = clientInfoMessage.getInfo();
            if (info != null) {
                appendIndent(sb, i2);
                sb.append(StringDecoder.StringDecryptor("ScKit-df77630448142f197608e73198eb0bfdbba120ee382b1462696ebe4c1b18d022", "ScKit-813cd6b6a8563549"));
                if (info.hasField1()) {
                    String str = null;
                    // Kinds 1 to 6 each map to their own decoded label; every other value, 0
                    // included, gets the default label.
                    switch (info.getKind()) {
                        case 1:
                            str = StringDecoder.StringDecryptor("ScKit-61ea721d0df3736a31e784fe0de1b3a957ec1f23dfe9a7ed43bf3d1f2dc2837f", "ScKit-8c04fc2537257b57");
                            break;
                        case 2:
                            str = StringDecoder.StringDecryptor("ScKit-6b0383b0ccfd568d53c73446bf6c082d", "ScKit-8c04fc2537257b57");
                            break;
                        case 3:
                            str = StringDecoder.StringDecryptor("ScKit-0bf3c84652d4309e5296d207825b5158", "ScKit-8c04fc2537257b57");
                            break;
                        case 4:
                            str = StringDecoder.StringDecryptor("ScKit-1a4254b7b7130f9c20e5288f8ff3db4f", "ScKit-8c04fc2537257b57");
                            break;
                        case 5:
                            str = StringDecoder.StringDecryptor("ScKit-ee2abf31f88c6697517c146ae7176d6d", "ScKit-813cd6b6a8563549");
                            break;
                        case 6:
                            str = StringDecoder.StringDecryptor("ScKit-f49eda1869cccfc6b00b48e2708307d3", "ScKit-813cd6b6a8563549");
                            break;
                        default:
                            str = StringDecoder.StringDecryptor("ScKit-9a430989a7154447c648551d3d594722", "ScKit-813cd6b6a8563549");
                            break;
                    }
                    appendField(sb, i2, StringDecoder.StringDecryptor("ScKit-beb9382b2a36fae2d5ff0b69b98af84d", "ScKit-8c04fc2537257b57"), str);
                }
                if (info.hasField2()) {
                    appendField(sb, i2, StringDecoder.StringDecryptor("ScKit-fa2f9733c87d7fe6bb01f766f2d30f45", "ScKit-8c04fc2537257b57"), info.getName());
                }
                if (info.hasField3()) {
                    appendField(sb, i2, StringDecoder.StringDecryptor("ScKit-94b439244d3c9427ad532e175329eede", "ScKit-8c04fc2537257b57"), info.getFlagValue());
                }
                // Each item string is written on its own line at depth i2 + 2, followed by a
                // decoded suffix, and the list is closed with the shared closing string.
                if (info.getItemsCount() > 0) {
                    appendIndent(sb, i2 + 1);
                    sb.append(StringDecoder.StringDecryptor("ScKit-8fdde09b40eff626388ba8990ff94018a418b5f1ea837959bfcab5bf1b79bed4", "ScKit-8c04fc2537257b57"));
                    for (String str2 : info.getItemsList()) {
                        appendIndent(sb, i2 + 2);
                        sb.append(str2);
                        sb.append(StringDecoder.StringDecryptor("ScKit-7485481e8bf45a46dbd6a40ee1706f65", "ScKit-8c04fc2537257b57"));
                    }
                    sb.append(closing);
                }
                appendIndent(sb, i2);
                sb.append(closing);
            }
        }
        if (clientInfoMessage.hasEnabled()) {
            // appendDetails writes at depth i + 1 and returns without output when getConfig()
            // yields null.
            appendDetails(sb, i + 1, StringDecoder.StringDecryptor("ScKit-8177cff9261e4885b5f45b5b809db629", "ScKit-8c04fc2537257b57"), clientInfoMessage.getConfig());
        }
        appendIndent(sb, i);
        sb.append(closing);
    }

    /**
     * Digests bArr and turns the digest into a long through f_2.n0. When f_2.q() yields no
     * MessageDigest the failure is logged as an error and 0 is returned, so callers cannot tell
     * that case apart from a digest that maps to 0.
     */
    public final long hashToLong(byte[] bArr) {
        services.b().g();
        MessageDigest messageDigest = com.google.android.gms.measurement.internal.f_2.q();
        if (messageDigest == null) {
            services.getLoggers().errorLogger.error(StringDecoder.StringDecryptor("ScKit-b6bc8085b241933d858082ae5bba11ebdca85d53188311426043db56467cd60e", "ScKit-1e40b54bfb79ba23"));
            return 0;
        }
        return com.google.android.gms.measurement.internal.f_2.n0(messageDigest.digest(bArr));
    }

    /**
     * Builds a Bundle from a map: null becomes a null string entry and Long and Double keep their
     * types. ArrayList values become bundles only when z is true. Every other type is stored as
     * its toString text, so an Integer 3 comes back as the string "3".
     */
    public final Bundle mapToBundle(Map<String, Object> map, boolean z) {
        Bundle bundle = new Bundle();
        for (String str : map.keySet()) {
            Object obj = map.get(str);
            if (obj == null) {
                bundle.putString(str, null);
            } else if (obj instanceof Long) {
                bundle.putLong(str, ((Long) obj).longValue());
            } else if (obj instanceof Double) {
                bundle.putDouble(str, ((Double) obj).doubleValue());
            } else if (obj instanceof ArrayList) {
                // With z false an ArrayList value is dropped entirely, and the recursive calls
                // pass false, so only one level of nested lists is kept. Each element is cast to
                // Map, so a non-map element throws ClassCastException.
                if (z) {
                    FeatureFlags3.refresh();
                    // The setting check chooses the form: a Parcelable array when dedupEnabled is
                    // on, otherwise a ParcelableArrayList, which bundleToMap recognises in both
                    // cases.
                    if (services.g.isEnabled(null, SettingRegistry.dedupEnabled)) {
                        List list = (List) obj;
                        ArrayList arrayList = new ArrayList();
                        for (int i = 0; i < list.size(); i++) {
                            arrayList.add(mapToBundle((Map) list.get(i), false));
                        }
                        bundle.putParcelableArray(str, (Parcelable[]) arrayList.toArray(new Parcelable[0]));
                    } else {
                        ArrayList arrayList2 = new ArrayList();
                        for (int i2 = 0; i2 < ((List) obj).size(); i2++) {
                            arrayList2.add(mapToBundle((Map) ((List) obj).get(i2), false));
                        }
                        bundle.putParcelableArrayList(str, arrayList2);
                    }
                }
            } else {
                bundle.putString(str, obj.toString());
            }
        }
        return bundle;
    }

    /**
     * Rebuilds a Parcelable from its marshalled bytes with the given creator. A null array returns
     * null, and a ParcelReader.ParseException is logged as an error and also yields null; any
     * other exception reaches the caller after the parcel is recycled.
     */
    public final <T extends Parcelable> T parseParcelable(byte[] bArr, Parcelable.Creator<T> creator) {
        if (bArr == null) {
            return null;
        }
        Parcel obtain = Parcel.obtain();
        try {
            obtain.unmarshall(bArr, 0, bArr.length);
            // unmarshall leaves the read position at the end of the data, so it has to be reset to
            // 0 before createFromParcel can read from the start.
            obtain.setDataPosition(0);
            return creator.createFromParcel(obtain);
        } catch (ParcelReader.ParseException e) {
            services.getLoggers().errorLogger.error(StringDecoder.StringDecryptor("ScKit-e87987bf3bdd9f98a16133f9e4c8ecf9715d570df93a415af5559a8d2694c78c35d985731c5468e75561096d29b89bd8", "ScKit-1e40b54bfb79ba23"));
            return null;
        } finally {
            // Returns the parcel to the pool on every path, the early return from the catch
            // included.
            obtain.recycle();
        }
    }

    /**
     * Always returns false and does no setup work.
     */
    @Override
    public final boolean onInitialize() {
        return false;
    }
}
