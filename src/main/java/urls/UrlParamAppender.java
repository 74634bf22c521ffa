package urls;

import android.content.SharedPreferences;

/** Appends stored or given parts to a URL being built and returns the text (outlined sequences). */
public class UrlParamAppender {
    public static String append(SharedPreferences prefs, String key, String def, StringBuilder sb, String tail) {
        sb.append(prefs.getString(key, def));
        sb.append(tail);
        return sb.toString();
    }

    public static String appendParams(StringBuilder sb, String a, String b, String c, String d) {
        return sb.append(a).append(b).append(c).append(d).toString();
    }
}
