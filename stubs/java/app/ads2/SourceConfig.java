package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class SourceConfig implements TransferListener2<DataSource> {
    public final Context uri;
    public final String maxSize;
    public final int flags;

    public SourceConfig(Context uri, String maxSize, int flags) {
        this.uri = uri;
        this.maxSize = maxSize;
        this.flags = flags;
    }

    @Override
    public void onTransferStart(DataSource source, Object dataSpec) {
    }

    @Override
    public void onBytesTransferred(DataSource source, int bytes) {
    }
}
