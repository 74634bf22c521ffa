package app.ads2;

import java.util.HashMap;
import java.util.Map;

/** Named parameter values. */
public final class ParameterBundle {
    public final Map<String, String> values = new HashMap<>();
}
