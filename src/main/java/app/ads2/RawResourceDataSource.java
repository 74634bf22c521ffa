/*
 * Streams the bytes of one of the app's raw resources, named by a Uri, through open, read and
 * close phases. open resolves the Uri to a resource id and opens its file descriptor. It then
 * skips to the requested position and sets remaining to the bytes left, or -1 when that is
 * unknown. read draws from the stream and counts remaining down. The stream, descriptor, remaining
 * and opened fields are shared state, so read depends on a successful open first.
 */
package app.ads2;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.net.Uri;
import android.text.TextUtils;

import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileChannel;
import java.util.Objects;

import strings.StringDecoder;

public final class RawResourceDataSource extends BaseDataSource {
    public final Resources resources;
    public final String packageName;
    public Uri currentUri;
    public AssetFileDescriptor descriptor;

    /**
     * Resources and the package name are read once here and used by each open for identifier
     * lookups.
     */
    public RawResourceDataSource(Context context) {
        super(false);
        this.resources = context.getResources();
        this.packageName = context.getPackageName();
    }

    @Override
    public final long open(DataSpec2 spec2) {
        try {
            Uri uri = spec2.uri;
            this.currentUri = uri;
            int resourceId;
            // Under the first decoded scheme, the last path segment is always taken as a numeric
            // resource id.
            boolean numericResource = TextUtils.equals(StringDecoder.decode("ScKit-6e5384d6a4c1f3fadbc837648e288139", "ScKit-c1397525774e4b78"), uri.getScheme());
            String resourceScheme = null;
            if (!numericResource) {
                resourceScheme = StringDecoder.decode("ScKit-68317a6c0c2fcf8256592a05d00e7bf41f329e15e34206a3c6fc5bcc5edaae26", "ScKit-c1397525774e4b78");
                // Under the second scheme, a path of exactly one segment that matches the decoded
                // pattern is also taken as an id. Other paths fall through to a name lookup.
                if (TextUtils.equals(resourceScheme, uri.getScheme()) && uri.getPathSegments().size() == 1) {
                    String str = uri.getLastPathSegment();
                    Objects.requireNonNull(str);
                    numericResource = str.matches(StringDecoder.decode("ScKit-af21319cd378f2f82baa25ad2711534c", "ScKit-c1397525774e4b78"));
                }
            }
            if (numericResource) {
                String str = uri.getLastPathSegment();
                Objects.requireNonNull(str);
                try {
                    // A segment that is not a valid int, for example one too large for int, fails
                    // with code 1004.
                    resourceId = Integer.parseInt(str);
                } catch (NumberFormatException e) {
                    throw new DataSourceException(StringDecoder.decode("ScKit-89a42803822ebe1c1de53004621ecbf6b243bde4fe08af5ae8aa54c6917207de075068bbffb9c8996c490ec348eb8ced", "ScKit-5d9d9e396bf9b46b"), null, 1004);
                }
            } else {
                // Name lookup is allowed only under the second scheme; any other scheme is
                // rejected here.
                if (!TextUtils.equals(resourceScheme, uri.getScheme())) {
                    throw new DataSourceException(StringDecoder.decode("ScKit-75f892ff06c1d0e47162f4995a90d6568ff0dfe635a49425b91b0e68b5fc81fe69c241c2c42e86a64eff9552ecc2c9474544e5255fa368e3765008a63834ff79", "ScKit-a59e9304d7ceac02"), null, 1004);
                }
                String path = uri.getPath();
                Objects.requireNonNull(path);
                // The path loses its first character if it starts with the decoded prefix. When
                // the Uri has a host, the host and a decoded separator are put in front.
                // getIdentifier returns 0 when nothing matches.
                String name = path.startsWith(StringDecoder.decode("ScKit-5b9a5edebc97477d60a8989f9645446d", "ScKit-a59e9304d7ceac02")) ? path.substring(1) : path;
                String host = uri.getHost();
                String prefix = TextUtils.isEmpty(host) ? "" : host.concat(StringDecoder.decode("ScKit-ec6300489461eec0a332a64358d98246", "ScKit-a59e9304d7ceac02"));
                resourceId = this.resources.getIdentifier(prefix.concat(name), StringDecoder.decode("ScKit-379550c81db772ea1581599515385fb7", "ScKit-a59e9304d7ceac02"), this.packageName);
                if (resourceId == 0)
                    throw new DataSourceException(StringDecoder.decode("ScKit-a858fb774b8a0956eecd3ad12ee230e115f2275f570904984043796bd4969e37", "ScKit-a59e9304d7ceac02"), null, 2005);
            }
            // transferInitializing runs before the descriptor is opened, while transferStarted
            // runs only after every check passes.
            transferInitializing(spec2);
            try {
                this.descriptor = this.resources.openRawResourceFd(resourceId);
            } catch (Resources.NotFoundException e) {
                throw new DataSourceException(null, e, 2005);
            }
            if (this.descriptor == null) {
                throw new DataSourceException(StringDecoder.decode("ScKit-191855525f4d1a93a8a1cd5080277b11708f02c96cf0b14fd29ab4183d371e7f", "ScKit-5d9d9e396bf9b46b").concat(String.valueOf(uri)), null, 2000);
            }
            long rawResourceLength = this.descriptor.getLength();
            FileInputStream inputStream = new FileInputStream(this.descriptor.getFileDescriptor());
            this.stream = inputStream;
            long bytesRemaining;
            try {
                if (rawResourceLength != -1 && spec2.position > rawResourceLength) {
                    throw new DataSourceException(null, null, 2008);
                }
                long startingPosition = this.descriptor.getStartOffset();
                // The descriptor can start at an offset inside a larger file, so the skip covers
                // offset plus position. For example, offset 100 and position 20 skip 120, leaving
                // 20 after the offset is subtracted.
                long skipped = inputStream.skip(spec2.position + startingPosition) - startingPosition;
                if (skipped != spec2.position) {
                    throw new DataSourceException(null, null, 2008);
                }
                // With a known length, remaining is length minus position, for example 500 - 20 =
                // 480.
                if (rawResourceLength != -1) {
                    bytesRemaining = rawResourceLength - skipped;
                    this.remaining = bytesRemaining;
                    if (bytesRemaining < 0) {
                        throw new DataSourceException(null, null, 2008);
                    }
                } else {
                    // With an unknown length, the channel's size and position give the rest. A
                    // zero size leaves remaining at -1, so read stops only at end of stream.
                    FileChannel channel = inputStream.getChannel();
                    if (channel.size() == 0) {
                        this.remaining = -1L;
                        bytesRemaining = -1L;
                    } else {
                        bytesRemaining = channel.size() - channel.position();
                        this.remaining = bytesRemaining;
                        if (bytesRemaining < 0) {
                            throw new DataSourceException(null, null, 2008);
                        }
                    }
                }
            } catch (DataSourceException e) {
                throw e;
            } catch (IOException e) {
                throw new DataSourceException(null, e, 2000);
            }
            // A requested length caps remaining, so 480 bytes left with length 100 gives 100. The
            // return value is the requested length, or remaining when none was given.
            if (spec2.length != -1L) {
                this.remaining = bytesRemaining != -1L ? Math.min(bytesRemaining, spec2.length) : spec2.length;
            }
            this.opened = true;
            transferStarted(spec2);
            return spec2.length != -1L ? spec2.length : this.remaining;
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves open with its own type through sneakyThrow.
            throw sneakyThrow(thrown);
        }
    }

    public InputStream stream;
    /**
     * Bytes still allowed, or -1 when unknown; 0 makes read report end of data.
     */
    public long remaining;
    /**
     * Set only at the end of a successful open, so close calls transferEnded at most once per
     * open.
     */
    public boolean opened;

    @Override
    public final int read(byte[] buffer, int offset, int length) throws DataSourceException {
        // A zero-length request returns 0 before remaining is checked, even at end of data.
        if (length == 0) {
            return 0;
        } else {
            if (this.remaining == 0) {
                return -1;
            } else {
                int bytesToRead = length;
                // A known remaining caps this read. The minimum never exceeds length, so the cast
                // keeps it intact.
                if (this.remaining != -1) {
                    bytesToRead = (int) Math.min(this.remaining, (long) length);
                }
                int bytesRead;
                try {
                    bytesRead = this.stream.read(buffer, offset, bytesToRead);
                } catch (IOException e) {
                    throw new DataSourceException(null, e, 2000);
                }
                // End of stream is an error only while a known number of bytes is still expected;
                // with an unknown count it just returns -1.
                if (bytesRead == -1) {
                    if (this.remaining != -1) {
                        throw new DataSourceException(StringDecoder.decode("ScKit-4b2fef86feda143c920fb7181164558234b1012e0c631f3753c0d1ee7adc289de237f79f389331427b00916866d32b36a73f2f3718a089e888be6a6fb0bc149e", "ScKit-c1397525774e4b78"), new EOFException(), 2000);
                    }
                    return -1;
                }
                if (this.remaining != -1) {
                    this.remaining -= (long) bytesRead;
                }
                bytesTransferred(bytesRead);
                return bytesRead;
            }
        }
    }

    @Override
    public final Uri getUri() {
        return this.currentUri;
    }

    @Override
    public final void close() throws DataSourceException {
        this.currentUri = null;
        // The nested finally blocks still null the stream, close and null the descriptor, and end
        // the transfer even when an earlier close throws.
        try {
            if (this.stream != null) {
                this.stream.close();
            }
        } catch (IOException e) {
            throw new DataSourceException(null, e, 2000);
        } finally {
            this.stream = null;
            try {
                if (this.descriptor != null) {
                    this.descriptor.close();
                }
            } catch (IOException e) {
                throw new DataSourceException(null, e, 2000);
            } finally {
                this.descriptor = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so this unchecked cast rethrows any Throwable unchanged, while callers
        // write throw sneakyThrow(...) without a throws clause.
        throw (T) thrown;
    }
}
