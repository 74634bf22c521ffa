package app.ads.bridge;

/**
 * The source of an ad's display signals, handed from the component graph to the loaders and the
 * ad web view that keep it. Those classes only pass it along.
 */
public interface AdSignalsProvider {
}
