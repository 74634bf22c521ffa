package app.ads2;

/*GEN*/
public class ActivityHolder2 {
    public AdLifecycleController viewHolder;
}
