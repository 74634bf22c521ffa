package app.ui;

/** Type of the extra constructor argument of VodListAdapter.LoadChannelsTask; callers pass null. */
public final class WindowTask {
    private WindowTask() {
    }
}
