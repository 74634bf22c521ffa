/*
 * Carries an optional ParcelFileDescriptor, together with seekable, secure, partial and length
 * values, across a Parcel through SafeParcelWriter. Only the descriptor can change:
 * takeInputStream hands it out once as a stream and clears it. writeToParcel reads the descriptor
 * under the same lock, so it writes either the descriptor or null, never a value caught partway
 * through a take.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.Parcelable;

import java.io.InputStream;

import app.di.SafeParcelWriter;
import safeparcel.AbstractSafeParcelable;

public final class ParcelFileWrapper extends AbstractSafeParcelable {
    public static final Parcelable.Creator<ParcelFileWrapper> CREATOR = new ParcelFileWrapperCreator();
    public ParcelFileDescriptor fileDescriptor;
    public final boolean seekable;
    public final boolean secure;
    public final long length;
    public final boolean partial;

    /**
     * Empty wrapper: no descriptor, every flag false and a length of 0.
     */
    public ParcelFileWrapper() {
        this(null, false, false, 0L, false);
    }

    public ParcelFileWrapper(ParcelFileDescriptor fileDescriptor, boolean seekable, boolean secure, long length, boolean partial) {
        this.fileDescriptor = fileDescriptor;
        this.seekable = seekable;
        this.secure = secure;
        this.length = length;
        this.partial = partial;
    }

    public final synchronized boolean hasFileDescriptor() {
        return this.fileDescriptor != null;
    }

    public final synchronized boolean getSeekable() {
        return this.seekable;
    }

    public final synchronized boolean getSecure() {
        return this.secure;
    }

    public final synchronized long getLength() {
        return this.length;
    }

    public final synchronized boolean getPartial() {
        return this.partial;
    }

    /**
     * Transfers ownership of the descriptor: the AutoCloseInputStream closes it when the stream is
     * closed. Every later call returns null, and hasFileDescriptor becomes false.
     */
    public final synchronized InputStream takeInputStream() {
        if (this.fileDescriptor == null) {
            return null;
        }
        ParcelFileDescriptor.AutoCloseInputStream inputStream = new ParcelFileDescriptor.AutoCloseInputStream(this.fileDescriptor);
        this.fileDescriptor = null;
        return inputStream;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        // The descriptor goes in field 2. Each later field is written as an int header followed by
        // its value: the flags as 1 or 0 ints and the length as a long.
        int beginPos = SafeParcelWriter.beginObjectHeader(out, 20293);
        ParcelFileDescriptor parcelFileDescriptor;
        synchronized (this) {
            parcelFileDescriptor = this.fileDescriptor;
        }
        SafeParcelWriter.writeParcelable(out, 2, parcelFileDescriptor, flags, false);
        boolean seekable = this.getSeekable();
        out.writeInt(262147);
        out.writeInt(seekable ? 1 : 0);
        boolean secure = this.getSecure();
        out.writeInt(262148);
        out.writeInt(secure ? 1 : 0);
        long length = this.getLength();
        out.writeInt(524293);
        out.writeLong(length);
        boolean partial = this.getPartial();
        out.writeInt(262150);
        out.writeInt(partial ? 1 : 0);
        SafeParcelWriter.finishObjectHeader(out, beginPos);
    }

}
