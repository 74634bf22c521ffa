package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class AdServiceProxy4 extends RemoteBinderBase implements AdServiceApi {
    public AdServiceProxy4(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-167ad0f4597e3d7e86544cd4706763a354bd28506a071c0e5b0b63f4cad29cda1059cb12d316debba3442bb586b8ede018f04663d0e5215d299b03aecdaab1d3", "ScKit-e86c3124da084004"), 0);
    }

    @Override
    public final void sendCallback(AdRequest adApiRequest) {
        Parcel data = obtainRequestParcel();
        ParcelUtil.write(data, adApiRequest);
        transactOneway(1, data);
    }
}
