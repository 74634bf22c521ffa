/*
 * Receives incoming binder transactions and passes each one to the listener reached through
 * ResultCallback4's holder. Code 2 carries a status payload, and code 1 carries a file descriptor
 * that is handed over as a stream. Any other code is reported as unhandled by returning false.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import strings.StringDecoder;

public abstract class AbstractFileStub extends BinderBase implements BinderInterface {
    public AbstractFileStub() {
        super(StringDecoder.StringDecryptor("ScKit-0a9f4ce1d56da82b98ddaa1410caaef0f788f2a0e17b7186e02c3462c94baf39fb85295097037c906926881d165127b7c6717d3d9ff81d74c6cb75c28d3d35d5068c86f1d2d8cad8bc2eb90599de2dac", "ScKit-c94194e296281b3f"));
    }

    @Override
    public final boolean handleTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Each handled code writes a no-exception header to the reply and returns true. The cast
        // to ResultCallback4 throws ClassCastException if this stub is not an instance of that
        // subclass.
        switch (code) {
            case 2: {
                Logger2.ParcelPayload payload = ParcelUtil.readParcelable(data, Logger2.ParcelPayload.CREATOR);
                ((ResultCallback4) this).holder.listener
                        .onFile(new Logger2.Payload(payload.status, payload.detail));
                break;
            }
            case 1: {
                // The descriptor is wrapped in an AutoCloseInputStream, so closing the stream the
                // listener receives also closes the descriptor.
                ParcelFileDescriptor fd = ParcelUtil.readParcelable(data, ParcelFileDescriptor.CREATOR);
                ((ResultCallback4) this).holder.listener
                        .onStream(new ParcelFileDescriptor.AutoCloseInputStream(fd));
                break;
            }
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
