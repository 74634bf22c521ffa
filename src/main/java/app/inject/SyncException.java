package app.inject;

import l9.ActivityHandle;
import u9.ConfigHandle;

/**
 * A module of the in-app messaging graph: it holds the activity handle and the config handle it
 * was made with, and ResourceProvider hands them out.
 */
public class SyncException {
    public ActivityHandle activityHandle;
    public ConfigHandle configHandle;
}
