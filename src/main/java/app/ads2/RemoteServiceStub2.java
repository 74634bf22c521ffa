/*
 * Receives binder calls for an adapter loader and routes them to the AdapterLoader methods of the
 * concrete subclass. asInterface turns an IBinder into a RequestOptions2: it uses the local object
 * when that object lives in this process and a ServiceProxy8 otherwise. dispatchTransaction reads
 * a class name string from each call and writes the result back after the no-exception header.
 */
package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.strings.StringDecoder;

public abstract class RemoteServiceStub2 extends BinderBase implements RequestOptions2 {
    public RemoteServiceStub2() {
        // The interface descriptor given to BinderBase; asInterface queries with the same string.
        super(StringDecoder.StringDecryptor("ScKit-455dec0a6eec47bf58595e187cfa5430d920feb382937cffeb555b98c166b19904b1f783a24acde8af067bec97daca4c4811f767db66cd037e4f19dc083cef4d762a8bb3e4d608844d22103f32d81b35", "ScKit-5bcae86064dbd317"));
    }

    public static RequestOptions2 asInterface(IBinder iBinder) {
        // A null binder yields null rather than a proxy.
        if (iBinder == null) {
            return null;
        }
        IInterface localInterface = iBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-455dec0a6eec47bf58595e187cfa5430d920feb382937cffeb555b98c166b19904b1f783a24acde8af067bec97daca4c4811f767db66cd037e4f19dc083cef4d762a8bb3e4d608844d22103f32d81b35", "ScKit-5bcae86064dbd317"));
        // A same-process implementation is returned directly, with no parceling, and any other
        // binder is wrapped in ServiceProxy8.
        if (localInterface instanceof RequestOptions2) {
            return (RequestOptions2) localInterface;
        }
        return new ServiceProxy8(iBinder);
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Handles codes 1 to 4 and returns false for any other code. Every reply writes the
        // no-exception header before its result, and the caller must read them in that order. This
        // only works when the subclass is a AdapterLoader, or the cast throws.
        switch (code) {
            case 2:
                String string = data.readString();
                boolean customEventClass = ((AdapterLoader) this).isCustomEventClass(string);
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // A boolean goes into the reply as an int, 1 for true and 0 for false.
                reply.writeInt(customEventClass ? 1 : 0);
                return true;
            case 3:
                String string2 = data.readString();
                ServiceApi rtbAdapter = ((AdapterLoader) this).createRtbAdapter(string2);
                reply.writeNoException();
                // Codes 1 and 3 return interfaces through ParcelUtil.writeInterface, while codes 2
                // and 4 return booleans as ints.
                ParcelUtil.writeInterface(reply, rtbAdapter);
                return true;
            case 4:
                String string3 = data.readString();
                boolean legacyAdapterClass = ((AdapterLoader) this).isLegacyAdapterClass(string3);
                reply.writeNoException();
                ClassLoader classLoader2 = ParcelUtil.classLoader;
                reply.writeInt(legacyAdapterClass ? 1 : 0);
                return true;
            default:
                // Code 1 is handled in the default branch, once codes 2 to 4 have been ruled out.
                if (code != 1) {
                    return false;
                }
                String string4 = data.readString();
                RemoteController adapter = ((AdapterLoader) this).createAdapter(string4);
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, adapter);
                return true;
        }
    }
}
