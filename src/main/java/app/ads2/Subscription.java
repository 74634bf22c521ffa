package app.ads2;

/**
 * One child source of a composite source with what was attached to it for key T: the forwarder
 * of its timelines and the holder of its event listeners, so all can be detached together.
 */
public final class Subscription<T> {
    public final ChildSource source;
    public final ReplyForwarder forwarder;
    public final MultiTypeHolder session;

    public Subscription(ChildSource source, ReplyForwarder forwarder, MultiTypeHolder session) {
        this.source = source;
        this.forwarder = forwarder;
        this.session = session;
    }
}
