/*
 * Client-side binder proxy for a config service. Each method fills a request parcel from
 * obtainRequestParcel and sends it to the remote binder with transactOneway, so the caller neither
 * blocks on the call nor reads a reply.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import protect.runtime.text.codec.secure.strings.StringDecoder;

public final class ConfigServiceProxy extends RemoteBinderBase implements ConfigService {
    public ConfigServiceProxy(IBinder remote) {
        super(remote, StringDecoder.StringDecryptor("ScKit-68565a1eac31bb869b0e2cb2bf74c82889753e8af15140828fcb8ee71424e8a9e272a29b2f949ea63c664ec7db9b7b9f3d774262a667744131bb186a41ae5e27", "ScKit-cdc3e9e50a85aac9"), 0);
    }

    @Override // ConfigService
    public final void sendCallback(ParcelableAccount account) {
        Parcel obtainAndWriteInterfaceToken = obtainRequestParcel();
        // The account is written after the request header from obtainRequestParcel, so the
        // receiver reads it right after checking that header.
        ParcelUtil.writeParcelable(obtainAndWriteInterfaceToken, account);
        transactOneway(2, obtainAndWriteInterfaceToken);
    }

    @Override // ConfigService
    public final void start() {
        transactOneway(1, obtainRequestParcel());
    }
}
