package app.playservices.messages;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.binder.RemoteService;
import app.errordialog.AuthTokenInfo;
import app.errordialog.MixedAdapter;
import app.errordialog.TokenResponse;
import app.ads2.ParcelUtil;
import app.ads2.RemoteBinderBase;
import strings.StringDecoder;

/**
 * Proxy for TokenService. The descriptor passed to the superclass identifies the remote interface.
 */
public final class TokenServiceProxy extends RemoteBinderBase implements TokenService{

    public TokenServiceProxy(IBinder binder) {
        super(binder,StringDecoder.StringDecryptor("ScKit-cbead3b87f4965673187f587961763c6da4d5ada2147d5828086840b0b933ac5edf4683336f69e71f6ed212b69fc8b566f71f18d7311d3c895db3c714c0f5956", "ScKit-4f794a666f3e9061"), 0);
    }

    @Override
    public final boolean startWithCallback(AuthTokenInfo info, RemoteService service) throws RemoteException{
        Parcel request = this.obtainRequestParcel();
        // Flag 1 marks the parcelable as present, so info must not be null.
        request.writeInt(1);
        info.writeToParcel(request, 0);
        ParcelUtil.writeBinder(request, service);
        // Transaction codes 5, 6 and 7 must match the server's numbering.
        Parcel reply = this.transactForReply(5, request);
        // Any nonzero int in the reply means true.
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final TokenResponse requestToken(MixedAdapter tokenRequest) throws RemoteException{
       Parcel request = this.obtainRequestParcel();
       request.writeInt(1);
       tokenRequest.writeToParcel(request, 0);
       Parcel reply = this.transactForReply(6, request);
       TokenResponse result = ParcelUtil.readParcelable(reply, TokenResponse.CREATOR);
       reply.recycle();
       return result;
    }

    @Override
    public final boolean isEnabled() throws RemoteException{
        // Sends only what obtainParcel writes, because this call takes no arguments.
        Parcel reply = this.transactForReply(7, this.obtainRequestParcel());
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }
}
