package app.ads2;

/**
 * Destroys an ad response off the caller's thread (a collected wrapper or a finished render
 * hands it to an executor). kind tells which owner queued it.
 */
public final class ViewHolderTask implements Runnable {
    public final AdResponse response;
    public final int kind;

    public ViewHolderTask(AdResponse response, int kind) {
        this.response = response;
        this.kind = kind;
    }

    @Override
    public void run() {
        response.destroy();
    }
}
