package androidx.fragment.app;

/** Stands in for androidx FragmentManager under its shrunk name: holds the activity's manager. */
public class d0_2 {

    public final FragmentManager manager;

    public d0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
