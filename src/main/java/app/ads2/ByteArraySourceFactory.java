package app.ads2;

import android.net.Uri;

import java.io.IOException;

/**
 * Makes data sources that read from bytes already in memory, whatever URI they are opened with.
 * kind tags where the bytes came from.
 */
public final class ByteArraySourceFactory implements DataSourceFactory {
    public final byte[] data;
    public final int kind;

    public ByteArraySourceFactory(byte[] data, int kind) {
        this.data = data;
        this.kind = kind;
    }

    @Override
    public DataSource createDataSource() {
        return new DataSource() {
            private Uri uri;
            private int readPosition;
            private int bytesRemaining;

            @Override
            public long open(DataSpec dataSpec) throws IOException {
                if (dataSpec.position > data.length) {
                    throw new IOException("position " + dataSpec.position + " beyond " + data.length);
                }
                uri = dataSpec.uri;
                readPosition = (int) dataSpec.position;
                bytesRemaining = dataSpec.length == -1 ? data.length - readPosition
                        : (int) Math.min(dataSpec.length, data.length - readPosition);
                return bytesRemaining;
            }

            @Override
            public int read(byte[] buffer, int offset, int length) {
                if (bytesRemaining == 0) {
                    return -1;
                }
                int count = Math.min(length, bytesRemaining);
                System.arraycopy(data, readPosition, buffer, offset, count);
                readPosition += count;
                bytesRemaining -= count;
                return count;
            }

            @Override
            public void close() {
                uri = null;
            }

            @Override
            public Uri getUri() {
                return uri;
            }
        };
    }
}
