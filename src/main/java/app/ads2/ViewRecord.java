package app.ads2;

import java.util.ArrayList;

/** A friendly obstruction found in one tree scan, with the ids of every session it belongs to. */
public final class ViewRecord {
    public final ObstructionEntry entry;
    public final ArrayList<String> sessionIds = new ArrayList<>();

    public ViewRecord(ObstructionEntry entry, String sessionId) {
        this.entry = entry;
        sessionIds.add(sessionId);
    }
}
