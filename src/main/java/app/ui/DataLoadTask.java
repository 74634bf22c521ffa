/*
 * Builds the list data a fragment shows for its current filter and hands it back to the UI thread.
 * run() compares fragment.currentFilter against four values and takes the first match. Each branch
 * fills fragment.items with maps keyed by the shared name, description and URL keys, loads one of
 * the fragment's entry lists, and wraps that list as a JSONArray in results[0]. A ResultUpdater is
 * then posted through fragment.k(), so results[0] is always written before the updater can read
 * it. When no filter matches, results[0] is left as it was, but the updater is still posted.
 */
package app.ui;

import android.content.Context;
import android.content.SharedPreferences;

import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import strings.StringDecoder;
import app.model.ChannelItem;
import app.util2.AppUtils;
import app.di.MapFactory2;
import app.di.MiscUtils;
import app.storage2.CacheDatabase2;
import app.storage2.SqlStore;
import app.storage2.SyncDbHelper;
import settings.SettingsStore;

/**
 * A Runnable that carries a fragment, a query string and a one-slot output array; ResultUpdater
 * receives this instance and reads both fragment and results from it.
 */
public class DataLoadTask implements Runnable {

    /**
     * Both source and target: run() reads currentFilter, cacheStore and context from it and writes
     * items plus one entry list back into it.
     */
    public final FetchFragment fragment;
    /**
     * Passed to AppUtils.queryFilteredEntries in the first branch only; the other branches ignore
     * it.
     */
    public final String query;
    /**
     * Only index 0 is written, so callers must pass an array of length one or more; a zero-length
     * array makes the assignment throw ArrayIndexOutOfBoundsException.
     */
    public final JSONArray[] results;

    /**
     * Stores the three references as given, so later writes to results[0] are seen by whoever
     * holds the same array.
     */
    public DataLoadTask(FetchFragment fragment, String query, JSONArray[] results) {
        this.fragment = fragment;
        this.query = query;
        this.results = results;
    }

    @Override
    public void run() {
        // These four values are shared by every branch: a URL for header and placeholder entries
        // and the map keys for URL, description and name.
        String defaultUrl = StringDecoder.StringDecryptor("ScKit-aff66ec9138e95332506f7b78d2e3d24", "ScKit-a4d95b661461ee4c");
        String itemUrlKey = StringDecoder.StringDecryptor("ScKit-25c9a38cd8b01bac9d9979923d0bcc7a", "ScKit-a4d95b661461ee4c");
        String itemDescriptionKey = StringDecoder.StringDecryptor("ScKit-578d57ad7f47950cbd90aa8da5e89bd5", "ScKit-a4d95b661461ee4c");
        String itemNameKey = StringDecoder.StringDecryptor("ScKit-96cc7b7a2a391bfa2807d699c9a49681", "ScKit-a4d95b661461ee4c");

        // Branches are tested in order and compared with equals, so exactly one branch or none
        // runs per call.
        if (fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-76a956f4dbca790b080d0289733e1b9c", "ScKit-b9728840fcdf933a"))) {
            // createMap takes two key/value pairs, so the URL is added on the next line to
            // complete the three-key entry.
            HashMap<String, String> map = MapFactory2.createMap(itemDescriptionKey, StringDecoder.StringDecryptor("ScKit-7ef01bd3a8977270bd9240de1325095e", "ScKit-ea68293fc9c0c330"), itemNameKey, StringDecoder.StringDecryptor("ScKit-cae84fc35ffab95d366fb83ad987e7f2", "ScKit-ea68293fc9c0c330"));
            map.put(itemUrlKey, defaultUrl);
            // Appended, not replaced, so each run of this branch adds another header entry to
            // items.
            fragment.items.add(map);
            // Called with flag true and the task's query; the returned list is both kept on the
            // fragment and converted for results[0].
            fragment.favoriteItems = AppUtils.queryFilteredEntries(fragment.n(), true, query, StringDecoder.StringDecryptor("ScKit-0da3e9a7b2af578d31516b6a4de95bdc", "ScKit-ea68293fc9c0c330"), StringDecoder.StringDecryptor("ScKit-3a1fab949ee4e53168b78479629e97bc", "ScKit-145f448573bdaf1f"), StringDecoder.StringDecryptor("ScKit-3a1fab949ee4e53168b78479629e97bc", "ScKit-145f448573bdaf1f"));
            results[0] = new JSONArray();
            // The Collection constructor turns each HashMap in the list into a JSONObject element
            // of the array.
            results[0] = new JSONArray(fragment.favoriteItems);

        } else if (fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-f1b038a7d320f6403e4335a4c154313a", "ScKit-145f448573bdaf1f"))) {
            // The setting stored under this key is read later and passed to miscDbHelper.lookup
            // when deciding which channel rows to drop.
            String settingsKey = StringDecoder.StringDecryptor("ScKit-986d9c41f6a83aafe22702494a39cdb3", "ScKit-5842743f67644e85");
            Context context = fragment.n();
            // Three separate stores are opened on the fragment's context for each run of this
            // branch.
            CacheDatabase2 db = new CacheDatabase2(context);
            SqlStore miscDbHelper = new SqlStore(context);
            SyncDbHelper URLs = new SyncDbHelper(context);
            SharedPreferences sPreferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
            // Only when Config.appMode matches this value are the preferences consulted; otherwise
            // isChats keeps its initial value.
            boolean isPCom = Config.appMode.equals(StringDecoder.StringDecryptor("ScKit-1745184806a692d2338aa6b0142dffc7", "ScKit-5842743f67644e85"));
            String fallbackMode = StringDecoder.StringDecryptor("ScKit-8628fe9d7402d63d4c4edc62cfcce30d", "ScKit-5842743f67644e85");
            // isChats is later compared with fallbackMode; when they are equal, a row must also
            // pass URLs.lookupStatus before it is listed.
            String isChats = StringDecoder.StringDecryptor("ScKit-655474e63fc47878436301d539ee6905", "ScKit-610b2d138aa2899e");
            if (isPCom) {
                // A stored preference other than the known values switches to the fallback mode
                String prefKey = StringDecoder.StringDecryptor("ScKit-d29b712680bb831404e60dbb389b2004", "ScKit-610b2d138aa2899e");
                // The same preference is read three times; all three inequalities must hold before
                // the mode changes.
                if (!sPreferences.getString(prefKey, null).equals(isChats)
                        && !sPreferences.getString(prefKey, null).equals("")
                        && !sPreferences.getString(prefKey, null).equals(StringDecoder.StringDecryptor("ScKit-e0981260e7d7addafcbd524ce9b1ed7b", "ScKit-610b2d138aa2899e"))) {
                    isChats = fallbackMode;
                }
            }
            ArrayList<ChannelItem> channelItems = new ArrayList<>();
            channelItems.clear();
            // The freshly created list is replaced by the list loadNotes returns.
            channelItems = db.loadNotes();
            ArrayList<HashMap<String, String>> tempItems = new ArrayList<>();
            // Each row's field a is counted in the column below; rows with a count of zero never
            // reach any of the four add paths.
            for (int i = 0; i < channelItems.size(); i++) {
                String column = StringDecoder.StringDecryptor("ScKit-6e6f8caf403823522e479b3ce545d534", "ScKit-029e97d4ec8df49a");
                int videoCount = db.countWithFilter(column, channelItems.get(i).a);
                if (videoCount > 0) {
                    // Settings are obtained again for each row that has a count above zero.
                    SettingsStore settings = (SettingsStore) MiscUtils.createDefault();
                    String enabledValue = StringDecoder.StringDecryptor("ScKit-e933e88678be9d2f58d3fe92b506a223", "ScKit-029e97d4ec8df49a");
                    // The default passed to getString is enabledValue itself, so an unset entry
                    // also counts as enabled.
                    boolean isEnabled = settings.getString(StringDecoder.StringDecryptor("ScKit-04e5ec1a7e02dd064008e086633c2643927da9b084c5abdbb80ce156d339fd96", "ScKit-029e97d4ec8df49a"), enabledValue).equals(enabledValue);
                    String statusValue = StringDecoder.StringDecryptor("ScKit-f18d9971d5a19d9c23eed2ab0cd17906", "ScKit-6bc6eafc0b75785d");
                    String countSuffix = StringDecoder.StringDecryptor("ScKit-283ff9ac98314e965770b2b0071a3442", "ScKit-6bc6eafc0b75785d");
                    String countPrefix = StringDecoder.StringDecryptor("ScKit-69337356ad85a98081421a79b0b94da6", "ScKit-6bc6eafc0b75785d");
                    // With the setting enabled, a row is first dropped when miscDbHelper.lookup
                    // returns statusValue; the fallback-mode check below then applies in both
                    // halves.
                    if (isEnabled) {
                        if (!miscDbHelper.lookup(channelItems.get(i).a, column, ((SettingsStore) MiscUtils.createDefault()).getString(settingsKey, "")).equals(statusValue)) {
                            if (isChats.equals(fallbackMode)) {
                                if (URLs.lookupStatus(channelItems.get(i).b, column).equals(statusValue)) {
                                    HashMap<String, String> map = new HashMap<>();
                                    // The description joins b, countPrefix, the count and
                                    // countSuffix; a row with b "News" and 12 matches gives "News"
                                    // + countPrefix + "12" + countSuffix.
                                    map.put(itemNameKey, channelItems.get(i).a); map.put(itemDescriptionKey, channelItems.get(i).b + countPrefix + String.valueOf(videoCount) + countSuffix); map.put(itemUrlKey, channelItems.get(i).c);
                                    tempItems.add(map);
                                }
                            } else {
                                HashMap<String, String> map = new HashMap<>();
                                map.put(itemNameKey, channelItems.get(i).a); map.put(itemDescriptionKey, channelItems.get(i).b + countPrefix + String.valueOf(videoCount) + countSuffix); map.put(itemUrlKey, channelItems.get(i).c);
                                tempItems.add(map);
                            }
                        }
                    } else {
                        if (isChats.equals(fallbackMode)) {
                            if (URLs.lookupStatus(channelItems.get(i).b, column).equals(statusValue)) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put(itemNameKey, channelItems.get(i).a); map.put(itemDescriptionKey, channelItems.get(i).b + countPrefix + String.valueOf(videoCount) + countSuffix); map.put(itemUrlKey, channelItems.get(i).c);
                                tempItems.add(map);
                            }
                        } else {
                            HashMap<String, String> map = new HashMap<>();
                            map.put(itemNameKey, channelItems.get(i).a); map.put(itemDescriptionKey, channelItems.get(i).b + countPrefix + String.valueOf(videoCount) + countSuffix); map.put(itemUrlKey, channelItems.get(i).c);
                            tempItems.add(map);
                        }
                    }
                }
            }
            // The placeholder depends on the raw row count, so when rows exist but every one is
            // filtered out, tempItems stays empty.
            if (channelItems.size() == 0) {
                HashMap<String, String> map = MapFactory2.createMap(itemNameKey, StringDecoder.StringDecryptor("ScKit-be7f53cd6076e37b995baa5655e5ba39", "ScKit-b9a0f1f8cb744a36"), itemDescriptionKey, StringDecoder.StringDecryptor("ScKit-386a5a89a3455ef64f7f99464ddb92b6f342b1bdf940936a72d289e0ff18ca18", "ScKit-b9a0f1f8cb744a36"));
                map.put(itemUrlKey, defaultUrl); tempItems.add(map);
            }
            // This branch replaces items outright. The other branches append a header entry
            // to whatever items already holds.
            fragment.items = tempItems;
            // This query uses fixed arguments and does not depend on the task's query field.
            fragment.categoryItems = AppUtils.queryFilteredEntries(fragment.n(), true, StringDecoder.StringDecryptor("ScKit-ea529fb6942fb28ee103a7a30b804241", "ScKit-068d816b89eda89d"), StringDecoder.StringDecryptor("ScKit-f4797874bc191dd1f8d85d2a88cdda03", "ScKit-068d816b89eda89d"), StringDecoder.StringDecryptor("ScKit-3d8cfad81ae50fdf4f153ce1db34e992", "ScKit-068d816b89eda89d"), StringDecoder.StringDecryptor("ScKit-3d8cfad81ae50fdf4f153ce1db34e992", "ScKit-068d816b89eda89d"));
            results[0] = new JSONArray();
            results[0] = new JSONArray(fragment.categoryItems);

        } else if (fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-b10ba741fc9a8176aa8ef07cb333b624", "ScKit-880817429d56e931"))) {
            // Header entry built the same way as in the first branch, with different description
            // and name values.
            HashMap<String, String> map = MapFactory2.createMap(itemDescriptionKey, StringDecoder.StringDecryptor("ScKit-3e956bc7bcb80f1b2a15812b9623010f", "ScKit-880817429d56e931"), itemNameKey, StringDecoder.StringDecryptor("ScKit-e3e9c1ec8001288a31829dc8cd0f1dbb", "ScKit-880817429d56e931"));
            map.put(itemUrlKey, defaultUrl);
            fragment.items.add(map);
            // Called with flag false and an empty last argument, unlike the other two filtered
            // queries.
            fragment.vodItems = AppUtils.queryFilteredEntries(fragment.n(), false,
                    StringDecoder.StringDecryptor("ScKit-bb4ba1b92dcafa23f5341738afeb0da4", "ScKit-34f31f23cfc2f832"),
                    StringDecoder.StringDecryptor("ScKit-062c22482da16ef554598fd1c59f4a8b", "ScKit-34f31f23cfc2f832"),
                    StringDecoder.StringDecryptor("ScKit-ed1e77df89a1a133b198c2cf5b5fdd86", "ScKit-34f31f23cfc2f832"),
                    "");
            results[0] = new JSONArray();
            results[0] = new JSONArray(fragment.vodItems);

        } else if (fragment.currentFilter.equals(StringDecoder.StringDecryptor("ScKit-49ebe9b4e65a6c64b6f7f8f8ee741849", "ScKit-8bac4fa84fec63c5"))) {
            // Same settings key as the second branch; its current value selects which pending
            // entries belong here.
            String settingsKey = StringDecoder.StringDecryptor("ScKit-986d9c41f6a83aafe22702494a39cdb3", "ScKit-5842743f67644e85");
            HashMap<String, String> map = MapFactory2.createMap(itemDescriptionKey, StringDecoder.StringDecryptor("ScKit-d54c5694cfafd0a144314ddb115ff453a9c8dd44df058605e0d51b614cbc8f0f", "ScKit-8bac4fa84fec63c5"), itemNameKey, StringDecoder.StringDecryptor("ScKit-1656aee0bde6cfc6e192b5020387cc7b", "ScKit-8bac4fa84fec63c5"));
            map.put(itemUrlKey, defaultUrl);
            fragment.items.add(map);
            new ArrayList<>();
            // categories is reloaded on each run, while filteredItems is only appended to here, so
            // entries from earlier runs stay in it.
            fragment.categories = fragment.cacheStore.loadPending();
            if (fragment.categories.size() > 0) {
                for (int i = 0; i < fragment.categories.size(); i++) {
                    String entryKey = fragment.categories.get(i).a;
                    String separator = StringDecoder.StringDecryptor("ScKit-08dee156299dff1102a842e820357bb5", "ScKit-e189fd78c1fdb339");
                    // prefix is the part of a before the first separator match; for a = "P" +
                    // separator + "rest" it is "P". split treats separator as a regex.
                    String prefix = entryKey.split(separator)[0];
                    // Only entries stored under the current setting's prefix are loaded
                    if (((SettingsStore) MiscUtils.createDefault()).getString(settingsKey, "").equals(prefix) && fragment.categories.get(i).b.contains(((SettingsStore) MiscUtils.createDefault()).getString(settingsKey, "") + separator)) {
                        // Removes every occurrence of the setting value plus separator from b,
                        // leaving the remainder used as the lookup argument; replaceAll also
                        // treats that text as a regex.
                        String delete = fragment.categories.get(i).b.replaceAll(((SettingsStore) MiscUtils.createDefault()).getString(settingsKey, "") + separator, "");
                        ArrayList<HashMap<String, String>> channelItems = new ArrayList<>();
                        channelItems.clear();
                        // Only the first returned row is used; an empty result adds nothing for
                        // this entry.
                        channelItems = AppUtils.queryEntries(fragment.n(), delete);
                        if (channelItems.size() > 0) {
                            HashMap<String, String> category = new HashMap<>();
                            // Copies a fixed set of fields from the first row; a key missing from
                            // that row is stored with a null value.
                            String key = StringDecoder.StringDecryptor("ScKit-029eb5a791ce297f616e58c3e00de12b", "ScKit-ecf22091768077f6");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-a159176fa9ef3b88d93c38c653407664", "ScKit-ecf22091768077f6");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-06d6013f6cfb38baaff5a223432df18c", "ScKit-37c3d7888be0be33");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-44bb470b4c97d0ce60f8d869722daf99", "ScKit-37c3d7888be0be33");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-3fbe05543643303f06c7c1530a9c571a", "ScKit-37c3d7888be0be33");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-fcbd5228a34056432d164316db56d8f3", "ScKit-e7783a8deaf56a63");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-db91bccdb54b3cb278631378715709d6", "ScKit-e7783a8deaf56a63");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-d8771b3094661623eeea6140f4251335", "ScKit-04a2c23bc9995941");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-d5376dda3d827e19d5466e6b1ae4d236", "ScKit-04a2c23bc9995941");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-70974a0270c563a42485e8e50b2fa6e5", "ScKit-04a2c23bc9995941");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-74340aa9c4af00e2e64fd290dd75c322", "ScKit-948e309c82dbc99e");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-df3741d89fda1770cc1f9630ba26cb54", "ScKit-948e309c82dbc99e");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-0b0f264102cf3c1aafb8d8efc70c09c4", "ScKit-ba9eafb9f12d29cc");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-6a330e150ef6db4d9f7f6a9eb588e73a", "ScKit-ba9eafb9f12d29cc");
                            category.put(key, channelItems.get(0).get(key));
                            key = StringDecoder.StringDecryptor("ScKit-9a131587861998e37572cdcbbc4c9d877ed8e8e9faeda396bb054482337d4109", "ScKit-368b700d8f2871a1");
                            category.put(key, channelItems.get(0).get(key));
                            category.put(itemNameKey, channelItems.get(0).get(itemNameKey));
                            // One category map is added for each pending entry whose prefix and
                            // content match the current setting.
                            fragment.filteredItems.add(category);
                        }
                    }
                }
            }
            results[0] = new JSONArray();
            // Built from the whole filteredItems list, including any entries left from earlier
            // runs.
            results[0] = new JSONArray(fragment.filteredItems);
        }

        // With no host from k(), the method returns after results[0] is filled, so no UI update is
        // posted.
        if (fragment.k() == null) {
            return;
        }
        // The updater runs later on the UI thread and receives this task, giving it access to
        // fragment and results.
        fragment.k().runOnUiThread(new ResultUpdater(this));
    }
}
