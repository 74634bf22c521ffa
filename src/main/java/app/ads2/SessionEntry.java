package app.ads2;

import java.util.ArrayList;
import java.util.List;
/** Session entry, as SessionCache uses it. */
public class SessionEntry {
    public UsageStats usage;

    public final List slots = new ArrayList();

    public Object capacity;

    public SessionEntry(int a0, int a1) {
    }

    public void refresh() {
    }

    public Object activeCount() {
        return null;
    }
}
