package app.ads2;

/**
 * A chain step that ignores its input and continues with a future fixed at construction, so the
 * chain waits for that future. kind tells which chain built it.
 */
public final class SwitchFunction<I, O> implements AdTask<I, O> {
    public final ListenableFuture<O> next;
    public final int kind;

    public SwitchFunction(ListenableFuture<O> next, int kind) {
        this.next = next;
        this.kind = kind;
    }

    @Override
    public ListenableFuture<O> apply(I input) {
        return next;
    }
}
