package app.ads2;

/** The listeners told when an ad's video has played to its end, each on its own executor. */
public class VideoListenerRegistry extends ListenerRegistry<ImpressionCallback> {
}
