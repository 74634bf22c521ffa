package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.ads1.FailureListener;

/**
 * Binder stub that reads each call's arguments in the order the sender wrote them and hands them
 * to the matching method. If a method throws, writeNoException is never reached.
 */
public abstract class AidlStub extends BinderBase implements Stub {

    public AidlStub() {
        super(strings.StringDecoder.StringDecryptor("ScKit-18ca74fc73f9e82d4e4ca277548233580208e02e9f5eb5c059b245180477188e5a2ef58802131e403ed8f9e4ce0cff016fee2007d381142d8af93e497e7b4962", "ScKit-aec3318c7efe7f12"));
    }

    // Unmarshals the incoming call for the given code and forwards it to the matching method.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        final AdServiceApi status;
        // Declared outside the switch and starts null, so case 10 passes null when no binder was
        // sent.
        EventRecord2 eventRecord2 = null;
        // Codes 1-10 and 13-15 are handled; 11, 12 and any other code fall to default and return
        // false.
        switch (code) {
            case 1:
                status = getStatus();
                // The no-exception header is written before the result, so the reply carries the
                // header first and the interface after it.
                reply.writeNoException();
                ParcelUtil.writeInterface(reply, status);
                return true;
            case 2:
                IBinder readStrongBinder = data.readStrongBinder();
                ListenerHandle listenerHandle = null;
                // A null binder passes null to the setter instead of a proxy.
                if (readStrongBinder != null) {
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-76f3f48342d95a9db517c48901c55d11068287574f360fdf23b4863ffd19f6409f92bd249fc3770ad9e382ac77de3d289b96f7c764cc122bb13cfdac2325c68c", "ScKit-6eafa1836ee59b44"));
                    // A binder from this process returns its local object, which is used directly;
                    // otherwise calls go through a proxy over the binder.
                    listenerHandle = queryLocalInterface instanceof ListenerHandle ? (ListenerHandle)queryLocalInterface : new RemoteServiceProxy3(readStrongBinder);
                }
                setListener(listenerHandle);
                reply.writeNoException();
                return true;
            case 3:
                IBinder readStrongBinder2 = data.readStrongBinder();
                CallbackApi callbackApi = null;
                if (readStrongBinder2 != null) {
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-76f3f48342d95a9db517c48901c55d11068287574f360fdf23b4863ffd19f64085bfff6cab9530371f4c9ec85caa97e2aca98add1f7abce44d058933b7a4e6cace0b5946fe62819973e8e77a65cad74cd2d2cabd93a9ae4dd18d32694ab17c0d", "ScKit-6eafa1836ee59b44"));
                    callbackApi = queryLocalInterface2 instanceof CallbackApi ? (CallbackApi)queryLocalInterface2 : new RemoteCallbackProxy2(readStrongBinder2);
                }
                setCallback(callbackApi);
                reply.writeNoException();
                return true;
            case 4:
                IBinder readStrongBinder3 = data.readStrongBinder();
                RequestApi observer = null;
                if (readStrongBinder3 != null) {
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-76f3f48342d95a9db517c48901c55d11068287574f360fdf23b4863ffd19f64085bfff6cab9530371f4c9ec85caa97e2205de81055a961262f49ae1d95591f2eec9e993b07c7b6b9d5e351017220887d", "ScKit-6eafa1836ee59b44"));
                    observer = queryLocalInterface3 instanceof RequestApi ? (RequestApi)queryLocalInterface3 : new RequestProxy(readStrongBinder3);
                }
                setObserver(observer);
                reply.writeNoException();
                return true;
            case 5:
                // The string and both binders are read in sequence; changing this order would
                // misread every later argument.
                String readString = data.readString();
                IBinder readStrongBinder4 = data.readStrongBinder();
                RequestHeader requestHeader;
                // Each binder may be absent independently, so either argument can be null.
                if (readStrongBinder4 == null) {
                    requestHeader = null;
                } else {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-18ca74fc73f9e82d4e4ca277548233580208e02e9f5eb5c059b245180477188ec098370083480a0b173cf42129d42de06de8d7a2195125fab8e9a9e95ab4dc4d05e93cf9533a26dce70ecb33d050569c95fe51c805358578a34472ecc86bb543", "ScKit-aec3318c7efe7f12"));
                    requestHeader = queryLocalInterface4 instanceof RequestHeader ? (RequestHeader)queryLocalInterface4 : new RemoteServiceProxy5(readStrongBinder4);
                }
                IBinder readStrongBinder5 = data.readStrongBinder();
                SensorService sensorService = null;
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-76f3f48342d95a9db517c48901c55d11068287574f360fdf23b4863ffd19f64085bfff6cab9530371f4c9ec85caa97e2be0d2e8e00c483461aa239c419890d5d6d07d4e3d4483c1cc9cea1d5ef650b20", "ScKit-6eafa1836ee59b44"));
                    sensorService = queryLocalInterface5 instanceof SensorService ? (SensorService)queryLocalInterface5 : new RemoteSensorProxy(readStrongBinder5);
                }
                registerWithCallbacks(readString, requestHeader, sensorService);
                reply.writeNoException();
                return true;
            case 6:
                setNativeAdOptions(ParcelUtil.readParcelable(data, NativeAdOptions.CREATOR));
                reply.writeNoException();
                return true;
            case 7:
                IBinder readStrongBinder6 = data.readStrongBinder();
                HandleProxy handleProxy = null;
                if (readStrongBinder6 != null) {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-18ca74fc73f9e82d4e4ca277548233580208e02e9f5eb5c059b245180477188eb2e47d0f029225e0bf4fe6246ff87452cd221879cafc9e45cd254113e0205fc36970e8ea2f87457cea958af2b9ee82c6", "ScKit-aec3318c7efe7f12"));
                    // The proxy type here is the same type as the instanceof check, so local and
                    // remote binders both end up as HandleProxy.
                    handleProxy = queryLocalInterface6 instanceof HandleProxy ? (HandleProxy)queryLocalInterface6 : new HandleProxy(readStrongBinder6);
                }
                setHandler(handleProxy);
                reply.writeNoException();
                return true;
            case 8:
                IBinder readStrongBinder7 = data.readStrongBinder();
                ClientInterface clientInterface = null;
                if (readStrongBinder7 != null) {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-18ca74fc73f9e82d4e4ca277548233580208e02e9f5eb5c059b245180477188ec098370083480a0b173cf42129d42de0bd6f02cfdd541dc9bf56a8d6bb772d382eb698fb637313b0eea5ce282d6993fad32d12ade19179a79a3d334eb0c9356a", "ScKit-aec3318c7efe7f12"));
                    clientInterface = queryLocalInterface7 instanceof ClientInterface ? (ClientInterface)queryLocalInterface7 : new RemoteCallbackProxy(readStrongBinder7);
                }
                // The binder is read before the AdSize parcelable; both are passed in one call.
                setClient(clientInterface, ParcelUtil.readParcelable(data, AdSize.CREATOR));
                reply.writeNoException();
                return true;
            case 9:
                setFailureListener(ParcelUtil.readParcelable(data, FailureListener.CREATOR));
                reply.writeNoException();
                return true;
            case 10:
                IBinder readStrongBinder8 = data.readStrongBinder();
                if (readStrongBinder8 != null) {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-18ca74fc73f9e82d4e4ca277548233580208e02e9f5eb5c059b245180477188ec098370083480a0b173cf42129d42de06d29161de1a8bf56d64667f110fc9806a3f41d8a430e5159f572981438634ae3d32d12ade19179a79a3d334eb0c9356a", "ScKit-aec3318c7efe7f12"));
                    eventRecord2 = queryLocalInterface8 instanceof EventRecord2 ? (EventRecord2) queryLocalInterface8 : new RemoteAdProxy(readStrongBinder8);
                }
                setMonitor(eventRecord2);
                reply.writeNoException();
                return true;
            case 13:
                setResponseCache(
                        ParcelUtil.readParcelable(
                                data,
                                ResponseCache
                                        .CREATOR));
                reply.writeNoException();
                return true;
            case 14:
                IBinder readStrongBinder9 = data.readStrongBinder();
                Router router = null;
                if (readStrongBinder9 != null) {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface(strings.StringDecoder.StringDecryptor("ScKit-18ca74fc73f9e82d4e4ca277548233580208e02e9f5eb5c059b245180477188e6977ca9cfadfe849ca6421577d20d0e8b349ef0de97deff8cc4ca87df360309867d4f79a0ee2ab9a86d3e45b7771a215", "ScKit-aec3318c7efe7f12"));
                    router = queryLocalInterface9 instanceof Router ? (Router)queryLocalInterface9 : new RemoteListenerProxy(readStrongBinder9);
                }
                setRouter(router);
                reply.writeNoException();
                return true;
            case 15:
                setConnectionListener(ParcelUtil.readParcelable(data, ConnectionListener.CREATOR));
                reply.writeNoException();
                return true;
            // Returning false leaves data unread and no reply written.
            default:
                return false;
        }

    }

}
