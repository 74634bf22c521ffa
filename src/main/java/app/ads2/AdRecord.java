package app.ads2;

/** Ad record, as TaskRunnable and AdLoader6 use it. */
public class AdRecord {
    public Object name;
}
