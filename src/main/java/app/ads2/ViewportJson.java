/*
 * Static helpers that build and compare JSON descriptions of on-screen rectangles, converting
 * pixel values to density-independent units by dividing by the system display density. getRectJson
 * and putScreenSize write numeric fields, while putSafely and appendToArray add a value or a child
 * without letting a JSONException escape. equalsState compares two such descriptions field by
 * field and recurses into their child arrays. The density is read once at class load, and
 * putScreenSize depends on sWindowManager having been assigned elsewhere.
 */
package app.ads2;

import android.content.res.Resources;
import android.graphics.Point;
import android.view.WindowManager;

import com.google.android.gms.internal.ads.l_2;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

public final class ViewportJson {

    /**
     * Built from the same arguments as the four keys that getRectJson writes; equalsState compares
     * the values under these four keys.
     */
    public static final String[] BOUNDS_KEYS = {
            StringDecoder.StringDecryptor("ScKit-4e665a5dca9170505177614414cbad18", "ScKit-abc78f735fc203fc"),
            StringDecoder.StringDecryptor("ScKit-7823272ec4d3fd5a67a975da3e104717", "ScKit-abc78f735fc203fc"),
            StringDecoder.StringDecryptor("ScKit-5e9eaa2af9a7169a7a37f540be37c16c", "ScKit-abc78f735fc203fc"),
            StringDecoder.StringDecryptor("ScKit-d62e7e0add2db23468c6054b31c3add3", "ScKit-abc78f735fc203fc")
    };

    /**
     * Read once when the class loads, so a later change of display density is not picked up.
     */
    public static float density = Resources.getSystem().getDisplayMetrics().density;

    /**
     * Stays null until assigned from outside; while it is null, putScreenSize writes zero for both
     * sizes.
     */
    public static WindowManager sWindowManager;

    /**
     * Converts pixel values to density-independent ones: 300 at density 2.0 gives 150.0. On a
     * JSONException the error is logged and the object is returned with whatever keys were already
     * written. JSONObject rejects NaN and infinity, which a density of zero would produce.
     */
    public static JSONObject getRectJson(int rectLeft, int rectTop, int rectRight, int rectBottom) {
        JSONObject result = new JSONObject();

        try {
            result.put(StringDecoder.StringDecryptor("ScKit-4e665a5dca9170505177614414cbad18", "ScKit-abc78f735fc203fc"), rectLeft / density);
            result.put(StringDecoder.StringDecryptor("ScKit-7823272ec4d3fd5a67a975da3e104717", "ScKit-abc78f735fc203fc"), rectTop / density);
            result.put(StringDecoder.StringDecryptor("ScKit-5e9eaa2af9a7169a7a37f540be37c16c", "ScKit-abc78f735fc203fc"), rectRight / density);
            result.put(StringDecoder.StringDecryptor("ScKit-d62e7e0add2db23468c6054b31c3add3", "ScKit-abc78f735fc203fc"), rectBottom / density);
        } catch (JSONException e) {
            l_2.d(StringDecoder.StringDecryptor("ScKit-d17b17d41251ff4010e1ad1be5a10671c170c01be5a4cf15153591112a8064140f7785d109f2e18397bf57f056107b2f", "ScKit-abc78f735fc203fc"), e);
        }

        return result;
    }

    public static void putSafely(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            l_2.d(StringDecoder.StringDecryptor("ScKit-dede82b08000ddf51e067ae06332603f9a8fbb6f5eb24b18c2ce7907be2e027ffdb23619d320155ed77a847c3e2d059b", "ScKit-abc78f735fc203fc") + key + StringDecoder.StringDecryptor("ScKit-e9ac1dfa5c989d8ffb934d24975a0093", "ScKit-abc78f735fc203fc"), e);
        }
    }

    /**
     * Appends value to an array under a fixed key. The array is created first when the key is
     * missing or holds something other than an array, and in the second case the old value is
     * replaced.
     */
    public static void appendToArray(JSONObject json, JSONObject value) {
        final String CHILDREN_KEY = StringDecoder.StringDecryptor("ScKit-3d6365ba13ba8319d4e7efd73e949b4a", "ScKit-abc78f735fc203fc");

        try {
            JSONArray children = json.optJSONArray(CHILDREN_KEY);
            if (children == null) {
                children = new JSONArray();
                // The new array is stored before value is added; json keeps a reference to that
                // same array, so the append below shows up in json.
                json.put(CHILDREN_KEY, children);
            }
            children.put(value);
        } catch (JSONException e) {
            SuppressedExceptionReporter.REPORTER.report(e);
        }
    }

    public static void putScreenSize(JSONObject json) {
        float width = 0;
        float height = 0;

        // getRealSize reports the full display size in pixels, which is then divided by density.
        if (sWindowManager != null) {
            final Point size = new Point(0, 0);

            sWindowManager.getDefaultDisplay().getRealSize(size);
            width = size.x / density;
            height = size.y / density;
        }

        try {
            json.put(StringDecoder.StringDecryptor("ScKit-5e9eaa2af9a7169a7a37f540be37c16c", "ScKit-abc78f735fc203fc"), width);
            json.put(StringDecoder.StringDecryptor("ScKit-6b672570ae9c06d83e60f878cbb3076d", "ScKit-eaab0ca2be147b6e"), height);
        } catch (JSONException e) {
            SuppressedExceptionReporter.REPORTER.report(e);
        }
    }

    /**
     * Two nulls are equal and a single null is not. Otherwise the four bounds, the text, the class
     * names and the children must all match.
     */
    public static boolean equalsState(JSONObject left, JSONObject right) {
        if (left == null && right == null) {
            return true;
        }

        if (left == null || right == null) {
            return false;
        }

        for (String key : BOUNDS_KEYS) {
            // optDouble gives NaN for a missing or non-numeric bound, and NaN never equals NaN, so
            // two objects that both lack a bound compare as different.
            if (left.optDouble(key) != right.optDouble(key)) {
                return false;
            }
        }

        final String TEXT_KEY = StringDecoder.StringDecryptor("ScKit-60a1944d8606645b514cc897aa7416b2", "ScKit-eaab0ca2be147b6e");
        // A missing text counts as an empty string, so a missing text and "" match.
        if (!left.optString(TEXT_KEY, "").equals(right.optString(TEXT_KEY, ""))) {
            return false;
        }

        final String CLASS_KEY = StringDecoder.StringDecryptor("ScKit-a6cfeb935dd898bb9c6a1bc1355432a58afb0a67c1fe3c0d71750eff667f2ad0", "ScKit-eaab0ca2be147b6e");
        JSONArray leftClasses = left.optJSONArray(CLASS_KEY);
        JSONArray rightClasses = right.optJSONArray(CLASS_KEY);

        // A missing array and an empty one differ, since sameLength returns false when only one is
        // null. When both arrays exist and have equal lengths, the loop below can index both.
        if (leftClasses != null || rightClasses != null) {
            if (!sameLength(leftClasses, rightClasses)) {
                return false;
            }

            for (int i = 0; i < leftClasses.length(); i++) {
                String leftClass = leftClasses.optString(i, "");
                String rightClass = rightClasses.optString(i, "");

                if (!leftClass.equals(rightClass)) {
                    return false;
                }
            }
        }

        final String CHILDREN_KEY = StringDecoder.StringDecryptor("ScKit-d211d346bcb0a99fac4870175ec0dbd8", "ScKit-eaab0ca2be147b6e");
        JSONArray leftChilds = left.optJSONArray(CHILDREN_KEY);
        JSONArray rightChilds = right.optJSONArray(CHILDREN_KEY);

        if (leftChilds != null || rightChilds != null) {
            if (!sameLength(leftChilds, rightChilds)) {
                return false;
            }

            for (int i = 0; i < leftChilds.length(); i++) {
                // optJSONObject gives null for an element that is not an object, and two such
                // nulls count as equal in the recursive call.
                JSONObject leftChild = leftChilds.optJSONObject(i);
                JSONObject rightChild = rightChilds.optJSONObject(i);

                if (!equalsState(leftChild, rightChild)) {
                    return false;
                }
            }
        }

        return true;
    }

    /**
     * Returns true for two nulls, false for one, and otherwise compares the two lengths.
     */
    public static boolean sameLength(JSONArray left, JSONArray right) {
        if (left == null && right == null) {
            return true;
        }

        if (left == null || right == null) {
            return false;
        }

        return left.length() == right.length();
    }
}
