package app.ads2;

import java.util.LinkedHashMap;

import app.tasks.OnFailureListener;

/**
 * Base of the builders that collect keyed providers, in insertion order, before building a map.
 * Built around an ad session manager it is instead the listener of the manager's failed id task.
 */
public class MapBuilderBase implements OnFailureListener {
    public final LinkedHashMap map;
    /** The session manager whose task this listener hears; null for a map builder. */
    public final AdSessionManager owner;

    public MapBuilderBase(int expectedSize) {
        this.map = new LinkedHashMap(expectedSize);
        this.owner = null;
    }

    public MapBuilderBase(AdSessionManager owner) {
        this.map = new LinkedHashMap(0);
        this.owner = owner;
    }

    /** The failure of the manager's task; what the manager does with it is not held, so nothing is done. */
    @Override
    public void onFailure(Exception e) {
    }
}
