package app.ads2;

/** Supplies the sessions that decrypt protected media. The players here play clear media and pass none. */
public interface DrmSessionManager {
}
