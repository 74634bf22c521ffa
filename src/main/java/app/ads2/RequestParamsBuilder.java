package app.ads2;

import android.os.Bundle;
import java.util.HashSet;
import java.util.Set;
/** Collects request params settings for AdRequestWrapper. */
public class RequestParamsBuilder {
    public final Set<String> tags = new HashSet<>();

    public final Bundle networkExtras = new Bundle();
}
