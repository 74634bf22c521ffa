package app.customevent;

import java.util.HashMap;
import java.util.Map;

import app.mediation.AdNetworkExtras;

/** The extras a publisher gives its legacy custom events, one value per custom event label. */
public class CustomEventExtrasBase implements AdNetworkExtras {
    private final Map<String, Object> extras = new HashMap<>();

    public Object getExtra(String label) {
        return extras.get(label);
    }

    public void setExtra(String label, Object value) {
        extras.put(label, value);
    }
}
