/*
 * Obtains a remote handle for a RequestOptions2, either through a given AdsServiceInterface or by
 * loading a DynamiteModule and asking the binder it instantiates to register a listener. Both
 * paths wrap the context in a LocalWrapper and pass it with the options and the same fixed number.
 * getLocal turns loader, remote and null-pointer failures into a null result, and getFallback
 * returns no fallback.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;


import com.google.android.gms.dynamite.DynamiteModule;

import strings.StringDecoder;

public final class RemoteCreator extends DynamiteLoader {
    public final RequestOptions2 options;
    public final Context context;

    public RemoteCreator(Context context, RequestOptions2 requestOptions2) {
        this.context = context;
        this.options = requestOptions2;
    }

    @Override
    public final Object getFromCreator(AdsServiceInterface adsServiceInterface) {
        Context context = this.context;
        // The context is wrapped so it can be passed across the binder interface.
        return adsServiceInterface.getRemoteHandle(new LocalWrapper<>(context), this.options, 213806000);
    }

    @Override
    public final Object getLocal() {
        LocalWrapper objectWrapperHelper = new LocalWrapper<>(this.context);
        try {
            Context context = this.context;
            String str = StringDecoder.StringDecryptor("ScKit-83e8ff8e1292f0c595b7420b8e7ba3c39b3ecfe49638d604d6b1c2b648e2fc452ab7e2af28b023bfd124a19d07f5f38ca5a474591c8387078b65e211f6b4aef5", "ScKit-4e990c7e3d47f991");
            ListenerHost listenerHost;
            try {
                // Module and class names come from StringDecoder; any failure while loading or
                // instantiating is rethrown as LoaderException, which the outer catch turns into
                // null.
                IBinder binder = DynamiteModule.load(context, DynamiteModule.b, StringDecoder.StringDecryptor("ScKit-83e8ff8e1292f0c595b7420b8e7ba3c35f07109c47c6355a86c43187f2f31ff027a9ed34c7b566d35f0662f3dcbe6e5e", "ScKit-4e990c7e3d47f991")).instantiate(str);
                int i = ListenerHostStub.version;
                listenerHost = null;
                if (binder != null) {
                    // A binder in the same process returns its local ListenerHost directly;
                    // otherwise a ListenerHostProxy forwards calls to the remote binder.
                    IInterface queryLocalInterface = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-2062e95aee6b00fe4d5e851d4165ebf8ecf2db46f8fd0fb097e440c3f20306698d8fca3021b79a7eb84f0c754412387af6639db029a7207ed63f6d63f4658ca44655691b94a1bdc077e2c15429cca105", "ScKit-f2da1bd14fd571c1"));
                    if (queryLocalInterface instanceof ListenerHost) {
                        listenerHost = (ListenerHost) queryLocalInterface;
                    } else {
                        listenerHost = new ListenerHostProxy(binder);
                    }
                }
            } catch (Exception e) {
                throw new LoaderException(e);
            }
            // If instantiate gave a null binder, listenerHost is still null here and this call
            // throws NullPointerException, which the catch below turns into a null result.
            return listenerHost.registerListener(objectWrapperHelper, this.options, 213806000);
        } catch (LoaderException | RemoteException | NullPointerException e2) {
            return null;
        }
    }

    @Override
    public final Object getFallback() {
        return null;
    }
}
