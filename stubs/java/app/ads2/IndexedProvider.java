package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class IndexedProvider implements Provider4<Object> {
    public Provider4<RequestFactory> provider4;
    public Provider4<CallbackAdapter> provider42;
    public int value;

    public IndexedProvider(Provider4<RequestFactory> provider4, Provider4<CallbackAdapter> provider42, int value) {
        this.provider4 = provider4;
        this.provider42 = provider42;
        this.value = value;
    }

    @Override
    public Object get() {
        return null;
    }
}
