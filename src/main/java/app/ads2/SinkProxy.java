package app.ads2;

import android.os.IBinder;

import strings.StringDecoder;

/** Client side of SinkInterface: the remote binder under the descriptor ServiceStub9 looks it up by. */
public final class SinkProxy extends RemoteBinderBase implements SinkInterface {
    public SinkProxy(IBinder binder) {
        super(binder, StringDecoder.StringDecryptor("ScKit-96ff95375eea163eb9fa4b21cb069325067eab08b988b49594a031ba598340bce14c6d578b34802b9a386f1580378f6540206985ff777febd0419faa8c0c84306ef28e2740e3beca32419fafacf2c624", "ScKit-9d827b2a57d202af"), 0);
    }
}
