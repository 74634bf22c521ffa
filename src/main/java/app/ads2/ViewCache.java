package app.ads2;

/** The listeners a native ad session tells of events on the ad's views, each on its own executor. */
public class ViewCache extends ListenerRegistry<ViewCacheCallback> {
}
