package app.ads2;

/** A message for one renderer, of a type the renderer knows (1 surface, 2 volume), with its payload. */
public final class RendererMessage {
    public final Renderer target;
    public final int messageType;
    public final Object message;

    public RendererMessage(Renderer target, int messageType, Object message) {
        this.target = target;
        this.messageType = messageType;
        this.message = message;
    }

    /** Hands the payload to the target renderer. */
    public void deliver() {
        target.handleMessage(messageType, message);
    }
}
