package app.ads2;

/** Creates native holder for AdSessionManager. */
public interface NativeHolderFactory {

}
