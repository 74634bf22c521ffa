package app.ads2;

import android.os.Bundle;

import java.util.HashSet;

/** Collects an ad request's parts before RequestParams freezes them: tags, network extras, targeting. */
public final class RequestParamsBuilder {
    public final HashSet<String> tags = new HashSet<>();
    public final Bundle networkExtras = new Bundle();
    public final Bundle customTargeting = new Bundle();
}
