package app.ads2;

import android.content.Context;

import app.model.ChannelEntry;
import app.model.ChannelItem2;
import app.storage2.CacheDatabase2;

import com.bumptech.glide.Glide;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Loads stored channel and programme rows as string maps (keys "a" to "l", the row's columns in
 * order), formats messages, and names countries from their codes.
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

    private static HashMap<String, String> map(String... columns) {
        HashMap<String, String> map = new HashMap<>();
        for (int i = 0; i < columns.length; i++) {
            map.put(String.valueOf((char) ('a' + i)), columns[i]);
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
