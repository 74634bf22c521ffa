/*
 * Wraps a non-null Java string as a script value and implements the string methods that scripts
 * call by name through invoke. invoke first rejects any name outside its accepted set and then
 * picks a branch by name. Each branch evaluates its argument expressions through the given
 * Context2 and converts them with asNumber or asString. It returns a new StringValue, a
 * NumberValue, a SparseArray2, a boolean constant or this. Equality and hashing depend only on the
 * wrapped text, and asBoolean and asNumber supply the conversions used when a string meets other
 * types.
 */
package app.flags;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import protection.strings.codec.secure.impl.decoder.StringDecoder;
import app.di.MiscUtils;
import v1.Context2;

public final class StringValue implements Iterable<ScriptValue>, ScriptValue {
    
    /**
     * Set once by the constructor and never null. No method assigns it, so every StringValue keeps
     * its text for life, and the methods that change text return new instances.
     */
    public final String value;

    public StringValue(final String value) {
        // Rejecting null here lets every method below call methods on value without its own null
        // check.
        if (value == null) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-62eeb7343a676e6144fb5ee00d0408e227aa52ca20f6697eedcb50b908d1479b", "ScKit-9f42a7ef5936c2c4"));
        }
        this.value = value;
    }

    @Override
    public final Boolean asBoolean() {
        // Only the empty string is false; any other text, even a single space or "0", is true.
        return !value.isEmpty();
    }

    /**
     * Both iterators are ValueIterator over this string and differ only in the second constructor
     * argument, 0 here and 1 in iterator(); what that argument selects is decided inside
     * ValueIterator.
     */
    @Override
    public final Iterator<ScriptValue> elements() {
        return new ValueIterator(this, 0);
    }

    @Override
    public final Iterator<ScriptValue> iterator() {
        return new ValueIterator(this, 1);
    }
    
    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Only another StringValue can be equal, and only when its text matches exactly, which
        // keeps equals consistent with hashCode below.
        if (!(obj instanceof StringValue)) {
            return false;
        }
        StringValue string = (StringValue) obj;
        return value.equals(string.value);
    }
    
    @Override
    public final int hashCode() {
        return value.hashCode();
    }

    @Override
    public final ScriptValue invoke(final String methodName, final Context2 context, final List<ScriptValue> args) {
        // The accepted method names come from StringDecoder.StringDecryptor on each call and are
        // held in locals, so the guard below and the branch chain compare methodName against the
        // same values.
        final String characterMethod = StringDecoder.StringDecryptor("ScKit-59c0aff6789e446010adf88d4da0aa69", "ScKit-e4b7b7048dc1cf99");
        final String firstIndexMethod = StringDecoder.StringDecryptor("ScKit-0713c12fd00546b519726563a3204823", "ScKit-e4b7b7048dc1cf99");
        final String replaceFirstMethod = StringDecoder.StringDecryptor("ScKit-389c3908bc03a0de40541c65cd3503a8", "ScKit-e4b7b7048dc1cf99");
        final String clampedRangeMethod = StringDecoder.StringDecryptor("ScKit-6c1b1504eb404072908aa54260fb4624", "ScKit-e4b7b7048dc1cf99");
        final String delimiterSplitMethod = StringDecoder.StringDecryptor("ScKit-8687463f6042c22018300a871f811196", "ScKit-5446d240e4ec539f");
        final String relativeRangeMethod = StringDecoder.StringDecryptor("ScKit-ab8eab3ae750f1e04ad660c7643b5796", "ScKit-5446d240e4ec539f");
        final String regexFindMethod = StringDecoder.StringDecryptor("ScKit-0b7b3285f46bf09e7bfdd265e2780505", "ScKit-5446d240e4ec539f");
        final String lastIndexMethod = StringDecoder.StringDecryptor("ScKit-aeadcd619a57b5c131f3266a64cd1d17", "ScKit-5446d240e4ec539f");
        final String upperCaseMethod = StringDecoder.StringDecryptor("ScKit-9a2bd73fe8bfbc0a30933f0a8924d3d72d7d4f1d6775e265252bc35ca10fc05e", "ScKit-79faabd493ca16b8");
        final String regexPositionMethod = StringDecoder.StringDecryptor("ScKit-ffac74222d7dcdf42a9a072b74653112", "ScKit-79faabd493ca16b8");
        final String englishLowerCaseMethod = StringDecoder.StringDecryptor("ScKit-90d45b03cbe8028ae5ee5059a53d3580", "ScKit-79faabd493ca16b8");
        final String lowerCaseMethod = StringDecoder.StringDecryptor("ScKit-dab325a81c16e0e083143bcc4a0d85d22d7d4f1d6775e265252bc35ca10fc05e", "ScKit-79faabd493ca16b8");
        final String selfMethod = StringDecoder.StringDecryptor("ScKit-9f183842680690091252361b3f670430", "ScKit-8733daea2445d00e");
        final String indexCheckMethod = StringDecoder.StringDecryptor("ScKit-4f36c16c5c352fee12f658fee7e0bcaf", "ScKit-8733daea2445d00e");
        final String englishUpperCaseMethod = StringDecoder.StringDecryptor("ScKit-25f06bb53f78deda01fc9bbdcf044f4c", "ScKit-8733daea2445d00e");
        // Any name outside this set is rejected here, with the name formatted into the message,
        // before any argument expression is evaluated.
        if (!characterMethod.equals(methodName)
                && !StringDecoder.StringDecryptor("ScKit-0f0dc14ffd5e19425e7441d55c1036ca", "ScKit-d228cc05339077ec").equals(methodName)
                && !indexCheckMethod.equals(methodName) && !firstIndexMethod.equals(methodName) && !lastIndexMethod.equals(methodName)
                && !regexFindMethod.equals(methodName) && !replaceFirstMethod.equals(methodName) && !regexPositionMethod.equals(methodName)
                && !relativeRangeMethod.equals(methodName) && !delimiterSplitMethod.equals(methodName) && !clampedRangeMethod.equals(methodName)
                && !englishLowerCaseMethod.equals(methodName) && !lowerCaseMethod.equals(methodName) && !selfMethod.equals(methodName)
                && !englishUpperCaseMethod.equals(methodName) && !upperCaseMethod.equals(methodName)
                && !StringDecoder.StringDecryptor("ScKit-2fcac9207243101aec0f658b90d7b792", "ScKit-d228cc05339077ec").equals(methodName)) {
            throw new IllegalArgumentException(String.format(StringDecoder.StringDecryptor("ScKit-6579ea72224e9cc6884bcee7f45041b1ead08f7776ad22ff69c700fc37a3b046", "ScKit-d228cc05339077ec"), methodName));
        }
        // searched for when no search argument is given
        String defaultSearchString = StringDecoder.StringDecryptor("ScKit-934f12ef5c9127f62fadee420b314afe", "ScKit-daad1d43219f0c4a");
        // Takes zero or one argument, and the position defaults to 0. A position below 0 or at or
        // past the length gives the shared empty string instead of throwing, so "abc" gives "b"
        // for 1 and an empty string for 3.
        if (methodName.equals(characterMethod)) {
            MiscUtils.checkSizeAtMost(characterMethod, 1, args);
            int position;
            if (args.size() > 0) {
                final ScriptValue num = context.evaluate(args.get(0));
                position = (int) MiscUtils.truncateDouble(num.asNumber());
            } else {
                position = 0;
            }
            String n = value;
            if (position < 0 || position >= n.length()) {
                return ScriptValue.EMPTY_STRING;
            }
            
            String retVal;
            retVal = String.valueOf(n.charAt(position));
            return new StringValue(retVal);
        } else if (methodName.equals(StringDecoder.StringDecryptor("ScKit-1a81eb8c37b14e79b0e9f60861b6fa15", "ScKit-e43578cfe97234ef"))) {
            String target;
            if (args.size() == 0) {
                // With no arguments the receiver itself is returned; otherwise each argument is
                // evaluated left to right and its asString text appended, so "a" with "b" and "c"
                // gives "abc".
                return this;
            } else {
                target = value;
                final StringBuilder sb = new StringBuilder(target);
                for (int i = 0; i < args.size(); i++) {
                    final ScriptValue arg = context.evaluate(args.get(i));
                    sb.append(arg.asString());
                }
                target = sb.toString();
            }
            return new StringValue(target);
        } else if (methodName.equals(indexCheckMethod)) {
            MiscUtils.checkSizeEquals(indexCheckMethod, 1, args);
            String k = value;
            final String name;
            // A break out of this labeled block lands on the false return after it; only the two
            // returns inside the block give true.
            check: {
                ScriptValue othervalue = context.evaluate(args.get(0));
                name = othervalue.asString();
                if (StringDecoder.StringDecryptor("ScKit-6edfb740d8719adddd9d6f5875c7e710", "ScKit-6175f8580e536d1c").equals(name)) {
                    return ScriptValue.TRUE_VALUE;
                }
                // only a whole number inside the string counts as an index
                final double dnum = othervalue.asNumber();
                // NaN fails this test too, because NaN never equals itself, so a non-numeric
                // argument gives false; for "abc", 2 gives true while 2.5 and 3 give false.
                if (dnum != Math.floor(dnum)) {
                    break check;
                }
                final int n2 = (int) dnum;
                if (n2 < 0 || n2 >= k.length()) {
                    break check;
                }
                return ScriptValue.TRUE_VALUE;
            }
            return ScriptValue.FALSE_VALUE;
        } else if (methodName.equals(firstIndexMethod)) {
            MiscUtils.checkSizeAtMost(firstIndexMethod, 2, args);
            // The search text defaults to defaultSearchString and the start to 0. String.indexOf
            // treats a negative start as 0 and returns -1 when there is no match, so "banana"
            // searched for "an" from 2 gives 3.
            final String str = (args.size() > 0) ? context.evaluate(args.get(0)).asString() : defaultSearchString;
            final double position1 = (args.size() < 2) ? 0.0 : context.evaluate(args.get(1)).asNumber();
            final double index = value.indexOf(str, (int) MiscUtils.truncateDouble(position1));
            return new NumberValue(index);
        } else if (methodName.equals(lastIndexMethod)) {
            MiscUtils.checkSizeAtMost(lastIndexMethod, 2, args);
            String anotherString;
            if (args.size() > 0) {
                anotherString = context.evaluate(args.get(0)).asString();
            } else {
                anotherString = defaultSearchString;
            }
            double fromIndex;
            if (args.size() < 2) {
                fromIndex = Double.NaN;
            } else {
                fromIndex = context.evaluate(args.get(1)).asNumber();
            }
            double retVa;
            // With no second argument fromIndex is NaN, which selects positive infinity; casting
            // that to int yields Integer.MAX_VALUE, so the whole string is searched. "banana" with
            // "an" gives 3, and from 2 gives 1.
            retVa = value.lastIndexOf(anotherString, (int) (Double.isNaN(fromIndex) ? Double.POSITIVE_INFINITY : MiscUtils.truncateDouble(fromIndex)));
            return new NumberValue(retVa);
        } else if (methodName.equals(regexFindMethod)) {
            MiscUtils.checkSizeAtMost(regexFindMethod, 1, args);
            String thematch = value;
            String pattern;
            if (args.size() > 0) {
                pattern = context.evaluate(args.get(0)).asString();
            } else {
                pattern = "";
            }
            // The argument is a Java regular expression, so an invalid one makes Pattern.compile
            // throw PatternSyntaxException; with no argument the empty pattern matches at 0 and
            // the result holds one empty string.
            final Pattern p = Pattern.compile(pattern);
            final Matcher matcher = p.matcher(thematch);
            if (matcher.find()) {
                return new SparseArray2(Arrays.asList(new ScriptValue[] { new StringValue(matcher.group()) }));
            } else {
                return ScriptValue.UNDEFINED;
            }
        } else if (methodName.equals(replaceFirstMethod)) {
            MiscUtils.checkSizeAtMost(replaceFirstMethod, 2, args);
        
            // Only the first literal occurrence is replaced. The replacement defaults to
            // ScriptValue.NULL, and a MapValue replacement is called as a function with the
            // matched text, its offset and this string, its result taking the replacement's place.
            String searchString = defaultSearchString;
            ScriptValue newValue = ScriptValue.NULL;
            if (args.size() > 0) {
                searchString = context.evaluate(args.get(0)).asString();
                if (args.size() > 1) {
                    newValue = context.evaluate(args.get(1));
                }
            }
            
            String curvalue = value;
           
            final int offset = curvalue.indexOf(searchString);
            // When the search text is not found the branch falls through the chain to the final
            // return this, so the receiver comes back unchanged.
            if (offset >= 0) {
                if (newValue instanceof MapValue) {
                    final MapValue function = (MapValue) newValue;
                    newValue = function.callFunction(context, Arrays.asList(new ScriptValue[] { new StringValue(searchString), new NumberValue((double) offset), this }));
                }
                // The result is built from the text before the match, the replacement and the text
                // after it, so "a-b-c" with "-" and "+" has offset 1 and gives "a+b-c".
                String newStringBuilderVar = curvalue.substring(0, offset);
                String newStringBuilderVar2 = newValue.asString();
                String newStringBuilderVar3 = curvalue.substring(offset + searchString.length());

                StringBuilder sb = new StringBuilder(String.valueOf(newStringBuilderVar).length() + String.valueOf(newStringBuilderVar2).length() + String.valueOf(newStringBuilderVar3).length());
                sb.append(newStringBuilderVar);
                sb.append(newStringBuilderVar2);
                sb.append(newStringBuilderVar3);
                return new StringValue(sb.toString());
            }
        } else if (methodName.equals(regexPositionMethod)) {
            MiscUtils.checkSizeAtMost(regexPositionMethod, 1, args);
            String regex;
            if (args.size() > 0) {
                regex = context.evaluate(args.get(0)).asString();
            } else {
                regex = defaultSearchString;
            }
            String searchValue = value;
            final Pattern pattern1 = Pattern.compile(regex);
            final Matcher matcher1 = pattern1.matcher(searchValue);
            Double searchPos;
            // Gives the start index of the first regular-expression match, or -1 when none is
            // found; for "abc123" and a digit pattern the result is 3.
            if (matcher1.find()) {
                searchPos = (double) matcher1.start();
            } else {
                searchPos = -1.0;
            }
            return new NumberValue(searchPos);
        } else if (methodName.equals(relativeRangeMethod)) {
            MiscUtils.checkSizeAtMost(relativeRangeMethod, 2, args);
            
            String iv = value;
            
            // Each position is truncated and clamped into 0..length, with a negative one counted
            // back from the end; the end defaults to the length.
            double rawVal0 = 0;
            if (args.size() > 0) {
                rawVal0 = context.evaluate(args.get(0)).asNumber();
            }
            rawVal0 = MiscUtils.truncateDouble(rawVal0);
            int val0;
            // negative positions count from the end of the string
            if (rawVal0 < 0) {
                val0 = (int) Math.max(iv.length() + rawVal0, 0.0D);
            } else {
                val0 = (int) Math.min(rawVal0, iv.length());
            }
            
            double val1 = iv.length();
            if (args.size() > 1) {
                val1 = context.evaluate(args.get(1)).asNumber();
            }
            val1 = MiscUtils.truncateDouble(val1);
            int val1Int;
            if (val1 < 0) {
                val1Int = (int) Math.max(iv.length() + val1, 0.0D);
            } else {
                val1Int = (int) Math.min(val1, iv.length());
            }
            // val1Int turns from an end position into a length that never goes below 0, and val0
            // from a start into an end, so substring gets the start back as val0 - val1Int. For
            // "hello" with -3 and 4, the start is 2 and the end 4, giving "ll"; an end before the
            // start gives "".
            val1Int = val1Int - val0;
            if (val1Int < 0) {
                val1Int = 0;
            }
            val0 = val0 + val1Int;
            final StringValue result = new StringValue(iv.substring(val0 - val1Int, val0));
            return result;
        } else if (methodName.equals(delimiterSplitMethod)) {
            MiscUtils.checkSizeAtMost(delimiterSplitMethod, 2, args);
            
            String strvalue = value;
            
            // An empty string always yields a one-element array holding this, even with a limit of
            // 0, because this check runs before the limit is read.
            if (strvalue.length() == 0) {
                return new SparseArray2(Arrays.asList(new ScriptValue[] { this }));
            }
            
            final ArrayList<ScriptValue> parts = new ArrayList<ScriptValue>();
            if (args.size() == 0) {
                // With no delimiter the whole string becomes the single element.
                parts.add(this);
            } else {
                final String delim = context.evaluate(args.get(0)).asString();
                long limit = Integer.MAX_VALUE;
                if (args.size() > 1) {
                    final ScriptValue limitNum = context.evaluate(args.get(1));
                    limit = MiscUtils.toUnsignedLong(limitNum.asNumber());
                }
                // A limit of 0 gives an empty array without splitting.
                if (limit == 0) {
                    return new SparseArray2();
                }
                // Pattern.quote makes the delimiter match literally rather than as a regular
                // expression. Asking for limit + 1 pieces makes an extra last piece appear when
                // the limit is reached, and the step below drops it. With the default limit the
                // int sum wraps negative, which String.split treats as unlimited while keeping
                // trailing empty pieces.
                final String[] splitted = strvalue.split(Pattern.quote(delim), (int) limit + 1);
                int start = 0;
                int end2 = splitted.length;
                if (delim.equals("") && end2 > 0) {
                    // with an empty delimiter, empty leading and trailing elements are dropped
                    if (splitted[0].equals("")) {
                        start = 1;
                    }
                    if (splitted[end2 - 1].equals("")) {
                        end2--;
                    }
                }
                // For "a,b,c" with "," and limit 2, split returns a, b and c, three pieces for a
                // limit of 2, so the last is dropped and the result is a and b.
                if (splitted.length > limit) {
                    end2--;
                }
                for(int idx=start; idx < end2; idx++) {
                    final String part = splitted[idx];
                    parts.add(new StringValue(part));
                }
            }
            return new SparseArray2(parts);
        } else if (methodName.equals(clampedRangeMethod)) {
            MiscUtils.checkSizeAtMost(clampedRangeMethod, 2, args);
            
            String nvalue = value;
            
            double rawVal0 = 0;
            if (args.size() > 0) {
                rawVal0 = context.evaluate(args.get(0)).asNumber();
                rawVal0 = MiscUtils.truncateDouble(rawVal0);
            }
            final int val0 = (int) rawVal0;

            double rawVal1 = nvalue.length();
            if (args.size() > 1) {
                rawVal1 = context.evaluate(args.get(1)).asNumber();
                rawVal1 = MiscUtils.truncateDouble(rawVal1);
            }
            final int val1 = (int) rawVal1;

            // Both positions are clamped into 0..length, and a negative one acts as 0 instead of
            // counting from the end. They are then swapped if the start is past the end, so
            // "hello" with 4 and 1 gives "ell".
            final int start = Math.min(Math.max(val0, 0), nvalue.length());
            final int end = Math.min(Math.max(val1, 0), nvalue.length());

            final StringValue result = new StringValue(nvalue.substring(Math.min(start, end), Math.max(start, end)));
            return result;
        } else if (methodName.equals(upperCaseMethod)) {
            MiscUtils.checkSizeEquals(upperCaseMethod, 0, args);
            // Without a locale, toUpperCase and toLowerCase use the JVM default locale, so results
            // can differ between machines; the English branches fix Locale.ENGLISH to get the same
            // output everywhere.
            return new StringValue(this.value.toUpperCase());
        } else if (methodName.equals(lowerCaseMethod)) {
            MiscUtils.checkSizeEquals(lowerCaseMethod, 0, args);
            return new StringValue(this.value.toLowerCase());
        } else if (methodName.equals(englishLowerCaseMethod)) {
            MiscUtils.checkSizeEquals(englishLowerCaseMethod, 0, args);
            return new StringValue(this.value.toLowerCase(Locale.ENGLISH));
        } else if (methodName.equals(selfMethod)) {
            // After the argument check this branch falls through to the final return this.
            MiscUtils.checkSizeEquals(selfMethod, 0, args);
        } else if (methodName.equals(englishUpperCaseMethod)) {
            MiscUtils.checkSizeEquals(englishUpperCaseMethod, 0, args);
            final String upperValue = this.value.toUpperCase(Locale.ENGLISH);
            return new StringValue(upperValue);
        } else if (methodName.equals(StringDecoder.StringDecryptor("ScKit-2a79a93c1e9bd0b213870964725913d3", "ScKit-e43578cfe97234ef"))) {
            MiscUtils.checkSizeEquals(englishUpperCaseMethod, 0, args);
            // String.trim removes leading and trailing characters with codes up to U+0020, not
            // every Unicode whitespace character.
            final String trimvalue = value.trim();
            return new StringValue(trimvalue);
        } else {
            // Reached only by a name the guard accepted that none of the branches above handles.
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-68a99ba59c832224ee9ac9c8cc0f76e62539f2750334b705e3b2bd6e43fef5e4", "ScKit-daad1d43219f0c4a"));
        }
        // Reached from the self branch and from a replacement whose search text was not found;
        // both give back the receiver.
        return this;
    }

    @Override
    public final String toString() {
        // The text is wrapped in double quotes without escaping, so abc prints as "abc" and any
        // quotes inside stay as they are.
        return new StringBuilder(value.length() + 2).append('"').append(value).append('"').toString();
    }

    @Override
    public final ScriptValue negate() {
        // Negation yields a distinct StringValue with the same text, so a negated string equals
        // the original.
        return new StringValue(value);
    }

    @Override
    public final Double asNumber() {
        // The empty string counts as 0. Any other text goes through Double.valueOf, which ignores
        // surrounding whitespace and accepts forms such as "1e3" (1000.0) and "Infinity"; text it
        // cannot parse, such as "abc", becomes NaN instead of throwing.
        if (value.isEmpty()) {
            return 0.0;
        }
        try {
            double retVal;
            retVal = Double.valueOf(value);
            return retVal;
        } catch (NumberFormatException nfe) {
            return Double.NaN;
        }
    }

    @Override
    public final String asString() {
        // Returns the raw text, without the quotes that toString adds.
        return value;
    }

}
