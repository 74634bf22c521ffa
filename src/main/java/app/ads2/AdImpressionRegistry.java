package app.ads2;

/** The listeners told when an ad records an impression, each on its own executor. */
public class AdImpressionRegistry extends ListenerRegistry<AdLoadListener> {
}
