/*
 * Reads channel records from the cache database, either through a cursor query read by column
 * position or through CacheDatabase2 loaders, and turns each record into a HashMap filled from its
 * sixteen fields. queryEntries takes one bound search argument, while queryFilteredEntries picks
 * its source from a flag and a mode string. Both then run the same kind of category filter: while
 * a setting is at its default, an SqlStore lookup on each record's category decides whether the
 * record is dropped. When they query by cursor, both methods clear and refill
 * CacheDatabase2.recordItems. Outside the cursor reads, neither method catches errors, so they
 * reach the caller.
 */
package app.util2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.di.MiscUtils;
import app.model.ChannelEntry2;
import app.storage2.CacheDatabase2;
import app.storage2.SqlStore;
import app.storage2.SyncDbHelper;

import java.util.ArrayList;
import java.util.HashMap;

import settings.SettingsStore;
import strings.StringDecoder;

/**
 * Loaders of stored channel records as string maps (split out of the merged app.di.CoreUtils).
 * ChannelEntry2 fields a to p are the record's columns: id, name, url, logo, group, country,
 * language, user agent, referer, DRM type, DRM key, cookie, origin, headers, status, category.
 */
public class AppUtils {
    /**
     * Loads the entries matching str, then turns each into a string map. recordItems is cleared
     * before it is filled, so repeated calls do not pile up entries.
     */
    public static ArrayList<HashMap<String, String>> queryEntries(Context context, String str) {
        // A new CacheDatabase2 for each call; its recordItems list receives the rows read below
        // and is the list that the second loop walks.
        CacheDatabase2 cacheDatabase2 = new CacheDatabase2(context);
        // Used only for the category lookup in the filter loop.
        SqlStore sqlStore = new SqlStore(context);
        ArrayList<HashMap<String, String>> arrayList = new ArrayList<>();
        ArrayList<ChannelEntry2> arrayList2 = new ArrayList<>();
        arrayList2.clear();
        cacheDatabase2.recordItems.clear();
        // Opened outside the try, so a failure to open the database reaches the caller instead of
        // yielding an empty list.
        SQLiteDatabase writableDatabase = cacheDatabase2.getWritableDatabase();
        Cursor rawQuery = null;
        try {
            // str is passed as a bound argument, not spliced into the SQL text.
            rawQuery = writableDatabase.rawQuery(StringDecoder.decode("ScKit-1c985e1dc70797f1bf22eda65cdbc38b1b623eb15a7b9f66615daae1a37f3d0bdd90a067ece6fcf8ea04c55bc068412e", "ScKit-af631754084976d6"), new String[]{str});
            // moveToFirst is false for an empty result, which leaves recordItems empty and makes
            // the method return an empty list.
            if (rawQuery.moveToFirst()) {
                // A do-while, because moveToFirst already sits on row 0; checking moveToNext first
                // would skip that row. Three rows give three entries, in cursor order.
                do {
                    ChannelEntry2 channelEntry2 = new ChannelEntry2();
                    // Columns are read by position 0..15, so the query's select list must keep
                    // this order.
                    channelEntry2.a = rawQuery.getString(0);
                    channelEntry2.b = rawQuery.getString(1);
                    channelEntry2.c = rawQuery.getString(2);
                    channelEntry2.d = rawQuery.getString(3);
                    channelEntry2.e = rawQuery.getString(4);
                    channelEntry2.f = rawQuery.getString(5);
                    channelEntry2.g = rawQuery.getString(6);
                    channelEntry2.h = rawQuery.getString(7);
                    channelEntry2.i = rawQuery.getString(8);
                    channelEntry2.j = rawQuery.getString(9);
                    channelEntry2.k = rawQuery.getString(10);
                    channelEntry2.l = rawQuery.getString(11);
                    channelEntry2.m = rawQuery.getString(12);
                    channelEntry2.n = rawQuery.getString(13);
                    channelEntry2.o = rawQuery.getString(14);
                    channelEntry2.p = rawQuery.getString(15);
                    // Added straight to recordItems rather than to a local list, so if the third
                    // of five row reads throws, the two entries read before it still go through
                    // the filter loop.
                    cacheDatabase2.recordItems.add(channelEntry2);
                } while (rawQuery.moveToNext());
            }
        } catch (Throwable th) {
            // query failures are ignored; entries read so far are kept
        }
        // Closing after the catch releases the cursor whether reading finished or failed. rawQuery
        // stays null when the query call itself threw.
        if (rawQuery != null && !rawQuery.isClosed()) {
            // Runs for empty, fully read and partly read results alike, as long as the query
            // returned a cursor.
            rawQuery.close();
        }
        // An alias, not a copy: the loop reads recordItems itself.
        ArrayList<ChannelEntry2> arrayList3 = cacheDatabase2.recordItems;
        int i = 0;
        // Walks the entries by index in load order; each kept entry adds one map, so the result
        // keeps that order.
        while (i < arrayList3.size()) {
            // The category filter applies only while this setting is unset or equal to its
            // default. Then entries whose category lookup equals the given value are left out.
            // With any other setting value every entry is kept. Both settings are read again for
            // each entry.
            if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.decode("ScKit-b63204e100da42e0a0e2a7ab33bf8bf59029d61711b7e323af8cb8aea86b97b6", "ScKit-af631754084976d6"), StringDecoder.decode("ScKit-a81f01edeffba584a7f43d1255b2b181", "ScKit-5c03b1ddf792b62c")).equals(StringDecoder.decode("ScKit-a81f01edeffba584a7f43d1255b2b181", "ScKit-5c03b1ddf792b62c"))) {
                // The category is field p, the sixteenth column.
                String str2 = arrayList3.get(i).p;
                // An entry is dropped only when the lookup result equals the decoded constant;
                // equals is called on that result, so the lookup must return non-null. Its third
                // argument is a stored setting whose default is an empty string.
                if (!sqlStore.lookup(str2, StringDecoder.decode("ScKit-4eaf6380615d329740943303f9e8d049", "ScKit-842eb74d70e688cf"), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.decode("ScKit-317bff51c87447fe79e01def32fad010", "ScKit-842eb74d70e688cf"), "")).equals(StringDecoder.decode("ScKit-59e01381f8885f8ec1f56716be1fe9ce", "ScKit-842eb74d70e688cf"))) {
                    // A new map for each entry, so no two results share a map; HashMap accepts
                    // null values, so a null field is stored as is.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(StringDecoder.decode("ScKit-bb05a89034393472478bf0fa19919dc3", "ScKit-842eb74d70e688cf"), arrayList3.get(i).a);
                    hashMap.put(StringDecoder.decode("ScKit-62659897763495923c0e664288c8dcec", "ScKit-842eb74d70e688cf"), arrayList3.get(i).b);
                    hashMap.put(StringDecoder.decode("ScKit-e68d582e2b58cb9527da1e1f18f59248", "ScKit-cad98d509084f03d"), arrayList3.get(i).c);
                    hashMap.put(StringDecoder.decode("ScKit-95e7c722b63a572b1fb29c1244375893", "ScKit-cad98d509084f03d"), arrayList3.get(i).d);
                    hashMap.put(StringDecoder.decode("ScKit-aed7fe7967577a713e3f4270117aa161", "ScKit-cad98d509084f03d"), arrayList3.get(i).e);
                    hashMap.put(StringDecoder.decode("ScKit-b4328e424d11d0c072d5158b4561d8e6", "ScKit-cad98d509084f03d"), arrayList3.get(i).f);
                    hashMap.put(StringDecoder.decode("ScKit-ce4e325cfe74529d57c762e251510324", "ScKit-cad98d509084f03d"), arrayList3.get(i).g);
                    hashMap.put(StringDecoder.decode("ScKit-3d447b06eb4d8bb44b4d35063b4dce5b", "ScKit-cad98d509084f03d"), arrayList3.get(i).h);
                    hashMap.put(StringDecoder.decode("ScKit-222b7611b24043d847aae6b24090e1ed", "ScKit-cad98d509084f03d"), arrayList3.get(i).i);
                    hashMap.put(StringDecoder.decode("ScKit-f9527fc87bb1a004b01431cf27003cc0", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).j);
                    hashMap.put(StringDecoder.decode("ScKit-703a7fa115a85f4a09790405512fa9d3", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).k);
                    hashMap.put(StringDecoder.decode("ScKit-48384cff6492db5ae90ff2037ea5d5a3", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).l);
                    hashMap.put(StringDecoder.decode("ScKit-9f0bd069a58e6fdcfdb9958ba4b66f36", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).m);
                    hashMap.put(StringDecoder.decode("ScKit-7c637c44dc4cbf0afc390f7aa49d7f8d", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).n);
                    hashMap.put(StringDecoder.decode("ScKit-f4bebd2b93f34afbd0d94c926154e3b14efe10002805d3de296ad8b4cace1bd0", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).o);
                    hashMap.put(StringDecoder.decode("ScKit-e979b4c6b4d03ba7f2549c1a9ad88755", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).p);
                    // Example: with the setting at its default and five entries, two of whose
                    // lookups equal the constant, this branch adds three maps.
                    arrayList.add(hashMap);
                }
            } else {
                // Both branches must put the same keys from the same fields, so a change to one
                // map needs the same change in the other.
                HashMap<String, String> hashMap2 = new HashMap<>();
                // One put for each field a to p, in order.
                hashMap2.put(StringDecoder.decode("ScKit-bb05a89034393472478bf0fa19919dc3", "ScKit-842eb74d70e688cf"), arrayList3.get(i).a);
                hashMap2.put(StringDecoder.decode("ScKit-62659897763495923c0e664288c8dcec", "ScKit-842eb74d70e688cf"), arrayList3.get(i).b);
                hashMap2.put(StringDecoder.decode("ScKit-e68d582e2b58cb9527da1e1f18f59248", "ScKit-cad98d509084f03d"), arrayList3.get(i).c);
                hashMap2.put(StringDecoder.decode("ScKit-95e7c722b63a572b1fb29c1244375893", "ScKit-cad98d509084f03d"), arrayList3.get(i).d);
                hashMap2.put(StringDecoder.decode("ScKit-aed7fe7967577a713e3f4270117aa161", "ScKit-cad98d509084f03d"), arrayList3.get(i).e);
                hashMap2.put(StringDecoder.decode("ScKit-b4328e424d11d0c072d5158b4561d8e6", "ScKit-cad98d509084f03d"), arrayList3.get(i).f);
                hashMap2.put(StringDecoder.decode("ScKit-ce4e325cfe74529d57c762e251510324", "ScKit-cad98d509084f03d"), arrayList3.get(i).g);
                hashMap2.put(StringDecoder.decode("ScKit-3d447b06eb4d8bb44b4d35063b4dce5b", "ScKit-cad98d509084f03d"), arrayList3.get(i).h);
                hashMap2.put(StringDecoder.decode("ScKit-222b7611b24043d847aae6b24090e1ed", "ScKit-cad98d509084f03d"), arrayList3.get(i).i);
                hashMap2.put(StringDecoder.decode("ScKit-f9527fc87bb1a004b01431cf27003cc0", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).j);
                hashMap2.put(StringDecoder.decode("ScKit-703a7fa115a85f4a09790405512fa9d3", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).k);
                hashMap2.put(StringDecoder.decode("ScKit-48384cff6492db5ae90ff2037ea5d5a3", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).l);
                hashMap2.put(StringDecoder.decode("ScKit-9f0bd069a58e6fdcfdb9958ba4b66f36", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).m);
                hashMap2.put(StringDecoder.decode("ScKit-7c637c44dc4cbf0afc390f7aa49d7f8d", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).n);
                hashMap2.put(StringDecoder.decode("ScKit-f4bebd2b93f34afbd0d94c926154e3b14efe10002805d3de296ad8b4cace1bd0", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).o);
                hashMap2.put(StringDecoder.decode("ScKit-e979b4c6b4d03ba7f2549c1a9ad88755", "ScKit-5c03b1ddf792b62c"), arrayList3.get(i).p);
                // With the setting changed from its default, every entry reaches this branch, so
                // five loaded entries give five maps.
                arrayList.add(hashMap2);
            }
            // Advanced after either branch, including when an entry is dropped, so each entry is
            // visited once.
            i++;
        }
        // Never null; empty when the query threw before any row was read or matched no rows.
        return arrayList;
    }

    /**
     * z true loads filtered by str and str2. Otherwise str3 picks one of three sources: a query
     * with no arguments, a load by str2 and a stored setting, or a filtered load by str4 and str2.
     * str3 must be non-null when z is false, since equals is called on it. The result then passes
     * through the same category filter as queryEntries.
     */
    public static ArrayList<HashMap<String, String>> queryFilteredEntries(Context context, boolean z, String str, String str2, String str3, String str4) {
        // Holds the result list during each loop pass; every path in the loop sets it to
        // arrayList3 before adding.
        ArrayList<HashMap<String, String>> arrayList;
        ArrayList<ChannelEntry2> arrayList2;
        // Each call makes its own CacheDatabase2 and SqlStore; the loaders and the cursor query
        // below all go through this instance.
        CacheDatabase2 cacheDatabase2 = new CacheDatabase2(context);
        // Used only for the category lookup in the filter loop.
        SqlStore sqlStore = new SqlStore(context);
        new SyncDbHelper(context);
        // The list that is returned at the end; every branch of the loop below adds to this same
        // list.
        ArrayList<HashMap<String, String>> arrayList3 = new ArrayList<>();
        ArrayList<ChannelEntry2> arrayList4 = new ArrayList<>();
        arrayList4.clear();
        // Used as the setting key both for the load by str2 and for the category lookup below.
        String settingsKey = StringDecoder.decode("ScKit-517498e2a80edd1a2e215f0b6bdd8255", "ScKit-475b76e3cdc0ba79");
        // z is checked first, so when it is true str3 is never read and may be null; str and str2
        // then go straight to the filtered loader.
        if (z) {
            arrayList4.clear();
            // The decoded constant sits in the middle argument here, between str and str2.
            arrayList2 = cacheDatabase2.loadRecordsFiltered(str, StringDecoder.decode("ScKit-99e26cca522ea89766a238780fe0c7cf", "ScKit-475b76e3cdc0ba79"), str2);
        } else if (str3.equals(StringDecoder.decode("ScKit-48b5adf1646b437ec6b42c56e331d65e", "ScKit-475b76e3cdc0ba79"))) {
            // Reached when z is false and str3 equals the first mode constant; this branch reads
            // every row from a query with no bound arguments.
            arrayList4.clear();
            // Reuses recordItems as the buffer and clears it, so it holds only this query's rows.
            ArrayList<ChannelEntry2> arrayList5 = cacheDatabase2.recordItems;
            arrayList5.clear();
            // Null until rawQuery returns, so the check after the try skips close when the query
            // call itself threw.
            Cursor rawQuery = null;
            try {
                // As in queryEntries, fields are read by position 0..15, so the select list must
                // keep this order.
                rawQuery = cacheDatabase2.getWritableDatabase().rawQuery(StringDecoder.decode("ScKit-4bbe1aaf41137c1d7b608b23ea38480eb93af4317a8c6519772ef29957df85f77c13aadbfd44ee8c1f5ad04e7e38ae45c0eb33b960676d5b566e93a7a0a09a981af54d8e6fb09f5cc59645b4a1b1d714", "ScKit-475b76e3cdc0ba79"), null);
                // An empty result skips the loop and leaves the list empty, which gives an empty
                // result from the method.
                if (rawQuery.moveToFirst()) {
                    do {
                        ChannelEntry2 channelEntry2 = new ChannelEntry2();
                        channelEntry2.a = rawQuery.getString(0);
                        channelEntry2.b = rawQuery.getString(1);
                        channelEntry2.c = rawQuery.getString(2);
                        channelEntry2.d = rawQuery.getString(3);
                        channelEntry2.e = rawQuery.getString(4);
                        channelEntry2.f = rawQuery.getString(5);
                        channelEntry2.g = rawQuery.getString(6);
                        channelEntry2.h = rawQuery.getString(7);
                        channelEntry2.i = rawQuery.getString(8);
                        channelEntry2.j = rawQuery.getString(9);
                        channelEntry2.k = rawQuery.getString(10);
                        channelEntry2.l = rawQuery.getString(11);
                        channelEntry2.m = rawQuery.getString(12);
                        channelEntry2.n = rawQuery.getString(13);
                        channelEntry2.o = rawQuery.getString(14);
                        channelEntry2.p = rawQuery.getString(15);
                        // Rows go straight into recordItems, so a read that throws midway keeps
                        // the earlier rows, e.g. four of ten.
                        arrayList5.add(channelEntry2);
                    } while (rawQuery.moveToNext());
                }
            } catch (Throwable th) {
                // query failures are ignored; entries read so far are kept
            }
            // Closed outside the try, so a failed read still releases the cursor.
            if (rawQuery != null && !rawQuery.isClosed()) {
                // Runs whether the rows were read fully, partly or not at all, as long as a cursor
                // was returned.
                rawQuery.close();
            }
            // The branch result is recordItems itself, not a copy.
            arrayList2 = arrayList5;
        } else if (str3.equals(StringDecoder.decode("ScKit-03fb1527968b0daf73d36cfe178ac273", "ScKit-41aa146a1434d9e6"))) {
            // Reached when str3 equals the second mode constant; str and str4 are not used in this
            // branch.
            arrayList4.clear();
            // An unset setting passes an empty string to loadRecords.
            arrayList2 = cacheDatabase2.loadRecords(str2, ((SettingsStore) MiscUtils.createDefault()).getString(settingsKey, ""));
        } else {
            // Any other str3 value, one matching neither constant, ends here; str is not used in
            // this branch.
            arrayList4.clear();
            // Unlike the z branch, a decoded constant takes the first argument, str4 the second
            // and str2 the third.
            arrayList2 = cacheDatabase2.loadRecordsFiltered(StringDecoder.decode("ScKit-c78298f675e61d4a2c6ee54c3598b65e", "ScKit-41aa146a1434d9e6"), str4, str2);
        }
        // The loaded list must be non-null, since size is called on it in the loop.
        ArrayList<ChannelEntry2> arrayList6 = arrayList2;
        int i4 = 0;
        // The same order-keeping walk as in queryEntries: one map for each kept entry, in load
        // order.
        while (i4 < arrayList6.size()) {
            // The filter applies only while this setting is unset or at its default. The setting
            // and the lookup value are read again for every entry.
            if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.decode("ScKit-72b937069a2a7968f91f5fed73fa7429d41d4e7115b3b468f9baacd8602d684c", "ScKit-41aa146a1434d9e6"), StringDecoder.decode("ScKit-95818c2ff1b147fa437df3bab46f711c", "ScKit-41aa146a1434d9e6")).equals(StringDecoder.decode("ScKit-95818c2ff1b147fa437df3bab46f711c", "ScKit-41aa146a1434d9e6"))) {
                // Field p, the category, is the key of the lookup.
                String str5 = arrayList6.get(i4).p;
                // Drops the entry only when the lookup result equals the decoded constant; equals
                // is called on that result, so it must be non-null.
                if (!sqlStore.lookup(str5, StringDecoder.decode("ScKit-0cee0df7827d08e9051fa0bb3d1b1687", "ScKit-5c7b57d4682696f8"), ((SettingsStore) MiscUtils.createDefault()).getString(settingsKey, "")).equals(StringDecoder.decode("ScKit-cfb7993e8654fa4bca4b129b8da14acf", "ScKit-5c7b57d4682696f8"))) {
                    // One put for each field a to p, in order; the map in the other branch must
                    // use the same keys from the same fields.
                    HashMap<String, String> hashMap = new HashMap<>();
                    hashMap.put(StringDecoder.decode("ScKit-2f8717dea48061af003d04bb5bbb6feb", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).a);
                    hashMap.put(StringDecoder.decode("ScKit-73f023438d1a4754b9b13129ed3d8f68", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).b);
                    hashMap.put(StringDecoder.decode("ScKit-3fb146433ef8c9c3d829f13dea03d2ef", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).c);
                    hashMap.put(StringDecoder.decode("ScKit-f1a0fb0284c5810fa095a3a1cc8e9264", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).d);
                    hashMap.put(StringDecoder.decode("ScKit-23bf320120a37693b424b07f7e4ede25", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).e);
                    hashMap.put(StringDecoder.decode("ScKit-8f1941d9fb9aeb0a128ec53e70b542bc", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).f);
                    hashMap.put(StringDecoder.decode("ScKit-4e13cfb7dda01429b72229f3660e9b0b", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).g);
                    hashMap.put(StringDecoder.decode("ScKit-b3f39aea8137eebc1f6122db5ceefd0a", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).h);
                    hashMap.put(StringDecoder.decode("ScKit-4f825d5de59f3da4b1e7551ad804e22f", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).i);
                    hashMap.put(StringDecoder.decode("ScKit-2d0c368b52dd5f06cfca6c790038bc4b", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).j);
                    hashMap.put(StringDecoder.decode("ScKit-cb681d83d9d71fd6224e17ce0aaa34a6", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).k);
                    hashMap.put(StringDecoder.decode("ScKit-e7202a2d26c356f2abcabda7bab6c3f2", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).l);
                    hashMap.put(StringDecoder.decode("ScKit-637a6e4ed00c64264a3307b528b3c144", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).m);
                    hashMap.put(StringDecoder.decode("ScKit-1c0834a21454582fad494a8abdb207f2", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).n);
                    hashMap.put(StringDecoder.decode("ScKit-62918c039cfaf9c411281536dbf69a2048e84a5cd35201e7a9424dedf1a829ea", "ScKit-41aa146a1434d9e6"), arrayList6.get(i4).o);
                    hashMap.put(StringDecoder.decode("ScKit-4cb0c7f23bc043d03b3a7a063f69e0bc", "ScKit-41aa146a1434d9e6"), arrayList6.get(i4).p);
                    arrayList3.add(hashMap);
                    arrayList = arrayList3;
                } else {
                    arrayList = arrayList3;
                }
            } else {
                // With the setting changed from its default, no lookup is made and every entry
                // becomes a map, e.g. ten loaded entries give ten maps.
                arrayList = arrayList3;
                HashMap<String, String> hashMap2 = new HashMap<>();
                hashMap2.put(StringDecoder.decode("ScKit-2f8717dea48061af003d04bb5bbb6feb", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).a);
                hashMap2.put(StringDecoder.decode("ScKit-73f023438d1a4754b9b13129ed3d8f68", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).b);
                hashMap2.put(StringDecoder.decode("ScKit-3fb146433ef8c9c3d829f13dea03d2ef", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).c);
                hashMap2.put(StringDecoder.decode("ScKit-f1a0fb0284c5810fa095a3a1cc8e9264", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).d);
                hashMap2.put(StringDecoder.decode("ScKit-23bf320120a37693b424b07f7e4ede25", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).e);
                hashMap2.put(StringDecoder.decode("ScKit-8f1941d9fb9aeb0a128ec53e70b542bc", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).f);
                hashMap2.put(StringDecoder.decode("ScKit-4e13cfb7dda01429b72229f3660e9b0b", "ScKit-0b6ea3490a9a4140"), arrayList6.get(i4).g);
                hashMap2.put(StringDecoder.decode("ScKit-b3f39aea8137eebc1f6122db5ceefd0a", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).h);
                hashMap2.put(StringDecoder.decode("ScKit-4f825d5de59f3da4b1e7551ad804e22f", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).i);
                hashMap2.put(StringDecoder.decode("ScKit-2d0c368b52dd5f06cfca6c790038bc4b", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).j);
                hashMap2.put(StringDecoder.decode("ScKit-cb681d83d9d71fd6224e17ce0aaa34a6", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).k);
                hashMap2.put(StringDecoder.decode("ScKit-e7202a2d26c356f2abcabda7bab6c3f2", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).l);
                hashMap2.put(StringDecoder.decode("ScKit-637a6e4ed00c64264a3307b528b3c144", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).m);
                hashMap2.put(StringDecoder.decode("ScKit-1c0834a21454582fad494a8abdb207f2", "ScKit-104fd6134e1cd253"), arrayList6.get(i4).n);
                hashMap2.put(StringDecoder.decode("ScKit-62918c039cfaf9c411281536dbf69a2048e84a5cd35201e7a9424dedf1a829ea", "ScKit-41aa146a1434d9e6"), arrayList6.get(i4).o);
                hashMap2.put(StringDecoder.decode("ScKit-4cb0c7f23bc043d03b3a7a063f69e0bc", "ScKit-41aa146a1434d9e6"), arrayList6.get(i4).p);
                arrayList.add(hashMap2);
            }
            i4++;
            // Every path above sets arrayList to arrayList3, so this assignment leaves the result
            // list unchanged and all maps accumulate in the one list created before the loop.
            arrayList3 = arrayList;
        }
        // Never null; empty when no records load or the lookup drops them all.
        return arrayList3;
    }
}
