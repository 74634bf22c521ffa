/*
 * Streams bytes from a content URI through the context's ContentResolver, following the open,
 * read, close cycle of BaseDataSource. open resolves an AssetFileDescriptor, wraps it in a
 * FileInputStream, skips to the requested position and works out how many bytes may be read. read
 * then draws from that stream and counts bytesRemaining down. close releases the stream and the
 * descriptor and ends the transfer. A bytesRemaining of -1 means the length is unknown, so reads
 * continue until the stream itself reports end of data.
 */
package app.ads2;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.net.Uri;
import android.os.Bundle;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.channels.FileChannel;

import strings.StringDecoder;

public final class LocalContentDataSource extends BaseDataSource {
    /**
     * Set by open; its start offset and length mark the readable region inside the underlying
     * file.
     */
    public AssetFileDescriptor assetFileDescriptor;
    public final ContentResolver contentResolver;
    /**
     * Bytes left to serve, or -1 when unknown; reaching 0 makes read return -1.
     */
    public long bytesRemaining;
    /**
     * True only between a successful open and the next close, so transferEnded is reported once
     * per opened transfer.
     */
    public boolean opened;
    public FileInputStream fileStream;
    public Uri uri;

    public LocalContentDataSource(Context context) {
        super(false);
        this.contentResolver = context.getContentResolver();
    }

    @Override
    public final Uri getUri() {
        return this.uri;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) throws ContentReadException {
        if (length == 0) {
            return 0;
        }
        // Known remaining count exhausted: report end of input without touching the stream.
        if (this.bytesRemaining == 0) {
            return -1;
        }
        try {
            // The cap stays within int range because it is never above length; e.g. 10 bytes
            // remaining with length 4096 asks the stream for only 10.
            long bytesToRead = this.bytesRemaining == -1 ? length : Math.min(this.bytesRemaining, length);
            FileInputStream fileInputStream = this.fileStream;
            int i = AdFormatUtil.SDK_INT;
            int read = fileInputStream.read(buffer, offset, (int) bytesToRead);
            if (read == -1) {
                return -1;
            }
            // With an unknown length there is nothing to count down, so -1 is kept.
            if (this.bytesRemaining != -1) {
                this.bytesRemaining -= read;
            }
            bytesTransferred(read);
            return read;
        } catch (IOException e) {
            throw new ContentReadException(e, 2000);
        }
    }

    @Override
    public final void close() throws ContentReadException {
        // Each release below sits in a finally block, so the URI, stream and descriptor are
        // cleared and transferEnded runs even when an earlier close throws.
        this.uri = null;
        try {
            if (this.fileStream != null) {
                this.fileStream.close();
            }
        } catch (IOException e) {
            throw new ContentReadException(e, 2000);
        } finally {
            this.fileStream = null;
            try {
                if (this.assetFileDescriptor != null) {
                    this.assetFileDescriptor.close();
                }
            } catch (IOException e2) {
                throw new ContentReadException(e2, 2000);
            } finally {
                this.assetFileDescriptor = null;
                if (this.opened) {
                    this.opened = false;
                    transferEnded();
                }
            }
        }
    }

    @Override
    public final long open(DataSpec2 dataSpec) throws ContentReadException {
        long length;
        long startOffset;
        int errorCode = 2000;
        try {
            this.uri = dataSpec.uri;
            transferInitializing(dataSpec);
            // One URI scheme is opened as a typed descriptor with an extras bundle; every other
            // scheme uses a plain openAssetFileDescriptor.
            if (StringDecoder.StringDecryptor("ScKit-a9c8b62b2b5bb21693d86f201d06c1de", "ScKit-5debd4d8eebe2b17").equals(dataSpec.uri.getScheme())) {
                Bundle bundle = new Bundle();
                int i = AdFormatUtil.SDK_INT;
                // Media capabilities are added to the extras only on SDK 31 and above.
                if (i >= 31) {
                    MediaCapabilitiesHelper.putMediaCapabilities(bundle);
                }
                this.assetFileDescriptor = this.contentResolver.openTypedAssetFileDescriptor(this.uri, StringDecoder.StringDecryptor("ScKit-483b65704761fec4352b113941675358", "ScKit-5debd4d8eebe2b17"), bundle);
            } else {
                this.assetFileDescriptor = this.contentResolver.openAssetFileDescriptor(this.uri, StringDecoder.StringDecryptor("ScKit-30a66041f8ea3341d7a43cda74e38818", "ScKit-5debd4d8eebe2b17"));
            }
            if (this.assetFileDescriptor != null) {
                length = this.assetFileDescriptor.getLength();
                this.fileStream = new FileInputStream(this.assetFileDescriptor.getFileDescriptor());
                // A requested position past a known length is rejected with code 2008 before any
                // skipping.
                if (length == -1 || dataSpec.position <= length) {
                    startOffset = this.assetFileDescriptor.getStartOffset();
                    // The stream starts at the file's beginning, so it skips position plus the
                    // descriptor's start offset and the offset is removed again; e.g. offset 100
                    // and position 50 skip 150, giving 50, which must equal the position or the
                    // open fails.
                    long skip = this.fileStream.skip(dataSpec.position + startOffset) - startOffset;
                    if (skip != dataSpec.position) {
                        throw new ContentReadException((Throwable) null, 2008);
                    }
                    if (length == -1) {
                        // With no declared length the channel size is used; e.g. size 1000 with
                        // the channel at 300 leaves 700, while a reported size of 0 is treated as
                        // unknown (-1).
                        FileChannel channel = this.fileStream.getChannel();
                        long size = channel.size();
                        if (size == 0) {
                            this.bytesRemaining = -1;
                        } else {
                            this.bytesRemaining = size - channel.position();
                            if (this.bytesRemaining < 0) {
                                throw new ContentReadException((Throwable) null, 2008);
                            }
                        }
                    } else {
                        // Known length: e.g. length 500 after skipping 200 leaves 300.
                        this.bytesRemaining = length - skip;
                        if (this.bytesRemaining < 0) {
                            throw new ContentReadException((Throwable) null, 2008);
                        }
                    }
                } else {
                    throw new ContentReadException((Throwable) null, 2008);
                }
            } else {
                // A null descriptor becomes an IOException naming the URI, wrapped with code 2000.
                String valueOf = String.valueOf(this.uri);
                StringBuilder sb = new StringBuilder(valueOf.length() + 36);
                sb.append(StringDecoder.StringDecryptor("ScKit-394b75b2d212373eb6e95a2a7950e5f2ce73156d88c01954b37965fbb50104e3589915b42744edb90ba9b680141cc478", "ScKit-5debd4d8eebe2b17"));
                sb.append(valueOf);
                throw new ContentReadException(new IOException(sb.toString()), 2000);
            }
        } catch (ContentReadException e) {
            throw e;
        } catch (IOException e2) {
            // A missing file gets code 2005; other I/O failures keep 2000.
            if (true == (e2 instanceof FileNotFoundException)) {
                errorCode = 2005;
            }
            throw new ContentReadException((Throwable) e2, errorCode);
        }
        // A caller-given length caps what is left; e.g. 300 remaining with a spec length of 100
        // gives 100, and an unknown -1 takes the spec length.
        if (dataSpec.length != -1) {
            this.bytesRemaining = this.bytesRemaining == -1 ? dataSpec.length : Math.min(this.bytesRemaining, dataSpec.length);
        }
        this.opened = true;
        transferStarted(dataSpec);
        // A caller-given length is returned as is; otherwise the computed count, which may be -1.
        if (dataSpec.length != -1) {
            return dataSpec.length;
        }
        return this.bytesRemaining;
    }
}
