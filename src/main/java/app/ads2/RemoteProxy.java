/*
 * Forwards the AdBannerInfo getters over a Binder to a remote service. Each getter obtains a
 * request parcel and sends it with its own transaction code through transactForReply. It then
 * reads one value from the reply, so reads must follow the order in which the remote side writes.
 * Every getter except getResultHolder recycles the reply itself.
 */
package app.ads2;

import app.binder.RemoteService;

import android.net.Uri;
import android.os.IBinder;
import android.os.Parcel;

import app.playservices.messages.ResultConverter;
import protect.runtime.core.text.util.strings.StringDecoder;

public final class RemoteProxy extends RemoteBinderBase implements AdBannerInfo { 
    public RemoteProxy(IBinder paramIBinder) {
        super(paramIBinder, StringDecoder.StringDecryptor("ScKit-494100644af7dc23d5e34a12c69f12d028a995f94be57fb95b7cb616b98dce9ad8a713ee68052f195cfca6e3a91dd67861a2c884419f3ccdc9f30c10b392281d1e04300cd969f27823bdfdfac64f5df0", "ScKit-779a593f33ed8293"), 0);
    }
    @Override
    public final int getCount() {
       Parcel obtainRequestParcel = obtainRequestParcel();
       // Transaction codes are 1 for the result holder, 2 for the Uri, 3 for the ratio, 4 for the
       // state and 5 for the count; they must match the remote side's numbering.
       Parcel parcel = transactForReply(5, obtainRequestParcel);
       int readInt = parcel.readInt();
       parcel.recycle();
       return readInt;
    }
    @Override
    public final RemoteService getResultHolder() {
       Parcel obtainRequestParcel = obtainRequestParcel();
       Parcel parcel = transactForReply(1, obtainRequestParcel);
       // The reply goes to ResultConverter.convert, which builds the result from it; this method
       // does not recycle the parcel itself.
       return ResultConverter.convert(parcel);
    }
    @Override
    public final int getState() {
      Parcel obtainRequestParcel = obtainRequestParcel(); 
      Parcel parcel = transactForReply(4, obtainRequestParcel);
      int readInt = parcel.readInt();
      parcel.recycle();
      return readInt;
    }
    @Override
    public final Uri getUri() {
      Parcel obtainRequestParcel = obtainRequestParcel();
      Parcel parcel = transactForReply(2, obtainRequestParcel);
      Uri uri = ParcelUtil.readParcelable(parcel, Uri.CREATOR);
      parcel.recycle();
      return uri;
    }
    @Override
    public final double getRatio() {
      Parcel obtainRequestParcel = obtainRequestParcel();
      Parcel parcel = transactForReply(3, obtainRequestParcel);
      double readDouble = parcel.readDouble(); 
      parcel.recycle();
      return readDouble;
      
    }
}
