/*
 * Client-side binder proxy: each method marshals arguments into a request parcel, sends it by
 * transaction code through the base class and decodes the reply. Codes used are 9, 10 and 4.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.Parcel;

import app.protection.runtime.support.text.strings.StringDecoder;
import app.results.ResultMapper;

public final class ScanServiceProxy extends RemoteBinderBase implements RemoteInterface2 {

  public ScanServiceProxy(IBinder iBinder) {
    // Passes the interface descriptor and a flag value of 0 to the base binder class.
    super(
        iBinder,
        StringDecoder.decode(
            "ScKit-240d65899dcdda31d36c214db3da5c384da49570cba369acb4747830fbc5c8287d9f18f13c013e71c801431bc865dbecd5f42030aba98b7457ccbd1a413aaf3f9f8e5d8562860183f6de878747d0b644",
            "ScKit-3524403cf914b01f"),
        0);
  }

  @Override
  public RemoteService wrapContext() {
    // Transaction 9 takes no arguments and converts its reply parcel into a RemoteService.
    return ResultMapper.fromParcel(transactForReply(9, obtainRequestParcel()));
  }

  @Override
  public boolean attachToView(final RemoteService holderCallback) {
    final Parcel request = obtainRequestParcel();
    ParcelUtil.writeInterface(request, holderCallback);
    // A reply int of 0 means false and any other value means true.
    final Parcel reply = transactForReply(10, request);
    final boolean result = reply.readInt() != 0;
    reply.recycle();
    return result;
  }

  @Override
  public String getUrl() {
    // Reads one string from the reply, which may be null, and then recycles the reply.
    final Parcel reply = transactForReply(4, obtainRequestParcel());
    final String result = reply.readString();
    reply.recycle();
    return result;
  }

}
