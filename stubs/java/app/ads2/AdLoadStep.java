package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdLoadStep implements AdTask<Object, Object> {
    public final AdSignalTask owner;
    public final AdRequestBundle result;
    public final RemoteSettings input;
    public final AdapterHandle adapter;
    public final int kind;

    public AdLoadStep(AdSignalTask owner, AdRequestBundle result, RemoteSettings input, AdapterHandle adapter, int kind) {
        this.owner = owner;
        this.result = result;
        this.input = input;
        this.adapter = adapter;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<Object> apply(Object input) {
        return null;
    }
}
