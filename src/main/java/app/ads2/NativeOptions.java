package app.ads2;

/**
 * Options of a native ad load, handed from the load configuration to the mediation adapter and
 * kept with its request; the callers only pass it along.
 */
public interface NativeOptions {
}
