package ads;

/** Describes one load of a media source; handed unchanged from the loader to the listeners. */
public final class LoadInfo {
}
