/*
 * Turns incoming Binder transactions into calls on this object's service methods.
 * dispatchTransaction switches on the transaction code and reads any arguments from the data
 * Parcel in the order the caller wrote them. It then calls the matching method and writes a
 * no-exception header into reply, followed by any result. Binder arguments become typed objects by
 * asking the binder for an in-process implementation under a decoded descriptor; if there is none,
 * the binder is wrapped in a proxy class. The class keeps no fields of its own, so every call is
 * handled independently of the others.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

/**
 * Declared abstract, and it defines none of the methods that dispatchTransaction calls, such as
 * getDelegate, loadAd or setRemote. It supplies only the decoding of arguments and the encoding of
 * replies around those calls.
 */
public abstract class ServiceStub9 extends BinderBase implements ServiceInterface {
    public ServiceStub9() {
        // The string returned by StringDecoder.StringDecryptor is handed to BinderBase's
        // constructor. The same key string is used again for the descriptor lookup in code 45.
        super(StringDecoder.StringDecryptor("ScKit-c136de9e9046c3ba6178458c7045636cef6ee445e1df6291807567ba7fda71c2e3c010b1a8df741b4a4675fc28eab6dcb2628ece8e1f5ab3b018efa7c3462f65", "ScKit-b93cc9273d91af2e"));
    }

    // Dispatches an incoming transaction by its code; unknown codes return false
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Holds one variable per binder-typed argument. Each stays null unless its own case reads
        // a non-null binder, which then fills it with either the in-process object or a new proxy.
        // Only one case runs per call, so sharing these across the switch cannot mix values
        // between codes.
        ListenerHandle listenerHandle = null;
        Clock2 clock2 = null;
        CallbackInterface observerInterface = null;
        ReferenceInterface referenceInterface = null;
        CallbackListener callbackListener = null;
        FilterInterface filterInterface = null;
        HandleProxy handleProxy = null;
        // z starts false and is set only by codes 22 and 34, which read an int flag from data. Any
        // nonzero int turns it true, not just 1.
        boolean z = false;
        ActionSink actionHandler = null;
        SinkInterface sinkInterface = null;
        ApiClient apiClient = null;
        ServiceInterface2 serviceInterface2 = null;
        ConfigService deliveryCallback = null;
        RemoteInterface remoteInterface = null;
        // Codes with no case fall to default, for example 16, 17, 27 and 28 in the gaps of this
        // switch. Default writes nothing and returns false.
        switch (code) {
            case 1:
                RemoteService delegate = getDelegate();
                // The header goes before the result because the caller reads the exception header
                // first and only then the returned interface. Writing the interface first would
                // misalign the reply.
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, delegate);
                return true;
            case 2:
                reset();
                reply.writeNoException();
                return true;
            case 3:
                boolean isReady = isReady();
                reply.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // Booleans travel as ints: true is written as 1 and false as 0. This matches the
                // nonzero test used when codes 22 and 34 read a flag.
                reply.writeInt(isReady ? 1 : 0);
                return true;
            case 4:
                // The AdRequest is rebuilt from data through its CREATOR before loadAd runs. The
                // boolean result then follows the header as 1 or 0.
                boolean handleRequest = loadAd(ParcelUtil.readParcelable(data, AdRequest.CREATOR));
                reply.writeNoException();
                reply.writeInt(handleRequest ? 1 : 0);
                return true;
            case 5:
                start();
                reply.writeNoException();
                return true;
            case 6:
                stop();
                reply.writeNoException();
                return true;
            case 7:
                IBinder readStrongBinder = data.readStrongBinder();
                if (readStrongBinder != null) {
                    // queryLocalInterface returns the registered object when the binder lives in
                    // this process under the given descriptor. Otherwise it returns null, the
                    // instanceof test fails, and the binder is wrapped in RemoteServiceProxy3. A
                    // null binder skips both branches, so registerListener receives null.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-30f9b377a47c6e1f90b0877882c19c48f92e65b558894e897a238d4c85b2be0161c2bd7d2cf3cd1eddf17da9509f135625d53e90b04a13669a302d16e856f907", "ScKit-639499dd51990aa6"));
                    if (queryLocalInterface instanceof ListenerHandle) {
                        listenerHandle = (ListenerHandle) queryLocalInterface;
                    } else {
                        listenerHandle = new RemoteServiceProxy3(readStrongBinder);
                    }
                }
                registerListener(listenerHandle);
                reply.writeNoException();
                return true;
            case 8:
                IBinder readStrongBinder2 = data.readStrongBinder();
                if (readStrongBinder2 != null) {
                    // Follows the same lookup pattern as code 7, with a different descriptor and
                    // RemoteEventServiceProxy as the wrapper. A null binder reaches attachCallback
                    // as null.
                    IInterface queryLocalInterface2 = readStrongBinder2.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-30f9b377a47c6e1f90b0877882c19c48f92e65b558894e897a238d4c85b2be0184c8ce389f34f59b5edc4e9323dbbcc4db0a7d2a005cd4f08c07969aadfba794", "ScKit-639499dd51990aa6"));
                    if (queryLocalInterface2 instanceof Clock2) {
                        clock2 = (Clock2) queryLocalInterface2;
                    } else {
                        clock2 = new RemoteEventServiceProxy(readStrongBinder2);
                    }
                }
                attachCallback(clock2);
                reply.writeNoException();
                return true;
            case 9:
                close();
                reply.writeNoException();
                return true;
            case 10:
                // Code 10 calls no method. It still writes the no-exception header, so the caller
                // reads the transaction as a plain success with no result.
                reply.writeNoException();
                return true;
            case 11:
                release();
                reply.writeNoException();
                return true;
            case 12:
                AdSize config = getConfig();
                reply.writeNoException();
                // The AdSize returned by getConfig follows the header. How a null AdSize is
                // encoded is left to ParcelUtil.writeReturnParcelable.
                ParcelUtil.writeReturnParcelable(reply, config);
                return true;
            case 13:
                // The incoming AdSize is rebuilt by its CREATOR through ParcelUtil.readParcelable
                // and passed directly to setAdSize.
                setAdSize(ParcelUtil.readParcelable(data, AdSize.CREATOR));
                reply.writeNoException();
                return true;
            case 14:
                IBinder readStrongBinder3 = data.readStrongBinder();
                if (readStrongBinder3 != null) {
                    // The observer lookup uses its own descriptor. CallbackProxy4 wraps the binder
                    // when no in-process CallbackInterface answers for that descriptor.
                    IInterface queryLocalInterface3 = readStrongBinder3.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-6ca49042d21785b2dcd32e5c5981b378b85c0e5caa700ce906200bff40afede5cc552188fd7a61d96d9b7d941e8e0ec7147d5c18b80fc424ce75169d6851bb39b8b4330d32fb86011bd227cdd55739f2", "ScKit-9a7d234a617cbb6f"));
                    if (queryLocalInterface3 instanceof CallbackInterface) {
                        observerInterface = (CallbackInterface) queryLocalInterface3;
                    } else {
                        observerInterface = new CallbackProxy4(readStrongBinder3);
                    }
                }
                setObserver(observerInterface);
                reply.writeNoException();
                return true;
            case 15:
                IBinder readStrongBinder4 = data.readStrongBinder();
                if (readStrongBinder4 != null) {
                    IInterface queryLocalInterface4 = readStrongBinder4.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-6ca49042d21785b2dcd32e5c5981b378b85c0e5caa700ce906200bff40afede5cc552188fd7a61d96d9b7d941e8e0ec753fd0003beaef8aafb02d57148abd00aa3e902bdfd6ace3e55d82eab7fd0f622", "ScKit-9a7d234a617cbb6f"));
                    if (queryLocalInterface4 instanceof ReferenceInterface) {
                        referenceInterface = (ReferenceInterface) queryLocalInterface4;
                    } else {
                        referenceInterface = new ReferenceProxy(readStrongBinder4);
                    }
                }
                // The string is read after the binder because arguments must come off data in the
                // caller's write order. Reading it first would consume the binder's bytes as text.
                // A null string written by the caller arrives as null.
                attachReference(referenceInterface, data.readString());
                reply.writeNoException();
                return true;
            case 18:
                String name = getName2();
                reply.writeNoException();
                // getName2's value follows the header. Parcel.writeString also accepts null, so a
                // null name is carried through as null.
                reply.writeString(name);
                return true;
            case 19:
                IBinder readStrongBinder5 = data.readStrongBinder();
                if (readStrongBinder5 != null) {
                    IInterface queryLocalInterface5 = readStrongBinder5.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-6ca49042d21785b2dcd32e5c5981b378b85c0e5caa700ce906200bff40afede5ccf7a481616330bdb80cdff6321b28e0d2f2ad0e28c354a23a825b8815595ab39d3324c340dd2eda375a91fca4018b81d8422022b893b0b1efef2b2bc94ec782", "ScKit-9a7d234a617cbb6f"));
                    if (queryLocalInterface5 instanceof CallbackListener) {
                        callbackListener = (CallbackListener) queryLocalInterface5;
                    } else {
                        // CallbackProxy2 is the remote wrapper for this code; a null binder leaves
                        // callbackListener null for setHandler.
                        callbackListener = new CallbackProxy2(readStrongBinder5);
                    }
                }
                setHandler(callbackListener);
                reply.writeNoException();
                return true;
            case 20:
                IBinder readStrongBinder6 = data.readStrongBinder();
                if (readStrongBinder6 != null) {
                    IInterface queryLocalInterface6 = readStrongBinder6.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f7527bfc66a6fbfd1646dab0f140efb263840112ea209bb1195c6b9a3a341a83df62fb7d2f02a922e466fae6fe98a9bf8a94eb41e4f13263c434fef719b7fdcc", "ScKit-7818ae50287c156e"));
                    if (queryLocalInterface6 instanceof FilterInterface) {
                        filterInterface = (FilterInterface) queryLocalInterface6;
                    } else {
                        // RemoteProxy3 wraps a binder that is not an in-process FilterInterface.
                        // setFilter receives null when the caller sent no binder.
                        filterInterface = new RemoteProxy3(readStrongBinder6);
                    }
                }
                setFilter(filterInterface);
                reply.writeNoException();
                return true;
            case 21:
                IBinder readStrongBinder7 = data.readStrongBinder();
                if (readStrongBinder7 != null) {
                    IInterface queryLocalInterface7 = readStrongBinder7.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f7527bfc66a6fbfd1646dab0f140efb263840112ea209bb1195c6b9a3a341a83973bece4d1f96ffe716b57a5e699989a686d07ba7cb9ca4169a7cf667b55a765182d532bdee4d9dcc9ce50fc532b7d40", "ScKit-7818ae50287c156e"));
                    if (queryLocalInterface7 instanceof HandleProxy) {
                        handleProxy = (HandleProxy) queryLocalInterface7;
                    } else {
                        // HandleProxy is both the type tested and the wrapper created, so any
                        // binder without a matching local object becomes a new HandleProxy around
                        // it.
                        handleProxy = new HandleProxy(readStrongBinder7);
                    }
                }
                setCallback(handleProxy);
                reply.writeNoException();
                return true;
            case 22:
                ClassLoader classLoader2 = ParcelUtil.classLoader;
                // Example: a caller that wrote 2 still passes true to setEnabled, because only 0
                // leaves z false.
                if (data.readInt() != 0) {
                    z = true;
                }
                setEnabled(z);
                reply.writeNoException();
                return true;
            case 23:
                boolean isActive = isActive();
                reply.writeNoException();
                ClassLoader classLoader3 = ParcelUtil.classLoader;
                // isActive is encoded the same way as isReady in code 3: 1 for true, 0 for false,
                // placed after the header.
                reply.writeInt(isActive ? 1 : 0);
                return true;
            case 24:
                IBinder readStrongBinder8 = data.readStrongBinder();
                if (readStrongBinder8 != null) {
                    IInterface queryLocalInterface8 = readStrongBinder8.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f7527bfc66a6fbfd1646dab0f140efb263840112ea209bb1195c6b9a3a341a83e6f3e8a84f58927a3704557867ce81f36529538b90e7d7b5460acf5649bef72890f694b371b2495c043b86b711c36add", "ScKit-7818ae50287c156e"));
                    if (queryLocalInterface8 instanceof ActionSink) {
                        actionHandler = (ActionSink) queryLocalInterface8;
                    } else {
                        // RemoteProxy2 wraps the binder when the lookup finds no ActionSink in
                        // this process. A null binder leaves actionHandler null for setSink.
                        actionHandler = new RemoteProxy2(readStrongBinder8);
                    }
                }
                setSink(actionHandler);
                reply.writeNoException();
                return true;
            case 25:
                // The key is read straight from data with no further check. If the caller wrote a
                // null string, setKey receives null.
                setKey(data.readString());
                reply.writeNoException();
                return true;
            case 26:
                AdInfo session = getSession();
                reply.writeNoException();
                // The AdInfo from getSession goes back as a strong interface after the header, so
                // the caller gets a binder reference rather than a copied value.
                ParcelUtil.writeStrongInterface(reply, session);
                return true;
            case 29:
                // OptionsParcel and, in code 30, ParamsData are rebuilt by their own CREATOR
                // fields before the setter runs.
                setExecutor(ParcelUtil.readParcelable(data, OptionsParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 30:
                setParams(ParcelUtil.readParcelable(data, ParamsData.CREATOR));
                reply.writeNoException();
                return true;
            case 31:
                String label = getLabel();
                reply.writeNoException();
                reply.writeString(label);
                return true;
            case 32:
                Clock2 listener = getListener();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, listener);
                return true;
            case 33:
                ListenerHandle observer = getObserver();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, observer);
                return true;
            case 34:
                ClassLoader classLoader4 = ParcelUtil.classLoader;
                // Same flag rule as code 22: 0 gives false and any other int gives true, and the
                // result is passed to setActive.
                if (data.readInt() != 0) {
                    z = true;
                }
                setActive(z);
                reply.writeNoException();
                return true;
            case 35:
                String version = getVersion();
                reply.writeNoException();
                // The version string from getVersion follows the header, just as getName2 and
                // getLabel do in codes 18 and 31.
                reply.writeString(version);
                return true;
            case 36:
                IBinder readStrongBinder9 = data.readStrongBinder();
                if (readStrongBinder9 != null) {
                    IInterface queryLocalInterface9 = readStrongBinder9.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-96ff95375eea163eb9fa4b21cb069325067eab08b988b49594a031ba598340bc5b6f5589785d4634ca6c94e595dc6bfc240d57f8d4ad656c9096c2adb2aad312", "ScKit-9d827b2a57d202af"));
                    if (queryLocalInterface9 instanceof ApiClient) {
                        apiClient = (ApiClient) queryLocalInterface9;
                    } else {
                        // BinderProxy is the remote wrapper for ApiClient. A null binder leaves
                        // apiClient null for setSource.
                        apiClient = new BinderProxy(readStrongBinder9);
                    }
                }
                setSource(apiClient);
                reply.writeNoException();
                return true;
            case 37:
                Bundle extras = getExtras();
                reply.writeNoException();
                // The Bundle from getExtras is written through the same helper as the AdSize in
                // code 12, after the no-exception header.
                ParcelUtil.writeReturnParcelable(reply, extras);
                return true;
            case 38:
                setName(data.readString());
                reply.writeNoException();
                return true;
            case 39:
                // The SessionParcel is rebuilt by its CREATOR and passed directly to setSession.
                setSession(ParcelUtil.readParcelable(data, SessionParcel.CREATOR));
                reply.writeNoException();
                return true;
            case 40:
                IBinder readStrongBinder10 = data.readStrongBinder();
                if (readStrongBinder10 != null) {
                    IInterface queryLocalInterface10 = readStrongBinder10.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-96ff95375eea163eb9fa4b21cb069325067eab08b988b49594a031ba598340bce14c6d578b34802b9a386f1580378f6540206985ff777febd0419faa8c0c84306ef28e2740e3beca32419fafacf2c624", "ScKit-9d827b2a57d202af"));
                    if (queryLocalInterface10 instanceof SinkInterface) {
                        sinkInterface = (SinkInterface) queryLocalInterface10;
                    } else {
                        // SinkProxy wraps a binder that has no in-process SinkInterface under this
                        // descriptor, and attachSink receives the result or null.
                        sinkInterface = new SinkProxy(readStrongBinder10);
                    }
                }
                attachSink(sinkInterface);
                reply.writeNoException();
                return true;
            case 41:
                AdResponseInterface state = getState();
                reply.writeNoException();
                // The AdResponseInterface from getState is returned as a strong interface,
                // following the same order as codes 1, 26, 32 and 33.
                ParcelUtil.writeStrongInterface(reply, state);
                return true;
            case 42:
                IBinder readStrongBinder11 = data.readStrongBinder();
                if (readStrongBinder11 != null) {
                    IInterface queryLocalInterface11 = readStrongBinder11.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-96ff95375eea163eb9fa4b21cb069325067eab08b988b49594a031ba598340bcb2e6209234cabc4d5572d341c2060d915592c1b24890513952169b96d4e571ec", "ScKit-9d827b2a57d202af"));
                    if (queryLocalInterface11 instanceof ServiceInterface2) {
                        serviceInterface2 = (ServiceInterface2) queryLocalInterface11;
                    } else {
                        // ServiceProxy12 wraps the binder when the lookup fails; attachProxy
                        // receives null if the caller sent no binder.
                        serviceInterface2 = new ServiceProxy12(readStrongBinder11);
                    }
                }
                attachProxy(serviceInterface2);
                reply.writeNoException();
                return true;
            case 43:
                // The AdRequest must be read before the callback binder, mirroring the caller's
                // write order. Swapping these two reads would make readStrongBinder consume the
                // request's bytes.
                AdRequest adRequest = ParcelUtil.readParcelable(data, AdRequest.CREATOR);
                IBinder readStrongBinder12 = data.readStrongBinder();
                if (readStrongBinder12 != null) {
                    IInterface queryLocalInterface12 = readStrongBinder12.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-96ff95375eea163eb9fa4b21cb069325067eab08b988b49594a031ba598340bca11106f52db6b9a5ce18c15d84b1bebbe2b23fd645d88776847a6aaffeff2b0b", "ScKit-9d827b2a57d202af"));
                    if (queryLocalInterface12 instanceof ConfigService) {
                        deliveryCallback = (ConfigService) queryLocalInterface12;
                    } else {
                        deliveryCallback = new ConfigServiceProxy(readStrongBinder12);
                    }
                }
                // deliver receives the request and the callback together. deliveryCallback is null
                // when the caller wrote a null binder.
                deliver(adRequest, deliveryCallback);
                reply.writeNoException();
                return true;
            case 44:
                // This case leaves the choice between local object and proxy to
                // RemoteService.Stub.asInterface instead of doing the lookup inline.
                setRemote(RemoteService.Stub.asInterface(data.readStrongBinder()));
                // The choice between the local object and a proxy is made inside asInterface here,
                // but the reply still carries only the no-exception header.
                reply.writeNoException();
                return true;
            case 45:
                IBinder readStrongBinder13 = data.readStrongBinder();
                if (readStrongBinder13 != null) {
                    IInterface queryLocalInterface13 = readStrongBinder13.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-c136de9e9046c3ba6178458c7045636cef6ee445e1df6291807567ba7fda71c2cfde063ab393cbf6d3265b05ece5afa29cee6c7865822be6f493899b6717f49b0a56669999b5a63eb1d8eed4b29b40fb", "ScKit-b93cc9273d91af2e"));
                    if (queryLocalInterface13 instanceof RemoteInterface) {
                        remoteInterface = (RemoteInterface) queryLocalInterface13;
                    } else {
                        // RemoteServiceProxy2 wraps the binder when no in-process RemoteInterface
                        // answers. setResultHandler then receives the object, or null for a null
                        // binder.
                        remoteInterface = new RemoteServiceProxy2(readStrongBinder13);
                    }
                }
                setResultHandler(remoteInterface);
                reply.writeNoException();
                return true;
            default:
                // Returning false reports the code as unhandled. Nothing has been written to reply
                // at this point, not even the no-exception header.
                return false;
        }
    }
}
