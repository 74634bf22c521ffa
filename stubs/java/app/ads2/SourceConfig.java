package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SourceConfig implements TransferListener2<DataSource> {
    public Context uri;
    public String maxSize;
    public int flags;

    @Override
    public void onTransferStart(DataSource source, Object dataSpec) {
    }

    @Override
    public void onBytesTransferred(DataSource source, int bytes) {
    }
}
