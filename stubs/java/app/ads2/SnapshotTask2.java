package app.ads2;

import java.security.interfaces.ECPrivateKey;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SnapshotTask2 {
    public final ECPrivateKey key;

    public SnapshotTask2(ECPrivateKey key) {
        this.key = key;
    }
}
