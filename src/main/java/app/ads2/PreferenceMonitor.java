package app.ads2;

import java.util.ArrayList;
import java.util.List;

/** Watches the named preference files and tells its listeners of changes. */
public class PreferenceMonitor {
    public final List<Object> listeners = new ArrayList<>();
    public final List<String> openedNames = new ArrayList<>();

    /** Starts watching the named preference file. */
    public void openPreferences(String name) {
        openedNames.add(name);
    }
}
