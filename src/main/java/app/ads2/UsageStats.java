package app.ads2;

/*GEN*/
public class UsageStats {
    public Object createdAt;

    public Object lastUsedAt;

    public Object useCount;

    public Object failures;

    public Object drops;

    public Object level;
}
