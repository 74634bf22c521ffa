package app.ads2;

import android.view.ViewGroup;

/** The dependency graph's node for the ad's container view: get() and getGroup() both give it. */
public interface ViewGroupProvider extends Provider4<ViewGroup> {
    default ViewGroup getGroup() {
        return get();
    }
}
