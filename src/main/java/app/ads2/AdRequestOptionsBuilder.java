package app.ads2;

import android.os.Bundle;
import java.util.HashSet;
import java.util.Set;
/** Collects ad request options settings for JsSignalBridge. */
public class AdRequestOptionsBuilder {
    public final Set<String> tags = new HashSet<>();

    public final Bundle networkExtras = new Bundle();
}
