/*
 * Renders analytics data (arrays, Bundles, event records, and event, user-property and parameter
 * names) as strings. Every formatting method first checks measurement.e(). When that returns
 * false, it falls back to the value's own toString() or the raw name. Otherwise formatEvent builds
 * a header, sanitizes the event name and passes the params to formatBundle, which sanitizes each
 * key and recurses through formatArray for nested values. Names are rewritten by cachedSanitize,
 * which uses three static caches shared by every instance.
 */
package app.measurement;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import stringprotect.runtime.internal.codec.cipher.decoder.StringDecoder;

public final class ParamFormatter {

    /**
     * Each reference holds one lazily allocated array, sized to the replacement table it is used
     * with. Its slots fill on first match and persist for the process.
     */
    public static final AtomicReference<String[]> eventNameCache = new AtomicReference<>();
    public static final AtomicReference<String[]> userPropertyCache = new AtomicReference<>();
    public static final AtomicReference<String[]> paramNameCache = new AtomicReference<>();

    public final com.google.android.gms.measurement.internal.d_2 measurement;

    public final String formatArray(Object[] array) {
        // A null array yields a fixed decoded string, never null. Bundle elements go through
        // formatBundle and other elements through String.valueOf.
        if (array == null) {
            return StringDecoder.decode("ScKit-4907875cb7a4b93808078d87daacbd48", "ScKit-9176616ff59e00ca");
        }

        StringBuilder sb = android.support.v4.media.d_2.a(StringDecoder.decode("ScKit-4a5e1245d5b8deab592df0e54c3db958", "ScKit-9176616ff59e00ca"));

        for (Object elem : array) {
            String s = elem instanceof Bundle ? formatBundle((Bundle) elem) : String.valueOf(elem);
            // An element whose rendering is null adds neither text nor a separator.
            if (s != null) {
                if (sb.length() != 1) {
                    sb.append(StringDecoder.decode("ScKit-7d6267c551dbba030c7dc4521df31056", "ScKit-9176616ff59e00ca"));
                }
                sb.append(s);
            }
        }
        sb.append(StringDecoder.decode("ScKit-07d13009a2a439bc1a6d9e883aab011d", "ScKit-9176616ff59e00ca"));
        return sb.toString();
    }

    public final String formatBundle(Bundle bundle) {
        if (bundle == null) {
            return null;
        }

        if (!measurement.e()) {
            return bundle.toString();
        }

        StringBuilder sb = android.support.v4.media.d_2.a(StringDecoder.decode("ScKit-5951eda821e4b60dd40cbf7a1682afc3", "ScKit-9176616ff59e00ca"));
        for (String key : bundle.keySet()) {
            if (sb.length() != 8) {
                sb.append(StringDecoder.decode("ScKit-7d6267c551dbba030c7dc4521df31056", "ScKit-9176616ff59e00ca"));
            }

            // Keys are rewritten with the user-property tables, not with sanitizeParamName.
            sb.append(sanitizeUserPropertyName(key)).append(StringDecoder.decode("ScKit-e001c10e50803a485461c76f22ea3c19", "ScKit-9176616ff59e00ca"));
            Object value = bundle.get(key);
            // A nested Bundle is wrapped in a one-element array so formatArray supplies its
            // enclosing text. Arrays and ArrayLists recurse the same way, and any other value is
            // appended directly, so a null value becomes "null".
            if (value instanceof Bundle) {
                sb.append(formatArray(new Object[]{value}));
            } else if (value instanceof Object[]) {
                sb.append(formatArray((Object[]) value));
            } else if (value instanceof ArrayList) {
                sb.append(formatArray(((ArrayList) value).toArray()));
            } else {
                sb.append(value);
            }
        }
        return sb.append(StringDecoder.decode("ScKit-d4c32cb9cf7b0c407303956f2e3e4b9e", "ScKit-9176616ff59e00ca")).toString();
    }

    /**
     * event must be non-null, because appId, eventName and condition are read from it directly.
     */
    public final String formatEvent(EventRecord2 event) {
        if (!measurement.e()) {
            return event.toString();
        }

        StringBuilder sb = android.support.v4.media.d_2.a(StringDecoder.decode("ScKit-780ba81cd75619b771eff2fdd5c1c4ae", "ScKit-31bc06cde8830e40"))
            .append(event.appId).append(StringDecoder.decode("ScKit-c7c10e5b695cbdc4012ad772ca5be328", "ScKit-31bc06cde8830e40"))
            .append(sanitizeEventName(event.eventName)).append(StringDecoder.decode("ScKit-6394565135593d0bc2d5bda090e13623", "ScKit-31bc06cde8830e40"));

        EventParams params = event.condition;
        // A null condition appends "null". Otherwise the copied Bundle is formatted, so the
        // event's own params are only read.
        return sb.append(params == null ? null : !measurement.e() ? params.toString() : formatBundle(params.copyBundle())).toString();
    }

    public ParamFormatter(com.google.android.gms.measurement.internal.d_2 measurement) {
        this.measurement = measurement;
    }

    public final String sanitizeEventName(String eventName) {
        if (eventName == null) {
            return null;
        }
        if (!measurement.e()) {
            return eventName;
        }
        // Event names use the TokenCipher tables and eventNameCache.
        return cachedSanitize(eventName, TokenCipher.tertiaryTokens, TokenCipher.primaryTokens, eventNameCache);
    }

    public final String sanitizeUserPropertyName(String propertyName) {
        if (propertyName == null) {
            return null;
        }
        if (!measurement.e()) {
            return propertyName;
        }
        return cachedSanitize(propertyName, ScKitTables.secondTable, ScKitTables.firstTable, userPropertyCache);
    }

    public final String sanitizeParamName(String paramName) {
        if (paramName == null) {
            return null;
        }
        if (!measurement.e()) {
            return paramName;
        }
        // Names with this prefix bypass the table lookup and the cache. They are passed with two
        // decoded strings to f_2.a.
        if (paramName.startsWith(StringDecoder.decode("ScKit-768ce33615ddb2eefae8e89488f031fb", "ScKit-31bc06cde8830e40"))) {
            return android.support.v4.media.f_2.a(StringDecoder.decode("ScKit-c1491f591575c4e50674832bc3e157c8", "ScKit-31bc06cde8830e40"), paramName,
                StringDecoder.decode("ScKit-3f383e3b5b46862a83abd368e4549e3d", "ScKit-31bc06cde8830e40"));
        }
        return cachedSanitize(paramName, StringTables.secondaryKeys, StringTables.primaryKeys, paramNameCache);
    }

    // Returns the decorated form of a matching known name, built once per cache slot.
    public static final String cachedSanitize(String text, String[] originalValues, String[] replacementValues, AtomicReference<String[]> cache) {
        // cache must be non-null. The two tables are index-aligned, and their lengths are compared
        // before the scan.
        Objects.requireNonNull(cache, StringDecoder.decode("ScKit-02d90c9f045a2d08e7c59b3e9fc31862", "ScKit-ef94d46e42ab0ae9"));
        com.google.android.gms.common.internal.a_2.a(originalValues.length == replacementValues.length);

        // The first index whose originalValues entry passes Z wins, so table order decides when
        // several could match. For example, a match at index 2 returns replacementValues[2], a
        // separator, originalValues[2] and a suffix, and stores that string in slot 2.
        for (int i = 0; i < originalValues.length; i++) {
            if (com.google.android.gms.measurement.internal.f_2.Z(text, originalValues[i])) {
                // Locking the reference makes array allocation and slot fill one step, so
                // concurrent callers share a single array. The result is built from table entries,
                // not from text, so every input matching index i gets the same string.
                synchronized (cache) {
                    String[] cacheStrings = cache.get();
                    if (cacheStrings == null) {
                        cacheStrings = new String[replacementValues.length];
                        cache.set(cacheStrings);
                    }
                    String cached = cacheStrings[i];
                    if (cached == null) {
                        cached = replacementValues[i] + StringDecoder.decode("ScKit-9994ff8f8ca657863fc6e8c4453b81fd", "ScKit-ef94d46e42ab0ae9") + originalValues[i]
                            + StringDecoder.decode("ScKit-f582dc6f0b432c562fe2faf7ccfb5fba", "ScKit-9176616ff59e00ca");
                        cacheStrings[i] = cached;
                    }
                    return cached;
                }
            }
        }

        // When nothing matches, the input is returned unchanged.
        return text;
    }
}
