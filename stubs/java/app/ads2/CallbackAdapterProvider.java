package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class CallbackAdapterProvider implements Provider4<CallbackAdapter> {
    public Provider4<MessageListener> provider4;

    public CallbackAdapterProvider(Provider4<MessageListener> provider4) {
        this.provider4 = provider4;
    }

    @Override
    public CallbackAdapter get() {
        return null;
    }
}
