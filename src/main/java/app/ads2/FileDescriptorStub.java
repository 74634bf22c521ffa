/*
 * Binder stub that handles a single transaction: code 1 reads a ParcelFileDescriptor from the
 * incoming parcel and completes the target of the FileDescriptorHolder subclass with it.
 */
package app.ads2;

import android.os.Parcel;
import android.os.ParcelFileDescriptor;

import obfuscation.runtime.core.internal.text.strings.StringDecoder;

/**
 * Base stub for services that accept a {@link ParcelFileDescriptor}.
 */
public abstract class FileDescriptorStub extends BinderBase {

	public FileDescriptorStub() {
		super(StringDecoder.StringDecryptor("ScKit-c77bd87987975cf1ab394e77b6b458038500795b3b9e61d4340350a05dc60a7cf7a65460ee35a9494ef73d02c9f0dd9b6da868528f05b5ce4cbc4576a715d188572fcd200e2f910f05ff4c92fbc0c566",
						"ScKit-e521efc78db94975"));
	}

	@Override
	public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
		// Writes nothing to the reply. Any other code returns false, which signals that the
		// transaction was not handled.
		if (code == 1) {
			ParcelFileDescriptor fd = ParcelHelper.<ParcelFileDescriptor>readParcelable(data, ParcelFileDescriptor.CREATOR);
			((FileDescriptorHolder) this).target.complete(fd);
			return true;
		}
		return false;
	}
}
