/*
 * Static helpers with no fields and no shared state. They cover a binary search over a holder's
 * sorted keys, an ordinal-to-code mapping, and a retry that clears the binder calling identity.
 * They also include a map and a fold over SparseArray2 script arrays through MapValue callbacks, a
 * span replacement, and precondition checks that build their messages with ChannelLoader.format
 * only on failure. The rest map primitive classes to wrapper classes and write tag-gated log
 * output. The index checks share formatIndexMessage for their text, and the debug logging variants
 * all funnel into logDebug.
 */
package app.di;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Binder;
import android.text.Spannable;
import android.util.Log;

import app.ads2.ChannelLoader;

import classes.ClassReference;

import app.flags.ExpressionValue;
import app.flags.MapValue;
import app.flags.NumberValue;
import app.flags.ScriptValue;
import app.flags.SparseArray2;
import flags.StreamVolumeManager;

import functions.Runnables;

import handles.Handle;
import handles.RunnableHandle;

import app.model.ChannelEntry2;

import v1.Context2;

import settings.SettingsStore;

import state.ContextHolder;

import app.storage2.CacheDatabase2;
import app.storage2.SqlStore;
import app.storage2.SyncDbHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import strings.StringDecoder;

import types.TypeReference;

import validation.NullChecks;

public class CoreUtils {
    // Binary search for key + 1 among the holder's keys, bounded by the number of entries.
    public static final int findKeyIndex(ContextHolder contextHolder, int key) {
        int[] h = contextHolder.keys;
        // Searching for key + 1 means a stored value of key + 1 counts as the hit; with keys {2,
        // 4, 6}, key 3 finds index 1.
        int v = key + 1;
        int i = 0;
        // Only the first entries.length slots of keys are searched, so keys must hold at least
        // that many values, sorted ascending, or the read at h[i2] can run past the array or skip
        // a real match.
        int entryCount = contextHolder.entries.length;
        NullChecks.checkParameter(h, StringDecoder.decode("ScKit-cc10987c75b9289559d9055ed4e82bdacd01fd29e735bba5ecd16c1e187aaee9", "ScKit-3b60ca257cc45bc0"));
        int length = entryCount - 1;
        while (i <= length) {
            int i2 = (i + length) >>> 1;
            int i3 = h[i2];
            if (i3 < v) {
                i = i2 + 1;
            } else if (i3 > v) {
                length = i2 - 1;
            } else {
                return i2;
            }
        }
        // -i - 1 is negative for any i >= 0, so the ternary takes ~i4, which equals i: a miss
        // returns the insertion point, not a negative code. With keys {2, 4, 6} and key 4, the
        // search for 5 ends at i = 2 and returns 2, so callers cannot tell a hit from a miss by
        // sign.
        int i4 = -i - 1;
        return i4 < 0 ? ~i4 : i4;
    }

    /**
     * Scans the table for the entry whose value minus one equals i, so ordinals 0 to 5 map to 1 to
     * 6 (3 gives 4), and any ordinal outside that range, such as -1 or 7, falls through to 1.
     */
    public static int fromOrdinal(int i) {
        int[] iArr = {1, 2, 3, 4, 5, 6};
        for (int i2 = 0; i2 < 6; i2++) {
            int i3 = iArr[i2];
            int i4 = i3 - 1;
            if (i3 == 0) {
                throw null;
            }
            if (i4 == i) {
                return i3;
            }
        }
        return 1;
    }

    // Retries the call with the caller's binder identity cleared when it is denied.
    public static <V> V callClearingIdentity(StreamVolumeManager<V> streamVolumeManager) {
        // The first call runs under the current caller's identity; only a SecurityException
        // triggers the retry, and any other exception passes straight out.
        try {
            return (V) streamVolumeManager.call();
        } catch (SecurityException unused) {
            // The token returned here is needed to restore the identity; the finally block puts it
            // back even when the retry throws, and a second SecurityException propagates to the
            // caller.
            long clearCallingIdentity = Binder.clearCallingIdentity();
            try {
                return (V) streamVolumeManager.call();
            } finally {
                Binder.restoreCallingIdentity(clearCallingIdentity);
            }
        }
    }

    /**
     * Builds a new SparseArray2 by calling callFactory with (element, index as a NumberValue,
     * source array) for each index that holds an element, keeping each result at its original
     * index so gaps stay gaps.
     */
    public static SparseArray2 mapElements(SparseArray2 sparseArray2, Context2 context2, MapValue callFactory, Boolean bool, Boolean bool2) {
        SparseArray2 sparseArray22 = new SparseArray2();
        Iterator<Integer> indexIterator = sparseArray2.indexIterator();
        while (indexIterator.hasNext()) {
            int intValue = indexIterator.next().intValue();
            if (sparseArray2.hasElement(intValue)) {
                ScriptValue callFunction = callFactory.callFunction(context2, Arrays.asList(new ScriptValue[]{sparseArray2.getElement(intValue), new NumberValue((double) intValue), sparseArray2}));
                // A result whose boolean equals bool stops the whole walk and is not stored; with
                // bool null nothing can equal it, so every element is visited. With bool true and
                // bool2 null, callbacks giving false, false, true at indices 0, 1, 2 leave results
                // only at 0 and 1.
                if (callFunction.asBoolean().equals(bool)) {
                    break;
                } else if (bool2 == null || callFunction.asBoolean().equals(bool2)) {
                    sparseArray22.setElement(intValue, callFunction);
                }
            }
        }
        return sparseArray22;
    }

    // Folds the elements with the callback, from the front or from the back.
    public static ScriptValue reduce(SparseArray2 sparseArray2, Context2 context2, List<ScriptValue> list, boolean z) {
        String label = StringDecoder.decode("ScKit-9d333af27106bca40e49fb745ffeb7f4", "ScKit-3b60ca257cc45bc0");
        // The argument list must hold one or two expressions, the callback and an optional initial
        // value, and both are evaluated in context2 before use.
        MiscUtils.checkSizeAtLeast(label, 1, list);
        MiscUtils.checkSizeAtMost(label, 2, list);
        ScriptValue callback = context2.evaluate(list.get(0));
        if (!(callback instanceof MapValue)) {
            throw new IllegalArgumentException(StringDecoder.decode("ScKit-671fd96ae0daadfb0269ff15f1fddf0298f1ca0678b3f199ce6d359f9c18967f", "ScKit-3b60ca257cc45bc0"));
        }
        ScriptValue scriptValue;
        // An explicit initial value may not evaluate to an ExpressionValue. Without one, an empty
        // array has nothing to seed from and is rejected, while an empty array with an initial
        // value returns that value because the loop below runs zero times.
        if (list.size() == 2) {
            scriptValue = context2.evaluate(list.get(1));
            if (scriptValue instanceof ExpressionValue) {
                throw new IllegalArgumentException(StringDecoder.decode("ScKit-4424487be9b4ea3314bbf52226907b2675acbb1abefff3373614ec6c70755fc8", "ScKit-3b60ca257cc45bc0"));
            }
        } else {
            if (sparseArray2.length() == 0) {
                throw new IllegalStateException(StringDecoder.decode("ScKit-2c1da1e7e9633aa746743e4b083db81399e143ccc13ce15c2fc7cd66da4f6fcbe784df0359f8696da8168aa94208141b", "ScKit-3b60ca257cc45bc0"));
            }
            scriptValue = null;
        }
        MapValue mapValue = (MapValue) callback;
        int length = sparseArray2.length();
        // z picks the direction: true walks from 0 up to length - 1 with step 1, false walks from
        // length - 1 down to 0 with step -1.
        int i = z ? 0 : length - 1;
        int i3 = z ? length - 1 : 0;
        int i4 = z ? 1 : -1;
        // With no initial value, the first element in walk order becomes the accumulator and the
        // walk starts one step further, so the callback is not applied to it; this element is read
        // through getElement without a hasElement check.
        if (scriptValue == null) {
            scriptValue = sparseArray2.getElement(i);
            i += i4;
        }
        // (i3 - i) * i4 >= 0 stays true until i passes the end in the walk direction. With length
        // 3, z false and no initial value, the seed is element 2, then i runs 1 and 0 and stops at
        // -1, where (0 + 1) * -1 is negative.
        for (; (i3 - i) * i4 >= 0; i += i4) {
            // Holes are skipped; each call passes (accumulator, element, index, array), its result
            // becomes the next accumulator, and an ExpressionValue result aborts the fold.
            if (sparseArray2.hasElement(i)) {
                scriptValue = mapValue.callFunction(context2, Arrays.asList(new ScriptValue[]{scriptValue, sparseArray2.getElement(i), new NumberValue((double) i), sparseArray2}));
                if (scriptValue instanceof ExpressionValue) {
                    throw new IllegalStateException(StringDecoder.decode("ScKit-6d76900386777ade974d37b458ca85d7b88b64b7c05b53ba2dfef00c6b374ea2", "ScKit-3b60ca257cc45bc0"));
                }
            }
        }
        return scriptValue;
    }

    // Sets the span after removing any equal span already at the same range with the same flags.
    public static void replaceSpan(Spannable spannable, Object obj, int i, int i2, int i3) {
        // getSpans returns spans of obj's class that overlap the range; only those with exactly
        // this start, end and flags are removed, so same-class spans with other bounds or flags
        // stay.
        for (Object obj2 : spannable.getSpans(i, i2, obj.getClass())) {
            if (spannable.getSpanStart(obj2) == i && spannable.getSpanEnd(obj2) == i2 && spannable.getSpanFlags(obj2) == i3) {
                spannable.removeSpan(obj2);
            }
        }
        spannable.setSpan(obj, i, i2, i3);
    }

    /**
     * Builds the text for an out-of-range index against size i2, naming the value with str. A
     * negative index gets the two-argument template; otherwise the index is taken to exceed the
     * size and the three-argument template is used. A negative size makes the size itself the
     * error, raised as IllegalArgumentException instead of returning a message.
     */
    public static String formatIndexMessage(int i, int i2, String str) {
        String s;
        if (i < 0) {
            Object[] objArr = {str, Integer.valueOf(i)};
            s = ChannelLoader.format(StringDecoder.decode("ScKit-eb6b2db32f96e6a597ff37b183a15defe09181e86b535027b3a2fcafe2b19cf7", "ScKit-a414bb591b9810dc"), objArr);
        } else if (i2 >= 0) {
            Object[] objArr2 = {str, Integer.valueOf(i), Integer.valueOf(i2)};
            s = ChannelLoader.format(StringDecoder.decode("ScKit-eb6b2db32f96e6a597ff37b183a15defbc3c86f73872eaf93757382879d06510815689c3e676fa2633efe71ca8f4f3db", "ScKit-a414bb591b9810dc"), objArr2);
        } else {
            throw new IllegalArgumentException(CsdKeyBuilder.build(26, StringDecoder.decode("ScKit-fe8bdc6de9f3d54a384c3f516dae7c48", "ScKit-a414bb591b9810dc"), i2));
        }
        return s;
    }

    /**
     * Each checkArgument overload formats its message only when the condition fails, so a passing
     * check builds no string, and the typed overloads box their primitive only on that path.
     */
    public static void checkArgument(boolean z) {
        if (!z) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean z, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(String.valueOf(obj));
        }
    }

    public static void checkArgument(boolean z, String str, char c) {
        if (!z) {
            throw new IllegalArgumentException(ChannelLoader.format(str, Character.valueOf(c)));
        }
    }

    public static void checkArgument(boolean z, String str, int i) {
        if (!z) {
            throw new IllegalArgumentException(ChannelLoader.format(str, Integer.valueOf(i)));
        }
    }

    public static void checkArgument(boolean z, String str, long j) {
        if (!z) {
            throw new IllegalArgumentException(ChannelLoader.format(str, Long.valueOf(j)));
        }
    }

    public static void checkArgument(boolean z, String str, Object obj) {
        if (!z) {
            throw new IllegalArgumentException(ChannelLoader.format(str, obj));
        }
    }

    public static void checkArgument(boolean z, String str, Object obj, Object obj2) {
        if (!z) {
            throw new IllegalArgumentException(ChannelLoader.format(str, obj, obj2));
        }
    }

    /**
     * Valid element indexes run from 0 to i2 - 1, so i equal to i2 fails here while
     * checkPositionIndex accepts it; returning i lets the call be used inline.
     */
    public static int checkElementIndex(int i, int i2) {
        if (i < 0 || i >= i2) {
            String name = StringDecoder.decode("ScKit-e971c546562211baf8186b1a60de4b35", "ScKit-a414bb591b9810dc");
            String str;
            // The branches mirror formatIndexMessage but use a separate template for an index at
            // or above the size; i = 3 with size 3 takes that last branch. A negative size with i
            // >= 0 throws IllegalArgumentException instead of IndexOutOfBoundsException.
            if (i < 0) {
                Object[] objArr = {name, Integer.valueOf(i)};
                str = ChannelLoader.format(StringDecoder.decode("ScKit-eb6b2db32f96e6a597ff37b183a15defe09181e86b535027b3a2fcafe2b19cf7", "ScKit-a414bb591b9810dc"), objArr);
            } else if (i2 < 0) {
                throw new IllegalArgumentException(CsdKeyBuilder.build(26, StringDecoder.decode("ScKit-fe8bdc6de9f3d54a384c3f516dae7c48", "ScKit-a414bb591b9810dc"), i2));
            } else {
                Object[] objArr2 = {name, Integer.valueOf(i), Integer.valueOf(i2)};
                str = ChannelLoader.format(StringDecoder.decode("ScKit-d30e80acf6dc48371c971045291eff2183e426112bb1dfddee74e421ea6e6f1732b840b254920e3698d79a79f9ac66a7", "ScKit-a414bb591b9810dc"), objArr2);
            }
            throw new IndexOutOfBoundsException(str);
        }
        return i;
    }

    /**
     * Returns its argument so the check can wrap an assignment; the message object is turned into
     * text only on failure.
     */
    public static <T> T checkNotNull(T t, Object obj) {
        if (t == null) {
            throw new NullPointerException(String.valueOf(obj));
        }
        return t;
    }

    public static <T> T checkNotNull(T t, String str, Object obj) {
        if (t == null) {
            throw new NullPointerException(ChannelLoader.format(str, obj));
        }
        return t;
    }

    /**
     * Position indexes may equal the size, so with size 3 the values 0 to 3 pass. A negative size
     * with i >= 0 fails here, and formatIndexMessage turns it into an IllegalArgumentException.
     */
    public static int checkPositionIndex(int i, int i2) {
        if (i < 0 || i > i2) {
            throw new IndexOutOfBoundsException(formatIndexMessage(i, i2, StringDecoder.decode("ScKit-e971c546562211baf8186b1a60de4b35", "ScKit-a414bb591b9810dc")));
        }
        return i;
    }

    /**
     * Accepts a range with 0 <= i <= i2 <= i3. On failure the start is blamed first, then the end,
     * and only when both lie inside 0..i3 is the message about the end being below the start,
     * passing (i2, i) in that order; start 2, end 1, size 5 takes that third branch.
     */
    public static void checkPositionIndexes(int i, int i2, int i3) {
        String message;
        if (i < 0 || i2 < i || i2 > i3) {
            if (i < 0 || i > i3) {
                message = formatIndexMessage(i, i3, StringDecoder.decode("ScKit-b8c380ae75eb7406be8ae82848fdd01e", "ScKit-f277bbc9999cbc40"));
            } else if (i2 < 0 || i2 > i3) {
                message = formatIndexMessage(i2, i3, StringDecoder.decode("ScKit-30f8578ac3b12dddc4282826f1e8c809", "ScKit-f277bbc9999cbc40"));
            } else {
                Object[] objArr = {Integer.valueOf(i2), Integer.valueOf(i)};
                message = ChannelLoader.format(StringDecoder.decode("ScKit-7de38f61c1a68a22f5fa5a2b4a0bf6bbd7acf004dbe624fb58e8d2d21cb0832ad16a87a3ebf955a97c6510f45002e87693116266b5c2c51d56c485fc0670c243", "ScKit-f277bbc9999cbc40"), objArr);
            }
            throw new IndexOutOfBoundsException(message);
        }
    }

    /**
     * Same pattern as checkArgument, but failures raise IllegalStateException, and message text is
     * built only when the condition is false.
     */
    public static void checkState(boolean z) {
        if (!z) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean z, Object obj) {
        if (!z) {
            throw new IllegalStateException(String.valueOf(obj));
        }
    }

    public static void checkState(boolean z, String str, Object obj) {
        if (!z) {
            throw new IllegalStateException(ChannelLoader.format(str, obj));
        }
    }

    /**
     * Each call wraps Runnables.DEFAULT in a new RunnableHandle, so handles from separate calls
     * are distinct objects sharing one runnable.
     */
    public static Handle createDefaultHandle() {
        Runnable runnable = Runnables.DEFAULT;
        return new RunnableHandle(runnable);
    }

    // Maps a primitive class to its wrapper class; other classes are returned unchanged.
    public static final <T> Class<T> toBoxedClass(TypeReference<T> typeReference) {
        // typeReference must be a ClassReference; any other implementation fails the cast below
        // with ClassCastException.
        NullChecks.checkParameter(typeReference, StringDecoder.decode("ScKit-2e85800094954509fd51797782a547c57701dcef323c8572bd189435103a9feb", "ScKit-f277bbc9999cbc40"));
        Class javaClass = ((ClassReference) typeReference).getJavaClass();
        if (!javaClass.isPrimitive()) {
            return javaClass;
        }
        String name = javaClass.getName();
        // Each case checks the name's hashCode first and then confirms with equals, because
        // distinct strings can share a hash. A primitive name that matches no case keeps the
        // primitive class as the result.
        switch (name.hashCode()) {
            case -1325958191:
                if (name.equals(StringDecoder.decode("ScKit-23fb74944b772e8820e7228c61ee492e", "ScKit-af631754084976d6"))) {
                    javaClass = Double.class;
                }
                break;
            case 104431:
                if (name.equals(StringDecoder.decode("ScKit-bc151b2e48aa702c303b9287009acbbb", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Integer.class;
                }
                break;
            case 3039496:
                if (name.equals(StringDecoder.decode("ScKit-ba2dd66326e427edbd142d7c7cb6dace", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Byte.class;
                }
                break;
            case 3052374:
                if (name.equals(StringDecoder.decode("ScKit-d865486892bf0303e35d3c0a9c316424", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Character.class;
                }
                break;
            case 3327612:
                if (name.equals(StringDecoder.decode("ScKit-4be89308ef0ff4f23a648770919ca793", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Long.class;
                }
                break;
            case 3625364:
                if (name.equals(StringDecoder.decode("ScKit-fb1e5f7fb31d69fcfdd7d911db6117b8", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Void.class;
                }
                break;
            case 64711720:
                if (name.equals(StringDecoder.decode("ScKit-5575ee416c9ded5e7dda8474449f82fd", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Boolean.class;
                }
                break;
            case 97526364:
                if (name.equals(StringDecoder.decode("ScKit-c289ce45ff0c4827bda47f787480b99b", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Float.class;
                }
                break;
            case 109413500:
                if (name.equals(StringDecoder.decode("ScKit-6bfd4d2867380e45eb6ded34581e89dd", "ScKit-f277bbc9999cbc40"))) {
                    javaClass = Short.class;
                }
                break;
            default:
                break;
        }
        return javaClass;
    }

    public static void logDebug(String str) {
        String tag = StringDecoder.decode("ScKit-4c96dccd185bf28e97dfb6280bb9227c", "ScKit-acf24ede7ac15438");
        // Level 3 is Log.DEBUG, and the message is written only when the tag is loggable at that
        // level. Wrappers such as logDebugValue build their string before this check, so the
        // concatenation runs even when debug output is off.
        if (Log.isLoggable(tag, 3)) {
            Log.d(tag, str);
        }
    }

    public static void logDebugWrapped(String str) {
        // A fixed prefix and suffix are placed around str before it reaches logDebug.
        logDebug(StringDecoder.decode("ScKit-ffbbe486c6bc501fcbb372138034dc24", "ScKit-acf24ede7ac15438") + str
                + StringDecoder.decode("ScKit-24d780fac5a3c380e4e45ea6aa2f479c", "ScKit-acf24ede7ac15438"));
    }

    public static void logDebugValue(String str, float f) {
        logDebug(str + StringDecoder.decode("ScKit-eeccc49ff3c1de585c9637e7af0fbc5e", "ScKit-acf24ede7ac15438") + f);
    }

    public static void logDebugValues(String str, float f, float f2) {
        // Both floats are appended with fixed separators between and after them, and the result is
        // logged through logDebug under the shared tag.
        logDebug(str + StringDecoder.decode("ScKit-ee26947ea402cca76dfa26e8d895d5bd", "ScKit-acf24ede7ac15438") + f
                + StringDecoder.decode("ScKit-ca305fcae47c39496d96b28e5a5dde22", "ScKit-acf24ede7ac15438") + f2
                + StringDecoder.decode("ScKit-e17ce36ff17f971ca76752c7c6f2f918", "ScKit-acf24ede7ac15438"));
    }

    public static void logInfo(String str) {
        String tag = StringDecoder.decode("ScKit-4c96dccd185bf28e97dfb6280bb9227c", "ScKit-acf24ede7ac15438");
        // Uses the same tag as logDebug but gates on level 4, Log.INFO, so info output can be
        // enabled while debug output stays off.
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, str);
        }
    }
}
