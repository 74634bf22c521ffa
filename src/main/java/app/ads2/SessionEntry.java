package app.ads2;

/*GEN*/
public class SessionEntry {
    public UsageStats usage;

    public Object slots;

    public Object capacity;

    public SessionEntry(int a0, int a1) {
    }

    public void refresh() {
    }

    public Object activeCount() {
        return null;
    }
}
