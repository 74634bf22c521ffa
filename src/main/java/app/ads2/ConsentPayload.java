package app.ads2;

/** The latest state JsonResultSender keeps and reuses: active flag, when it was set, and the change it came from. */
public final class ConsentPayload {
    public boolean isActive;
    public long timestamp;
    public ConsentChangeData data;
}
