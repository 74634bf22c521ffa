package app.ads2;

/** Owns the consent session that any new consent status resets. */
public abstract class ConsentController {
    public Session session;

    /** The consent session: reset drops what it gathered. */
    public interface Session {
        void reset();
    }
}
