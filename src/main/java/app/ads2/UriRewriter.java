/*
 * Adds a signals string, collected through an EventReporter, to a URI, and tests whether a URI's
 * host ends in one of a fixed set of suffixes. resolveRedirect asks the reporter for signals,
 * using one query parameter of the URI plus a context, view and activity, then passes them to
 * appendParam. appendParam puts the signals in the path for one exact host and in the query for
 * every other host. It throws UriRewriteException if the URI already contains a checked marker or
 * parameter, or if an UnsupportedOperationException occurs.
 */
package app.ads2;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.view.View;

import java.util.Objects;

import protect.runtime.strings.support.codec.decoder.StringDecoder;

public final class UriRewriter {
    public static final String[] hostList = {StringDecoder.StringDecryptor("ScKit-a18285b0419aa6436cee5489395b69ed", "ScKit-f10bc222fb545d0a"), StringDecoder.StringDecryptor("ScKit-61b185f17f7b58c6d99c76562c9da765", "ScKit-f10bc222fb545d0a"), StringDecoder.StringDecryptor("ScKit-aa41623a8d278a9bae82e68320dc0b8e", "ScKit-f10bc222fb545d0a")};
    /**
     * Compared with endsWith on the raw host string, so the match is case-sensitive and a suffix
     * matches any host that ends in it.
     */
    public final String[] hostSuffixes = {StringDecoder.StringDecryptor("ScKit-eefdea959d5dcbe3d9570298a84e46938a4b33203f344ff4e0a3608412f2e429", "ScKit-f10bc222fb545d0a"), StringDecoder.StringDecryptor("ScKit-a8535d680d42a43b41f607d9575af70c8b4aaeff6c001ddd1b0eea631d686579", "ScKit-f10bc222fb545d0a"), StringDecoder.StringDecryptor("ScKit-a837430e7c35409edb7b2174cfb1f6e44bd7d66090db269bb3c3b72febd2cb8c", "ScKit-f10bc222fb545d0a")};
    public final EventReporter handler;

    /**
     * For a URI without a host, getHost returns null; the NullPointerException that endsWith then
     * throws is caught and answered with false.
     */
    public final boolean isTrustedHost(Uri uri) {
        Objects.requireNonNull(uri);
        try {
            String host = uri.getHost();
            for (String endsWith : this.hostSuffixes) {
                if (host.endsWith(endsWith)) {
                    return true;
                }
            }
            return false;
        } catch (NullPointerException unused) {
            return false;
        }
    }

    @Deprecated
    public final Uri resolveRedirect(Uri uri, Context context, View view, Activity activity) throws UriRewriteException {
        try {
            return appendParam(uri, this.handler.collectSignalForViewAndActivity(context, uri.getQueryParameter(StringDecoder.StringDecryptor("ScKit-ad42b70315e3349193e0d3c55e9304f8", "ScKit-f10bc222fb545d0a")), view, activity));
        } catch (UnsupportedOperationException unused) {
            throw new UriRewriteException(StringDecoder.StringDecryptor("ScKit-f553f56617a64266f6f46bf8033dc0b9286f10be6f76c4bad480ba65c2c92c9dad06caacc1fc557e2489c52b2fa1c7c7", "ScKit-f10bc222fb545d0a"));
        }
    }

    // Inserts the signals into the URI: as a path segment for the matching host, otherwise as a query parameter.
    public final Uri appendParam(Uri uri, String signals) throws UriRewriteException {
        String paramName = StringDecoder.StringDecryptor("ScKit-6ac44c29fc37f4d922fabc46a1a5832c", "ScKit-f10bc222fb545d0a");
        String separator = StringDecoder.StringDecryptor("ScKit-adb4957c35d814e250619ba1cb2870d3", "ScKit-754a6dd6f4a69299");
        Objects.requireNonNull(uri);
        try {
            boolean matchesHost;
            try {
                // A URI with no host counts as not matching instead of throwing.
                matchesHost = uri.getHost().equals(StringDecoder.StringDecryptor("ScKit-444b78aae183ada28aca9a90dfeff868ce081bb4bfe73cc00272dca653416f86", "ScKit-754a6dd6f4a69299"));
            } catch (NullPointerException unused) {
                matchesHost = false;
            }
            if (matchesHost) {
                if (uri.toString().contains(StringDecoder.StringDecryptor("ScKit-f90beb20267db512e427affd810446cd", "ScKit-754a6dd6f4a69299"))) {
                    throw new UriRewriteException(StringDecoder.StringDecryptor("ScKit-49f8680a92ec19412d3f442bc8752fb96418ebdbfc1484fbc271a3fc07ef18ad", "ScKit-754a6dd6f4a69299"));
                }
                String pathParamName = StringDecoder.StringDecryptor("ScKit-e703b9db380e0897e1b7048482514c5c", "ScKit-754a6dd6f4a69299");
                String uriString = uri.toString();
                int indexOf = uriString.indexOf(StringDecoder.StringDecryptor("ScKit-687b6a70e929ab5c852fe428141bb324", "ScKit-754a6dd6f4a69299"));
                String pathSeparator = StringDecoder.StringDecryptor("ScKit-e99250cb1f4766583540ed5fffc457f0", "ScKit-754a6dd6f4a69299");
                // When the searched text occurs, the new segment is spliced in after the first
                // character of its first occurrence. Example: a match at index 20 means the
                // segment starts at index 21 and the rest of the string follows unchanged.
                if (indexOf != -1) {
                    return Uri.parse(new StringBuilder(uriString.substring(0, indexOf + 1)).append(pathParamName).append(separator).append(signals).append(pathSeparator).append(uriString.substring(indexOf + 1)).toString());
                }
                // Without that text, the segment goes after the encoded path, which is found by
                // its first occurrence in the full string, with a path separator in front.
                String encodedPath = uri.getEncodedPath();
                int pathIndex = uriString.indexOf(encodedPath);
                return Uri.parse(new StringBuilder(uriString.substring(0, pathIndex + encodedPath.length())).append(pathSeparator).append(pathParamName).append(separator).append(signals).append(pathSeparator).append(uriString.substring(pathIndex + encodedPath.length())).toString());
            }
            if (uri.getQueryParameter(paramName) != null) {
                throw new UriRewriteException(StringDecoder.StringDecryptor("ScKit-ff45e3983624bd5d2ac3bead16e20dc7854777d64275d83b9a865c27154f814faa96d8f1e353dd226a59c4816121dea2", "ScKit-e513cde70eaf6ea5"));
            }
            String uriString = uri.toString();
            int indexOf = uriString.indexOf(StringDecoder.StringDecryptor("ScKit-0f77a17c38c54c7994a1c75dcf2f80f3", "ScKit-754a6dd6f4a69299"));
            // The second anchor is searched only when the first one is absent.
            if (indexOf == -1) {
                indexOf = uriString.indexOf(StringDecoder.StringDecryptor("ScKit-82dc6df5bdbd2c3ce86e563dc43bef4a", "ScKit-754a6dd6f4a69299"));
            }
            // With an anchor, the parameter and a trailing delimiter are inserted just after the
            // anchor's first character, so the new parameter comes before the existing ones. With
            // neither anchor, buildUpon appends the parameter and encodes it.
            return indexOf != -1 ? Uri.parse(new StringBuilder(uriString.substring(0, indexOf + 1)).append(paramName).append(separator).append(signals).append(StringDecoder.StringDecryptor("ScKit-167af14664d9d5ecca8eaef0640b2bd3", "ScKit-e513cde70eaf6ea5")).append(uriString.substring(indexOf + 1)).toString()) : uri.buildUpon().appendQueryParameter(paramName, signals).build();
        } catch (UnsupportedOperationException unused) {
            throw new UriRewriteException(StringDecoder.StringDecryptor("ScKit-46a7675a05be11f8bc1d22529dd5fb77d7b6fb7445d0e210e480cdd79ecfde38e216ac1196535e9a8080ac8652df53c0", "ScKit-e513cde70eaf6ea5"));
        }
    }

    @Deprecated
    public UriRewriter(EventReporter handler) {
        // resolveRedirect calls the reporter through handler; clickSignals holds the same object.
        this.handler = handler;
        this.clickSignals = handler;
    }

    /** The same collector under the name the ad's click reporter (AdLoader2) reads. */
    public final BaseObject clickSignals;
}
