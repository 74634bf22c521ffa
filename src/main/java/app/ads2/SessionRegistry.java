package app.ads2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;

/**
 * The viewability sessions of the process: every created session, and those started and not yet
 * finished (the active ones).
 */
public final class SessionRegistry {
    public static final SessionRegistry instance = new SessionRegistry();

    public final ArrayList<ViewabilitySession> sessions = new ArrayList<>();
    public final ArrayList<ViewabilitySession> activeSessions = new ArrayList<>();

    /** Every registered session, read-only. */
    public final Collection<ViewabilitySession> getSessions() {
        return Collections.unmodifiableCollection(sessions);
    }

    /** Whether any session is active. */
    public final boolean hasActive() {
        return !activeSessions.isEmpty();
    }
}
