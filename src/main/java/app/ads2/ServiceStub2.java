package app.ads2;

import android.os.Parcel;

import stringkit.internal.text.crypto.runtime.strings.StringDecoder;

public abstract class ServiceStub2 extends BinderBase implements EventService {
    public ServiceStub2() {
        super(StringDecoder.StringDecryptor("ScKit-adc8b5a1a0db9c343178a0649851ad64a5c01954b6b43ea13321c86c718466322fac1a778d5c0b59ee754e862c84837669110534b0084cb7ef8b6567474e25eeeafc0884c050f341ec2c8772458ce63d", "ScKit-5e581de2097f0105"));
    }

    @Override
    public final boolean onTransact(int n, Parcel reply, Parcel callback, int flags) {
        // Code 2 closes, 3 forwards a string with code 0, 4 forwards an account, and any other
        // code returns false. The parameter named reply is read as the incoming data.
        if (n != 2) {
            String string;
            if (n != 3) {
                if (n != 4) {
                    return false;
                }
                ParcelableAccount parcelableAccount = ParcelUtil.readParcelable(reply, ParcelableAccount.CREATOR);
                ((EventServiceHost)this).session.callback.onAccount(parcelableAccount);
            } else {
                string = reply.readString();
                ((EventServiceHost)this).session.callback.onMessage(0, string);
            }
        } else {
            ((EventServiceHost)this).session.callback.onClose();
        }
        callback.writeNoException();
        return true;
    }
}
