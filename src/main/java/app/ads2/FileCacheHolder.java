package app.ads2;

/** Holds file cache for SignalServiceFactory. */
public class FileCacheHolder {

}
