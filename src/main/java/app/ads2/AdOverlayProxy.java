/*
 * Binder proxy whose notifyCompleted sends transaction code 1 through the base class's one-way
 * transact, using a request parcel with no arguments added, so no reply is read.
 */
package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

public final class AdOverlayProxy
    extends RemoteBinderBase
    implements AdOverlayCallback {
  public AdOverlayProxy(IBinder iBinder) {
    super(iBinder, StringDecoder.StringDecryptor("ScKit-9084256f49774ef81beebe08ba6918e7ffec0375195517252eaca12386eb4b4e32b329ad2f3bb80f6303a815de5e5be255ed6f1c42f2ccfcb9d167c9c4f56ff3cdbfc6392bcf73f4e9639f4cfab7577e", "ScKit-17782847ae86db58"), 0);
  }

  @Override
  public final void notifyCompleted() {
    this.transactOneway(1, this.obtainRequestParcel());
  }
}
