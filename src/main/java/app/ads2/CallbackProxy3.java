/*
 * Forwards session and listener calls to a remote object through an IBinder, one call per
 * transaction. Each method takes a fresh request parcel from the base class, writes any argument
 * into it and sends it with transactOneway under its own code: 1 start, 2 stop, 3 set listener, 4
 * pause, 5 resume. Nothing is read back.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class CallbackProxy3 extends RemoteBinderBase implements CallbackListener2 {

	/**
	 * The binder and the decoded string are handed together to the base class, which builds every
	 * request parcel used below.
	 */
	public CallbackProxy3(IBinder iBinder) {
		super(iBinder, StringDecoder.StringDecryptor("ScKit-3651373c0eb99c696f8dadd69e37f211b5ca9fa37878e10e37d45bc6a6f49aa82d462826d37cbf7111a809b333c3e95e97ef44404402b182052dfbacc1b1a744a057d02aad0167e09ee1dcae3737e9ce4dc7b6920951e90072919f297bb36e77", "ScKit-ee34b0777fb9e157"), 0);
	}

	@Override
	public final void pause() {
		Parcel parcelObtainRequestParcel = obtainRequestParcel();
		transactOneway(4, parcelObtainRequestParcel);
	}

	@Override
	public final void resume() {
		Parcel parcelObtainRequestParcel = obtainRequestParcel();
		transactOneway(5, parcelObtainRequestParcel);
	}

	@Override
	public final void setListener(ParcelableAccount parcelableAccount) {
		Parcel parcelObtainRequestParcel = obtainRequestParcel();
		// The account is the only payload of any call; the remote side reads the call by its code,
		// so codes and argument order must stay matched to it.
		ParcelUtil.writeListener(parcelObtainRequestParcel, parcelableAccount);
		transactOneway(3, parcelObtainRequestParcel);
	}

	@Override
	public final void startSession() {
		Parcel parcelObtainRequestParcel = obtainRequestParcel();
		transactOneway(1, parcelObtainRequestParcel);
	}

	@Override
	public final void stopSession() {
		Parcel parcelObtainRequestParcel = obtainRequestParcel();
		transactOneway(2, parcelObtainRequestParcel);
	}
}
