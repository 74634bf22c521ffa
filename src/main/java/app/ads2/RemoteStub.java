/*
 * Server-side binder stub that answers transaction 2 with the BadgeData text and transaction 3
 * with its frames list. asInterface returns null for a null binder, the local object when the
 * binder lives in the same process, and otherwise a ListingProxy that forwards calls.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.List;

import strings.StringDecoder;

public abstract class RemoteStub extends BinderBase implements ConfigInfo {
  public RemoteStub() {
    super(StringDecoder.StringDecryptor("ScKit-f3529ef79592ec4184671cc8d24fa34ad96fbde0855031995b49ff43acf5c1003af2394f190b75db5259b90b550068f3f7d643a0aa053cd31d51ed674353a5317b0bab3bf9f67009eb953d012365b3c4", "ScKit-495f7bdb73787987"));
  }

  public static ConfigInfo asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iinterface = binder.queryLocalInterface(
        StringDecoder.StringDecryptor("ScKit-f3529ef79592ec4184671cc8d24fa34ad96fbde0855031995b49ff43acf5c1003af2394f190b75db5259b90b550068f3f7d643a0aa053cd31d51ed674353a5317b0bab3bf9f67009eb953d012365b3c4", "ScKit-495f7bdb73787987"));
    // A same-process binder returns the object itself, so calls skip parceling.
    if (iinterface instanceof ConfigInfo) {
      return (ConfigInfo) iinterface;
    }
    return new ListingProxy(binder);
  }

  @Override
  public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
    boolean success = true;
    switch (code) {
      case 2:
        // The stub casts itself, so every concrete subclass must be a BadgeData or these cases
        // throw ClassCastException.
        String name = ((BadgeData) this).text;
        reply.writeNoException();
        reply.writeString(name);
        break;
      case 3:
        List<AdBannerInfo> services = ((BadgeData) this).frames;
        reply.writeNoException();
        reply.writeList(services);
        break;
      default:
        // Unknown codes write nothing into the reply and report false.
        success = false;
        break;
    }
    return success;
  }
}
