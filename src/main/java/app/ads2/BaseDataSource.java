package app.ads2;

import android.net.Uri;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Base of data sources: tells its transfer listeners when a transfer initializes, starts, moves
 * bytes and ends.
 */
public abstract class BaseDataSource {
    public final boolean isNetwork;
    public final List<TransferListener> listeners = new ArrayList<>();
    public DataSpec2 dataSpec;

    protected BaseDataSource(boolean isNetwork) {
        this.isNetwork = isNetwork;
    }

    public abstract long open(DataSpec2 dataSpec) throws IOException;

    public abstract int read(byte[] buffer, int offset, int length) throws IOException;

    public abstract Uri getUri();

    public abstract void close() throws IOException;

    /** The open step of sources that implement open through this hook. */
    public long openSource(DataSpec2 dataSpec) throws IOException {
        throw new UnsupportedOperationException();
    }

    /** The read step of sources that implement read through this hook. */
    public int readData(byte[] buffer, int offset, int length) throws IOException {
        throw new UnsupportedOperationException();
    }

    /** The URI of sources that implement getUri through this hook. */
    public Uri getSourceUri() {
        return null;
    }

    /** The close step of sources that implement close through this hook. */
    public void closeSource() throws IOException {
        throw new UnsupportedOperationException();
    }

    public final void addTransferListener(TransferListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    protected final void transferInitializing(DataSpec2 dataSpec) {
        for (TransferListener listener : listeners) {
            listener.onTransferInitializing(this, dataSpec, isNetwork);
        }
    }

    protected final void transferStarted(DataSpec2 dataSpec) {
        this.dataSpec = dataSpec;
        for (TransferListener listener : listeners) {
            listener.onTransferStart(this, dataSpec, isNetwork);
        }
    }

    protected final void bytesTransferred(int bytes) {
        for (TransferListener listener : listeners) {
            listener.onBytesTransferred(this, dataSpec, isNetwork, bytes);
        }
    }

    protected final void notifyTransferStart(DataSpec2 dataSpec) {
        transferStarted(dataSpec);
    }

    protected final void notifyBytesTransferred(int bytes) {
        bytesTransferred(bytes);
    }

    protected final void notifyTransferEnd() {
        transferEnded();
    }

    protected final void transferEnded() {
        for (TransferListener listener : listeners) {
            listener.onTransferEnd(this, dataSpec, isNetwork);
        }
        dataSpec = null;
    }
}
