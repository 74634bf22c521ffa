/*
 * Evaluates stored filter definitions for one app id against a batch of events and user
 * properties, then writes one result row per surviving filter id back to the database.
 * evaluateFilters runs the whole pass in a fixed order: it optionally resets a stored column,
 * loads earlier per-id results and seeds a FilterResultSet for each id, evaluates each event
 * through ConditionMatcher and each user property through ValueResolver, and finally builds and
 * upserts the results. The public fields hold the state of the current pass and are shared with
 * FilterResultSet, ConditionMatcher and ValueResolver through `this`. getOrCreateFilter and
 * isFilterBitSet read that state, so they only work after evaluateFilters has initialised it.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;

import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import androidx.collection.ArrayMap;
import androidx.collection.SimpleArrayMap;
import app.flags.AudienceFilterBuilder;
import app.flags.BatchRequest;
import app.flags.ConfigMessage;
import app.flags.FeatureFlags;
import app.flags.FilterResult;
import app.flags.GroupedIdBatch;
import app.flags.ItemListMessage;
import app.flags.VideoListener;
import app.flags.TimestampedMessage;
import app.flags.ValueListMessage;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.b_2;
import strings.StringDecoder;

/**
 * Keeps all per-call state in public fields, so an instance handles one evaluation at a time and
 * each call to evaluateFilters replaces the previous state.
 */
public final class FilterEvaluator2 extends RunOnceTask {

  public FilterEvaluator2(AppMetadataManager manager) {
    super(manager);
  }

  public String appId;
  /**
   * Result set per filter id. It is seeded from stored results, extended lazily by
   * getOrCreateFilter, and loses every failed id before results are built.
   */
  public Map<Integer, FilterResultSet> filtersById;
  /**
   * Ids that had any condition evaluate to false. Later conditions for these ids are skipped, and
   * the ids are left out of the returned list and the database writes.
   */
  public Set<Integer> failedIds;
  /**
   * Start and end times may be null. If either is null, stored timestamps are not replaced, but
   * both values are still passed unchanged to every matcher.
   */
  public Long startTime;
  public Long endTime;

  /**
   * Returns false unconditionally and does no setup of its own.
   */
  @Override
  public final boolean onInitialize() {
    return false;
  }

  /**
   * Requires a non-empty appId and non-null event and property lists, which Preconditions enforces
   * by throwing. Returns one FilterResult for each id that was seeded or received a passing
   * matcher and never failed, and persists each of those results. Every database step below logs
   * its own SQLiteException and continues with an empty map, so a failed query narrows the result
   * instead of aborting the call.
   */
  public final List<FilterResult> evaluateFilters(String appId, List<ItemListMessage> events, List<VideoListener> userProperties, Long startTime, Long endTime) {
    // The same column name is read by the stored-results query and written by the final insert, so
    // results round-trip through one column.
    String resultColumn = StringDecoder.decode("ScKit-b2ee3a1822ab93899326ee831b5488f9",
        "ScKit-c6a08cd058754700");
    Preconditions.checkNotEmpty(appId);
    Preconditions.checkNotNull(events);
    Preconditions.checkNotNull(userProperties);
    // Every field is overwritten here, so nothing from an earlier call leaks into this one.
    this.appId = appId;
    this.failedIds = new HashSet<>();
    this.filtersById = new ArrayMap<>();
    this.startTime = startTime;
    this.endTime = endTime;

    // Only whether any event label equals the decoded string matters. The flag triggers both the
    // column reset below and the bit stripping of stored results further down.
    boolean hasMatchingEvent = false;
    for (ItemListMessage event : events) {
      if (StringDecoder.decode("ScKit-8748ec431d5de76bc1eebf14023d01d3",
          "ScKit-c6a08cd058754700").equals(event.getLabel())) {
        hasMatchingEvent = true;
        break;
      }
    }

    FeatureFlags.load();

    // Both flags are read per app id. Only when both are true are earlier requests loaded and
    // stored timestamps replaced.
    boolean failsIfOperandsOmitted = this.appServices.config.isEnabled(this.appId, ConfigKeys2.FAILS_IF_OPERANDS_OMITTED);

    FeatureFlags.load();

    boolean enableReferrerDataFilters = this.appServices.config.isEnabled(this.appId, ConfigKeys2.ENABLE_REFERRER_DATA_FILTERS);
    if (hasMatchingEvent) {
      // Reset a stored column for this app before evaluating
      EventStore resetDb = this.manager.getDatabase();
      String resetAppId = this.appId;
      // Each database access in this method is preceded by this worker-thread and not-started
      // check pair.
      resetDb.checkOnWorkerThread();
      resetDb.checkNotStarted();
      Preconditions.checkNotEmpty(resetAppId);
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode("ScKit-d6b444313f9073fa58ebd791424fbbd860aed87fbac928164aadb22ba08ed79f",
          "ScKit-c6a08cd058754700"), 0);
      // A failed reset is only logged; evaluation goes on using whatever rows are stored.
      try {
        resetDb.getWritableDb().update(
            StringDecoder.decode("ScKit-305c67d6b2db98de48752c5c1765d012", "ScKit-af295b3369bbe190"),
            values,
            StringDecoder.decode("ScKit-1fb72cdf35359a3c50055faddf2fb7f3", "ScKit-af295b3369bbe190"),
            new String[]{resetAppId});
      } catch (SQLiteException e) {
        resetDb.appServices.getLog().error().log(
            StringDecoder.decode("ScKit-3ba0e39169f3243c5ea875ee3add30f17d21659c1ef44f8fa3626b7c33b085c84028e5f3e464bb5359bf5c0298bb59b66dbe07f07d176058c12dcbc79fa24c09",
                "ScKit-859965860ce5586d"), b_2.s(resetAppId), e);
      }
    }

    // Defaults to an empty map, so the lookup in the per-id loop returns null whenever the flags
    // are off or the query fails.
    Map<Integer, List<BatchRequest>> requestsById = Collections.emptyMap();
    // Log formats and column names are decoded once here and reused by several queries below.
    String parseFailureLog = StringDecoder.decode("ScKit-66c77c43c2d84d4b3483f459b38844364bd0b773bdd17e282d4636eb95d73de1",
        "ScKit-859965860ce5586d");
    String queryFailureLog = StringDecoder.decode("ScKit-68da0a3fd7d7416d0413ba3a8d8acd5d7230c06776ae42c3b1c6d048c8634a2a217b9dd2ea952803a785d906ea38eaaa",
        "ScKit-a742ad6b8e92ad02");
    String dataColumn = StringDecoder.decode("ScKit-3104d6d6b3f6c6a9c37add194f233ab2",
        "ScKit-a742ad6b8e92ad02");
    String idColumn = StringDecoder.decode("ScKit-b7aab1be223b67b746e37a821ba3e15e",
        "ScKit-a742ad6b8e92ad02");
    if (enableReferrerDataFilters && failsIfOperandsOmitted) {
      EventStore manager_database = this.manager.getDatabase();
      String a_appId = this.appId;
      Preconditions.checkNotEmpty(a_appId);
      Map<Integer, List<BatchRequest>> requestsByIdRaw = new ArrayMap<>();
      SQLiteDatabase database = manager_database.getWritableDb();
      Cursor cursor = null;
      try {
        cursor = database.query(
            StringDecoder.decode("ScKit-3ba0c37048e5ce82c56ac47b342a3117", "ScKit-1c4d3583f0b5f52f"),
            new String[]{idColumn, dataColumn},
            StringDecoder.decode("ScKit-1c9807f3f9d7bb6eb60e78b871ebd99b", "ScKit-1c4d3583f0b5f52f"),
            new String[]{a_appId},
            null, null, null);
        if (!cursor.moveToFirst()) {
          requestsById = Collections.emptyMap();
        } else {
          do {
            byte[] requestBytes = cursor.getBlob(1);
            BatchRequest receivedRequest;
            try {
              // A blob that fails to parse is logged and skipped, and the remaining rows are still
              // read.
              receivedRequest = BundleConverter.mergeFrom(BatchRequest.newBuilder(), requestBytes).build();
            } catch (IOException e) {
              manager_database.appServices.getLog().error()
                  .log(parseFailureLog, b_2.s(a_appId), e);
              continue;
            }
            // Only requests with flag 6 are kept. They are grouped by the integer in column 0, and
            // several rows with the same id append to one list.
            if (receivedRequest.hasFlag6()) {
              Integer rowKey = cursor.getInt(0);
              List<BatchRequest> batchesForKey = requestsByIdRaw.get(rowKey);
              if (batchesForKey == null) {
                batchesForKey = new ArrayList<>();
                requestsByIdRaw.put(rowKey, batchesForKey);
              }
              batchesForKey.add(receivedRequest);
            }
          } while (cursor.moveToNext());
          requestsById = requestsByIdRaw;
        }
      } catch (SQLiteException SQLiteException) {
        manager_database.appServices.getLog().error().log(queryFailureLog, b_2.s(a_appId), SQLiteException);
        requestsById = Collections.emptyMap();
      } finally {
        // Closing in finally releases the cursor on every path, including empty results and
        // exceptions.
        if (cursor != null)
          cursor.close();
      }
    }
    // Loads the earlier result batch for each id of this app, keyed by column 0.
    EventStore manager_database = this.manager.getDatabase();
    String a_appId = this.appId;
    manager_database.checkOnWorkerThread();
    manager_database.checkNotStarted();
    Preconditions.checkNotEmpty(a_appId);
    SQLiteDatabase filtersDb = manager_database.getWritableDb();
    Cursor cursor = null;
    Map<Integer, GroupedIdBatch> filtersById;
    try {
      cursor = filtersDb.query(
          StringDecoder.decode("ScKit-a88267e9710730f4250553b2461e5ef06b875cb17fae95d89beda37e17cd674d",
              "ScKit-d22fd45044dd0619"),
          new String[]{idColumn, resultColumn},
          StringDecoder.decode("ScKit-9b1e4314dcef6e7c472efd8e133e91f1", "ScKit-d22fd45044dd0619"),
          new String[]{a_appId},
          null, null, null);
      if (!cursor.moveToFirst()) {
        filtersById = Collections.emptyMap();
      } else {
        Map<Integer, GroupedIdBatch> filtersByIdRaw = new ArrayMap<>();
        do {
          int id = cursor.getInt(0);
          byte[] filterBytes = cursor.getBlob(1);
          // A row that fails to parse drops only that id; the other ids still load.
          try {
            GroupedIdBatch bundle = BundleConverter.mergeFrom(GroupedIdBatch.newBuilder(), filterBytes).build();
            filtersByIdRaw.put(id, bundle);
          } catch (IOException e) {
            manager_database.appServices.getLog().error().log(
                StringDecoder.decode("ScKit-7fd1fa2fced7f623b566054b5114db474ff1f5a6b186be476987f6ecb8c78d86c86a9ee196fda1008884a6de7e9d8d709a80730b9165b17cc28d18101f7bd78d",
                    "ScKit-f3bcf12bf4083de7"), b_2.s(a_appId), id, e);
          }
        } while (cursor.moveToNext());
        filtersById = filtersByIdRaw;
      }
    } catch (SQLiteException e) {
      manager_database.appServices.getLog().error().log(
          StringDecoder.decode("ScKit-a990726180cc92f07ab70f6001a54f8bbb3328621ab591ef55d877bd9ffae214705d9a51a07a568f34b571a681e3207e",
              "ScKit-ae236e5fd2ca03bf"), b_2.s(a_appId), e);
      filtersById = Collections.emptyMap();
    } finally {
      if (cursor != null)
        cursor.close();
    }
    // With no stored batches there is nothing to seed, and ids enter filtersById only through
    // getOrCreateFilter.
    if (!filtersById.isEmpty()) {
      // The key set is copied from the unstripped map, so the loop below visits every stored id
      // even when stripping removed its batch.
      Set<Integer> filterIds = new HashSet<>(filtersById.keySet());
      Map<Integer, GroupedIdBatch> effectiveFilters;
      if (hasMatchingEvent) {
        String a_appId_2 = this.appId;
        Preconditions.checkNotEmpty(a_appId_2);
        Preconditions.checkNotNull(filtersById);
        Map<Integer, GroupedIdBatch> resultsWithGroupsRemoved = new ArrayMap<>();
        if (!filtersById.isEmpty()) {
          EventStore database = this.manager.getDatabase();
          database.checkOnWorkerThread();
          database.checkNotStarted();
          Preconditions.checkNotEmpty(a_appId_2);
          Map<Integer, List<Integer>> groupIdsToFilterIds = new ArrayMap<>();
          SQLiteDatabase dbWritableDatabase = database.getWritableDb();
          Cursor dbCursor = null;
          try {
            // The app id is bound to both placeholders. Rows map column 0 to a list of column 1
            // values, and the list is later looked up by stored batch id.
            dbCursor = dbWritableDatabase.rawQuery(
                StringDecoder.decode("ScKit-8c3ed49284188711bb15f9761be1bc7a86173632feddbacd432c67e2355e6c82fde1d30a2574344df9213a30bf52e05bb9068746ab572d977119c08413b3a9710cb174242814e61fa39ab298264033a4120165cc1fe2a6e07dde520cdc46dbf1d0c592e2416c37300a28d74276099c4969f7a4741705575b539c596927184c8d3c7093ef87a52cf8a4f106bb46fc12662f9a83ca44f9cc161104c139e2e422365c27a9249197a9656361b60fd978ce5e105971f5057bf8de4f8734f523867888",
                    "ScKit-54667e6f1c7b84f7"), new String[]{a_appId_2, a_appId_2});
            if (!dbCursor.moveToFirst()) {
              groupIdsToFilterIds = Collections.emptyMap();
            } else {
              do {
                Integer dbGroupId = dbCursor.getInt(0);
                List<Integer> dbFilterIdsForDbGroupId = groupIdsToFilterIds.get(dbGroupId);
                if (dbFilterIdsForDbGroupId == null) {
                  dbFilterIdsForDbGroupId = new ArrayList<>();
                  groupIdsToFilterIds.put(dbGroupId, dbFilterIdsForDbGroupId);
                }
                dbFilterIdsForDbGroupId.add(dbCursor.getInt(1));
              } while (dbCursor.moveToNext());
            }
          } catch (SQLiteException SQLiteException) {
            database.appServices.getLog().error().log(
                StringDecoder.decode("ScKit-1a7905cbdd3806a2912a53747c7cd30ea07ed4af75d8bf1f9ccc0f619c9c83874eb0fadf03defb524a93299e38e55f5f",
                    "ScKit-a3c8ccdf6c44edc9"), b_2.s(a_appId_2), SQLiteException);
            groupIdsToFilterIds = Collections.emptyMap();
          } finally {
            if (dbCursor != null)
              dbCursor.close();
          }
          // Clear the bits and entries of the listed filters from each stored result
          for (Integer oldBatchId : filtersById.keySet()) {
            Integer filterId = oldBatchId;
            GroupedIdBatch oldBatch = filtersById.get(filterId);
            List<Integer> outer = groupIdsToFilterIds.get(filterId);
            // Ids with no listed values keep their stored batch unchanged.
            if (outer == null || outer.isEmpty() == true) {
              resultsWithGroupsRemoved.put(filterId, oldBatch);
              continue;
            }
            // If clearing the listed bits leaves no values, the id is left out entirely. The loop
            // below then sees a null bundle, so that id starts with empty bit sets and maps.
            List<Long> oldValuesIds = this.manager.getBundleHelper().clearBits(oldBatch.getValuesList(), outer);
            if (oldValuesIds.isEmpty() == true) {
              continue;
            }
            // The copy gets the cleared values and the cleared ids list in place of the originals;
            // everything else is taken from the builder copy.
            AudienceFilterBuilder copy = oldBatch.toBuilder();
            copy.clearValues();
            copy.addAllValues(oldValuesIds);
            List<Long> oldGroupIds = this.manager.getBundleHelper().clearBits(oldBatch.getIdsList(), outer);
            copy.clearGroups();
            copy.addAllGroups(oldGroupIds);
            for (int i = 0; i < oldBatch.getItemCount(); i++) {
              if (outer.contains(oldBatch.getItem(i).getLevel()) == true) {
                copy.removeItem(i);
              }
            }
            for (int i = 0; i < oldBatch.getGroupCount(); i++) {
              if (outer.contains(oldBatch.getGroup(i).getValue()) == true) {
                copy.removeGroup(i);
              }
            }
            resultsWithGroupsRemoved.put(filterId, (GroupedIdBatch) copy.build());
          }
        }
        effectiveFilters = resultsWithGroupsRemoved;
      } else {
        effectiveFilters = filtersById;
      }
      for (Integer id : filterIds) {
        GroupedIdBatch bundle = effectiveFilters.get(id);
        BitSet matchedDynamicIds = new BitSet();
        BitSet checkedDynamicIds = new BitSet();
        // Despite its name, this map is keyed by item level and holds that item's timestamp, or
        // null when the item has no timestamp.
        Map<Integer, Long> groupIdsToFilterIds = new ArrayMap<>();
        if (bundle != null && bundle.getItemCount() != 0) {
          for (TimestampedMessage bundleIds : bundle.getItemsList()) {
            if (bundleIds.hasLevel() == true) {
              groupIdsToFilterIds.put(bundleIds.getLevel(), bundleIds.hasTimestamp() == true ? Long.valueOf(bundleIds.getTimestamp()) : null);
            }
          }
        }
        // Maps each group value to the last entry of its values list. For example, values [3, 7,
        // 9] give 9; groups with no values are skipped.
        Map<Integer, Long> itemIdsToValues = new ArrayMap<>();
        if (bundle != null && bundle.getGroupCount() != 0) {
          for (ValueListMessage itemId : bundle.getGroupsList()) {
            if (itemId.hasValue() == true && itemId.getValuesCount() > 0) {
              itemIdsToValues.put(itemId.getValue(), itemId.getValues(itemId.getValuesCount() - 1));
            }
          }
        }
        if (bundle != null) {
          // Each long in the ids list covers 64 bit positions. Two longs, for example, are scanned
          // as bits 0 to 127.
          for (int i = 0; i < bundle.getIdsCount() * 64; i++) {
            if (BundleConverter.isBitSet(bundle.getIdsList(), i) == true) {
              this.appServices.getLog().verbose()
                  .log(StringDecoder.decode("ScKit-2895907c1ff92928320e08478a3db37e2d113460096a8d7ec40babcfdfe8ec943ee599db5f91b0d2cc33fccca94d705ea9f68803b3a01b402832a7b61dc3d4c6",
                      "ScKit-aa1a3cbded7393c3"), id, i);
              // A bit set in ids marks the position as checked, and if it is also set in values it
              // is marked matched. Any other position drops its timestamp entry, so only levels
              // set in both lists keep timestamps. itemIdsToValues is never pruned this way.
              checkedDynamicIds.set(i);
              if (BundleConverter.isBitSet(bundle.getValuesList(), i) == true) {
                matchedDynamicIds.set(i);
              } else {
                groupIdsToFilterIds.remove(i);
              }
            } else {
              groupIdsToFilterIds.remove(i);
            }
          }
        }
        // The original stored batch, not the stripped copy, is passed on as the results of this
        // id.
        GroupedIdBatch results = filtersById.get(id);
        if (enableReferrerDataFilters && failsIfOperandsOmitted) {
          List<BatchRequest> oldRequests = requestsById.get(id);
          // Both times must be non-null for any stored timestamp to be replaced.
          if (oldRequests != null && this.endTime != null && this.startTime != null) {
            // Stored timestamps of these filters are replaced by the start or end time, in seconds
            for (BatchRequest oldRequest : oldRequests) {
              int id2 = oldRequest.getIndex();
              // The end time is used unless the request has flag 6 set, in which case the start
              // time is used. For example, 12,345 becomes 12.
              long adjustTime = this.endTime / 1000;
              if (oldRequest.isFlag6() == true) {
                adjustTime = this.startTime / 1000;
              }
              // Only keys that already exist are overwritten, so no new level or group entries are
              // added.
              if (groupIdsToFilterIds.containsKey(id2) == true) {
                groupIdsToFilterIds.put(id2, adjustTime);
              }
              if (itemIdsToValues.containsKey(id2) == true) {
                itemIdsToValues.put(id2, adjustTime);
              }
            }
          }
        }
        // Replaces any earlier entry for this id with a set seeded from the stored bits and maps.
        FilterResultSet filterResult = new FilterResultSet(this, this.appId, results,
            matchedDynamicIds, checkedDynamicIds, groupIdsToFilterIds, itemIdsToValues);
        this.filtersById.put(id, filterResult);
      }
    }

    String alreadyFailedLog = StringDecoder.decode("ScKit-6ca4386c5a28fe0c8d190dff767f1767a0bee558acab4f03fc8c48ef045439b6",
        "ScKit-b7ed13bc44579892");
    if (!events.isEmpty()) {
      // resolve may return null, and the event is then skipped without updating counts or
      // evaluating conditions.
      BatchRecord propertyBatchTracker = new BatchRecord(this);
      SimpleArrayMap<String, Map<Integer, List<BatchRequest>>> allEventNamesToFilterIdsToEventFilters = new ArrayMap<>();
      for (ItemListMessage event : events) {
        ItemListMessage filteredEvent = propertyBatchTracker.resolve(this.appId, event);
        if (filteredEvent == null) {
          continue;
        }
        EventStore database_2 = this.manager.getDatabase();
        CountRecord currentStats = database_2.getCountRecord(this.appId, event.getLabel());
        // A missing count record is logged, and the event starts at counts of 1 with its start
        // time as the last fired time.
        if (currentStats == null) {
          database_2.appServices.getLog().warn().log(
              StringDecoder.decode("ScKit-10e3a55e9e9ac21f7388aa806ed8897795969b64306fcb4a253c8a378c4770024f66f5e400104c9bd549ee9b3e25abbd2374737f39ade3cb731102562d4468658f7a1421b2c9e89801527647c1bb76d7",
                  "ScKit-69f12295f71c1489"), b_2.s(this.appId), database_2.appServices.getNameFormatter().sanitizeEventName(filteredEvent.getLabel()));
          currentStats = new CountRecord(this.appId, event.getLabel(), 1L, 1L, 1L,
              event.getStartTime(), 0L, null, null, null, null);
        } else {
          // Lifetime, bundle and session counts each rise by one and the other fields carry over
          // unchanged. For example, a lifetime count of 4 becomes 5.
          currentStats = new CountRecord(currentStats.appId,
              currentStats.name,
              currentStats.lifetimeCount + 1L,
              currentStats.currentBundleCount + 1L,
              currentStats.currentSessionCount + 1L,
              currentStats.lastFiredTimestamp,
              currentStats.lastBundledTimestamp,
              currentStats.lastBundledDay,
              currentStats.lastSampledEventId,
              currentStats.lastSamplingRate,
              currentStats.lastExemptFromSampling);
        }
        // The count record is saved before conditions run, so eventCountDynamic already includes
        // the current event.
        this.manager.getDatabase().saveCountRecord(currentStats);
        long eventCountDynamic = currentStats.lifetimeCount;
        // Conditions are cached per resolved label, so each distinct label is queried at most once
        // per call.
        Map<Integer, List<BatchRequest>> allFilterIdsToEventFilters = allEventNamesToFilterIdsToEventFilters.get(filteredEvent.getLabel());
        if (allFilterIdsToEventFilters == null) {
          EventStore manager_database_2 = this.manager.getDatabase();
          String a_appId_3 = this.appId;
          String name = filteredEvent.getLabel();
          manager_database_2.checkOnWorkerThread();
          manager_database_2.checkNotStarted();
          Preconditions.checkNotEmpty(a_appId_3);
          Preconditions.checkNotEmpty(name);
          allFilterIdsToEventFilters = new ArrayMap<>();
          SQLiteDatabase fromDb = manager_database_2.getWritableDb();
          Cursor cursor2 = null;
          try {
            cursor2 = fromDb.query(
                StringDecoder.decode("ScKit-3691753dc0d6d8f7d0581a19499fc4d1", "ScKit-76a92cfdb4429d5c"),
                new String[]{idColumn, dataColumn},
                StringDecoder.decode("ScKit-bcc6b0f51a2bccda0ead8e6fa473c3a26549e9a135d476dea293ae08bcbd884b",
                    "ScKit-76a92cfdb4429d5c"),
                new String[]{a_appId_3, name},
                null,
                null,
                null);
            // No rows caches an empty map, so later events with the same label skip the query.
            if (!cursor2.moveToFirst()) {
              allFilterIdsToEventFilters = Collections.emptyMap();
            } else {
              do {
                BatchRequest bundleBuilder;
                byte[] requestBytes = cursor2.getBlob(1);
                try {
                  bundleBuilder = BundleConverter.mergeFrom(BatchRequest.newBuilder(), requestBytes).build();
                } catch (IOException e) {
                  manager_database_2.appServices.getLog().error()
                      .log(parseFailureLog, b_2.s(a_appId_3), e);
                  continue;
                }
                Integer rowKey = cursor2.getInt(0);
                List<BatchRequest> entry = allFilterIdsToEventFilters.get(rowKey);
                if (entry == null) {
                  entry = new ArrayList<>();
                  allFilterIdsToEventFilters.put(rowKey, entry);
                }
                entry.add(bundleBuilder);
              } while (cursor2.moveToNext());
            }
          } catch (SQLiteException SQLiteException) {
            manager_database_2.appServices.getLog().error().log(queryFailureLog, b_2.s(a_appId_3), SQLiteException);
            allFilterIdsToEventFilters = Collections.emptyMap();
          } finally {
            if (cursor2 != null)
              cursor2.close();
          }
          allEventNamesToFilterIdsToEventFilters.put(filteredEvent.getLabel(), allFilterIdsToEventFilters);
        }
        for (Integer id : allFilterIdsToEventFilters.keySet()) {
          int id_2 = id;
          // Ids that already failed are only logged, and none of their conditions are evaluated
          // again.
          if (this.failedIds.contains(id_2) == true) {
            this.appServices.getLog().verbose().log(alreadyFailedLog, id_2);
          } else {
            boolean isFilterSetOrContinue = true;
            for (BatchRequest eventFilter : allFilterIdsToEventFilters.get(id)) {
              ConditionMatcher eventFilterMatcher = new ConditionMatcher(this, this.appId, id_2, eventFilter);
              // The last argument tells the matcher whether this condition's index is already set
              // in the id's matched bits from the stored result.
              isFilterSetOrContinue = eventFilterMatcher.evaluate(this.startTime, this.endTime, filteredEvent, eventCountDynamic, currentStats, isFilterBitSet(id_2, eventFilter.getIndex()));
              // The first false result marks the id failed and stops its remaining conditions.
              // Each passing matcher is added to the id's result set, which creates the set if
              // needed.
              if (isFilterSetOrContinue == false) {
                this.failedIds.add(id_2);
                break;
              }
              getOrCreateFilter(id_2).add(eventFilterMatcher);
            }
            if (isFilterSetOrContinue == false) {
              this.failedIds.add(id_2);
            }
          }
        }
      }
    }
    if (!userProperties.isEmpty()) {
      // Property conditions are cached per property name, mirroring the event cache above.
      SimpleArrayMap<String, Map<Integer, List<ConfigMessage>>> allUserPropertyNamesToFilterIdsToPropertyFilters = new ArrayMap<>();
      for (VideoListener userProperty : userProperties) {
        String name = userProperty.getName();
        Map<Integer, List<ConfigMessage>> allFilterIdsToPropertyFilters = allUserPropertyNamesToFilterIdsToPropertyFilters.get(name);
        if (allFilterIdsToPropertyFilters == null) {
          EventStore manager_database_3 = this.manager.getDatabase();
          String a_appId_4 = this.appId;
          manager_database_3.checkOnWorkerThread();
          manager_database_3.checkNotStarted();
          Preconditions.checkNotEmpty(a_appId_4);
          Preconditions.checkNotEmpty(name);
          Map<Integer, List<ConfigMessage>> propertyFiltersRaw = new ArrayMap<>();
          SQLiteDatabase fromDb = manager_database_3.getWritableDb();
          Cursor cursor3 = null;
          try {
            cursor3 = fromDb.query(
                StringDecoder.decode("ScKit-03f2180e0af851ebdf903ddc80b77b78aa5343fedfbe6852f213d1f277fc128c",
                    "ScKit-e056c9e5d7a83c19"),
                new String[]{idColumn, dataColumn},
                StringDecoder.decode("ScKit-c0c17c5a5d97210f43d7068c37e5a33f8839d1443164c55fd0d06b8bdad11001",
                    "ScKit-89441d07e03b5161"),
                new String[]{a_appId_4, name},
                null,
                null,
                null);
            if (!cursor3.moveToFirst()) {
              allFilterIdsToPropertyFilters = Collections.emptyMap();
            } else {
              do {
                ConfigMessage bundleBuilder;
                byte[] requestBytes = cursor3.getBlob(1);
                try {
                  bundleBuilder = BundleConverter.mergeFrom(ConfigMessage.newBuilder(), requestBytes).build();
                } catch (IOException e) {
                  manager_database_3.appServices.getLog().error()
                      .log(StringDecoder.decode("ScKit-ada7ff1686cfc94c441bfa5427a4aaa6ecb9e55cb531e8d593bb227da57eda88",
                          "ScKit-6a590c78acf2623d"), b_2.s(a_appId_4), e);
                  continue;
                }
                Integer rowKey = cursor3.getInt(0);
                List<ConfigMessage> entry = propertyFiltersRaw.get(rowKey);
                if (entry == null) {
                  entry = new ArrayList<>();
                  propertyFiltersRaw.put(rowKey, entry);
                }
                entry.add(bundleBuilder);
              } while (cursor3.moveToNext());
              allFilterIdsToPropertyFilters = propertyFiltersRaw;
            }
          } catch (SQLiteException e) {
            manager_database_3.appServices.getLog().error().log(queryFailureLog, b_2.s(a_appId_4), e);
            allFilterIdsToPropertyFilters = Collections.emptyMap();
          } finally {
            if (cursor3 != null)
              cursor3.close();
          }
          allUserPropertyNamesToFilterIdsToPropertyFilters.put(name, allFilterIdsToPropertyFilters);
        }
        for (Integer id : allFilterIdsToPropertyFilters.keySet()) {
          int id_3 = id;
          if (this.failedIds.contains(id_3) == true) {
            this.appServices.getLog().verbose().log(alreadyFailedLog, id_3);
            break;
          }
          boolean isFilterSetOrContinue = true;
          for (ConfigMessage userPropertyFilter : allFilterIdsToPropertyFilters.get(id)) {
            // Level 2 is Log.VERBOSE, so the formatMessage description is only built when verbose
            // logging is enabled for the tag.
            if (Log.isLoggable(
                this.appServices.getLog().getTag(), 2) == true) {
              this.appServices.getLog().verbose()
                  .log(StringDecoder.decode("ScKit-2f28054e55fa946fafb58821855daae8e201b9868faff1abd1c6ab889b60173d44b0d6fadc57aec55a7ae2111f4ddc0c",
                      "ScKit-7a0c6953231ac686"), id_3, userPropertyFilter.hasVersionCode() == true ? Integer.valueOf(userPropertyFilter.getVersionCode()) : null, this.appServices.getNameFormatter().sanitizeUserPropertyName(userPropertyFilter.getPropertyName()));
              Logger2 logger = this.appServices.getLog().verbose();
              String filterDescription = this.manager.getBundleHelper().formatMessage(userPropertyFilter);
              logger.log(StringDecoder.decode("ScKit-f4b19781a306a3f111393ffa13bb6ed32ac61016b7f5f84615bbc50717b7fc12",
                  "ScKit-7a0c6953231ac686"), filterDescription);
            }
            // A condition with no version code, or one above 256, fails the whole id without being
            // evaluated. For example, 300 fails, while 256 goes on to the matcher.
            if (userPropertyFilter.hasVersionCode() == false || userPropertyFilter.getVersionCode() > 256) {
              Object object = b_2.s(this.appId);
              String valueOf = String.valueOf(userPropertyFilter.hasVersionCode() == true ? Integer.valueOf(userPropertyFilter.getVersionCode()) : null);
              this.appServices.getLog().warn().log(StringDecoder.decode("ScKit-a02ac67c1c81bc8c9a9dfcf7c54033e3894211361bf6dbda56f28ea3880e661cd987bc1f3602c47b9ed3d02fe7f40256",
                  "ScKit-d50e327f6f37e96c"), object, valueOf);
              isFilterSetOrContinue = false;
              break;
            }
            ValueResolver eventFilterMatcher = new ValueResolver(this, this.appId, id_3, userPropertyFilter);
            // The version code doubles as the bit index checked in the id's matched bits.
            isFilterSetOrContinue = eventFilterMatcher.resolveValue(this.startTime, this.endTime, userProperty, isFilterBitSet(id_3, userPropertyFilter.getVersionCode()));
            if (isFilterSetOrContinue == true) {
              getOrCreateFilter(id_3).add(eventFilterMatcher);
            } else {
              this.failedIds.add(id_3);
              break;
            }
          }
          if (isFilterSetOrContinue == false) {
            this.failedIds.add(id_3);
          }
        }
      }
    }
    List<FilterResult> finalResults = new ArrayList<>();
    Set<Integer> keySet = this.filtersById.keySet();
    // Removing ids from the key set view also removes those entries from filtersById, so failed
    // ids are gone from the field after this line.
    keySet.removeAll(this.failedIds);
    for (Integer id : keySet) {
      int filterId = id;
      FilterResultSet set = this.filtersById.get(id);
      Preconditions.checkNotNull(set);
      // Each remaining id builds its result once. The result is added to the returned list before
      // the write, so a failed write still leaves it in the list.
      FilterResult results = set.buildResult(filterId);
      finalResults.add(results);
      EventStore manager_database_3 = this.manager.getDatabase();
      String a_appId_5 = this.appId;
      GroupedIdBatch message = results.getResults();
      manager_database_3.checkOnWorkerThread();
      manager_database_3.checkNotStarted();
      Preconditions.checkNotEmpty(a_appId_5);
      Preconditions.checkNotNull(message);
      byte[] resultBytes = message.toByteArray();
      ContentValues values = new ContentValues();
      values.put(StringDecoder.decode("ScKit-619150da85febf7e7f73d7e53f835ca8", "ScKit-769a8e995c350c95"), a_appId_5);
      values.put(idColumn, id);
      values.put(resultColumn, resultBytes);
      try {
        SQLiteDatabase db_2 = manager_database_3.getWritableDb();
        // Conflict mode 5 is SQLiteDatabase.CONFLICT_REPLACE, so an existing row with the same key
        // is replaced. A return value of -1 and a thrown exception are both only logged.
        if (db_2.insertWithOnConflict(StringDecoder.decode("ScKit-dc2ac5fc8c6c60385c66a01b1583e6328ccacdec31b02ac71ec36476a9e170f4",
            "ScKit-769a8e995c350c95"), null, values, 5) == -1L) {
          manager_database_3.appServices.getLog().error()
              .log(StringDecoder.decode("ScKit-e57647e3a79e3087eb74fdb37904cd1eb5135f7ea87b7a7f42e810a86e14e5c861f4f602ca995f2366cb3b863a7b05a7",
                  "ScKit-769a8e995c350c95"), b_2.s(a_appId_5));
        }
      } catch (SQLiteException SQLiteException) {
        manager_database_3.appServices.getLog().error().log(
            StringDecoder.decode("ScKit-ba69c42a37d69eef664916c546d8cb015192f4f9fd72fefc449841b03d4997c910a720af8bc7ae023310c11012499743",
                "ScKit-6105ac64862a1ecb"),
            b_2.s(a_appId_5), SQLiteException);
      }
    }
    return finalResults;
  }

  /**
   * Creates an empty set holding only this evaluator and appId for ids with no stored result. It
   * needs filtersById, which stays null until evaluateFilters sets it.
   */
  public final FilterResultSet getOrCreateFilter(Integer id) {
    if (this.filtersById.containsKey(id) == true) {
      return this.filtersById.get(id);
    }
    FilterResultSet filter = new FilterResultSet(this, this.appId);
    this.filtersById.put(id, filter);
    return filter;
  }

  /**
   * Returns false for an id with no result set; otherwise it reads the matched bits. For example,
   * with bits {0, 3} set, bit 3 gives true and bit 70 gives false, because BitSet reads past its
   * length as clear.
   */
  public final boolean isFilterBitSet(int id, int bit) {
    FilterResultSet filterResult = filtersById.get(id);
    if (filterResult == null) {
      return false;
    }
    return filterResult.matched.get(bit);
  }
}
