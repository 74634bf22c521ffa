/*
 * Builds the row data for whichever category the fragment currently shows, then hands the results
 * to SearchResultsRunnable on the UI thread. The fragment's currentCategory is compared in turn
 * against four fixed strings, and the first match picks one branch. The chosen branch fills slot 0
 * of the one-element arrays handed in by the caller: a header or list in capturedResults, the raw
 * query rows in queryResults, altQueryResults, filteredItems or dbRowsOut, and a JSONArray copy of
 * those rows in jsonResults. If no category matches, no slot is written, but the UI callback is
 * still posted whenever the fragment's k() is non-null.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.di.MapFactory2;
import app.di.MiscUtils;
import app.storage2.CacheDatabase2;
import app.storage2.SqlStore;
import app.storage2.SyncDbHelper;
import app.util2.AppUtils;

import app.model.CategoryItem;
import app.model.ChannelItem;
import settings.SettingsStore;

import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import secure.strings.codec.runtime.decoder.StringDecoder;

/**
 * Runnable whose constructor arguments act as in/out slots; run() writes into element 0 of the
 * array parameters and SearchResultsRunnable later reads them through this instance.
 */
public class SyncTask implements Runnable {
    public final VodFragment fragment;
    /**
     * Element 0 must already hold a list in the first three branches because rows are appended to
     * it; the fourth branch replaces it outright.
     */
    public final ArrayList[] capturedResults;
    public final ArrayList[] queryResults;
    /**
     * Only the first category branch passes this value on to the query.
     */
    public final String filter;
    public final JSONArray[] jsonResults;
    public final ArrayList[] altQueryResults;
    /**
     * Element 0 is overwritten by loadPending in the third branch, so any earlier content there is
     * dropped.
     */
    public final ArrayList[] pendingItems;
    /**
     * Element 0 must be a non-null list before run, since matching rows are appended to it.
     */
    public final ArrayList[] filteredItems;
    public final ArrayList[] dbRowsOut;

    /**
     * Stores the references as given, so writes made by run() land in the same array objects the
     * caller holds.
     */
    public SyncTask(
            VodFragment fragment,
            ArrayList[] capturedResults,
            ArrayList[] queryResults,
            String filter,
            JSONArray[] jsonResults,
            ArrayList[] altQueryResults,
            ArrayList[] pendingItems,
            ArrayList[] filteredItems,
            ArrayList[] dbRowsOut
    ) {
        this.fragment = fragment;
        this.capturedResults = capturedResults;
        this.queryResults = queryResults;
        this.filter = filter;
        this.jsonResults = jsonResults;
        this.altQueryResults = altQueryResults;
        this.pendingItems = pendingItems;
        this.filteredItems = filteredItems;
        this.dbRowsOut = dbRowsOut;
    }

    @Override
    public void run() {
        // S1 to S4 are the header message and the message, title and url keys used for row maps in
        // every branch; decoding them once up front lets all branches share them.
        final String S0 = StringDecoder.StringDecryptor(
                "ScKit-92b3b35ce5442e4d01443b7797999655", "ScKit-143c032c7c665f52");
        final String S1 = StringDecoder.StringDecryptor(
                "ScKit-2954b56339792dc4378a9869dbd2f379", "ScKit-143c032c7c665f52");
        final String S2 = StringDecoder.StringDecryptor(
                "ScKit-34048d0aa0e05e5def9ae8b96a19407f", "ScKit-143c032c7c665f52");
        final String S3 = StringDecoder.StringDecryptor(
                "ScKit-865a9b2ab9ac7839423ec0a9a77e14cb", "ScKit-8781c2868dd0ac9b");
        final String S4 = StringDecoder.StringDecryptor(
                "ScKit-52c7042f025000a77e5b7b4f73aea78b", "ScKit-8781c2868dd0ac9b");

        // currentCategory must be non-null because equals is called on it directly.
        boolean isFirstCategory = fragment.currentCategory.equals(S0);

        String message;
        String messageKey;
        String titleKey;
        String urlKey;
        boolean isThirdCategory;

        if (isFirstCategory) {
            message = S1;
            messageKey = S2;
            titleKey = S3;
            urlKey = S4;

            // The header row has title and url entries plus the shared message, and is appended
            // after anything already in capturedResults[0].
            HashMap<String, String> headerItem = MapFactory2.mapOf(
                    titleKey, StringDecoder.StringDecryptor("ScKit-9fc450f1982074944d7dac6319e38fe4", "ScKit-8781c2868dd0ac9b"),
                    urlKey, StringDecoder.StringDecryptor("ScKit-6435c925cef29a0b75f6e934b2c3ad2a", "ScKit-8781c2868dd0ac9b")
            );
            headerItem.put(messageKey, message);
            capturedResults[0].add(headerItem);

            // Passes true together with the caller's filter; the second branch passes false and
            // fixed arguments instead.
            queryResults[0] = AppUtils.queryFilteredEntries(
                    fragment.n(), true, filter,
                    StringDecoder.StringDecryptor("ScKit-470715f4311f5d39f77b7078e07edd61", "ScKit-8781c2868dd0ac9b"),
                    StringDecoder.StringDecryptor("ScKit-a15b75fd7306f44d03de86eb8306dece", "ScKit-d0eadab3ebd1040c"),
                    StringDecoder.StringDecryptor("ScKit-a15b75fd7306f44d03de86eb8306dece", "ScKit-d0eadab3ebd1040c")
            );

            jsonResults[0] = new JSONArray();
            // The JSON copy is rebuilt from the full query result, so jsonResults[0] mirrors
            // queryResults[0] row for row.
            jsonResults[0] = new JSONArray(queryResults[0]);

        } else {
            // Branch two ignores the filter field entirely and passes an empty final argument to
            // the same query helper.
            boolean isSecondCategory = fragment.currentCategory.equals(StringDecoder.StringDecryptor(
                    "ScKit-264a1e9772799392008b2d86f5f0298a", "ScKit-d0eadab3ebd1040c"));

            if (isSecondCategory) {
                message = S1;
                messageKey = S2;
                titleKey = S3;
                urlKey = S4;

                HashMap<String, String> headerItem = MapFactory2.mapOf(
                        titleKey, StringDecoder.StringDecryptor("ScKit-d694b0cb51e9bcf988e4e6663ccc8897", "ScKit-d0eadab3ebd1040c"),
                        urlKey, StringDecoder.StringDecryptor("ScKit-67477a6c5edac1b983213aa5e454ec0d", "ScKit-502056ce5ab60fe1")
                );
                headerItem.put(messageKey, message);
                capturedResults[0].add(headerItem);

                altQueryResults[0] = AppUtils.queryFilteredEntries(
                        fragment.n(), false,
                        StringDecoder.StringDecryptor("ScKit-49fc21779d8e27aafc4f8525da7c52e7", "ScKit-502056ce5ab60fe1"),
                        StringDecoder.StringDecryptor("ScKit-68b960aa2c9132738e67306bb7c6e5fa", "ScKit-502056ce5ab60fe1"),
                        StringDecoder.StringDecryptor("ScKit-67477a6c5edac1b983213aa5e454ec0d", "ScKit-502056ce5ab60fe1"), ""
                );

                jsonResults[0] = new JSONArray();
                // Here the JSON copy comes from altQueryResults[0], and queryResults[0] is left as
                // the caller supplied it.
                jsonResults[0] = new JSONArray(altQueryResults[0]);

            } else {
                // K0 to K11 are decoded before this test because the fourth branch reuses them as
                // column keys and the profile-setting key.
                isThirdCategory = fragment.currentCategory.equals(StringDecoder.StringDecryptor(
                        "ScKit-9710a8e9f9e6f3f8352a23486befd3a5", "ScKit-a1f9f02f02827b15"));

                final String K0 = StringDecoder.StringDecryptor("ScKit-27ecb307fdbf148273dc66c03f704ef0", "ScKit-a1f9f02f02827b15");
                final String K1 = StringDecoder.StringDecryptor("ScKit-5d2ca39e7ad8049a51381d9ff3efb132", "ScKit-a1f9f02f02827b15");
                final String K2 = StringDecoder.StringDecryptor("ScKit-cac0d7a523487d8c4a4e823417d5020e", "ScKit-a1f9f02f02827b15");
                final String K3 = StringDecoder.StringDecryptor("ScKit-b5b0679e8e28529093e3309141842032757fb63dfa3d117f9023f32ffe344fb0", "ScKit-1353741905f97f6c");
                final String K4 = StringDecoder.StringDecryptor("ScKit-d332f0dea986303a32ae80904f288c3e", "ScKit-1353741905f97f6c");
                final String K5 = StringDecoder.StringDecryptor("ScKit-37b54e16a548899e57aebcbfaac3a79a", "ScKit-1353741905f97f6c");
                final String K6 = StringDecoder.StringDecryptor("ScKit-1f74304ebf68829f736035856744b643", "ScKit-1353741905f97f6c");
                final String K7 = StringDecoder.StringDecryptor("ScKit-194cb056794f714cbafb5fa9b1cf5a4a", "ScKit-3795a6087e00cc93");
                final String K8 = StringDecoder.StringDecryptor("ScKit-178763a0af3f69df3510bb31ad90e92f", "ScKit-3795a6087e00cc93");
                final String K9 = StringDecoder.StringDecryptor("ScKit-0237f1b358ac7261a6169aa8a222ddd5", "ScKit-3795a6087e00cc93");
                final String K10 = StringDecoder.StringDecryptor("ScKit-af3518bd9071eca1afaedbf704ba70d9", "ScKit-3795a6087e00cc93");
                final String K11 = StringDecoder.StringDecryptor("ScKit-7a658742a6a33291accc2432170a36da", "ScKit-3795a6087e00cc93");

                if (isThirdCategory) {
                    message = S1;
                    messageKey = S2;
                    titleKey = S3;
                    urlKey = S4;

                    HashMap<String, String> headerItem = MapFactory2.mapOf(
                            titleKey, StringDecoder.StringDecryptor("ScKit-6670b145ccb01a062eedd77e8921e0782cf99b73e94fd602d0551a9f40dfa11d", "ScKit-5394173099764b61"),
                            urlKey, StringDecoder.StringDecryptor("ScKit-6c496970169f63a728d7714eac70e8bc", "ScKit-5394173099764b61")
                    );
                    headerItem.put(messageKey, message);
                    capturedResults[0].add(headerItem);

                    // Each pending element is treated as a CategoryItem, and its b field is a
                    // composite value split into a profile part and an entry part.
                    pendingItems[0] = fragment.vodStore.loadPending();

                    // With no pending items, neither filteredItems[0] nor jsonResults[0] is
                    // touched.
                    if (pendingItems[0].size() > 0) {
                        for (int i = 0; i < pendingItems[0].size(); i++) {
                            // Part 0 is compared with the saved profile id and part 1 is the entry
                            // key. For example, b = "p1" + separator + "42" with saved id "p1"
                            // queries entry "42"; any item whose first part matches must therefore
                            // have a second part.
                            String[] splitResult = ((CategoryItem) pendingItems[0].get(i)).b.split(
                                    StringDecoder.StringDecryptor("ScKit-b5855e2b43427ad279e9aee83190d8c7", "ScKit-5394173099764b61"));

                            // Read afresh on every iteration; the empty default means that with no
                            // saved id, only items whose first part is empty match.
                            String currentProfileId = ((SettingsStore) MiscUtils.createDefault()).getString(K0, "");
                            if (currentProfileId.equals(splitResult[0])) {
                                ArrayList<HashMap<String, String>> entryRows = new ArrayList<>();
                                entryRows.clear();
                                entryRows = AppUtils.queryEntries(
                                        fragment.n(), splitResult[1]);

                                // Only the first returned row is used, and entries with no rows
                                // are skipped silently.
                                if (entryRows.size() > 0) {
                                    HashMap<String, String> item = new HashMap<>();
                                    // Twelve fields are copied under the same keys, and in the
                                    // same order, that the fourth branch reads from cursor columns
                                    // 0 to 11, so rows from both branches share one shape.
                                    item.put(K11, entryRows.get(0).get(K11));
                                    item.put(K10, entryRows.get(0).get(K10));
                                    item.put(K9, entryRows.get(0).get(K9));
                                    item.put(K8, entryRows.get(0).get(K8));
                                    item.put(K7, entryRows.get(0).get(K7));
                                    item.put(K6, entryRows.get(0).get(K6));
                                    item.put(K5, entryRows.get(0).get(K5));
                                    item.put(K4, entryRows.get(0).get(K4));
                                    item.put(urlKey, entryRows.get(0).get(urlKey));
                                    item.put(K3, entryRows.get(0).get(K3));
                                    item.put(K2, entryRows.get(0).get(K2));
                                    item.put(K1, entryRows.get(0).get(K1));

                                    filteredItems[0].add(item);
                                }
                            }
                        }

                        jsonResults[0] = new JSONArray();
                        // Unlike the other branches, the JSON here reflects filteredItems[0] as a
                        // whole, including anything it held before run.
                        jsonResults[0] = new JSONArray(filteredItems[0]);
                    }

                } else {
                    // Branch four builds a channel list with per-channel counts and also reads
                    // rows straight from the fragment's database.
                    boolean isFourthCategory = fragment.currentCategory.equals(StringDecoder.StringDecryptor(
                            "ScKit-f85110c568cdcdcc9c852c135b66035f", "ScKit-4af23c7da52089bb"));

                    if (isFourthCategory) {
                        message = S1;
                        messageKey = S2;
                        titleKey = S3;
                        urlKey = S4;

                        final String L0 = StringDecoder.StringDecryptor("ScKit-5376035fc79c030fc779c8411e04dbbf", "ScKit-a6b3f27b4c58c91f");
                        final String L1 = StringDecoder.StringDecryptor("ScKit-60a55d6dadf1773895d0117d1fe442eb", "ScKit-a6b3f27b4c58c91f");
                        final String L2 = StringDecoder.StringDecryptor("ScKit-d3c0f3e54a143cfcb2cd7612454b8cfd", "ScKit-a6b3f27b4c58c91f");
                        final String L3 = StringDecoder.StringDecryptor("ScKit-24ea313c68878329ffd9a4651c4b7ea9", "ScKit-acd96df607722859");
                        final String L4 = StringDecoder.StringDecryptor("ScKit-3271e89c4b177db6ec9ce5c1ee653d08", "ScKit-acd96df607722859");
                        final String L5 = StringDecoder.StringDecryptor("ScKit-b0c5212f88396c3f11c4d9c48760a243", "ScKit-a1216fca8a62802e");
                        final String L6 = StringDecoder.StringDecryptor("ScKit-7bf65c2ad8a83b9335e7392bdcf70cdaf511889966684a14cc95fb626ad08222", "ScKit-a1216fca8a62802e");
                        final String L7 = StringDecoder.StringDecryptor("ScKit-96484c3f8bcfd2c2020c6dd4c6d8594b", "ScKit-fd17ffb127181f30");
                        final String L8 = StringDecoder.StringDecryptor("ScKit-1c2126501cabad9220148cbdb22c9732", "ScKit-fd17ffb127181f30");
                        final String L9 = StringDecoder.StringDecryptor("ScKit-ba252aaf3e9cdb4abfb7b04f691ef055a60a67cdd1f51beff2109d478058147f", "ScKit-fd17ffb127181f30");
                        final String L10 = StringDecoder.StringDecryptor("ScKit-daeae1448cf3ccee840927554a0e1401", "ScKit-395a61d7b2d4cdee");
                        final String L11 = StringDecoder.StringDecryptor("ScKit-44d159ad9d15d6d935d7ab3b8ba4dee5", "ScKit-395a61d7b2d4cdee");
                        final String L12 = StringDecoder.StringDecryptor("ScKit-bb17b9f93262a4a979bf5c4b3332e404", "ScKit-395a61d7b2d4cdee");

                        // n() supplies the Context used for all three helpers and for the
                        // preferences lookup.
                        Context requireContextCompat = fragment.n();
                        CacheDatabase2 databaseHelper = new CacheDatabase2(requireContextCompat);
                        SqlStore dbHandler = new SqlStore(requireContextCompat);
                        SyncDbHelper syncDbHandler = new SyncDbHelper(requireContextCompat);

                        // Preferences file named by Config.BUNDLE_ID and opened in private mode.
                        SharedPreferences sharedPreferences2 = requireContextCompat.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);

                        // spin stays L2 unless appMode equals L0 and the stored L3 value differs
                        // from L2, from the empty string and from L4. For example, a stored value
                        // "x" gives L1. When appMode equals L0, the L3 entry is expected to exist,
                        // because the returned value is dereferenced.
                        String spin = L2;
                        if (Config.appMode.equals(L0)) {
                            if (!sharedPreferences2.getString(L3, null).equals(L2)) {
                                if (!sharedPreferences2.getString(L3, null).equals("")) {
                                    if (!sharedPreferences2.getString(L3, null).equals(L4)) {
                                        spin = L1;
                                    }
                                }
                            }
                        }

                        ArrayList<ChannelItem> allChannels = new ArrayList<>();
                        allChannels.clear();
                        // The loaded tag list replaces the empty list built just above.
                        allChannels = databaseHelper.loadTagList();

                        ArrayList<HashMap<String, String>> results = new ArrayList<>();

                        for (int i = 0; i < allChannels.size(); i++) {
                            // Channels whose count for filter L7 is zero are skipped entirely and
                            // contribute no row.
                            int matchCount = databaseHelper.countWithFilter(L7, allChannels.get(i).a);

                            if (matchCount > 0) {
                                // Read per channel; a missing setting defaults to L8 and so takes
                                // the stricter path below.
                                CharSequence state = ((SettingsStore) MiscUtils.createDefault()).getString(L9, L8);

                                // In state L8, a channel also needs dbHandler.lookup for the
                                // current profile to differ from L10. When spin is L1, it must
                                // further have a sync status equal to L10. Outside state L8, only
                                // the spin check applies.
                                if (state.equals(L8)) {
                                    String profileId = ((SettingsStore) MiscUtils.createDefault()).getString(K0, "");
                                    if (!dbHandler.lookup(allChannels.get(i).a, L7, profileId).equals(L10)) {
                                        if (spin.equals(L1)) {
                                            if (syncDbHandler.lookupStatus(allChannels.get(i).b, L7).equals(L10)) {
                                                HashMap<String, String> entry = new HashMap<>();
                                                entry.put(urlKey, allChannels.get(i).a);
                                                // The title joins name, separator and count. For
                                                // example, name "News" with count 5 becomes "News" +
                                                // L12 + "5" + L11.
                                                entry.put(titleKey, allChannels.get(i).b + L12 + String.valueOf(matchCount) + L11);
                                                entry.put(messageKey, allChannels.get(i).c);
                                                results.add(entry);
                                            }
                                            // This continue keeps a channel that fails the
                                            // sync-status check from falling through to the
                                            // unconditional add below.
                                            continue;
                                        }

                                        HashMap<String, String> entry = new HashMap<>();
                                        entry.put(urlKey, allChannels.get(i).a);
                                        entry.put(titleKey, allChannels.get(i).b + L12 + String.valueOf(matchCount) + L11);
                                        entry.put(messageKey, allChannels.get(i).c);
                                        results.add(entry);
                                    }
                                    continue;
                                }

                                // Reached only when the state is not L8; the same spin rule
                                // applies without the per-profile lookup.
                                if (spin.equals(L1)) {
                                    if (syncDbHandler.lookupStatus(allChannels.get(i).b, L7).equals(L10)) {
                                        HashMap<String, String> entry = new HashMap<>();
                                        entry.put(urlKey, allChannels.get(i).a);
                                        entry.put(titleKey, allChannels.get(i).b + L12 + String.valueOf(matchCount) + L11);
                                        entry.put(messageKey, allChannels.get(i).c);
                                        results.add(entry);
                                    }
                                    continue;
                                }

                                HashMap<String, String> entry = new HashMap<>();
                                entry.put(urlKey, allChannels.get(i).a);
                                entry.put(titleKey, allChannels.get(i).b + L12 + String.valueOf(matchCount) + L11);
                                entry.put(messageKey, allChannels.get(i).c);
                                results.add(entry);
                            }
                        }

                        // The default row appears only when no channels were loaded at all, not
                        // when every channel was filtered out, so results can still end up empty.
                        if (allChannels.size() == 0) {
                            HashMap<String, String> defaultItem = MapFactory2.mapOf(
                                    urlKey, L5,
                                    titleKey, L6
                            );
                            defaultItem.put(messageKey, message);
                            results.add(defaultItem);
                        }

                        // Replaces the caller's list rather than appending, so this branch has no
                        // header row in front of the channel rows.
                        capturedResults[0] = results;

                        // K12 is the raw SQL run below; its result columns 0 to 11 are mapped by
                        // position, so it must select at least twelve columns in that order.
                        String K12 = StringDecoder.StringDecryptor("ScKit-383ca6feee7c8bad22f5ecfb8696f9ac6183e6f45c42505390b48c37d489b7d0d11bd1f9aff64e93fa20ee1de204271529bdb197a3cc5c5a17f978bcde59e9cc", "ScKit-2cc4203dbe2f5c8f");

                        // A fresh list is stored before the query, so a failing query still leaves
                        // dbRowsOut[0] as a valid, possibly partial, list.
                        dbRowsOut[0] = new ArrayList<>();
                        dbRowsOut[0].clear();

                        // Opened from vodStore, the same store that backs loadPending in the third
                        // branch.
                        SQLiteDatabase db = fragment.vodStore.getWritableDatabase();
                        Cursor cursor = null;
                        try {
                            cursor = db.rawQuery(K12, null);
                            // moveToFirst returns false on an empty result, so no rows are added
                            // and the do-while never runs on an empty cursor.
                            if (cursor.moveToFirst()) {
                                do {
                                    HashMap<String, String> entry = new HashMap<>();
                                    entry.put(K11, cursor.getString(0));
                                    entry.put(K10, cursor.getString(1));
                                    entry.put(K9, cursor.getString(2));
                                    entry.put(K8, cursor.getString(3));
                                    entry.put(K7, cursor.getString(4));
                                    entry.put(K6, cursor.getString(5));
                                    entry.put(K5, cursor.getString(6));
                                    entry.put(K4, cursor.getString(7));
                                    entry.put(urlKey, cursor.getString(8));
                                    entry.put(K3, cursor.getString(9));
                                    entry.put(K2, cursor.getString(10));
                                    entry.put(K1, cursor.getString(11));
                                    dbRowsOut[0].add(entry);
                                } while (cursor.moveToNext());
                            }
                        } catch (Throwable ignored) {
                            // a failed query keeps whatever rows were read so far
                        } finally {
                            // Closing in finally releases the cursor both after a full read and
                            // after an exception caught above.
                            if (cursor != null && !cursor.isClosed()) {
                                cursor.close();
                            }
                        }

                        jsonResults[0] = new JSONArray();
                        // The JSON copy comes from the database rows, not from the channel list,
                        // so jsonResults[0] and capturedResults[0] hold different data in this
                        // branch.
                        jsonResults[0] = new JSONArray(dbRowsOut[0]);
                    }
                }
            }
        }

        // With no activity from k(), the results stay only in the shared arrays and no UI update
        // is posted.
        if (fragment.k() == null) return;
        // runOnUiThread executes right away when already on the UI thread and otherwise posts to
        // it; the runnable gets this task so it can read every result slot.
        fragment.k().runOnUiThread(new SearchResultsRunnable(this));
    }
}
