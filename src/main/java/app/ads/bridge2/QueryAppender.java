/*
 * Maps one value to the next, choosing the mapping by kind. Kind 0 adds a fetched string to a
 * fixed URI as a query parameter, and returns the URI unchanged when the string is null or empty.
 * Kind 1 registers a listener under a name on the incoming AdRequestBuilder and passes the same
 * builder on.
 */
package app.ads.bridge2;

import android.net.Uri;
import android.text.TextUtils;

import app.ads2.AdListener;
import app.ads2.AdRequestBuilder;
import app.ads2.ErrorMapper;

import strings.protect.runtime.core.util.decoder.StringDecoder;

public final class QueryAppender implements ErrorMapper {
    // Selects which of the bundled mappings apply() runs.
    public final int kind;

    public final Object first;

    public final Object second;

    public QueryAppender(SignalService patternHolder2, Uri uri) {

        super();
        kind = 0;
        first = patternHolder2;
        second = uri;
    }

    public QueryAppender(String s, AdListener adListener) {

        super();
        kind = 1;
        first = s;
        second = adListener;
    }

    @Override
    public final Object apply(Object o) {
        switch (kind) {
            case 0:
                final Uri u = (Uri) second;
                final String s = (String) o;
                // For an empty or null s, the same Uri instance passed to the constructor is
                // returned.
                return TextUtils.isEmpty(s) ? u :
                        SignalService.appendQueryParam(u, StringDecoder.decode("ScKit-2d8e72a357bbc95efe07c3353aa1427e",
                                "ScKit-a73be88f0a43510a"), s);
            default:
                final String s2 = (String) first;
                final AdListener adListener = (AdListener) second;

                final AdRequestBuilder builder = (AdRequestBuilder) o;
                // Registration changes the builder in place, and the same builder object is
                // returned for the next step.
                builder.registerListener(s2, adListener);
                return builder;
        }
    }
}
