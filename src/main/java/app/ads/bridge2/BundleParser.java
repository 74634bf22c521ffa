/*
 * Turns one input into a future, choosing the path by kind. Kinds 0 and 1 fetch a string from the
 * SignalService with a timeout, and pass that fetch, a mapper and the service's work executor to
 * u0_2.G. Kind 0 gets a ConfigMapper over a URI list and kind 1 a QueryAppender over one URI; both
 * mappers take a string and add it to URIs as a query parameter. Kind 2 wraps an InputStream in a
 * ServerResponse and attaches the request extras as JSON text.
 */
package app.ads.bridge2;

import android.net.Uri;
import android.os.Bundle;
import android.util.JsonReader;

import app.ads.bridge.AppContext;
import app.ads2.AdTask;
import app.ads2.ListenableFuture;
import app.ads2.Metadata;

import com.google.android.gms.internal.ads.u0_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;

import org.json.JSONException;

import strings.protect.runtime.core.util.decoder.StringDecoder;

/**
 * An AdTask holding three parse behaviours chosen by kind. source holds a SignalService for kinds
 * 0 and 1, and a Metadata for kind 2.
 */
public final class BundleParser implements AdTask {
    // Selects which of the bundled tasks parse() runs.
    public final int kind;

    /**
     * This field is untyped so it can serve every kind; apply() casts it back, so a source that
     * does not match kind fails with ClassCastException.
     */
    public final Object source;

    public BundleParser(Metadata metadata) {

        super();
        kind = 2;
        source = metadata;
    }

    /**
     * i must be 0 or 1 here, because apply() sends every other kind to the Metadata branch.
     */
    public BundleParser(SignalService patternHolder2, int i) {

        super();
        if ((kind = i) != 1) {
            source = patternHolder2;
        } else {
            source = patternHolder2;
        }
    }

    @Override
    public final ListenableFuture apply(Object obj) throws IOException {
        // The expected type of obj depends on kind: an ArrayList of Uri for 0, a single Uri for 1,
        // and an InputStream for 2.
        switch (kind) {
            case 0:
                SignalService patternHolder2 = (SignalService) source;
                final ArrayList list = (ArrayList) obj;

                return u0_2.G(
                        patternHolder2.fetchWithTimeout(StringDecoder.decode("ScKit-277bf2da2fe84e3ca8060d613703a4d6f46d70c2c657689e96b89813626bdb2d66338cb9127ec64acf2b02c2189890fbb22931a9b99795d707bcd2ab1df9e71574f765ee9309d8a1669fcc4d01409743",
                                "ScKit-2e202699a49aa128")),
                        new ConfigMapper(patternHolder2, list),
                        patternHolder2.workExecutor
                        );
            case 1:
                patternHolder2 = (SignalService) source;
                final Uri url = (Uri) obj;
                return u0_2.G(
                        patternHolder2.fetchWithTimeout(StringDecoder.decode("ScKit-277bf2da2fe84e3ca8060d613703a4d6f46d70c2c657689e96b89813626bdb2d66338cb9127ec64acf2b02c2189890fb5060282c1b99591af70119ddb37a83fa",
                                "ScKit-2e202699a49aa128")),
                        new QueryAppender(patternHolder2, url),
                        patternHolder2.workExecutor
                        );
            default:
                final Metadata metadata = (Metadata) source;
                final InputStream in = (InputStream) obj;
                final ServerResponse responseBody = new ServerResponse(new JsonReader(new InputStreamReader(in)));
                final Bundle data = metadata.extras;
                try {
                    // On success, the JSON text of the metadata extras is stored on the response
                    // before the response is passed to u0_2.e.
                    responseBody.json = AppContext.INSTANCE.utils.bundleToJson(data).toString();
                    return u0_2.e(responseBody);
                } catch (JSONException e) {
                    responseBody.json = StringDecoder.decode("ScKit-147207d3c5fe487a082a3928a7a1bf6e",
                            "ScKit-2e202699a49aa128");
                    return u0_2.e(responseBody);
                }
        }
    }
}
