package app.ads2;

import android.view.View;

import java.util.HashMap;
import java.util.HashSet;

/**
 * What one view-tree scan learned: the checked ancestor views, each ad view's session id, the
 * friendly obstructions, and the sessions found ready or flagged (with the view and reason).
 * populated turns true once an ad view has been met in the walk; ViewTreeScanTask empties all.
 */
public final class ViewState {
    public final HashSet<View> checkedViews = new HashSet<>();
    public final HashMap<View, String> viewToSessionId = new HashMap<>();
    public final HashMap<View, ViewRecord> obstructionRecords = new HashMap<>();
    public final HashSet<String> readySessionIds = new HashSet<>();
    public final HashSet<String> flaggedSessionIds = new HashSet<>();
    public final HashMap<String, View> sessionViews = new HashMap<>();
    public final HashMap<String, String> flagReasons = new HashMap<>();
    public boolean populated;
}
