package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;
import app.ads2.BatchResult;
import app.flags.BundleBuilder;
import app.flags.CachedPageBuilder;
import app.flags.Event;
import app.flags.EventBuilder;
import app.flags.ItemListMessage;
import app.flags.MessageBuilder;
import app.flags.RecordBuilder;
import app.flags.RemoteConfig;
import app.flags.TaskQueue;
import app.flags.UserProperty;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class AppMetadataManager implements UploadTask {
    public FileLock fileLock;
    public EventStore database;
    public VersionChecker appInfoStore;
    public FilterEvaluator2 batchBuilder;
    public Listener scheduler;
    public BackoffState sessionState;
    public List<Long> pendingIds;
    public boolean inProgress2;
    public boolean adEnabled;
    public long lastRowId;
    public final ConfigCache appContext;
    public final BundleConverter bundleHelper;
    public final com.google.android.gms.measurement.internal.d_2 appContext2;
    public final Map<String, ConsentSettings> appSettingsCache;
    public final EventListener callback = new ServiceCallback(this, 1);

    /**
     * Builds one upload bundle from the rows loaded for rowId up to lastRowId, stores it, and
     * deletes the source rows, all inside one transaction. Success is marked only at the two
     * return points, so an exception leaves the transaction unmarked. endTransaction2 runs in
     * every case. Returns false only when no rows matched.
     */
    public final boolean uploadEvents(String packageName, long rowId) {
        String copiedNumberParam = StringLookup.decode("ScKit-3b959d156bbfc4d9805b4ac741131889",
                "ScKit-8b2a01b7addd6d81");
        String secondCopiedParam = StringLookup.decode("ScKit-2a64861c19766fc0b216387daf8509a9",
                "ScKit-7c648c1a51381263");
        String firstCopiedParam = StringLookup.decode("ScKit-77ce005fad155535060f43b6e8345aad",
                "ScKit-a48e9ecbeb0758cc");
        String userPropertyName = StringLookup.decode("ScKit-589322215239dc47dacbdb49a4e6a99f",
                "ScKit-a48e9ecbeb0758cc");
        String renamedEventName = StringLookup.decode("ScKit-d69216ec7988c53c6c16c4d6fe503bdc",
                "ScKit-39e9874956c8c038");
        checkReady(database);
        database.beginTransaction();
        try {
            BatchResult extracted = new BatchResult(this);
            checkReady(database);
            database.loadMatchingRows(null, rowId, lastRowId, extracted);
            List<ItemListMessage> items = (List<ItemListMessage>) extracted.items;
            // With nothing loaded, the transaction is still marked successful. No bundle is built
            // and no rows are deleted, and false tells the caller there was nothing to upload.
            if (items == null || items.isEmpty()) {
                checkReady(database);
                database.setTransactionSuccessful();
                return false;
            }
            // The bundle starts from the request's fields with its events cleared. Events are
            // appended back one at a time as they pass the checks below.
            BundleBuilder eventExtractor = ((TaskQueue) extracted.request).toBuilder();
            eventExtractor.clearEvents();
            boolean hasNotifications = getConfig().getBoolean(((TaskQueue) extracted.request).getAppId(),
                    ConfigKeys2.lateEngagementSum);
            int mergeIndex_a = -1;
            int mergeIndex_b = -1;
            long totalNotifications = 0L;
            CachedPageBuilder pendingEvent_a = null;
            CachedPageBuilder pendingEvent_b = null;
            // keptIndex counts only the events appended to eventExtractor. Blocked events leave
            // through "continue" before the append. mergeIndex_a and mergeIndex_b therefore index
            // into the builder, not into items, and the two can differ once something is blocked.
            int keptIndex = 0;
            int z = 0;
            String markerParam = StringLookup.decode("ScKit-d7387fa4ee04954c342d93a30ed4ba86",
                    "ScKit-39e9874956c8c038");
            String summedParam = StringLookup.decode("ScKit-e2584ef9fd55e58aefed9453bbc29a4a",
                    "ScKit-a1534bbbfb327c2c");
            String primaryEventName = StringLookup.decode("ScKit-9ca76d088f5790638e8ac8e16837c1fa",
                    "ScKit-e667451d882f6033");
            for (int itemIndex = 0; itemIndex < items.size(); itemIndex++) {
                CachedPageBuilder pageBuilder = items.get(itemIndex).toBuilder();
                checkReady(appContext);
                boolean isNew = appContext.isEventBlocked(((TaskQueue) extracted.request).getAppId(),
                        pageBuilder.getName());
                String fallbackName = StringLookup.decode("ScKit-6942e53ca52da5209402e714b9d6cf86",
                        "ScKit-e667451d882f6033");
                // Blocked events are logged and reported with code 11 unless error reporting or
                // logging is disabled for the app, or the name equals fallbackName. The "continue"
                // skips both the write-back into items and the append to the builder.
                if (isNew) {
                    // Blocked events are dropped from the bundle
                    getLogger2().q().c(StringLookup.decode("ScKit-c23975fcd9063f612521f97edd291b128df056d2a8795ffaf8d242779e6f9101f9a39b7fd87530a2deda33f74fe98085",
                            "ScKit-0c18acd6f7a18cc6"),
                            com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()),
                            this.appContext2.q().d(pageBuilder.getName()));
                    checkReady(appContext);
                    if (!appContext.isErrorReportingDisabled(((TaskQueue) extracted.request).getAppId())) {
                        checkReady(appContext);
                        if (!appContext.isErrorLoggingDisabled(((TaskQueue) extracted.request).getAppId())
                                && !fallbackName.equals(pageBuilder.getName())) {
                            getRandomSource().z(callback, ((TaskQueue) extracted.request).getAppId(), 11,
                                    StringLookup.decode("ScKit-22c19928736339699a84e1b86ceb9815",
                                    "ScKit-b864534abe61d078"), pageBuilder.getName(), 0);
                        }
                    }
                    continue;
                }
                // An event arriving under the encrypted form of renamedEventName gets the plain
                // name back. The parameter scan below runs only when warning-level logging (level
                // 5) is enabled for the logger's tag.
                if (pageBuilder.getName().equals(TokenCipher.encrypt(renamedEventName))) {
                    pageBuilder.setName(renamedEventName);
                    getLogger2().p().a(StringLookup.decode("ScKit-e44fc9f6c98124353eaa16179c437584190537e0ac8241bf3e7a4ffc22675e3c",
                            "ScKit-b864534abe61d078"));
                    if (Log.isLoggable(getLogger2().v(), 5)) {
                        for (int i = 0; i < pageBuilder.getParamCount(); i++) {
                            if (StringLookup.decode("ScKit-3031db67ffad37ea362cfc59d7c25875",
                                    "ScKit-d3272dd85c51deb3").equals(pageBuilder.getParam(i).getName())
                                    && !TextUtils.isEmpty(pageBuilder.getParam(i).getStringValue())
                                    && StringLookup.decode("ScKit-de88a35af4041edd011d0a54b8475713",
                                    "ScKit-a7dd7dd8e9180712").equalsIgnoreCase(pageBuilder.getParam(i).getStringValue())) {
                                getLogger2().r().a(StringLookup.decode("ScKit-6ba35bb7b4913dd8707ad43d57ba5ebdeb33a656150ee986bec8af08e265f1b33f8bbba4d79296777cf72ba406e03296552b2c41d4247e653f201d6f63ba0879",
                                        "ScKit-a7dd7dd8e9180712"));
                            }
                        }
                    }
                }
                checkReady(appContext);
                boolean isEventOnly = appContext.isConversionEvent(((TaskQueue) extracted.request).getAppId(),
                        pageBuilder.getName());
                String conversionParam = StringLookup.decode("ScKit-bbc5e7e0e47452b659e112d48781d430",
                        "ScKit-f754a235f6be20fd");
                // Counters apply to conversion events and to the three event names listed below.
                boolean addsCounters = isEventOnly;
                if (!isEventOnly) {
                    checkReady(bundleHelper);
                    String eventName = pageBuilder.getName();
                    com.google.android.gms.common.internal.a_2.e(eventName);
                    addsCounters = eventName.equals(StringLookup.decode("ScKit-3c7fb814be7c507843248e6d1e6b6b5a",
                            "ScKit-0efca788fdd0e62f"))
                            || eventName.equals(StringLookup.decode("ScKit-e1b3352489a9ff9d8bd57b3b742a9046",
                            "ScKit-a8eab6aa23aaec2b"))
                            || eventName.equals(StringLookup.decode("ScKit-b1a3b0da81dbd5da55df3561cd95e8b8",
                            "ScKit-a8eab6aa23aaec2b"));
                }
                if (addsCounters) {
                    boolean hasConversionParam = false;
                    boolean hasRealtimeParam = false;
                    String realtimeParam = StringLookup.decode("ScKit-e6f0fa8ae9208a5e25e54852f76c26c3",
                            "ScKit-de77b5982d65619d");
                    // Markers that are already present are forced to 1 instead of being added
                    // again.
                    for (int i = 0; i < pageBuilder.getParamCount(); i++) {
                        if (conversionParam.equals(pageBuilder.getParam(i).getName())) {
                            EventBuilder builder = pageBuilder.getParam(i).toBuilder();
                            builder.setIntValue(1L);
                            pageBuilder.setParam(i, builder.build());
                            hasConversionParam = true;
                        } else if (realtimeParam.equals(pageBuilder.getParam(i).getName())) {
                            EventBuilder builder = pageBuilder.getParam(i).toBuilder();
                            builder.setIntValue(1L);
                            pageBuilder.setParam(i, builder.build());
                            hasRealtimeParam = true;
                        }
                    }
                    // The conversion marker is added only for conversion events. The realtime
                    // marker is added to every event that takes counters.
                    if (!hasConversionParam && isEventOnly) {
                        getLogger2().p().b(StringLookup.decode("ScKit-714bf0587f1e47080ea542437bcf0d8c9f1d3adc6b201766c8817b66351b9744",
                                "ScKit-7f48b69f9cda046c"), this.appContext2.q().d(pageBuilder.getName()));
                        EventBuilder builder = Event.newBuilder();
                        builder.setName(conversionParam);
                        builder.setIntValue(1L);
                        pageBuilder.addParam(builder);
                    }
                    if (!hasRealtimeParam) {
                        getLogger2().p().b(StringLookup.decode("ScKit-ba8d309f1eb410fe1d42fda24dc2b0bb7e84352c07475bcecfe56337770edc8a",
                                "ScKit-b32b1995ab4137ce"), this.appContext2.q().d(pageBuilder.getName()));
                        EventBuilder builder = Event.newBuilder();
                        builder.setName(realtimeParam);
                        builder.setIntValue(1L);
                        pageBuilder.addParam(builder);
                    }
                    checkReady(database);
                    // The realtime marker is removed only when the daily count is strictly above
                    // the limit. Any event that stays under the limit sets z to 1, and z is stored
                    // with the bundle.
                    if (database.getDailyCounts(getClock2(), ((TaskQueue) extracted.request).getAppId(), false, true).realtimeCount
                            > getConfig().getInt(((TaskQueue) extracted.request).getAppId(), ConfigKeys2.realtimeEventLimit)) {
                        removeEvent(pageBuilder, realtimeParam);
                    } else {
                        z = 1;
                    }
                    // Over the daily conversion limit, an event that already has the fallback
                    // marker loses its conversion marker. Otherwise the conversion marker is
                    // renamed to fallbackName with value 10 in place. If no conversion marker is
                    // found, it is only logged. conversionIndex keeps the last match.
                    if (com.google.android.gms.measurement.internal.f_2.W(pageBuilder.getName()) && isEventOnly) {
                        checkReady(database);
                        if (database.getDailyCounts(getClock2(), ((TaskQueue) extracted.request).getAppId(), true, false).conversionCount
                                > getConfig().getInt(((TaskQueue) extracted.request).getAppId(), ConfigKeys2.conversionEventLimit)) {
                            getLogger2().q().b(StringLookup.decode("ScKit-cb82b1b34524e09b3c85dfee28f75a3596b3781bbad24e3e3ddff6d999d1ac0f9d2f272c9a0d51a6adea4bcda2920553bde4520979c7052f7c0e16e0455db2c7",
                                    "ScKit-66ec6d8b30de1470"),
                                    com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()));
                            MessageBuilder conversionBuilder = null;
                            boolean hasFallbackParam = false;
                            int conversionIndex = -1;
                            for (int i = 0; i < pageBuilder.getParamCount(); i++) {
                                Event param = pageBuilder.getParam(i);
                                if (conversionParam.equals(param.getName())) {
                                    conversionBuilder = param.toBuilder();
                                    conversionIndex = i;
                                } else if (fallbackName.equals(param.getName())) {
                                    hasFallbackParam = true;
                                }
                            }
                            if (conversionBuilder != null && hasFallbackParam) {
                                pageBuilder.removeParamAt(conversionIndex);
                            } else if (conversionBuilder != null) {
                                // Over the limit: the conversion marker is replaced by the fallback marker
                                EventBuilder builder = (EventBuilder) conversionBuilder.clone();
                                builder.setName(fallbackName);
                                builder.setIntValue(10L);
                                pageBuilder.setParam(conversionIndex, builder.build());
                            } else {
                                getLogger2().o().b(StringLookup.decode("ScKit-f0d5966f5b87f2fa2cbad06cf8c9aee5785c1edf598da76b72fe62bd6aaee321a9cb1ecdb0540984e8a3f424e7f5e507",
                                        "ScKit-64d9bbd96a077724"),
                                        com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()));
                            }
                        }
                    }
                }
                if (isEventOnly) {
                    // The copy is taken after the marker edits above, so indexes found in it match
                    // pageBuilder at this point.
                    List<Event> params = new ArrayList<>(pageBuilder.getParamList());
                    int amountIndex = -1;
                    int codeIndex = -1;
                    String codeParam = StringLookup.decode("ScKit-ea1a344871833364d7665cbf579700b1",
                            "ScKit-6bb95b5a44275b9e");
                    String amountParam = StringLookup.decode("ScKit-6ac9b0b39142e2d61930aa88cae50740",
                            "ScKit-32f922e2c15bb33f");
                    for (int i = 0; i < params.size(); i++) {
                        if (amountParam.equals(params.get(i).getName())) {
                            amountIndex = i;
                        } else if (codeParam.equals(params.get(i).getName())) {
                            codeIndex = i;
                        }
                    }
                    // An amount without an int or double value is invalid. The amount is removed
                    // by index before the conversion marker is removed by name, because removing
                    // by name first could shift amountIndex. Codes 18 and 19 record which check
                    // failed.
                    if (amountIndex != -1) {
                        if (!params.get(amountIndex).hasIntValue() && !params.get(amountIndex).hasDoubleValue()) {
                            getLogger2().r().a(StringLookup.decode("ScKit-7ed006c880c8266b03c3b6f324d1e52751fa96cecacec356312708042bea004db86763cbcd6817ab58550656b53a294f",
                                    "ScKit-fe2d461176c495ea"));
                            pageBuilder.removeParamAt(amountIndex);
                            removeEvent(pageBuilder, conversionParam);
                            addEvent(pageBuilder, 18, amountParam);
                        } else {
                            // The code parameter has to be exactly three letters
                            boolean validCode = false;
                            if (codeIndex != -1) {
                                String code = params.get(codeIndex).getStringValue();
                                // The length test counts UTF-16 units, while the letter test steps
                                // by code points. Three letters within the Basic Multilingual
                                // Plane pass. A missing code parameter counts as invalid.
                                if (code.length() == 3) {
                                    validCode = true;
                                    int codePoint;
                                    for (int i = 0; i < code.length(); i += Character.charCount(codePoint)) {
                                        codePoint = code.codePointAt(i);
                                        if (!Character.isLetter(codePoint)) {
                                            validCode = false;
                                            break;
                                        }
                                    }
                                }
                            }
                            if (!validCode) {
                                getLogger2().r().a(StringLookup.decode("ScKit-dcdc9d73fdf14d035ef0512c7c596f1acf92ffd29c1ddd950be955792dc33bdd299279b965f068f1f25376901502e7392cfbaef4b307c1ba84bdcf968f7b2166c285df0dd47c9774d59637606114e03161c97026b84bc5bb46891fa2d6355955faaf111c012228b7e163b360241066a0",
                                        "ScKit-ef488f81733cd67e"));
                                pageBuilder.removeParamAt(amountIndex);
                                removeEvent(pageBuilder, conversionParam);
                                addEvent(pageBuilder, 19, codeParam);
                            }
                        }
                    }
                }
                // Events close to each other in time are merged into one
                if (primaryEventName.equals(pageBuilder.getName())) {
                    checkReady(bundleHelper);
                    // A primary event that already carries markerParam never takes part in
                    // pairing.
                    if (BundleConverter.findParam(pageBuilder.build(), markerParam) == null) {
                        if (pendingEvent_b != null && Math.abs(pendingEvent_b.getTimestamp() - pageBuilder.getTimestamp()) <= 1000L) {
                            CachedPageBuilder merged = pendingEvent_b.clone();
                            if (isSameOrigin(pageBuilder, merged)) {
                                eventExtractor.setEvent(mergeIndex_b, merged);
                                pendingEvent_a = null;
                                pendingEvent_b = null;
                            } else {
                                pendingEvent_a = pageBuilder;
                                mergeIndex_a = keptIndex;
                            }
                        } else {
                            pendingEvent_a = pageBuilder;
                            mergeIndex_a = keptIndex;
                        }
                    }
                } else if (StringLookup.decode("ScKit-7970a2d4931dcc5d0ca8c90ca5be789a",
                        "ScKit-7510b0016c33821c").equals(pageBuilder.getName())) {
                    checkReady(bundleHelper);
                    // A partner event that already carries summedParam is never paired.
                    if (BundleConverter.findParam(pageBuilder.build(), summedParam) == null) {
                        if (pendingEvent_a != null && Math.abs(pendingEvent_a.getTimestamp() - pageBuilder.getTimestamp()) <= 1000L) {
                            CachedPageBuilder merged = pendingEvent_a.clone();
                            if (isSameOrigin(merged, pageBuilder)) {
                                eventExtractor.setEvent(mergeIndex_a, merged);
                                pendingEvent_b = null;
                                pendingEvent_a = null;
                            } else {
                                pendingEvent_b = pageBuilder;
                                mergeIndex_b = keptIndex;
                            }
                        } else {
                            pendingEvent_b = pageBuilder;
                            mergeIndex_b = keptIndex;
                        }
                    }
                } else if (getConfig().getBoolean(((TaskQueue) extracted.request).getAppId(), ConfigKeys2.mergeFollowupEvent)
                        && StringLookup.decode("ScKit-6d91be92f0657df550de217055bf4704",
                        "ScKit-8354dac8a15e1050").equals(pageBuilder.getName())) {
                    checkReady(bundleHelper);
                    if (BundleConverter.findParam(pageBuilder.build(), summedParam) == null && pendingEvent_a != null
                            && Math.abs(pendingEvent_a.getTimestamp() - pageBuilder.getTimestamp()) <= 4000L) {
                        // The string and number values are read from the merged primary copy but
                        // written into the current follow-up event. Only the primary's slot is
                        // rewritten, and only pendingEvent_a is cleared. Empty strings are not
                        // copied, and a null numberParam is skipped.
                        CachedPageBuilder merged = pendingEvent_a.clone();
                        mergeCounters(merged, pageBuilder);
                        com.google.android.gms.common.internal.a_2.a(primaryEventName.equals(merged.getName()));
                        checkReady(bundleHelper);
                        Event firstParam = BundleConverter.findParam(merged.build(), firstCopiedParam);
                        checkReady(bundleHelper);
                        Event secondParam = BundleConverter.findParam(merged.build(), secondCopiedParam);
                        checkReady(bundleHelper);
                        Event numberParam = BundleConverter.findParam(merged.build(), copiedNumberParam);
                        String secondValue = "";
                        String firstValue;
                        if (firstParam != null) {
                            firstValue = firstParam.getStringValue();
                        } else {
                            firstValue = "";
                        }
                        if (!TextUtils.isEmpty(firstValue)) {
                            checkReady(bundleHelper);
                            BundleConverter.setParam(pageBuilder, firstCopiedParam, firstValue);
                        }
                        if (secondParam != null) {
                            secondValue = secondParam.getStringValue();
                        }
                        if (!TextUtils.isEmpty(secondValue)) {
                            checkReady(bundleHelper);
                            BundleConverter.setParam(pageBuilder, secondCopiedParam, secondValue);
                        }
                        if (numberParam != null) {
                            checkReady(bundleHelper);
                            BundleConverter.setParam(pageBuilder, copiedNumberParam, numberParam.getIntValue());
                        }
                        eventExtractor.setEvent(mergeIndex_a, merged);
                        pendingEvent_a = null;
                    }
                }
                // With hasNotifications off, summedParam is totalled here one event at a time. A
                // primary event with no parameters, or with no summedParam value, is logged and
                // adds nothing.
                if (!hasNotifications && primaryEventName.equals(pageBuilder.getName())) {
                    if (pageBuilder.getParamCount() == 0) {
                        getLogger2().q().b(StringLookup.decode("ScKit-e448b345a57a7450b6649429fe689b4f989110e7722259f77ce46c71c048e11d33906097ac04f8002d14c038cd56e868e9a021b42edededa5a8f81db627ccfcf",
                                "ScKit-15137afa645714fe"),
                                com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()));
                    } else {
                        checkReady(bundleHelper);
                        Long duration = (Long) BundleConverter.getParamValue(pageBuilder.build(), summedParam);
                        if (duration == null) {
                            getLogger2().q().b(StringLookup.decode("ScKit-f2f415720edf068b504b0cc7b29668c6212c53e4965121cd521c2f0d46a74a214cc99a7c405bd26b1ef56dc922eed09aa4eb2b6cb0df515b3375e4456848558f",
                                    "ScKit-ff7a2abb8ca7f8b4"),
                                    com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()));
                        } else {
                            totalNotifications += duration;
                        }
                    }
                }
                // The list read from the database is kept in step with the edited event.
                items.set(itemIndex, pageBuilder.build());
                keptIndex++;
                // This is the only append to the builder's event list in the loop. Every event
                // that reaches this point lands at position keptIndex - 1, which is the slot the
                // merge code records.
                eventExtractor.addEvent(pageBuilder);
            }
            // With hasNotifications on, totalling happens after the loop over the builder instead.
            // Primary events carrying markerParam are removed from the bundle. When one is
            // removed, keptIndex and i both step back so the event shifted into slot i is still
            // visited. Only positive int values count. For example, values 300, 0 and -5 add 300.
            if (hasNotifications) {
                // keptIndex equals the builder's event count here, because each event that was not
                // blocked was appended exactly once.
                for (int i = 0; i < keptIndex; i++) {
                    ItemListMessage event = eventExtractor.getEvent(i);
                    if (primaryEventName.equals(event.getName())) {
                        checkReady(bundleHelper);
                        if (BundleConverter.findParam(event, markerParam) != null) {
                            eventExtractor.removeEventAt(i);
                            keptIndex--;
                            i--;
                            continue;
                        }
                    }
                    checkReady(bundleHelper);
                    Event durationParam = BundleConverter.findParam(event, summedParam);
                    if (durationParam != null) {
                        Long duration;
                        if (durationParam.hasIntValue()) {
                            duration = durationParam.getIntValue();
                        } else {
                            duration = null;
                        }
                        if (duration != null && duration > 0L) {
                            totalNotifications += duration;
                        }
                    }
                }
            }
            // accumulateValue runs once with false on every path. It runs again with true only
            // when the user property looked up below is present. Otherwise propertyToDelete is
            // removed from the bundle's user properties.
            accumulateValue(eventExtractor, totalNotifications, false);
            // Only the first matching event triggers the delete. The break stops the scan after
            // that.
            Iterator<ItemListMessage> iterator = eventExtractor.getEventList().iterator();
            String propertyToDelete = StringLookup.decode("ScKit-89d07967b866a7dd46b968d867a2a182",
                    "ScKit-ae5da67d33f6751b");
            while (iterator.hasNext()) {
                if (StringLookup.decode("ScKit-d4ebffb0a2377c0f3be31e8dc4dd35bb",
                        "ScKit-ae5da67d33f6751b").equals(iterator.next().getName())) {
                    checkReady(database);
                    database.deleteConditionalProperty(eventExtractor.getAppId(), propertyToDelete);
                    break;
                }
            }
            if (BundleConverter.indexOfUserProperty(eventExtractor,
                    StringLookup.decode("ScKit-65fea8ed312cc05c267600d6263c5160",
                    "ScKit-263c1f27082363d3")) >= 0) {
                accumulateValue(eventExtractor, totalNotifications, true);
            } else {
                int propertyIndex = BundleConverter.indexOfUserProperty(eventExtractor, propertyToDelete);
                if (propertyIndex >= 0) {
                    eventExtractor.removeUserPropertyAt(propertyIndex);
                    getLogger2().o().b(StringLookup.decode("ScKit-e724abadeb5e9d45a2572120c0930f62ea33cc858c8588e8f574f41b9d4ab6ac525a56fd4c9a77c2372f2f8bf8287387f335f65205321f4e4305f173a1a1bf64b146676ba230396898c0a22796424169",
                            "ScKit-6823ae45c574ad88"),
                            com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()));
                }
            }
            // When property sync applies, the bundle gets userPropertyName with timestamp 1. It
            // replaces a property of that name in place or is appended, so the name appears at
            // most once.
            BundleConverter converter = this.bundleHelper;
            checkReady(converter);
            converter.service.x().p()
                    .a(StringLookup.decode("ScKit-cbd0281614a5bd418b01ab8bca002f531ab01825051c37299dbe575b544e3787c49cc89a803bcb9a8282c852b511880da67412a1b7715b10962933528c26e74b",
                    "ScKit-823b825483be8709"));
            ConfigCache configCache = converter.manager.appContext;
            checkReady(configCache);
            if (configCache.isPropertySyncEnabled(eventExtractor.getAppId())) {
                EventStore store = converter.manager.database;
                checkReady(store);
                AppInfo appInfo = store.getAppInfo(eventExtractor.getAppId());
                if (appInfo != null && appInfo.isPropertyEnabled() && converter.service.n().q()) {
                    converter.service.x().n()
                            .a(StringLookup.decode("ScKit-268744f3ab85139c2274d8c324ec1c7369a80f3e2ab67c5121dc981bcd6087f28fd1e2e3e747373e2a86c2a717c84c27849b4d93f1b6e40b98a4b1c574cc553c",
                            "ScKit-01ef74a3c4c1da90"));
                    RecordBuilder propertyBuilder = UserProperty.newBuilder();
                    propertyBuilder.setName(userPropertyName);
                    propertyBuilder.setValue(converter.service.n().n());
                    propertyBuilder.setTimestamp(1L);
                    UserProperty property = propertyBuilder.build();
                    // Replace an existing property of that name, or append it
                    int i = 0;
                    while (true) {
                        if (i >= eventExtractor.getUserPropertyCount()) {
                            eventExtractor.addUserProperty(property);
                            break;
                        }
                        if (userPropertyName.equals(eventExtractor.getUserProperty(i).getName())) {
                            eventExtractor.setUserProperty(i, property);
                            break;
                        }
                        i++;
                    }
                }
            }
            // The range starts inverted so that the first event sets both ends. For example,
            // timestamps 500, 200 and 900 give start 200 and end 900. With no events the range
            // stays at MAX/MIN, but such a bundle is never stored because both storing branches
            // require a nonzero event count.
            eventExtractor.setStartTime(Long.MAX_VALUE);
            eventExtractor.setEndTime(Long.MIN_VALUE);
            for (int i = 0; i < eventExtractor.getEventCount(); i++) {
                ItemListMessage event = eventExtractor.getEvent(i);
                if (event.getTimestamp() < eventExtractor.getStartTime()) {
                    eventExtractor.setStartTime(event.getTimestamp());
                }
                if (event.getTimestamp() > eventExtractor.getEndTime()) {
                    eventExtractor.setEndTime(event.getTimestamp());
                }
            }
            // Filter results are rebuilt from the final event list and from the start and end
            // times just computed, so this has to come after the range loop.
            eventExtractor.clearFilterResults();
            eventExtractor.clearFilterState();
            checkReady(batchBuilder);
            eventExtractor.addAllFilterResults(batchBuilder.evaluate(eventExtractor.getAppId(), eventExtractor.getEventList(),
                    eventExtractor.getUserPropertyList(), eventExtractor.getStartTime(), eventExtractor.getEndTime()));
            // Sampling keeps an event with probability 1/rate. For example, rate 4 keeps about one
            // event in four. When an event is dropped, the first event of a name on a new day is
            // still kept and marked with newDayParam. Count records changed in this batch are
            // cached in hashMap, so later events of the same name in the batch see the updated
            // record. The records are written back to the database at the end.
            if (getConfig().isFlagSet(((TaskQueue) extracted.request).getAppId())) {
                // Sampling: each event is kept with a probability of one in its sampling rate
                HashMap<String, CountRecord> hashMap = new HashMap<>();
                ArrayList<ItemListMessage> list2 = new ArrayList<>();
                SecureRandom random = getRandomSource().r();
                for (int i = 0; i < eventExtractor.getEventCount(); i++) {
                    CachedPageBuilder eventBuilder = eventExtractor.getEvent(i).toBuilder();
                    boolean equals = eventBuilder.getName().equals(StringLookup.decode("ScKit-ddc4953c24bd2b9f9689c0014dc2bb99",
                            "ScKit-213b2b599d4fa575"));
                    String samplingRateParam = StringLookup.decode("ScKit-44f01c644082fd30f0519f7e7cb18bea",
                            "ScKit-6e48323a176926aa");
                    String newDayParam = StringLookup.decode("ScKit-51b58b36fb81fb06dccb94443c812a21",
                            "ScKit-7d54be92fd71ffe6");
                    // Events of this name are not sampled by rate. One is kept only if a count
                    // record exists for the name taken from its parameter and that record has no
                    // linkedEventId. The record's stored sampling rate (when above 1) and new-day
                    // flag are copied onto the event.
                    if (equals) {
                        checkReady(bundleHelper);
                        String name = (String) BundleConverter.getParamValue(eventBuilder.build(),
                                StringLookup.decode("ScKit-6989cefe5e6fbe8a0ffcff779741fb7c",
                                "ScKit-44bf09983b5107c9"));
                        CountRecord record = hashMap.get(name);
                        if (record == null) {
                            checkReady(database);
                            String appId = ((TaskQueue) extracted.request).getAppId();
                            com.google.android.gms.common.internal.a_2.h(name);
                            record = database.getCountRecord(appId, name);
                            if (record != null) {
                                hashMap.put(name, record);
                            }
                        }
                        if (record != null && record.linkedEventId == null) {
                            Long rate = record.samplingRate;
                            if (rate != null && rate > 1L) {
                                checkReady(bundleHelper);
                                BundleConverter.setParam(eventBuilder, samplingRateParam, record.samplingRate);
                            }
                            Boolean newDay = record.sampledOnNewDay;
                            if (newDay != null && newDay) {
                                checkReady(bundleHelper);
                                BundleConverter.setParam(eventBuilder, newDayParam, 1L);
                            }
                            list2.add(eventBuilder.build());
                        }
                        eventExtractor.setEvent(i, eventBuilder);
                    } else {
                        checkReady(appContext);
                        String appId = ((TaskQueue) extracted.request).getAppId();
                        String setting = appContext.getSetting(appId,
                                StringLookup.decode("ScKit-6cec1fff621028ad8946ee36e80016daf6fbdc142ea3c85f6b2488274a9a0627d781efbee5a674091c29ee4dcb4a6fc5",
                                "ScKit-0c40756ccb0f43a5"));
                        // An empty or unparsable setting falls back to offset 0. A parse failure
                        // is logged.
                        long dayOffset;
                        if (!TextUtils.isEmpty(setting)) {
                            try {
                                dayOffset = Long.parseLong(setting);
                            } catch (NumberFormatException ex) {
                                appContext.service.x().q()
                                        .c(StringLookup.decode("ScKit-6ef3173006beed3b67d05183d39f5207cfafab2cea6e7349b6328484d38c72dce4ce8a8e31856c1f625a1f7fbcf2fabd",
                                        "ScKit-dcd65ef33ee1ae5e"),
                                        com.google.android.gms.measurement.internal.b_2.s(appId), ex);
                                dayOffset = 0L;
                            }
                        } else {
                            dayOffset = 0L;
                        }
                        long day = getRandomSource().p0(eventBuilder.getTimestamp(), dayOffset);
                        ItemListMessage built = eventBuilder.build();
                        Long one = 1L;
                        String forceKeepParam = StringLookup.decode("ScKit-0408342495320b81c5413f5ca5cbe573",
                                "ScKit-cf96fb9f1da33f45");
                        // An event whose forceKeepParam has the int value 1 always gets rate 1 and
                        // is kept.
                        boolean forced = false;
                        if (!TextUtils.isEmpty(forceKeepParam)) {
                            for (Event param : built.getParamList()) {
                                if (forceKeepParam.equals(param.getName())) {
                                    forced = one.equals(param.getIntValue());
                                    break;
                                }
                            }
                        }
                        int rate;
                        if (forced) {
                            rate = 1;
                        } else {
                            checkReady(appContext);
                            rate = appContext.getSamplingRate(((TaskQueue) extracted.request).getAppId(), eventBuilder.getName());
                        }
                        // A rate of zero or below is logged and the event is kept unsampled.
                        if (rate <= 0) {
                            getLogger2().q().c(StringLookup.decode("ScKit-c3702cec962acde924c5e1627453c2eca160d229199ab4e7888209171b2c232e99d60510510ea865595ff9d4f4dd0193",
                                    "ScKit-8b19d828080ad4a8"), eventBuilder.getName(), rate);
                            list2.add(eventBuilder.build());
                            eventExtractor.setEvent(i, eventBuilder);
                        } else {
                            CountRecord record = hashMap.get(eventBuilder.getName());
                            if (record == null) {
                                checkReady(database);
                                record = database.getCountRecord(((TaskQueue) extracted.request).getAppId(), eventBuilder.getName());
                                // A missing record is logged and replaced by a fresh in-memory one
                                // with counts of 1. It is only saved if a later branch puts it
                                // into hashMap.
                                if (record == null) {
                                    getLogger2().q().c(StringLookup.decode("ScKit-b74c977fdf39c539c6b880b667350bd01e49b5c8a43b5b98c71fb187423f8e96d8a2f7e8692caa1b2d5a804ed7802be481a3201bf94b1c5f7d9cc882d0d062b6",
                                            "ScKit-932f3b485853ce02"), ((TaskQueue) extracted.request).getAppId(), eventBuilder.getName());
                                    record = new CountRecord(((TaskQueue) extracted.request).getAppId(), eventBuilder.getName(),
                                            1L, 1L, 1L, eventBuilder.getTimestamp(), 0L, null, null, null, null);
                                }
                            }
                            checkReady(bundleHelper);
                            Long linkedId = (Long) BundleConverter.getParamValue(eventBuilder.build(),
                                    StringLookup.decode("ScKit-7ec5532dfa2932bbd389bcf6b5449d73",
                                    "ScKit-65c6470fd28b4e62"));
                            boolean hasLinkedId = linkedId != null;
                            // At rate 1 the event is always kept. The cached record has its linked
                            // id, rate and new-day fields cleared only when the event has a linked
                            // id and any of those fields is set.
                            if (rate == 1) {
                                list2.add(eventBuilder.build());
                                if (hasLinkedId && (record.linkedEventId != null || record.samplingRate != null
                                        || record.sampledOnNewDay != null)) {
                                    CountRecord cleared = record.withSampling(null, null, null);
                                    hashMap.put(eventBuilder.getName(), cleared);
                                }
                                eventExtractor.setEvent(i, eventBuilder);
                            } else {
                                if (random.nextInt(rate) == 0) {
                                    checkReady(bundleHelper);
                                    Long sampleRate = (long) rate;
                                    BundleConverter.setParam(eventBuilder, samplingRateParam, sampleRate);
                                    list2.add(eventBuilder.build());
                                    if (hasLinkedId) {
                                        record = record.withSampling(null, sampleRate, null);
                                    }
                                    hashMap.put(eventBuilder.getName(), record.withTimestamp(eventBuilder.getTimestamp(), day));
                                } else {
                                    // The last sampled day comes from the record when known.
                                    // Otherwise it is derived from the event's previous timestamp
                                    // with the same offset, so a first-ever event may still count
                                    // as a new day.
                                    Long lastDay = record.lastSampledDay;
                                    long previousDay;
                                    if (lastDay != null) {
                                        previousDay = lastDay;
                                    } else {
                                        previousDay = getRandomSource().p0(eventBuilder.getPreviousTimestamp(), dayOffset);
                                    }
                                    if (previousDay != day) {
                                        // First occurrence on a new day is always kept
                                        checkReady(bundleHelper);
                                        BundleConverter.setParam(eventBuilder, newDayParam, 1L);
                                        checkReady(bundleHelper);
                                        Long sampleRate = (long) rate;
                                        BundleConverter.setParam(eventBuilder, samplingRateParam, sampleRate);
                                        list2.add(eventBuilder.build());
                                        CountRecord updated = hasLinkedId ? record.withSampling(null, sampleRate, Boolean.TRUE) : record;
                                        hashMap.put(eventBuilder.getName(), updated.withTimestamp(eventBuilder.getTimestamp(), day));
                                    } else if (hasLinkedId) {
                                        hashMap.put(eventBuilder.getName(), record.withSampling(linkedId, null, null));
                                    }
                                }
                                eventExtractor.setEvent(i, eventBuilder);
                            }
                        }
                    }
                }
                // The builder's events are replaced only when sampling dropped something.
                // Otherwise the per-event setEvent calls already hold the same content.
                if (list2.size() < eventExtractor.getEventCount()) {
                    eventExtractor.clearEvents();
                    eventExtractor.addAllEvents(list2);
                }
                for (Map.Entry<String, CountRecord> entry : hashMap.entrySet()) {
                    checkReady(database);
                    database.saveCountRecord(entry.getValue());
                }
            }
            // Everything that writes the bundle sits in this labelled block, so a failed
            // compression can leave it with "break storeBundle". The row deletion and the success
            // mark below still run on every path out of the block.
            String bundleAppId;
            storeBundle:
            {
                bundleAppId = ((TaskQueue) extracted.request).getAppId();
                checkReady(database);
                AppInfo appInfo = database.getAppInfo(bundleAppId);
                // A missing app record is only logged. A bundle with events is still stored, just
                // without previous times, index or tag.
                if (appInfo == null) {
                    getLogger2().o().b(StringLookup.decode("ScKit-b355c7d7ac4c91aecd17a36b149b379d681a61598024867daea5e32a5048d07223965ea39af6507a4fb1b73fd5ad51ba",
                            "ScKit-09ddbcdd16c35d04"),
                            com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()));
                } else if (eventExtractor.getEventCount() > 0) {
                    long previousStart = appInfo.getLastBundleStartTime();
                    if (previousStart != 0L) {
                        eventExtractor.setPreviousBundleStartTime(previousStart);
                    } else {
                        eventExtractor.clearPreviousBundleStartTime();
                    }
                    // The previous end falls back to the previous start when no end was recorded.
                    // For example, a stored start of 100 with an end of 0 sets both previous
                    // fields to 100. Zero means "not recorded", and that field is then cleared.
                    long previousEnd = appInfo.getLastBundleEndTime();
                    if (previousEnd != 0L) {
                        previousStart = previousEnd;
                    }
                    if (previousStart != 0L) {
                        eventExtractor.setPreviousBundleEndTime(previousStart);
                    } else {
                        eventExtractor.clearPreviousBundleEndTime();
                    }
                    // The bundle index is incremented and saved with the new time range before the
                    // insert, so it advances even if the insert below fails.
                    appInfo.incrementBundleIndex();
                    eventExtractor.setBundleIndex((int) appInfo.getBundleIndex());
                    appInfo.setLastBundleStartTime(eventExtractor.getStartTime());
                    appInfo.setLastBundleEndTime(eventExtractor.getEndTime());
                    String bundleTag = appInfo.getBundleTag();
                    if (bundleTag != null) {
                        eventExtractor.setBundleTag(bundleTag);
                    } else {
                        eventExtractor.clearBundleTag();
                    }
                    checkReady(database);
                    database.updateAppInfo(appInfo);
                }
                if (eventExtractor.getEventCount() > 0) {
                    Objects.requireNonNull(this.appContext2);
                    checkReady(appContext);
                    RemoteConfig remoteConfig = appContext.getRemoteConfig(((TaskQueue) extracted.request).getAppId());
                    // The config version comes from the remote config when it has one. Otherwise
                    // it is -1 when the request has no instance id. In the remaining case it is
                    // logged and left unset.
                    if (remoteConfig != null && remoteConfig.hasVersion()) {
                        eventExtractor.setConfigVersion(remoteConfig.getVersion());
                    } else if (TextUtils.isEmpty(((TaskQueue) extracted.request).getInstanceId())) {
                        eventExtractor.setConfigVersion(-1L);
                    } else {
                        getLogger2().q().b(StringLookup.decode("ScKit-b95c6bdd13eab49dc7a5326ac0f8190831e5e48b2b3dae23de2c373ac97c6ed84a49c672669180dc096741e7aea77d2d6f61d84bcea52861c1355c7cbcb96618",
                                "ScKit-d5adc85a8e8287cf"),
                                com.google.android.gms.measurement.internal.b_2.s(((TaskQueue) extracted.request).getAppId()));
                    }
                    EventStore store = this.database;
                    checkReady(store);
                    TaskQueue bundle = eventExtractor.build();
                    store.ensureWorkerThread();
                    store.ensureInitialized();
                    com.google.android.gms.common.internal.a_2.h(bundle);
                    com.google.android.gms.common.internal.a_2.e(bundle.getAppId());
                    com.google.android.gms.common.internal.a_2.j(bundle.hasUploadTime());
                    store.ensureReady();
                    long now = store.service.c().b();
                    long uploadTime = bundle.getUploadTime();
                    Objects.requireNonNull(store.service);
                    // Warn when the upload time is too far from the current time
                    if (uploadTime >= now - ConfigSettings.getClockSkewThreshold()) {
                        long checkedUploadTime = bundle.getUploadTime();
                        Objects.requireNonNull(store.service);
                        if (checkedUploadTime > ConfigSettings.getClockSkewThreshold() + now) {
                            store.service.x().q()
                                    .d(StringLookup.decode("ScKit-169f01ae382b99d36797019c25b1415ef1565fa851183b177a0ae25c8a14ae4a88de6352f654c92d32174489d61fddd2ed4584149d5db03b25c442443cb5f1b141a39790d63137396ffd93a7bd6597f9",
                                    "ScKit-9c6a3c13750d2911"),
                                    com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), now,
                                    bundle.getUploadTime());
                        }
                    } else {
                        store.service.x().q()
                                .d(StringLookup.decode("ScKit-169f01ae382b99d36797019c25b1415ef1565fa851183b177a0ae25c8a14ae4a88de6352f654c92d32174489d61fddd2ed4584149d5db03b25c442443cb5f1b141a39790d63137396ffd93a7bd6597f9",
                                "ScKit-9c6a3c13750d2911"),
                                com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), now, bundle.getUploadTime());
                    }
                    byte[] bytes = bundle.toByteArray();
                    byte[] compressed;
                    try {
                        BundleConverter storeConverter = store.manager.bundleHelper;
                        checkReady(storeConverter);
                        compressed = storeConverter.compress(bytes);
                    } catch (IOException ex) {
                        store.service.x().o()
                                .c(StringLookup.decode("ScKit-90232c571dbe44abfe1fe0bb53a594a8b0e040be110a45a56a0ba81c5de7c38cdc3da905aa0a21d7ec26a11ddb9f23a3",
                                "ScKit-00629e7ef26f8481"),
                                com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), ex);
                        // Nothing is inserted for this bundle, yet the loaded rows are still
                        // deleted below and the transaction is still marked successful.
                        break storeBundle;
                    }
                    store.service.x().p()
                            .b(StringLookup.decode("ScKit-60b9123ded44d778b86f1ebbd7e39166612db4f68f78cd827731e9f68eabc2dd",
                            "ScKit-2c746fd1042c4e0f"), compressed.length);
                    ContentValues values = new ContentValues();
                    values.put(StringLookup.decode("ScKit-b7dc7afaa791b66538818dbc2b5e0075",
                            "ScKit-23569ffc716d808a"), bundle.getAppId());
                    values.put(StringLookup.decode("ScKit-2dbce4b7075fd9e35db72a3299bb29190e7b16666db429e28c1c8f7883841a1b",
                            "ScKit-2da480e00b9bad0f"), Long.valueOf(bundle.getUploadTime()));
                    values.put(StringLookup.decode("ScKit-acfe053feb80283d0d01ed3d1788d904",
                            "ScKit-527469cd395906b0"), compressed);
                    values.put(StringLookup.decode("ScKit-1ff82df70fdd570e3143f9db901f8ed5",
                            "ScKit-ccc1ac2dba6cb86d"), Integer.valueOf(z));
                    if (bundle.hasRetryCount()) {
                        values.put(StringLookup.decode("ScKit-325b02b6657432ddae4b645be2bad9f3",
                                "ScKit-bc46d04b75ac7d3a"), Integer.valueOf(bundle.getRetryCount()));
                    }
                    // SQLiteDatabase.insert reports failure by returning -1, and a thrown
                    // SQLiteException is caught here. In both cases the failure is only logged and
                    // the method goes on to delete the source rows.
                    try {
                        if (store.getDatabase()
                                .insert(StringLookup.decode("ScKit-022225fbd6a816ea4704f336ac67df92",
                                "ScKit-f6286b27f06c4314"), null, values) == -1L) {
                            store.service.x().o()
                                    .b(StringLookup.decode("ScKit-57baa8eb4ad97ebd8aaa3871b30244534514e4f68ae635adc96ff895eee587355755218fd739cdea0a93e1d9f237d1c6",
                                    "ScKit-5320d9e958d6ba3a"),
                                    com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()));
                        }
                    } catch (SQLiteException ex) {
                        store.service.x().o()
                                .c(StringLookup.decode("ScKit-92276e0022b1990f6a35e59a07e8d7c140a71ce0d97ff670be0b450dc0ca6ade",
                                "ScKit-7b8438f8842128ea"),
                                com.google.android.gms.measurement.internal.b_2.s(bundle.getAppId()), ex);
                    }
                }
            }
            checkReady(database);
            // The loaded rows are deleted whether or not the bundle was stored.
            database.deleteRows((List) extracted.toDelete);
            checkReady(database);
            SQLiteDatabase sqlDatabase = database.getDatabase();
            try {
                // The statement binds the bundle's app id twice. Its failure is logged and not
                // rethrown, so the transaction is still marked successful.
                String[] args = {bundleAppId, bundleAppId};
                sqlDatabase.execSQL(StringLookup.decode("ScKit-1f93b96c64c9c37c1c8ada201d9c895fb06a30a0f7c19971033993e79455f4f9971a28e00d2b51b99839c2255cfff82f8c0606c5a9febc48eaa3d09bc13372450a240f266597c5fa314c8c4f9bc9fe787fe3cdc4a4f3cf2bb7cd6ce9d6010b67cb7a825ec7c6e1dc5705709f535dedc193e01990c30141c9f8e6c18a7b9f16ceb571f4fe6b36d4ecd4597126137f3ce449abc587da4e7f10e84e8409c4876819",
                        "ScKit-58bf2cae3eaa6f93"), args);
            } catch (SQLiteException ex) {
                database.service.x().o()
                        .c(StringLookup.decode("ScKit-cbea2b0ef50d454df24b83323e04facfbd379bcd508490cc13cb89780c5be23f0bac97009e3692ce2a64d25c78ed7df2",
                        "ScKit-ea49e1940c002d30"), com.google.android.gms.measurement.internal.b_2.s(bundleAppId),
                        ex);
            }
            checkReady(database);
            database.setTransactionSuccessful();
            return true;
        } finally {
            // Runs on every exit, including exceptions thrown anywhere above.
            checkReady(database);
            database.endTransaction2();
        }
    }
}
