package db;

/** Type of the extra constructor argument of InstallActivity.DownloadTask; callers pass null. */
public final class TaskTag {
    private TaskTag() {
    }
}
