package app.ads2;

import java.util.Set;

/** The listeners told when an ad's video has played to its end, each on its own executor. */
public class VideoListenerRegistry extends ListenerRegistry<ImpressionCallback> {
    public VideoListenerRegistry(Set<Binding<ImpressionCallback>> bindings) {
        super(bindings);
    }
}
