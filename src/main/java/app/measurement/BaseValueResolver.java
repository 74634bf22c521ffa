/*
 * Base class for resolvers that carry a name and a filter type, with static helpers that test a
 * string or a number against a filter message. Each helper returns TRUE or FALSE when the filter
 * is complete and the input can be parsed. It returns null when the filter kind is unset or
 * unsupported, a required field is missing, or the input cannot be evaluated. negate flips a
 * non-null result and leaves null as null, so an undecided result stays undecided.
 */
package app.measurement;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

import app.flags.ConfigMessage2;
import app.flags.DetailsMessage;
import com.google.android.gms.measurement.internal.b_2;
import strings.StringDecoder;

// base class of the value resolvers, with shared string and numeric matching
public abstract class BaseValueResolver {

    public final String name;
    public final int filterType;
    public Boolean stringMatchResult;
    public Long minValue;
    public Long maxValue;
    public Boolean numericMatchResult;

    public BaseValueResolver(String name, int i) {
        this.name = name;
        this.filterType = i;
    }

    public abstract boolean isInverted();

    public abstract int getMatchType();

    public abstract boolean isCaseSensitive();

    public static Boolean evaluateString(String str, ConfigMessage2 configMessage2, b_2 eventRecord) {
        List<String> itemsList;
        String value;
        Boolean bool = null;
        Objects.requireNonNull(configMessage2, StringDecoder.StringDecryptor("ScKit-5be68e04a1c535f6beabf0a4a7ff1e87", "ScKit-a3cb05d5e34afc79"));
        if (str == null) {
            return null;
        }
        // An absent field1, or kind 1, means no usable filter. Kind 7 needs at least one item, and
        // every other kind needs field2.
        if (configMessage2.hasField1() && configMessage2.getKind() != 1) {
            if (configMessage2.getKind() == 7) {
                if (configMessage2.getItemsCount() == 0) {
                    return null;
                }
            } else if (!configMessage2.hasField2()) {
                return null;
            }
            int kind2 = configMessage2.getKind();
            boolean flagValue = configMessage2.getFlagValue();
            // When flagValue is false, matching ignores case by upper-casing with Locale.ENGLISH.
            // Kind 2 is a regex and uses the CASE_INSENSITIVE flag instead, and kind 7 compares
            // against the items, so their name is left as given.
            String name = (flagValue || kind2 == 2 || kind2 == 7) ? configMessage2.getName() : configMessage2.getName().toUpperCase(Locale.ENGLISH);
            if (configMessage2.getItemsCount() == 0) {
                itemsList = null;
            } else {
                itemsList = configMessage2.getItemsList();
                // List items are upper-cased only for case-insensitive matching, so that they
                // compare against the upper-cased input.
                if (!flagValue) {
                    ArrayList arrayList = new ArrayList(itemsList.size());
                    for (String str2 : itemsList) {
                        arrayList.add(str2.toUpperCase(Locale.ENGLISH));
                    }
                    itemsList = Collections.unmodifiableList(arrayList);
                }
            }
            String name2 = kind2 == 2 ? name : null;
            // Kind 7 needs a non-empty item list, and other kinds need a non-null name; otherwise
            // the result stays null.
            if (kind2 == 7 ? itemsList != null && itemsList.size() != 0 : name != null) {
                if (!flagValue && kind2 != 2) {
                    value = str.toUpperCase(Locale.ENGLISH);
                } else {
                    value = str;
                }
                // kinds 2 to 7 are handled as cases 1 to 6
                switch (kind2 - 1) {
                    case 1:
                        if (name2 == null) {
                            break;
                        }
                        try {
                            // The regex must match the whole value. A pattern that fails to
                            // compile leaves the result null and is logged only when eventRecord
                            // is non-null.
                            bool = Pattern.compile(name2, true != flagValue ? Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE : 0).matcher(value).matches();
                        } catch (PatternSyntaxException e) {
                            if (eventRecord != null) {
                                eventRecord.i.logWithArg(StringDecoder.StringDecryptor("ScKit-7f900f1130e211f04777d57d148704e82c41f97ca6499ebccca4fd2afbdef9082918096b0df4e549f470d8cb4248e8c5db4cf163437a4a83d988253559e4a2f1a2007fb6e98c43d115bc30b521ff066b", "ScKit-4baeaba011887345"), name2);
                            }
                        }
                        break;
                    case 2:
                        bool = value.startsWith(name);
                        break;
                    case 3:
                        bool = value.endsWith(name);
                        break;
                    case 4:
                        bool = value.contains(name);
                        break;
                    case 5:
                        bool = value.equals(name);
                        break;
                    case 6:
                        if (itemsList == null) {
                            break;
                        }
                        bool = itemsList.contains(value);
                        break;
                    default:
                        break;
                }
            }
        }
        return bool;
    }

    /**
     * The long is converted exactly to a BigDecimal and compared with zero tolerance, so a kind-4
     * check is plain equality.
     */
    public static Boolean evaluateLong(long j, DetailsMessage detailsMessage) {
        try {
            return evaluateNumeric(new BigDecimal(j), detailsMessage, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The string must pass matchesFormat and parse as a BigDecimal; otherwise the result is null.
     */
    public static Boolean evaluateNumericString(String str, DetailsMessage detailsMessage) {
        if (!BundleConverter.matchesFormat(str)) {
            return null;
        }
        try {
            return evaluateNumeric(new BigDecimal(str), detailsMessage, 0.0d);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Returns bool XOR z: TRUE with z=true gives FALSE, and FALSE with z=true gives TRUE. Null
     * passes through.
     */
    public static Boolean negate(Boolean bool, boolean z) {
        if (bool == null) {
            return null;
        }
        return Boolean.valueOf(bool.booleanValue() != z);
    }

    /**
     * Kind 1 or an absent name yields null. Kind 5 is an inclusive range whose bounds are parsed
     * from getName and getValue. Kinds 2 to 4 compare against getLabel parsed as a BigDecimal. Any
     * bound that fails matchesFormat or BigDecimal parsing yields null.
     */
    public static Boolean evaluateNumeric(BigDecimal value, DetailsMessage detailsMessage, double tolerance) {
        Objects.requireNonNull(detailsMessage, StringDecoder.StringDecryptor("ScKit-bac66ee70dd0aed4d217c5c1f76e2f75", "ScKit-7f5feb42c2ca7d7b"));
        if (!detailsMessage.hasName() || detailsMessage.getNumberOrDefault() == 1) {
            return null;
        }
        if (detailsMessage.getNumberOrDefault() == 5) {
            if (!detailsMessage.hasNumber() || !detailsMessage.hasEnabled()) {
                return null;
            }
        } else if (!detailsMessage.hasValue()) {
            return null;
        }
        int numberOrDefault = detailsMessage.getNumberOrDefault();
        Boolean bool = null;
        BigDecimal bigDecimal;
        BigDecimal bigDecimal2;
        BigDecimal bigDecimal3;
        if (detailsMessage.getNumberOrDefault() == 5) {
            if (!BundleConverter.matchesFormat(detailsMessage.getName()) || !BundleConverter.matchesFormat(detailsMessage.getValue())) {
                return null;
            }
            try {
                bigDecimal2 = new BigDecimal(detailsMessage.getName());
                bigDecimal = new BigDecimal(detailsMessage.getValue());
                bigDecimal3 = null;
            } catch (NumberFormatException e) {
                return null;
            }
        } else if (!BundleConverter.matchesFormat(detailsMessage.getLabel())) {
            return null;
        } else {
            try {
                bigDecimal3 = new BigDecimal(detailsMessage.getLabel());
                bigDecimal2 = null;
                bigDecimal = null;
            } catch (NumberFormatException e) {
                return null;
            }
        }

        if (numberOrDefault == 5 ? bigDecimal2 == null : bigDecimal3 == null) {
            return null;
        }
        // Kind 2 means value below the label, kind 3 means above, kind 4 means equal, and kind 5
        // means within the bounds. Other kinds return null.
        int operation = numberOrDefault - 1;
        switch (operation) {
            case 1:
                if (bigDecimal3 != null) {
                    return Boolean.valueOf(value.compareTo(bigDecimal3) < 0);
                }
                return null;
            case 2:
                if (bigDecimal3 != null) {
                    return Boolean.valueOf(value.compareTo(bigDecimal3) > 0);
                }
                return null;
            case 3:
                if (bigDecimal3 != null) {
                    // With a nonzero tolerance, equality becomes a strict band of twice the
                    // tolerance on each side. Example: label 10 and tolerance 0.5 give the open
                    // interval (9, 11), so 9 is FALSE and 10.9 is TRUE. new BigDecimal(double)
                    // uses the exact binary value of the tolerance.
                    if (tolerance != 0.0d) {
                        bool = Boolean.valueOf(value.compareTo(bigDecimal3.subtract(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) <= 0 || value.compareTo(bigDecimal3.add(new BigDecimal(tolerance).multiply(new BigDecimal(2)))) >= 0 ? false : true);
                    } else {
                        bool = Boolean.valueOf(value.compareTo(bigDecimal3) == 0);
                    }
                }
                return bool;
            case 4:
                if (bigDecimal2 != null) {
                    // Both ends are inclusive: bounds 1 and 5 accept 1 and 5 and reject 5.01.
                    bool = Boolean.valueOf(value.compareTo(bigDecimal2) < 0 || value.compareTo(bigDecimal) > 0 ? false : true);
                }
                return bool;
            default:
                return null;
        }
    }
}
