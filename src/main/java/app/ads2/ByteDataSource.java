package app.ads2;

import android.net.Uri;

import java.io.IOException;

/**
 * A data source whose first bytes were loaded before: reads inside the first length bytes are
 * served from the array, and the rest of the resource is read from the upstream source, opened
 * at the first byte the array does not hold.
 */
public final class ByteDataSource implements DataSource {
    public final ByteArraySource head;
    public final int length;
    public final DataSource upstream;

    private DataSpec dataSpec;
    private long position;
    private long bytesRemaining;
    private boolean upstreamOpen;

    public ByteDataSource(ByteArraySource head, int length, DataSource upstream) {
        this.head = head;
        this.length = length;
        this.upstream = upstream;
    }

    @Override
    public long open(DataSpec dataSpec) throws IOException {
        this.dataSpec = dataSpec;
        this.position = dataSpec.position;
        this.bytesRemaining = dataSpec.length;
        if (position >= length) {
            openUpstream();
        }
        return dataSpec.length;
    }

    private void openUpstream() throws IOException {
        // The upstream range starts where the reader now is and keeps the requested end.
        long skipped = position - dataSpec.position;
        long upstreamLength = dataSpec.length == -1 ? -1 : dataSpec.length - skipped;
        upstream.open(new DataSpec(dataSpec.uri, dataSpec.postBody, position,
                dataSpec.absolutePosition + skipped, upstreamLength));
        upstreamOpen = true;
    }

    @Override
    public int read(byte[] buffer, int offset, int readLength) throws IOException {
        if (readLength == 0) {
            return 0;
        }
        if (bytesRemaining == 0) {
            return -1;
        }
        int wanted = bytesRemaining == -1 ? readLength : (int) Math.min(readLength, bytesRemaining);
        int read;
        if (position < length) {
            read = (int) Math.min(wanted, length - position);
            System.arraycopy(head.data, (int) position, buffer, offset, read);
        } else {
            if (!upstreamOpen) {
                openUpstream();
            }
            read = upstream.read(buffer, offset, wanted);
            if (read == -1) {
                return -1;
            }
        }
        position += read;
        if (bytesRemaining != -1) {
            bytesRemaining -= read;
        }
        return read;
    }

    @Override
    public void close() throws IOException {
        dataSpec = null;
        if (upstreamOpen) {
            upstreamOpen = false;
            upstream.close();
        }
    }

    @Override
    public Uri getUri() {
        return dataSpec == null ? null : dataSpec.uri;
    }
}
