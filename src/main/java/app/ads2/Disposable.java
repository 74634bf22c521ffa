package app.ads2;

/**
 * The primitive that a hybrid-decryption key manager hands out: KeyManagerImpl names this class as
 * the primitive of its private keys, and SnapshotHolder built from an EC private key (its kind 9) is
 * such a primitive. Its users here only pass the type around, so it declares no methods of its own.
 */
public interface Disposable {
}
