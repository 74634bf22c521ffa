package ads;

/** Describes the media data a load brings; handed unchanged from the loader to the listeners. */
public final class LoadData {
}
