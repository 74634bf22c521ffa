package app.ads2;

/** Usage stats, as SessionCache uses it. */
public class UsageStats {
    public Object createdAt;

    public Object lastUsedAt;

    public Object useCount;

    public Object failures;

    public Object drops;

    public Object level;
}
