package app.ads2;

import java.io.IOException;

/** Sources cannot be merged because their timelines have different numbers of periods. */
public final class MergeException extends IOException {
    public MergeException() {
        super("merged sources have different period counts");
    }
}
