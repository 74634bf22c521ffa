package app.ads2;

/** Told of the transfers of a data source: initializing, started, bytes moved, ended. */
public interface TransferListener {
    void onTransferInitializing(BaseDataSource source, DataSpec2 dataSpec, boolean isNetwork);

    void onTransferStart(BaseDataSource source, DataSpec2 dataSpec, boolean isNetwork);

    void onBytesTransferred(BaseDataSource source, DataSpec2 dataSpec, boolean isNetwork, int bytes);

    void onTransferEnd(BaseDataSource source, DataSpec2 dataSpec, boolean isNetwork);
}
