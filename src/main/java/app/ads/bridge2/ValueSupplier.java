/*
 * Produces one of three values from the string held by a DataException, chosen by the integer kind
 * given at construction. Kind 0 maps the string to an h_2 constant by exact match, with h_2.c as
 * the fallback. Kind 1 returns the string lower-cased. Any other kind returns a one-element
 * HashSet holding the lower-cased string.
 */
package app.ads.bridge2;

import app.ads2.Provider2;

import java.util.HashSet;
import java.util.Locale;
import java.util.Objects;

import strings.StringDecoder;

import com.google.android.gms.internal.ads.h_2;

public final class ValueSupplier implements Provider2 {

    /**
     * Its value field is read on every call rather than at construction.
     */
    public final DataException source;
    public final int kind;

    /**
     * Every branch stores the same source, so id only selects what call() returns.
     */
    public ValueSupplier(DataException source, int id) {
        this.kind = id;
        if (id != 1) {
            if (id != 2) {
                this.source = source;
            } else {
                this.source = source;
            }
        } else {
            this.source = source;
        }
    }

    @Override
    public Object call() {
        // Kinds other than 0 and 1, negatives included, take the default branch.
        switch (kind){
            case 0:
                String text = source.value;
                Object result;
                // These comparisons are exact and case-sensitive, unlike kinds 1 and 2.
                if (text.equals(StringDecoder.StringDecryptor("ScKit-e832cc072b059149e957ecb434b04f10", "ScKit-de2ff945bcae56b8"))) {
                    result = h_2.d;
                } else if (text.equals(StringDecoder.StringDecryptor("ScKit-72090c85f27bda644dc93b807d59c8e8", "ScKit-de2ff945bcae56b8"))) {
                    result = h_2.f;
                } else if (text.equals(StringDecoder.StringDecryptor("ScKit-667bea06e7a254b427e33b1265858642", "ScKit-de2ff945bcae56b8"))) {
                    result = h_2.i;
                } else if (text.equals(StringDecoder.StringDecryptor("ScKit-d1f8c0ff8dc9a45c4083c938f11c5811", "ScKit-de2ff945bcae56b8"))) {
                    result = h_2.j;
                } else {
                    result = h_2.c;
                }
                return result;
            case 1:
                String lowerCase = source.value.toLowerCase(Locale.ROOT);
                Objects.requireNonNull(lowerCase, StringDecoder.StringDecryptor("ScKit-6247263ddcf8d56d2127f014fe92d6a83777f5a7d2ef7fa2794e9d1ac5fd70141dd0767d0b0a6d86a0e2c83f68e0f29d2760050f8a9ab46cdd4c7300461889d8", "ScKit-de2ff945bcae56b8"));
                return lowerCase;
            default:
                // A null source throws NullPointerException here before the set is built.
                Objects.requireNonNull(source);
                HashSet<String> adapterNames = new HashSet<>();
                final String placement = source.value.toLowerCase(Locale.ROOT);
                adapterNames.add(placement);
                return adapterNames;
        }
    }
}
