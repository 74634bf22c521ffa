package app.ads2;

/** Creates offline utils for AdSessionManager. */
public interface OfflineUtilsFactory {

}
