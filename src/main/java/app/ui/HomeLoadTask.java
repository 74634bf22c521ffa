/*
 * Rebuilds the section lists of the DetailFragment that owns this task and shows them in that
 * fragment's RecyclerView. run() first empties the owner's lists and writes one preference value.
 * It then decides separately for categories, live streams and series whether to reload. That
 * choice either comes from a static config match or from per-mode flags kept in the owner's
 * preferences. Loaded data comes from ChannelLoader, the owner's catalogRepository and AppUtils
 * queries, and pending entries are matched against the stored selection to build two more lists.
 * Each non-empty list adds one header map to itemMaps, and unless k() returns null the adapter
 * setup and the hiding of the progress views are posted to the UI thread.
 */
package app.ui;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.ads2.ChannelLoader;
import app.util2.AppUtils;
import app.di.MapFactory2;
import app.di.MiscUtils;
import settings.SettingsStore;

import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import strings.StringDecoder;

/**
 * Runnable bound to a single fragment; it keeps no data of its own, and every list it reads or
 * fills is a field of the owner, so a run replaces what earlier runs left there.
 */
public class HomeLoadTask implements Runnable {
    /**
     * All results are written into this fragment's fields; the UI step at the end reads them back
     * from the same object.
     */
    public final DetailFragment owner;

    public HomeLoadTask(DetailFragment owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // A fresh itemMaps list is created rather than reused, so an adapter built by an earlier
        // run keeps its own list. The other lists are emptied in place so that a section left
        // unreloaded shows nothing. episodeList and catchUpItems are only ever appended to below,
        // so this clearing is what keeps repeated runs from stacking duplicates.
        owner.itemMaps = new ArrayList<>();
        owner.itemMaps.clear();
        owner.featuredList.clear();
        owner.liveItems.clear();
        owner.seriesItems.clear();
        owner.channelList.clear();
        owner.episodeItems.clear();
        owner.featuredItems.clear();
        owner.episodeList.clear();
        owner.catchUpItems.clear();

        // The write happens on every run, before any flag is read. prefValue is also passed later
        // as the third argument to ChannelLoader.loadCategories.
        SharedPreferences prefs = ((SettingsStore) MiscUtils.createDefault()).prefs;
        String prefKey = StringDecoder.StringDecryptor("ScKit-937c931f85633b6a2fe498c07fdf5a11", "ScKit-2463576f41cce21e");
        String prefValue = StringDecoder.StringDecryptor("ScKit-f3ed3920f7109f3f1de2984919c69c43", "ScKit-2463576f41cce21e");
        PreferenceWriter.write(prefs, prefKey, prefValue);

        // When this match holds, all three sections are reloaded unconditionally; otherwise the
        // flags are read from the owner's preferences under the stored mode.
        boolean readFromSaved = Config.b.equals(StringDecoder.StringDecryptor("ScKit-3b3a99835f7f84b3681d007556739a7d", "ScKit-2463576f41cce21e"));
        String categorySource = StringDecoder.StringDecryptor("ScKit-09b6d5c47092ed28f8770e07d14d271d", "ScKit-2463576f41cce21e");
        String catalogSource = StringDecoder.StringDecryptor("ScKit-d994f71ff71ce50204945428f7162878", "ScKit-2463576f41cce21e");
        // The stored value under selectionKey filters both catalog loads and is compared with the
        // first part of each pending entry; when it is absent, "" is used.
        String selectionKey = StringDecoder.StringDecryptor("ScKit-853a822e919bbf4eef7c2932bbe05c50", "ScKit-b60e3a32ce48460b");
        boolean reloadCategories;
        boolean reloadLiveStreams;
        boolean reloadSeries;
        // Java requires all three flags to be definitely assigned on every path, so each branch
        // below, including the fallback, sets reloadCategories, reloadLiveStreams and
        // reloadSeries.
        if (!readFromSaved) {
            // Each stored mode has its own set of flags telling which sections to reload.
            String modeKey = StringDecoder.StringDecryptor("ScKit-c16a4946f82453e459a8a93c9f85f58ccafde97b87e5c62b1eeaffd0c7979a95", "ScKit-b73750698d36f859");
            // The stored mode is compared against five decoded values in turn. The first one that
            // matches picks the three preference keys that are checked.
            boolean firstModeSelected = owner.preferences.getString(modeKey, null).equals(StringDecoder.StringDecryptor("ScKit-7afccb7bbd18b675fe03cae341bff8be", "ScKit-b73750698d36f859"));
            // A section reloads only when its stored string equals enabledValue exactly; any other
            // stored text counts as disabled.
            String enabledValue = StringDecoder.StringDecryptor("ScKit-3c68f6526f3137f6482cbcff8f47706b", "ScKit-ca583a270da32c8e");
            if (firstModeSelected) {
                String categoriesKey = StringDecoder.StringDecryptor("ScKit-7ff1647ab2c120e2b0ed4ae04e630b11", "ScKit-ca583a270da32c8e");
                reloadCategories = owner.preferences.getString(categoriesKey, null).equals(enabledValue);
                String liveStreamsKey = StringDecoder.StringDecryptor("ScKit-c840e0af628965df60cd4880acca1835", "ScKit-ca583a270da32c8e");
                reloadLiveStreams = owner.preferences.getString(liveStreamsKey, null).equals(enabledValue);
                String seriesKey = StringDecoder.StringDecryptor("ScKit-15655d770981cd2263ec1ad272c2c2da", "ScKit-ca583a270da32c8e");
                reloadSeries = owner.preferences.getString(seriesKey, null).equals(enabledValue);
            } else if (owner.preferences.getString(modeKey, null).equals(StringDecoder.StringDecryptor("ScKit-3e680b7b5c5b310b6daf48c77ed33faf", "ScKit-afdf1dc6669772ea"))) {
                String categoriesKey = StringDecoder.StringDecryptor("ScKit-92bc0809ae04ebe9b466dc4550547ddd", "ScKit-afdf1dc6669772ea");
                reloadCategories = owner.preferences.getString(categoriesKey, null).equals(enabledValue);
                String liveStreamsKey = StringDecoder.StringDecryptor("ScKit-70bcc1801c53b97f4e4e97afd05d40af", "ScKit-afdf1dc6669772ea");
                reloadLiveStreams = owner.preferences.getString(liveStreamsKey, null).equals(enabledValue);
                String seriesKey = StringDecoder.StringDecryptor("ScKit-f46310af22ff6d85910f997a87af4065", "ScKit-afdf1dc6669772ea");
                reloadSeries = owner.preferences.getString(seriesKey, null).equals(enabledValue);
            } else if (owner.preferences.getString(modeKey, null).equals(StringDecoder.StringDecryptor("ScKit-44797928a1936672307f0d39b5e5e7f5", "ScKit-afdf1dc6669772ea"))) {
                String categoriesKey = StringDecoder.StringDecryptor("ScKit-ec9d0b5cb7b4fa3a5a2498f3bb53465d", "ScKit-41b70aac9e785d58");
                reloadCategories = owner.preferences.getString(categoriesKey, null).equals(enabledValue);
                String liveStreamsKey = StringDecoder.StringDecryptor("ScKit-f476d84204a3d8b2b942251fdbd8c407", "ScKit-41b70aac9e785d58");
                reloadLiveStreams = owner.preferences.getString(liveStreamsKey, null).equals(enabledValue);
                String seriesKey = StringDecoder.StringDecryptor("ScKit-74862c2b565ce22445a483cf1004126d", "ScKit-41b70aac9e785d58");
                reloadSeries = owner.preferences.getString(seriesKey, null).equals(enabledValue);
            } else if (owner.preferences.getString(modeKey, null).equals(StringDecoder.StringDecryptor("ScKit-669608d5253962038cb7e8ad193d837a", "ScKit-41b70aac9e785d58"))) {
                String categoriesKey = StringDecoder.StringDecryptor("ScKit-4faa5d2f3cc2ee2e34a023ebc98fe189", "ScKit-41b70aac9e785d58");
                reloadCategories = owner.preferences.getString(categoriesKey, null).equals(enabledValue);
                String liveStreamsKey = StringDecoder.StringDecryptor("ScKit-05560b57577533ed2b627f786dd20261", "ScKit-2665e5ce1fb43b57");
                reloadLiveStreams = owner.preferences.getString(liveStreamsKey, null).equals(enabledValue);
                String seriesKey = StringDecoder.StringDecryptor("ScKit-d074c635c6998f114f6ffd59035008ed", "ScKit-2665e5ce1fb43b57");
                reloadSeries = owner.preferences.getString(seriesKey, null).equals(enabledValue);
            } else if (owner.preferences.getString(modeKey, null).equals(StringDecoder.StringDecryptor("ScKit-8f0e50e6b64de6e7a2c387937e57721e", "ScKit-2665e5ce1fb43b57"))) {
                String categoriesKey = StringDecoder.StringDecryptor("ScKit-d26042583a0042282a948cc712ca366e", "ScKit-2665e5ce1fb43b57");
                reloadCategories = owner.preferences.getString(categoriesKey, null).equals(enabledValue);
                String liveStreamsKey = StringDecoder.StringDecryptor("ScKit-46e301616453be4a918f39c0f0bb6113", "ScKit-443c7da5fa8a1a39");
                reloadLiveStreams = owner.preferences.getString(liveStreamsKey, null).equals(enabledValue);
                String seriesKey = StringDecoder.StringDecryptor("ScKit-3ba1f2f21a7954e44c917ed67dfcbc92", "ScKit-443c7da5fa8a1a39");
                reloadSeries = owner.preferences.getString(seriesKey, null).equals(enabledValue);
            } else {
                reloadCategories = false;
                reloadLiveStreams = false;
                reloadSeries = false;
            }
        } else {
            // All five lists are loaded here and all three flags are set true, so the blocks after
            // this branch reassign every one of these lists. Their results are the ones that are
            // kept, and channelList and episodeItems are then queried with different arguments.
            owner.featuredList = ChannelLoader.loadCategories(owner.n(), categorySource, prefValue);
            owner.liveItems = owner.catalogRepository.loadSummaries(catalogSource, ((SettingsStore) MiscUtils.createDefault()).getString(selectionKey, ""));
            owner.seriesItems = owner.catalogRepository.loadRecords(catalogSource, ((SettingsStore) MiscUtils.createDefault()).getString(selectionKey, ""));
            owner.channelList = AppUtils.queryFilteredEntries(owner.n(), false, StringDecoder.StringDecryptor("ScKit-d5cdb60390c87bd7417ab1c748214678", "ScKit-b60e3a32ce48460b"), StringDecoder.StringDecryptor("ScKit-816cfadea76ac1d47fcff7f16dc40324", "ScKit-b60e3a32ce48460b"), StringDecoder.StringDecryptor("ScKit-d816ba955d25f242e38d9ceb165c31d7", "ScKit-b60e3a32ce48460b"), "");
            owner.episodeItems = AppUtils.queryFilteredEntries(owner.n(), false, StringDecoder.StringDecryptor("ScKit-d5cdb60390c87bd7417ab1c748214678", "ScKit-b60e3a32ce48460b"), StringDecoder.StringDecryptor("ScKit-d3cbfcb3598b71faedc6f1027acab7de", "ScKit-b73750698d36f859"), StringDecoder.StringDecryptor("ScKit-35505db261c200b4fd12222acd8f8fbf", "ScKit-b73750698d36f859"), StringDecoder.StringDecryptor("ScKit-fb56741567d7b5536f6ca98aebe250b3", "ScKit-b73750698d36f859"));
            reloadCategories = true;
            reloadLiveStreams = true;
            reloadSeries = true;
        }

        // Categories only affect featuredList. Live streams refresh liveItems and channelList, and
        // series refresh seriesItems and episodeItems. A list whose flag is false keeps the empty
        // state from the top of run().
        if (reloadCategories) {
            owner.featuredList = ChannelLoader.loadCategories(owner.n(), categorySource, prefValue);
        }
        if (reloadLiveStreams) {
            owner.liveItems = owner.catalogRepository.loadSummaries(catalogSource, ((SettingsStore) MiscUtils.createDefault()).getString(selectionKey, ""));
            // The live-stream query passes "" as its last argument, while the series query below
            // passes a decoded fourth value.
            owner.channelList = AppUtils.queryFilteredEntries(owner.n(), false, StringDecoder.StringDecryptor("ScKit-0b04732f8622bc68d86a7692cf2ecf36", "ScKit-b4ffbb2a4ba9096b"), StringDecoder.StringDecryptor("ScKit-632ea424963c3cdcf144baf60c489162", "ScKit-b4ffbb2a4ba9096b"), StringDecoder.StringDecryptor("ScKit-a8ba19b39e4fcfec7a72d6db2ab45dcb", "ScKit-b4ffbb2a4ba9096b"), "");
        }
        if (reloadSeries) {
            owner.seriesItems = owner.catalogRepository.loadRecords(catalogSource, ((SettingsStore) MiscUtils.createDefault()).getString(selectionKey, ""));
            owner.episodeItems = AppUtils.queryFilteredEntries(owner.n(), false, StringDecoder.StringDecryptor("ScKit-3bfb48f9da6fa671746775f03f93aa6e", "ScKit-43df05ab30a3a4da"), StringDecoder.StringDecryptor("ScKit-8e573a2aa908f463c17132acff99d206", "ScKit-43df05ab30a3a4da"), StringDecoder.StringDecryptor("ScKit-8dbb78c1bfe4efb240d3cff48c4afd40", "ScKit-43df05ab30a3a4da"), StringDecoder.StringDecryptor("ScKit-ff59ec0b01ffa7381fa935078460752e", "ScKit-db54706c016116a1"));
        }

        // Pending entries are loaded whatever the flags are, but they are only used by the two
        // match loops, and each loop runs only when its own reload flag is set.
        owner.featuredItems = owner.catalogRepository.loadPending();
        String fourthSharedKey = StringDecoder.StringDecryptor("ScKit-abd35584f0a55cac5db770463b436d7f", "ScKit-db54706c016116a1");
        String thirdSharedKey = StringDecoder.StringDecryptor("ScKit-011abefe51d1925d5b2cc5e6ccd77353", "ScKit-db54706c016116a1");
        String secondSharedKey = StringDecoder.StringDecryptor("ScKit-0181325b50c999de7174535b43538cc0", "ScKit-c5538dfd859c63a5");
        String firstSharedKey = StringDecoder.StringDecryptor("ScKit-a67f11ab5e707366204aa2e5a13324cb", "ScKit-c5538dfd859c63a5");
        // separator is used twice: it splits each entry's a field into parts, and, appended to the
        // selection, it forms the text that is matched in and stripped from the b field.
        String separator = StringDecoder.StringDecryptor("ScKit-5c84403210ef0bd1677490303585595e", "ScKit-c5538dfd859c63a5");
        String labelKey = StringDecoder.StringDecryptor("ScKit-442b68759edb734ac12a5adc3a222819", "ScKit-bd1375300479c324");
        // For each pending entry whose first part equals the stored selection, the second part is
        // looked up with queryEntries. Example: with a = "S1" + separator + "X" and selection
        // "S1", "X" is queried. An a field that matches in its first part must also contain a
        // second part, or pathDataParts[1] is out of range.
        if (reloadLiveStreams && owner.featuredItems.size() > 0) {
            for (int k = 0; k < owner.featuredItems.size(); k++) {
                String[] pathDataParts = owner.featuredItems.get(k).a.split(separator);
                if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-853a822e919bbf4eef7c2932bbe05c50", "ScKit-b60e3a32ce48460b"), "").equals(pathDataParts[0])) {
                    new ArrayList<HashMap<String, String>>().clear();
                    ArrayList<HashMap<String, String>> selectedChannel = AppUtils.queryEntries(owner.n(), pathDataParts[1]);
                    if (selectedChannel.size() > 0) {
                        // Only the first row of the query result is copied, into a new map with a
                        // fixed key set. A key missing from that row is stored as null, since
                        // HashMap.get returns null for absent keys.
                        HashMap<String, String> map = new HashMap<>();
                        map.put(firstSharedKey, selectedChannel.get(0).get(firstSharedKey));
                        map.put(secondSharedKey, selectedChannel.get(0).get(secondSharedKey));
                        map.put(StringDecoder.StringDecryptor("ScKit-3bed0a1d48b423050e024297c4624f9b", "ScKit-1c12a3c2ef1babcd"), selectedChannel.get(0).get(StringDecoder.StringDecryptor("ScKit-3bed0a1d48b423050e024297c4624f9b", "ScKit-1c12a3c2ef1babcd")));
                        map.put(StringDecoder.StringDecryptor("ScKit-d2307bf5f59c4b895f0ee2b98500782f", "ScKit-1c12a3c2ef1babcd"), selectedChannel.get(0).get(StringDecoder.StringDecryptor("ScKit-d2307bf5f59c4b895f0ee2b98500782f", "ScKit-1c12a3c2ef1babcd")));
                        map.put(StringDecoder.StringDecryptor("ScKit-83debd5ea7b666352fc972331186fc21", "ScKit-a9f57b5227409c06"), selectedChannel.get(0).get(StringDecoder.StringDecryptor("ScKit-83debd5ea7b666352fc972331186fc21", "ScKit-a9f57b5227409c06")));
                        map.put(thirdSharedKey, selectedChannel.get(0).get(thirdSharedKey));
                        map.put(fourthSharedKey, selectedChannel.get(0).get(fourthSharedKey));
                        map.put(StringDecoder.StringDecryptor("ScKit-05f2d95fd11bcd0eae5c222e7c2805f9", "ScKit-0a3edfda4606da96"), selectedChannel.get(0).get(StringDecoder.StringDecryptor("ScKit-05f2d95fd11bcd0eae5c222e7c2805f9", "ScKit-0a3edfda4606da96")));
                        map.put(labelKey, selectedChannel.get(0).get(labelKey));
                        map.put(StringDecoder.StringDecryptor("ScKit-ef5496ff51c40556655bcf3a5bb37c91faeb22918bf15a69e04c9e1e759b6b10", "ScKit-0a3edfda4606da96"), selectedChannel.get(0).get(StringDecoder.StringDecryptor("ScKit-ef5496ff51c40556655bcf3a5bb37c91faeb22918bf15a69e04c9e1e759b6b10", "ScKit-0a3edfda4606da96")));
                        map.put(StringDecoder.StringDecryptor("ScKit-14d255896706439cba3e49f98854cebf", "ScKit-550e292f186f4ab8"), selectedChannel.get(0).get(StringDecoder.StringDecryptor("ScKit-14d255896706439cba3e49f98854cebf", "ScKit-550e292f186f4ab8")));
                        map.put(StringDecoder.StringDecryptor("ScKit-fb229a94df7240d5eba1169b91785e76", "ScKit-550e292f186f4ab8"), selectedChannel.get(0).get(StringDecoder.StringDecryptor("ScKit-fb229a94df7240d5eba1169b91785e76", "ScKit-550e292f186f4ab8")));
                        // Entries are appended in featuredItems order, one map at most per pending
                        // entry.
                        owner.episodeList.add(map);
                    }
                }
            }
        }

        // Series matching is stricter than the live loop: the first part of a must equal the
        // selection, and b must also contain the selection followed by the separator.
        if (reloadSeries && owner.featuredItems.size() > 0) {
            for (int k = 0; k < owner.featuredItems.size(); k++) {
                String[] pathDataParts = owner.featuredItems.get(k).a.split(separator);
                if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-853a822e919bbf4eef7c2932bbe05c50", "ScKit-b60e3a32ce48460b"), "").equals(pathDataParts[0]) && owner.featuredItems.get(k).b.contains(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-853a822e919bbf4eef7c2932bbe05c50", "ScKit-b60e3a32ce48460b"), "") + separator)) {
                    // replaceAll reads its first argument as a regular expression, so pattern
                    // characters in the selection or separator act as regex syntax. It also
                    // removes every occurrence, not only a leading one. Example: b = "S1" +
                    // separator + "path" with selection "S1" leaves "path" to be queried.
                    String dataPath = owner.featuredItems.get(k).b.replaceAll(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-853a822e919bbf4eef7c2932bbe05c50", "ScKit-b60e3a32ce48460b"), "") + separator, "");
                    new ArrayList<HashMap<String, String>>().clear();
                    ArrayList<HashMap<String, String>> selectedSeries = AppUtils.queryEntries(owner.n(), dataPath);
                    if (selectedSeries.size() > 0) {
                        HashMap<String, String> map = new HashMap<>();
                        // The same first-row copy as the live loop, but with a wider key set; the
                        // four shared keys and labelKey appear in both kinds of map.
                        map.put(firstSharedKey, selectedSeries.get(0).get(firstSharedKey));
                        map.put(secondSharedKey, selectedSeries.get(0).get(secondSharedKey));
                        map.put(StringDecoder.StringDecryptor("ScKit-819bf82e59f0c85f1046dc02e46ba26e", "ScKit-233b70edc387eeb9"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-819bf82e59f0c85f1046dc02e46ba26e", "ScKit-233b70edc387eeb9")));
                        map.put(StringDecoder.StringDecryptor("ScKit-edf4ef20fd9f53e50394c1ecf5548da2", "ScKit-2fa2a4d3a926ec1c"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-edf4ef20fd9f53e50394c1ecf5548da2", "ScKit-2fa2a4d3a926ec1c")));
                        map.put(StringDecoder.StringDecryptor("ScKit-2fb8f6f63f96b9c6078284de6a9397aa", "ScKit-2fa2a4d3a926ec1c"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-2fb8f6f63f96b9c6078284de6a9397aa", "ScKit-2fa2a4d3a926ec1c")));
                        map.put(StringDecoder.StringDecryptor("ScKit-a3d76255c85e3557c3dab5ab40cec316", "ScKit-a06307e525d6bdf1"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-a3d76255c85e3557c3dab5ab40cec316", "ScKit-a06307e525d6bdf1")));
                        map.put(StringDecoder.StringDecryptor("ScKit-7ce933dffda09d6aa390b692441370d9", "ScKit-a06307e525d6bdf1"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-7ce933dffda09d6aa390b692441370d9", "ScKit-a06307e525d6bdf1")));
                        map.put(StringDecoder.StringDecryptor("ScKit-bd3cb982a73783aec8c4f108bc91f85a", "ScKit-a06307e525d6bdf1"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-bd3cb982a73783aec8c4f108bc91f85a", "ScKit-a06307e525d6bdf1")));
                        map.put(StringDecoder.StringDecryptor("ScKit-2bb9e5617c4f5b3807587c24aa2db11e", "ScKit-d004307c0bca9424"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-2bb9e5617c4f5b3807587c24aa2db11e", "ScKit-d004307c0bca9424")));
                        map.put(StringDecoder.StringDecryptor("ScKit-a95b063c61101d910eb546d497c51031", "ScKit-d004307c0bca9424"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-a95b063c61101d910eb546d497c51031", "ScKit-d004307c0bca9424")));
                        map.put(thirdSharedKey, selectedSeries.get(0).get(thirdSharedKey));
                        map.put(fourthSharedKey, selectedSeries.get(0).get(fourthSharedKey));
                        map.put(StringDecoder.StringDecryptor("ScKit-41fbed44af79f395666666740a90678e", "ScKit-d004307c0bca9424"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-41fbed44af79f395666666740a90678e", "ScKit-d004307c0bca9424")));
                        map.put(StringDecoder.StringDecryptor("ScKit-17a8962e65dcfae251b75be5800d9216", "ScKit-d19422d09a39e808"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-17a8962e65dcfae251b75be5800d9216", "ScKit-d19422d09a39e808")));
                        map.put(StringDecoder.StringDecryptor("ScKit-8039011e638da0af0744756a0966311feed1be763c21a12c985574ce59857a2e", "ScKit-d19422d09a39e808"), selectedSeries.get(0).get(StringDecoder.StringDecryptor("ScKit-8039011e638da0af0744756a0966311feed1be763c21a12c985574ce59857a2e", "ScKit-d19422d09a39e808")));
                        map.put(labelKey, selectedSeries.get(0).get(labelKey));
                        // catchUpItems only grows here, so its size equals the number of pending
                        // entries that matched and returned at least one row.
                        owner.catchUpItems.add(map);
                    }
                }
            }
        }

        // Every header map gets the same section type value. The order of the following if blocks
        // fixes the order in which sections appear in itemMaps and so in the adapter.
        String sectionTypeValue = StringDecoder.StringDecryptor("ScKit-ed2ef1df1b27400f2b1d53fa9f1ff317", "ScKit-d19422d09a39e808");
        String sectionTypeKey = StringDecoder.StringDecryptor("ScKit-ef5f194e269e8e005c3b10313f153493", "ScKit-f79f17ff840f4c52");
        String sectionKey = StringDecoder.StringDecryptor("ScKit-5e9a5c39c4552664497021809d9ad086", "ScKit-f79f17ff840f4c52");
        if (owner.featuredList.size() > 0) {
            // MapFactory2.create is given sectionKey and labelKey, each followed by a decoded
            // value, and the section type is added to its result afterwards.
            HashMap<String, String> cats = MapFactory2.create(sectionKey, StringDecoder.StringDecryptor("ScKit-4a1a3de9a214c34a363a2ca7306a7e2dd07f975faef220a713972799c95f04f9", "ScKit-f79f17ff840f4c52"), labelKey, StringDecoder.StringDecryptor("ScKit-752d377edf88a9c1a7010986d2dbf0df", "ScKit-f79f17ff840f4c52"));
            cats.put(sectionTypeKey, sectionTypeValue);
            owner.itemMaps.add(cats);
            new ArrayList<HashMap<String, String>>().clear();
            // Config.f is replaced with a JSONArray built from featuredList only when that list is
            // non-empty; after an empty category load it keeps whatever an earlier run stored.
            Config.f = new JSONArray(owner.featuredList);
        }
        if (owner.liveItems.size() > 0) {
            HashMap<String, String> live = MapFactory2.create(sectionKey, StringDecoder.StringDecryptor("ScKit-b8822e63d34b8aefce862a3724eda844", "ScKit-3d3b32a3b417775d"), labelKey, StringDecoder.StringDecryptor("ScKit-5d7c8827623973c72c504433bfd1675c", "ScKit-3d3b32a3b417775d"));
            live.put(sectionTypeKey, sectionTypeValue);
            owner.itemMaps.add(live);
        }
        // A header is added only when its list has at least one item, so an empty section never
        // produces an empty row.
        if (owner.seriesItems.size() > 0) {
            HashMap<String, String> series = MapFactory2.create(sectionKey, StringDecoder.StringDecryptor("ScKit-5c08f0ad005cf0c1c514bf051384b8ea", "ScKit-3d3b32a3b417775d"), labelKey, StringDecoder.StringDecryptor("ScKit-c69397682733b1049f682cbeedd37433", "ScKit-3d3b32a3b417775d"));
            series.put(sectionTypeKey, sectionTypeValue);
            owner.itemMaps.add(series);
        }
        if (owner.channelList.size() > 0) {
            HashMap<String, String> movies = MapFactory2.create(sectionKey, StringDecoder.StringDecryptor("ScKit-889f73b2d177e0510976c6a1837fff8d", "ScKit-b5228c0178c90248"), labelKey, StringDecoder.StringDecryptor("ScKit-f0cbecfb652b915ee0a8bd8ee0168254", "ScKit-b5228c0178c90248"));
            movies.put(sectionTypeKey, sectionTypeValue);
            owner.itemMaps.add(movies);
        }
        if (owner.episodeItems.size() > 0) {
            HashMap<String, String> episodes = MapFactory2.create(sectionKey, StringDecoder.StringDecryptor("ScKit-7ba359019cdbe6ffde7b0df3bf8f096a", "ScKit-b5228c0178c90248"), labelKey, StringDecoder.StringDecryptor("ScKit-f560653ea778583a54df25b539ab00c1", "ScKit-b5228c0178c90248"));
            episodes.put(sectionTypeKey, sectionTypeValue);
            owner.itemMaps.add(episodes);
        }
        if (owner.episodeList.size() > 0) {
            // This header stands for the maps built in the live-stream matching loop.
            HashMap<String, String> episodes = MapFactory2.create(sectionKey, StringDecoder.StringDecryptor("ScKit-34db5e848d96c860db36ef7b86d0e899998d333cc690cbcc66f65404afb04c73", "ScKit-3e366e36ba9ea58a"), labelKey, StringDecoder.StringDecryptor("ScKit-363b36553a638a8eead10fa58f99975b", "ScKit-3e366e36ba9ea58a"));
            episodes.put(sectionTypeKey, sectionTypeValue);
            owner.itemMaps.add(episodes);
        }
        if (owner.catchUpItems.size() > 0) {
            // This header stands for the maps built in the series matching loop.
            HashMap<String, String> catchup = MapFactory2.create(sectionKey, StringDecoder.StringDecryptor("ScKit-34db5e848d96c860db36ef7b86d0e899a4aaee61d0d58d5fcfb208cbc8a8322d", "ScKit-3e366e36ba9ea58a"), labelKey, StringDecoder.StringDecryptor("ScKit-ce81d486d467abe0da86ae46e1d53511", "ScKit-d038ed80e5b975db"));
            catchup.put(sectionTypeKey, sectionTypeValue);
            owner.itemMaps.add(catchup);
        }

        // When k() returns null, the lists and itemMaps have already been rebuilt, but no
        // broadcast is sent and the views are left as they were, including the visible progress
        // views.
        if (owner.k() == null) {
            return;
        }
        // The broadcast fires only when categories were due to reload and channelList,
        // episodeItems and featuredList are all empty; liveItems and seriesItems are not checked.
        // Example: categories on and live streams off leaves channelList empty from the clear, so
        // the outcome depends only on episodeItems and featuredList.
        if (reloadCategories && owner.channelList.size() == 0 && owner.episodeItems.size() == 0 && owner.featuredList.size() == 0) {
            String action = StringDecoder.StringDecryptor("ScKit-0277933f31e2633f52e071632ad8473cc2e68564cbf0e33a116ad1616b93d3dd", "ScKit-d038ed80e5b975db");
            Intent broadcastIntent = new Intent(action);
            // The broadcast carries only the decoded action, with no extras.
            owner.n().sendBroadcast(broadcastIntent);
        }
        // The adapter and view changes are posted through runOnUiThread because Android only
        // allows view changes on the UI thread; everything above only fills lists.
        owner.k().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // With no sections the existing adapter is left in place, and only the progress
                // and icon views are hidden.
                if (owner.itemMaps.size() != 0) {
                    owner.n();
                    // CategoryAdapter is an inner class created against the owner, and it receives
                    // the itemMaps list created by this run.
                    DetailFragment.CategoryAdapter adapter = owner.new CategoryAdapter(owner.itemMaps);
                    owner.recyclerView.setAdapter(adapter);
                    owner.recyclerView.setFocusable(false);
                    owner.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            // Q is set true only in SCROLL_STATE_IDLE; dragging and settling both
                            // set it false.
                            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                ORPlayerMainActivity.Q = true;
                            } else {
                                ORPlayerMainActivity.Q = false;
                            }
                        }
                    });
                }
                // Both views are hidden whether or not sections were found, so the loading
                // indicator always ends once the posted block runs.
                owner.progressBar.setVisibility(View.GONE);
                owner.iconView.setVisibility(View.GONE);
            }
        });
    }
}
