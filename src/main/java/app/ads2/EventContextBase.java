package app.ads2;

import java.util.HashMap;
import java.util.Map;

/** The values every event recorded through a context starts with. */
public abstract class EventContextBase {
    public final Map<String, String> values = new HashMap<>();
}
