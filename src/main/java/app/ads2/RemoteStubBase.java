/*
 * Serves incoming binder calls for an ad session by mapping transaction codes 2 to 32 onto a
 * SessionFacade, which this class casts itself to in every handled case, so only a SessionFacade
 * subclass can answer them. Read codes pull values from the facade's NativeAdData source or its
 * AdViewSession target and write them to the reply. Other codes pass data or binders from the
 * request parcel into the facade. Every handled case writes the no-exception marker before any
 * result, so the caller reads the status first and then the value.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.Collections;
import java.util.List;

import strings.kit.runtime.core.crypto.decoder.StringDecoder;

/**
 * Holds no state of its own, so all data behind each reply lives in the SessionFacade that
 * subclasses this stub.
 */
public abstract class RemoteStubBase extends BinderBase implements RemoteService2 {
    public RemoteStubBase() {
        // The interface descriptor given to BinderBase is decoded at construction, so each new
        // stub decodes it again.
        super(StringDecoder.StringDecryptor("ScKit-f90a8971d110f6c23162a9246657366bc3de53609096e7b323d42754d5784b694e3076013d64f4ac01a3b3a096af385052c45b49e4c495b38a6a2106bd84da6202946a280f7debebe362d061162fd145", "ScKit-b2a96c62424669ce"));
    }

    // Handles one incoming call by its transaction code; unknown codes return false.
    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2, int i2) {
        // Locals are declared once for the whole switch; the two listener references start as
        // null, so a null binder in code 21 or 26 reaches the facade as null.
        NativeAdData nativeAdData;
        AdBannerInfo bitmap;
        String str;
        double d;
        AdRequestHandlerBase remoteCallback = null;
        SignalListener signalListener = null;
        switch (i) {
            case 2:
                String title = ((SessionFacade) this).source.getPrimaryText();
                parcel2.writeNoException();
                parcel2.writeString(title);
                return true;
            case 3:
                List mediaList = ((SessionFacade) this).source.getImages();
                parcel2.writeNoException();
                parcel2.writeList(mediaList);
                return true;
            case 4:
                String body = ((SessionFacade) this).source.getBody();
                parcel2.writeNoException();
                parcel2.writeString(body);
                return true;
            case 5:
                nativeAdData = ((SessionFacade) this).source;
                // Locks the NativeAdData object only for the field read, so a value set by other
                // code synchronized on the same object is seen whole, while the reply is written
                // outside the lock.
                synchronized (nativeAdData) {
                    bitmap = nativeAdData.image;
                }
                parcel2.writeNoException();
                // The banner info goes out as a binder reference rather than as copied data.
                ParcelUtil.writeBinder(parcel2, bitmap);
                return true;
            case 6:
                String action = ((SessionFacade) this).source.getCallToAction();
                parcel2.writeNoException();
                parcel2.writeString(action);
                return true;
            case 7:
                nativeAdData = ((SessionFacade) this).source;
                synchronized (nativeAdData) {
                    // Reads one named asset under the data object's lock; the key is decoded on
                    // each call.
                    str = nativeAdData.getAsset(StringDecoder.StringDecryptor("ScKit-daa5e874d6e5c6eb8100ab561986b233", "ScKit-abb13aa1e27ea2c5"));
                }
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 8:
                nativeAdData = ((SessionFacade) this).source;
                synchronized (nativeAdData) {
                    // The star rating is a double, so the caller must read it with readDouble.
                    d = nativeAdData.starRating;
                }
                parcel2.writeNoException();
                parcel2.writeDouble(d);
                return true;
            case 9:
                nativeAdData = ((SessionFacade) this).source;
                synchronized (nativeAdData) {
                    // Same lookup as code 7 but under a different decoded key.
                    str = nativeAdData.getAsset(StringDecoder.StringDecryptor("ScKit-516da48cfd9ec95a2436487ec51aa91f", "ScKit-352bd31fb1fd141e"));
                }
                parcel2.writeNoException();
                parcel2.writeString(str);
                return true;
            case 10:
                // Asks the facade itself rather than its NativeAdData source.
                String source = ((SessionFacade) this).getSource();
                parcel2.writeNoException();
                parcel2.writeString(source);
                return true;
            case 11:
                AdInfo adInfo = ((SessionFacade) this).getStore();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, adInfo);
                return true;
            case 12:
                String identifier = ((SessionFacade) this).sessionId;
                parcel2.writeNoException();
                parcel2.writeString(identifier);
                return true;
            case 13:
                ((SessionFacade) this).target.release();
                parcel2.writeNoException();
                return true;
            case 14:
                ConfigInfo configInfo = ((SessionFacade) this).getCallback();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, configInfo);
                return true;
            case 15:
                // Reads a Bundle that may be absent, using its CREATOR, and hands it to the target
                // to save state into.
                Bundle bundle = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                ((SessionFacade) this).target.saveInstanceState(bundle);
                parcel2.writeNoException();
                return true;
            case 16:
                Bundle bundle2 = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                boolean recorded = ((SessionFacade) this).target.restoreState(bundle2);
                parcel2.writeNoException();
                // The boolean goes out as an int, 1 for true and 0 for false, because Parcel is
                // written here as an int.
                parcel2.writeInt(recorded ? 1 : 0);
                return true;
            case 17:
                Bundle bundle3 = ParcelUtil.readTyped(parcel, Bundle.CREATOR);
                ((SessionFacade) this).target.updateBundle(bundle3);
                parcel2.writeNoException();
                return true;
            case 18:
                AdViewSession adOverlayController22 = ((SessionFacade) this).target;
                // Wraps the live target in a LocalWrapper so the caller gets a binder handle to it
                // and not a copy.
                LocalWrapper<AdViewSession> objectWrapperHelper = new LocalWrapper<>(adOverlayController22);
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, objectWrapperHelper);
                return true;
            case 19:
                RemoteService adCallbackRemote = ((SessionFacade) this).source.getCallbackRemote();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, adCallbackRemote);
                return true;
            case 20:
                Bundle extras = ((SessionFacade) this).source.getExtras();
                parcel2.writeNoException();
                // Extras are written as a typed Parcelable, unlike the binder replies above.
                ParcelUtil.writeTyped(parcel2, extras);
                return true;
            case 21:
                IBinder strongBinder = parcel.readStrongBinder();
                if (strongBinder != null) {
                    IInterface iInterfaceQueryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f90a8971d110f6c23162a9246657366bc3de53609096e7b323d42754d5784b694e3076013d64f4ac01a3b3a096af385019da2bc7a6eab8407898a6ccbcffa239fef21cd99df9f7e35d9d45cb25b47540", "ScKit-b2a96c62424669ce"));
                    // If the binder's local interface is an AdRequestHandlerBase, it lives in this
                    // process and is used directly; otherwise calls go through a ListenerProxy3
                    // wrapping the binder.
                    remoteCallback = iInterfaceQueryLocalInterface instanceof AdRequestHandlerBase ? (AdRequestHandlerBase) iInterfaceQueryLocalInterface : new ListenerProxy3(strongBinder);
                }
                ((SessionFacade) this).addEventSink(remoteCallback);
                parcel2.writeNoException();
                return true;
            case 22:
                ((SessionFacade) this).signalRenderer();
                parcel2.writeNoException();
                return true;
            case 23:
                // When hasEntries is false, the source is not queried and an empty list is sent,
                // so the caller always receives a list.
                List list = ((SessionFacade) this).hasEntries() ? ((SessionFacade) this).source.getEntries() : Collections.emptyList();
                parcel2.writeNoException();
                parcel2.writeList(list);
                return true;
            case 24:
                boolean hasEntries = ((SessionFacade) this).hasEntries();
                parcel2.writeNoException();
                ClassLoader classLoader = ParcelUtil.classLoader;
                // As in code 16, the flag is sent as 1 or 0.
                parcel2.writeInt(hasEntries ? 1 : 0);
                return true;
            case 25:
                // Conversion of the raw binder is left to CallbackInterfaces.asInterface.
                CallbackInterface callback = CallbackInterfaces.asInterface(parcel.readStrongBinder());
                ((SessionFacade) this).registerCallback(callback);
                parcel2.writeNoException();
                return true;
            case 26:
                IBinder strongBinder2 = parcel.readStrongBinder();
                if (strongBinder2 != null) {
                    IInterface iInterfaceQueryLocalInterface2 = strongBinder2.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-f90a8971d110f6c23162a9246657366bc3de53609096e7b323d42754d5784b690ed90aa1ea7d1221d108d37ed5c3c5b5d3e452dc9caa7bafe96acd9cd19cac3b", "ScKit-b2a96c62424669ce"));
                    // Same local-or-proxy choice as code 21, with SignalListenerProxy as the
                    // wrapper for binders from another process.
                    signalListener = iInterfaceQueryLocalInterface2 instanceof SignalListener ? (SignalListener) iInterfaceQueryLocalInterface2 : new SignalListenerProxy(strongBinder2);
                }
                ((SessionFacade) this).unregisterCallback(signalListener);
                parcel2.writeNoException();
                return true;
            case 27:
                ((SessionFacade) this).resume();
                parcel2.writeNoException();
                return true;
            case 28:
                ((SessionFacade) this).scheduleRun();
                parcel2.writeNoException();
                return true;
            case 29:
                // The config is read from the target's adConfig holder at call time, not cached by
                // the stub.
                AdConfigData configData = ((SessionFacade) this).target.adConfig.read();
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, configData);
                return true;
            case 30:
                boolean ready = ((SessionFacade) this).isReady();
                parcel2.writeNoException();
                ClassLoader classLoader2 = ParcelUtil.classLoader;
                parcel2.writeInt(ready ? 1 : 0);
                return true;
            case 31:
                SessionFacade sessionFacade = (SessionFacade) this;
                Flag<Boolean> flag = FeatureConfig.overlayFlag;
                // When the overlay flag is off, a null interface is written, so the caller
                // receives no binder even though a delegate may exist.
                IInterface obj = AdServices.instance.flags.get(flag).booleanValue() ? sessionFacade.target.delegate : null;
                parcel2.writeNoException();
                ParcelUtil.writeBinder(parcel2, obj);
                return true;
            case 32:
                // The observer binder is converted through RemoteServiceStub3.asInterface before
                // it is stored on the facade.
                ServiceInterface2 observer = RemoteServiceStub3.asInterface(parcel.readStrongBinder());
                ((SessionFacade) this).setObserver(observer);
                parcel2.writeNoException();
                return true;
            default:
                return false;
        }
    }
}
