/*
 * Binds to a remote service through BaseClient and turns the returned binder into an
 * IMeasurementService. The descriptor string names both the interface looked up on the binder and
 * the one BaseClient is told about, so the two must stay equal.
 */
package app.measurement;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import app.playservices.messages.BaseClient;

import obfuscation.strings.runtime.kit.decoder.core.StringDecoder;

public final class ServiceHolder extends BaseClient {
    public ServiceHolder(Context context, Looper looper, BaseClient.ConnectionCallbacks connectionCallbacks,
                         BaseClient.ConnectionFailedListener connectionFailedListener) {
        super(context, looper, 93, connectionCallbacks, connectionFailedListener, null);
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        IMeasurementService measurementService;
        if (iBinder == null) {
            measurementService = null;
        } else {
            // If the service lives in this process, queryLocalInterface returns the real object
            // and calls go to it directly. Otherwise the binder is wrapped in a ServiceProxy for
            // cross-process calls.
            IInterface iInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f2517c08384b5042879dda74a561db81a9064b99a05e3057725fdeea7d8944b3c6eff2d7896f6f5473eae8fa61ce5c082dc3e1e077f141398f589a83f4e4adc7", "ScKit-24d94722696a23bc"));
            measurementService = iInterface instanceof IMeasurementService ? (IMeasurementService) iInterface : new ServiceProxy(iBinder);
        }
        return measurementService;
    }

    @Override // BaseClient
    public final String getServiceDescriptor() {
        // Must match the descriptor queried in createServiceInterface, or local lookups would
        // always fall back to the proxy.
        return StringDecoder.StringDecryptor("ScKit-f2517c08384b5042879dda74a561db81a9064b99a05e3057725fdeea7d8944b3c6eff2d7896f6f5473eae8fa61ce5c082dc3e1e077f141398f589a83f4e4adc7", "ScKit-24d94722696a23bc");
    }

    @Override // BaseClient
    public final String getStartServiceAction() {
        return StringDecoder.StringDecryptor("ScKit-f2517c08384b5042879dda74a561db81a9064b99a05e3057725fdeea7d8944b337652c893d3c7813a7ef5ebc5e0b329e", "ScKit-24d94722696a23bc");
    }

    @Override // BaseClient
    public final int getMinApkVersion() {
        return 12451000;
    }
}
