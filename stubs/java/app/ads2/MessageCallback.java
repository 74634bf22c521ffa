package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class MessageCallback implements Callback2<Object> {
    public final BridgeMessage message;
    public final int kind;

    public MessageCallback(BridgeMessage message, int kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public void onSuccess(Object result) {
    }

    @Override
    public void onFailure(Throwable error) {
    }
}
