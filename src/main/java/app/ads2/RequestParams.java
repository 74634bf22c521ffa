package app.ads2;

import android.os.Bundle;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/** An ad request's parts as the builder held them when the request was made. */
public final class RequestParams {
    public final Set<String> tags;
    public final Bundle networkExtras;
    public final Bundle customTargeting;
    /** The request's id. */
    public String id;
    /** Where the request came from; null while unset. */
    public RequestSource source;

    public RequestParams(RequestParamsBuilder builder) {
        this.tags = Collections.unmodifiableSet(new HashSet<>(builder.tags));
        this.networkExtras = builder.networkExtras;
        this.customTargeting = builder.customTargeting;
    }
}
