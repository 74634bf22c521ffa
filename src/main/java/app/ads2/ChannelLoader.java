package app.ads2;

import android.content.Context;

import app.model.ChannelEntry2;
import app.storage2.CacheDatabase2;

import java.util.ArrayList;
import java.util.HashMap;

import strings.StringDecoder;

/**
 * Loads the stored live channels as string maps, one map a row, under the same keys and in the
 * same column order as CoreUtils.loadRecordMaps (id, name, url, logo, group, country, language,
 * user agent, referer, DRM type and key, cookie, origin, headers, status, category).
 */
public final class ChannelLoader {

    /** filtered: the rows of list matching query and filter; otherwise the rows of list under query. */
    public static ArrayList<HashMap<String, String>> loadChannels(Context context, boolean filtered, String query, String list, String filter) {
        CacheDatabase2 db = new CacheDatabase2(context);
        ArrayList<ChannelEntry2> rows = filtered ? db.loadRecordsFiltered(query, list, filter) : db.loadRecords(list, query);
        String[] keys = {
                StringDecoder.decode("ScKit-bb05a89034393472478bf0fa19919dc3", "ScKit-842eb74d70e688cf"),
                StringDecoder.decode("ScKit-62659897763495923c0e664288c8dcec", "ScKit-842eb74d70e688cf"),
                StringDecoder.decode("ScKit-e68d582e2b58cb9527da1e1f18f59248", "ScKit-cad98d509084f03d"),
                StringDecoder.decode("ScKit-95e7c722b63a572b1fb29c1244375893", "ScKit-cad98d509084f03d"),
                StringDecoder.decode("ScKit-aed7fe7967577a713e3f4270117aa161", "ScKit-cad98d509084f03d"),
                StringDecoder.decode("ScKit-b4328e424d11d0c072d5158b4561d8e6", "ScKit-cad98d509084f03d"),
                StringDecoder.decode("ScKit-ce4e325cfe74529d57c762e251510324", "ScKit-cad98d509084f03d"),
                StringDecoder.decode("ScKit-3d447b06eb4d8bb44b4d35063b4dce5b", "ScKit-cad98d509084f03d"),
                StringDecoder.decode("ScKit-222b7611b24043d847aae6b24090e1ed", "ScKit-cad98d509084f03d"),
                StringDecoder.decode("ScKit-f9527fc87bb1a004b01431cf27003cc0", "ScKit-5c03b1ddf792b62c"),
                StringDecoder.decode("ScKit-703a7fa115a85f4a09790405512fa9d3", "ScKit-5c03b1ddf792b62c"),
                StringDecoder.decode("ScKit-48384cff6492db5ae90ff2037ea5d5a3", "ScKit-5c03b1ddf792b62c"),
                StringDecoder.decode("ScKit-9f0bd069a58e6fdcfdb9958ba4b66f36", "ScKit-5c03b1ddf792b62c"),
                StringDecoder.decode("ScKit-7c637c44dc4cbf0afc390f7aa49d7f8d", "ScKit-5c03b1ddf792b62c"),
                StringDecoder.decode("ScKit-f4bebd2b93f34afbd0d94c926154e3b14efe10002805d3de296ad8b4cace1bd0", "ScKit-5c03b1ddf792b62c"),
                StringDecoder.decode("ScKit-e979b4c6b4d03ba7f2549c1a9ad88755", "ScKit-5c03b1ddf792b62c")};
        ArrayList<HashMap<String, String>> maps = new ArrayList<>();
        for (ChannelEntry2 row : rows) {
            String[] values = {row.a, row.b, row.c, row.d, row.e, row.f, row.g, row.h, row.i, row.j, row.k, row.l, row.m, row.n, row.o, row.p};
            HashMap<String, String> map = new HashMap<>();
            for (int i = 0; i < keys.length; i++) {
                map.put(keys[i], values[i]);
            }
            maps.add(map);
        }
        return maps;
    }
}
