package app.ads2;

/**
 * The callback binder a client sends with its request: the service answers on it with a file
 * stream or a status, which go to the client that made the request.
 */
public final class ResultCallback4 extends AbstractFileStub {
    public final BaseClient holder;

    public ResultCallback4(BaseClient holder) {
        this.holder = holder;
    }
}
