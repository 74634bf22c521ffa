package app.ads2;

/** Use of one cached session: when it was created and last used, how often, and its failures and dropped slots. */
public final class UsageStats {
    public final LevelState level = new LevelState();
    public final long createdAt;
    public long lastUsedAt;
    public int useCount;
    public int failures;
    public int drops;

    public UsageStats(long createdAt) {
        this.createdAt = createdAt;
    }
}
