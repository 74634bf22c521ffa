package app.ads2;

/** Holds activity for CallbackRegistrar. */
public class ActivityHolder2 {
    public AdLifecycleController viewHolder;
}
