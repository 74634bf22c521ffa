package app.ads2;

/** Told when a source starts moving data and how many bytes it moved. */
public interface TransferListener2<S> {
    void onTransferStart(S source, Object dataSpec);

    void onBytesTransferred(S source, int bytes);
}
