package app.ads2;

/** Creates ad manager for AdSessionManager. */
public interface AdManagerFactory {

}
