package ads;

import app.ads2.ByteString;
import app.ads2.MessageBuilder;

/** Builder of the SignalMessage message; the creating message attaches itself (see MessageBuilder). */
public final class SignalBuilder extends MessageBuilder<SignalMessage, SignalBuilder> {
    public SignalBuilder(Object kind) {
        super(kind);
    }

    /** Sets the signal bytes, copying the message first if it was already built. */
    public SignalBuilder setData(ByteString data) {
        if (isBuilt) {
            copyOnWrite();
            isBuilt = false;
        }
        SignalMessage.setData(instance, data);
        return this;
    }
}
