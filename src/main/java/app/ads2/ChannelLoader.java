package app.ads2;

import android.content.Context;

import app.model.ChannelEntry;
import app.model.ChannelItem2;
import app.storage2.CacheDatabase2;

import com.bumptech.glide.Glide;

import strings.StringDecoder;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Loads stored channel and programme rows as string maps under the keys their readers read,
 * formats messages, and names countries from their codes.
 */
public class ChannelLoader {
    public static String format(String pattern, Object... args) {
        return String.format(Locale.US, pattern, args);
    }

    /** The country's name in the device language; an unknown code gives it back unchanged. */
    public static String getCountryName(String code) {
        String name = new Locale("", code).getDisplayCountry();
        return name.isEmpty() ? code : name;
    }

    /** The two-letter code of a country named in the device language, lower case. */
    public static String getCountryCode(String name) {
        for (String code : Locale.getISOCountries()) {
            if (new Locale("", code).getDisplayCountry().equalsIgnoreCase(name)) {
                return code.toLowerCase(Locale.US);
            }
        }
        return "";
    }

    /** Drops the images held in memory, before a list is redrawn. */
    public static void clearCache(Context context) {
        Glide.get(context).clearMemory();
    }

    /** Channel rows of a list; filtered by `filter` when asked. */
    public static ArrayList<HashMap<String, String>> loadChannels(Context context, boolean filtered, String filter, String list, String value) {
        CacheDatabase2 db = new CacheDatabase2(context);
        return detailMaps(filtered ? db.loadDetailsFiltered(filter, list, value) : db.loadDetails(list, value));
    }

    public static ArrayList<HashMap<String, String>> loadEntries(Context context, String list, String value) {
        return detailMaps(new CacheDatabase2(context).loadDetails(list, value));
    }

    /** Film and series rows of a list; filtered by `filter` when asked. */
    public static ArrayList<HashMap<String, String>> loadFiltered(Context context, boolean filtered, String filter, String list, String value) {
        CacheDatabase2 db = new CacheDatabase2(context);
        return summaryMaps(filtered ? db.loadSummariesFiltered(filter, list, value) : db.loadSummaries(list, value));
    }

    public static ArrayList<HashMap<String, String>> loadCategories(Context context, String list, String value) {
        return summaryMaps(new CacheDatabase2(context).loadSummaries(list, value));
    }

    private static ArrayList<HashMap<String, String>> detailMaps(ArrayList<ChannelEntry> rows) {
        ArrayList<HashMap<String, String>> maps = new ArrayList<>();
        for (ChannelEntry r : rows) {
            maps.add(map(r.a, r.b, r.c, r.d, r.e, r.f, r.g, r.h, r.i, r.j, r.k, r.l));
        }
        return maps;
    }

    private static ArrayList<HashMap<String, String>> summaryMaps(ArrayList<ChannelItem2> rows) {
        ArrayList<HashMap<String, String>> maps = new ArrayList<>();
        for (ChannelItem2 r : rows) {
            maps.add(map(r.a, r.b, r.c, r.d, r.e, r.f, r.g, r.h, r.i, r.j, r.k, r.l));
        }
        return maps;
    }

    /**
     * The keys each column is put under: the calls its readers read it by (the live TV grid and
     * its clicks, the channel grid, the player's channel list and category lookup, search's live
     * cards and guide copy, and the dashboard's row and its click), one row of keys a column:
     * b the name, d the stream id, e the logo, f the guide id, h the category, k the direct
     * address, l the catch-up length. No reader asks for a, c, g, i or j.
     */
    private static final String[][] KEYS = {
            {},
            {StringDecoder.StringDecryptor("ScKit-a587af752456a13c2c5b91eb514a62db", "ScKit-dce9515740097310"),
                    StringDecoder.StringDecryptor("ScKit-feb6a83c315bc55533952b1d12db10f3", "ScKit-292a87dc7946485f"),
                    StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"),
                    StringDecoder.StringDecryptor("ScKit-adb4b4602576aaf8235dd26a2c752edf", "ScKit-013308443be63f66"),
                    StringDecoder.StringDecryptor("ScKit-9239e90c149d51bf3ce2eacda908ed9c", "ScKit-1ee3807d6fc15d2e"),
                    StringDecoder.StringDecryptor("ScKit-e483fefbaf718903b5aa6078d3f35b5f", "ScKit-5fe6103e5c3ebbb4"),
                    StringDecoder.StringDecryptor("ScKit-730458e3f2ac5a53ff0b9962fa7e42eb", "ScKit-40ee9bf6ee79a87d"),
                    StringDecoder.StringDecryptor("ScKit-453940902fc7444c218d8fe3d6e084cb", "ScKit-cdcba6b4c72fd8e4"),
                    StringDecoder.StringDecryptor("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "ScKit-7279304b09fd2165"),
                    StringDecoder.StringDecryptor("ScKit-e3d6f6889a3a0760035cd250191cb4d6", "ScKit-03d3f21f24817b05"),
                    StringDecoder.StringDecryptor("ScKit-2119eb10f114b8d23a277ed8a470c6b0", "ScKit-46d22c76be05fa71"),
                    StringDecoder.StringDecryptor("ScKit-72767217eb3316d7b0cc4fe51570c857", "ScKit-2b8bc36ace41f4da")},
            {},
            {StringDecoder.StringDecryptor("ScKit-2012a13b5449db2f1c3f8bd36809d39a", "ScKit-22a2edadec9c1408"),
                    StringDecoder.StringDecryptor("ScKit-18446581f521a08d868bc1585dddb1a1", "ScKit-292a87dc7946485f"),
                    StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1"),
                    StringDecoder.StringDecryptor("ScKit-5632fd66ec255f57012ae46afcb465c7", "ScKit-f8b511b31274fc7c"),
                    StringDecoder.StringDecryptor("ScKit-3e6b6b8e4fc6eb64880eef58f5ba03a1", "ScKit-ff652063f7503cb7"),
                    StringDecoder.StringDecryptor("ScKit-cb2e8a00d532ca62156715fb63854e46", "ScKit-2f8cf4f646c6f67d"),
                    StringDecoder.StringDecryptor("ScKit-37ff3f05c2561acd37fe8302d608aeff", "ScKit-2f0a6bbc03c69a88"),
                    StringDecoder.StringDecryptor("ScKit-5980aacb8c61ae2b4549b7a443410dea", "ScKit-11a2d45408701fe4"),
                    StringDecoder.StringDecryptor("ScKit-82d5337d5011f04647aaa81aa48dacae", "ScKit-40ee9bf6ee79a87d"),
                    StringDecoder.StringDecryptor("ScKit-7eab9ffc873fa6323b2317b0c4eb1712", "ScKit-b7108ff18afe099b"),
                    StringDecoder.StringDecryptor("ScKit-06ba4feeb1c94d7570057aad7bd63e3c", "ScKit-03d3f21f24817b05"),
                    StringDecoder.StringDecryptor("ScKit-308611adf29d9dc8d45a58efa2f5055a", "ScKit-e30347fbc8289883")},
            {StringDecoder.StringDecryptor("ScKit-43c51a21cc15216943a1c6577f333954", "ScKit-dce9515740097310"),
                    StringDecoder.StringDecryptor("ScKit-c930a41c21dc7ed68d09b58aa6fe58b5", "ScKit-013308443be63f66"),
                    StringDecoder.StringDecryptor("ScKit-559b4f3239dc1c079c4837293efb369c", "ScKit-38d4332f411381ea"),
                    StringDecoder.StringDecryptor("ScKit-6b358a8c776f2beffeae5f1a34fb5560", "ScKit-e30347fbc8289883"),
                    StringDecoder.StringDecryptor("ScKit-dd490e2c9606bb8f2353cf74186bc163", "ScKit-2b8bc36ace41f4da")},
            {StringDecoder.StringDecryptor("ScKit-95dc4b20bc43866bcc4b016e094f0390", "ScKit-cc0c2fc1550bf82b"),
                    StringDecoder.StringDecryptor("ScKit-b9441f506245c5e7c3685410ffa0ed03", "ScKit-97e3c73dcfb54286"),
                    StringDecoder.StringDecryptor("ScKit-89a352d2a95a32ac5646c98646913286", "ScKit-2f0a6bbc03c69a88")},
            {},
            {StringDecoder.StringDecryptor("ScKit-fd23a3002563daebff371b1fce87a941", "ScKit-11a2d45408701fe4")},
            {},
            {},
            {StringDecoder.StringDecryptor("ScKit-06cbf787be585dc6edfe4ed97d651708", "ScKit-c9e06ffa43315230"),
                    StringDecoder.StringDecryptor("ScKit-a40a6d4a3770ff1a1e8bf611ceb30edc", "ScKit-1ee3807d6fc15d2e"),
                    StringDecoder.StringDecryptor("ScKit-8066621ad8d6972d2461bc0f451159a2", "ScKit-c7e0b91a53a76994"),
                    StringDecoder.StringDecryptor("ScKit-d5d900985420cd572e9fd3b3d8695375", "ScKit-027f2dd16546b955"),
                    StringDecoder.StringDecryptor("ScKit-7fadc2e4188d37020fef83dcad7966c9", "ScKit-b7108ff18afe099b")},
            {StringDecoder.StringDecryptor("ScKit-dbbc997c28dff952164e01a5ff0cb14aeebece02a3fd7eda869e9a91620f1ba5", "ScKit-d4e7ba62b4a35783"),
                    StringDecoder.StringDecryptor("ScKit-4fa46ebbed53b7009b7066a46000dcdb97f6ff205d8a9ce567853f2d61084d53", "ScKit-97e3c73dcfb54286")},
    };

    static HashMap<String, String> map(String... columns) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < columns.length; i++) {
            for (String key : KEYS[i]) {
                map.put(key, columns[i]);
            }
        }
        return map;
    }

    // Big-endian field readers for a media header box (SampleRecord reads its fields with them).

    /** Reads past a 16-bit field. */
    public static void skip(ByteBuffer data) {
        data.getShort();
    }

    public static long readLong(ByteBuffer data) {
        return data.getLong();
    }

    public static long readUnsignedInt(ByteBuffer data) {
        return data.getInt() & 0xFFFFFFFFL;
    }

    /** A signed 16.16 fixed-point value. */
    public static double readDouble(ByteBuffer data) {
        return data.getInt() / 65536.0;
    }

    /** A signed 2.30 fixed-point value. */
    public static double readFixedDouble(ByteBuffer data) {
        return data.getInt() / 1073741824.0;
    }

    /**
     * The bytes as text-format string content: printable ASCII as is, quotes and backslash
     * escaped, the usual control characters by letter, and any other byte as three octal digits.
     */
    public static String escapeBytes(ByteString bytes) {
        byte[] data = bytes.toByteArray();
        StringBuilder out = new StringBuilder(data.length);
        for (byte b : data) {
            switch (b) {
                case 7: out.append("\\a"); break;
                case '\b': out.append("\\b"); break;
                case '\f': out.append("\\f"); break;
                case '\n': out.append("\\n"); break;
                case '\r': out.append("\\r"); break;
                case '\t': out.append("\\t"); break;
                case 11: out.append("\\v"); break;
                case '\\': out.append("\\\\"); break;
                case '\'': out.append("\\\'"); break;
                case '"': out.append("\\\""); break;
                default:
                    if (b >= 0x20 && b <= 0x7e) {
                        out.append((char) b);
                    } else {
                        out.append('\\');
                        out.append((char) ('0' + ((b >>> 6) & 3)));
                        out.append((char) ('0' + ((b >>> 3) & 7)));
                        out.append((char) ('0' + (b & 7)));
                    }
            }
        }
        return out.toString();
    }
}
