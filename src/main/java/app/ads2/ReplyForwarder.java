/*
 * Adapts a CallbackRegistry to SourceCaller: each onResult call goes to handler.onSubscribed,
 * along with the payload fixed at construction.
 */
package app.ads2;

public final class ReplyForwarder implements SourceCaller {
    public final CallbackRegistry handler;
    public final Object payload;

    public ReplyForwarder(CallbackRegistry callbackRegistry, Object obj) {
        this.handler = callbackRegistry;
        this.payload = obj;
    }

    @Override // app.ads2.SourceCaller
    public final void onResult(ChildSource requester, Reply reply) {
        this.handler.onSubscribed(this.payload, requester, reply);
    }
}
