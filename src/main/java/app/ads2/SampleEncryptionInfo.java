package app.ads2;

/** How a sample is encrypted: cipher mode, key id, and the pattern of encrypted and clear blocks. */
public final class SampleEncryptionInfo {
    public final int mode;
    public final byte[] key;
    public final int encryptedBlocks;
    public final int clearBlocks;

    public SampleEncryptionInfo(int mode, byte[] key, int encryptedBlocks, int clearBlocks) {
        this.mode = mode;
        this.key = key;
        this.encryptedBlocks = encryptedBlocks;
        this.clearBlocks = clearBlocks;
    }
}
