/*
 * Reads bytes from the app's bundled assets for a DataSpec2. open maps the URI path to an asset
 * name, opens it, skips to the requested position and sets bytesRemaining. read draws from the
 * open stream and counts bytesRemaining down. close releases the stream and reports the end of the
 * transfer once. Calls must run open, then read, then close, because read uses the stream that
 * open stores.
 */
package app.ads2;

import android.content.Context;
import android.content.res.AssetManager;
import android.net.Uri;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Objects;

import strings.StringDecoder;

public final class AssetDataSource extends BaseDataSource {
    public final AssetManager assets;
    /**
     * A value of -1 means the length is unknown, so read does not cap requests.
     */
    public long bytesRemaining;
    public InputStream inputStream;
    public boolean opened;
    public Uri uri;

    public AssetDataSource(Context context) {
        super(false);
        this.assets = context.getAssets();
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        // A zero-length request returns 0 without touching the stream.
        if (length == 0) {
            return 0;
        }
        long remaining = this.bytesRemaining;
        // Zero remaining means the requested range is used up, so this reports end of input.
        if (remaining == 0) {
            return -1;
        }
        int read;
        try {
            if (remaining != -1) {
                // For example, 100 bytes remaining and a request for 4096 reads at most 100. The
                // cast is safe because the minimum never exceeds the int length.
                length = (int) Math.min(remaining, (long) length);
            }
            InputStream inputStream = this.inputStream;
            int sdkInt = AdFormatUtil.sdkInt;
            // The stream may return fewer bytes than asked for, so only the actual count is
            // subtracted below.
            read = inputStream.read(buffer, offset, length);
        } catch (IOException e) {
            // Stream failures are wrapped with code 2000.
            throw new DataSourceException(e, 2000);
        }
        if (read == -1) {
            return -1;
        }
        long current = this.bytesRemaining;
        if (current != -1) {
            this.bytesRemaining = current - ((long) read);
        }
        // Each successful read passes its byte count to the base class's bytesTransferred.
        bytesTransferred(read);
        return read;
    }

    @Override
    public final void close() throws DataSourceException {
        this.uri = null;
        try {
            InputStream inputStream = this.inputStream;
            if (inputStream != null) {
                inputStream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(e, 2000);
        } finally {
            // The finally block clears the stream even if close threw. The opened flag lets
            // transferEnded run only once, even when close is called again.
            this.inputStream = null;
            if (this.opened) {
                this.opened = false;
                transferEnded();
            }
        }
    }

    @Override
    public final long open(DataSpec2 dataSpec) {
        try {
            try {
                this.uri = dataSpec.uri;
                String path = this.uri.getPath();
                Objects.requireNonNull(path);
                // Strips one of two path prefixes. The first branch drops 15 characters and the
                // second drops one, leaving the asset name that AssetManager expects.
                if (path.startsWith(StringDecoder.StringDecryptor("ScKit-071da5224d77fb1db6abc5c7abb70791", "ScKit-32c39a62f776cc03"))) {
                    path = path.substring(15);
                } else if (path.startsWith(StringDecoder.StringDecryptor("ScKit-f1bf6d52c221b09eebc6253a355b7e15", "ScKit-32c39a62f776cc03"))) {
                    path = path.substring(1);
                }
                transferInitializing(dataSpec);
                // Access mode 1 is AssetManager.ACCESS_RANDOM.
                this.inputStream = this.assets.open(path, 1);
                // If skip moves fewer bytes than the start position, the asset is treated as too
                // short and open fails with code 2008.
                if (this.inputStream.skip(dataSpec.position) < dataSpec.position) {
                    throw new DataSourceException(null, 2008);
                }
                if (dataSpec.length != -1) {
                    this.bytesRemaining = dataSpec.length;
                } else {
                    // With no requested length, available() becomes the length. Integer.MAX_VALUE
                    // is treated as unknown, so a value of 2147483647 becomes -1.
                    long available = (long) this.inputStream.available();
                    this.bytesRemaining = available;
                    if (available == 2147483647L) {
                        this.bytesRemaining = -1;
                    }
                }
            } catch (DataSourceException e) {
                // The exception's own code is kept by rethrowing it unchanged.
                throw e;
            } catch (IOException e) {
                // A missing asset maps to code 2005; any other I/O failure maps to 2000.
                throw new DataSourceException(e, e instanceof FileNotFoundException ? 2005 : 2000);
            }
            // The transfer is marked open only after everything succeeded, so close reports an end
            // only for a transfer that actually started.
            this.opened = true;
            transferStarted(dataSpec);
            return this.bytesRemaining;
        } catch (Throwable thrown) {
            // rethrow lets any throwable pass unchecked, so open declares no exceptions.
            throw rethrow(thrown);
        }
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    // Throws a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
