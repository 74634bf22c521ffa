package app.ads2;

import java.util.HashSet;
import java.util.Set;
/** Ad lifecycle controller, as CallbackRegistrar and AdSession use it. */
public class AdLifecycleController {
    public Object selfRef;

    public final Set listeners = new HashSet();

    public ConfigFetcher config;

    public Object sessionRef;
}
