package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class ServiceProxy9 extends RemoteBinderBase implements AdCallback
{
    public ServiceProxy9(final IBinder binder) {
        // Transaction codes 1, 2 and 3 below are fixed by position, so the receiving side must use
        // the same numbering.
        super(binder, StringDecoder.StringDecryptor("ScKit-0696983cbd58b80127a1c7e42afffce87b2bf307a6c6eb658a23962fe57199f162ea80704179b39cfb194d3ba43449836ec5eaedf44fdf39957401186878ebc4166f8c8a2d42b288f6d6f58ad336d9da", "ScKit-0e5680f3b635ba67"), 0);
    }
    
    @Override
    public final void notifyRemote() {
        // Code 1 carries nothing beyond what obtainRequestParcel writes.
        this.transactOneway(1, this.obtainRequestParcel());
    }
    
    @Override
    public final void registerCallback(final ParcelableAccount parcelableAccount) {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelHelper.b(obtainRequestParcel, parcelableAccount);
        this.transactOneway(3, obtainRequestParcel);
    }
    
    @Override
    public final void setLevel(final int n) {
        final Parcel obtainRequestParcel = this.obtainRequestParcel();
        obtainRequestParcel.writeInt(n);
        // The int level is the only payload for code 2.
        this.transactOneway(2, obtainRequestParcel);
    }
}
