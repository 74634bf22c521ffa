/*
 * Client-side binder proxy: each method takes a request parcel from the base class, writes its
 * arguments in order, and sends it under a fixed transaction code that the remote stub dispatches
 * on. Methods with no result go through transactOneway and read nothing back. The rest use
 * transactForReply, read the reply fields in the order the remote writes them, and recycle the
 * reply. A returned binder becomes the local object when queryLocalInterface finds one in this
 * process; otherwise it is wrapped in a proxy class.
 */
package app.ads2;

import app.binder.RemoteService;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

public final class ServiceProxy11 extends RemoteBinderBase implements ServiceInterface {

    /**
     * Hands the remote binder and this interface's descriptor string to the base class; every call
     * below sends through that binder.
     */
    public ServiceProxy11(IBinder binder) {
        super(binder,
                StringDecoder.decode("ScKit-d9a08ff17808b711c95432b4a0183a91e94522923f69f54080436667c7b33de9cdba3a68e56a7fbee55cabebc3682d22e668c9bc03dad573deaf4cba6541fab8",
                "ScKit-75b30b14367c7b24"), 0);
    }

    /**
     * Code 41 returns a binder. A null binder yields null, a same-process object implementing
     * AdResponseInterface is used directly, and anything else is wrapped in an AdInfoProxy.
     */
    @Override
    public final AdResponseInterface getState() {
        Parcel parcel = this.obtainRequestParcel();
        parcel = this.transactForReply(41, parcel);
        AdResponseInterface executor;
        final IBinder strongBinder = parcel.readStrongBinder();
        if (strongBinder == null) {
            executor = null;
        } else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.decode("ScKit-d9a08ff17808b711c95432b4a0183a91e94522923f69f54080436667c7b33de94551c07bd0e46281b095ba21e42e089d283e7daf1e4dbc1cd1e78aaeb2fd42d0",
                    "ScKit-75b30b14367c7b24"));
            if (queryLocalInterface instanceof AdResponseInterface) {
                executor = (AdResponseInterface) queryLocalInterface;
            } else {
                executor = new AdInfoProxy(strongBinder);
            }
        }
        // Recycled only after the binder has been read, because a recycled parcel goes back to the
        // pool for reuse; the returned object holds the binder, not the parcel.
        parcel.recycle();
        return executor;
    }

    /**
     * Sends the listener as a binder interface under code 45; nothing comes back, so there is no
     * reply to read or recycle.
     */
    @Override
    public final void setResultHandler(RemoteInterface listener) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, listener);
        this.transactOneway(45, parcel);
    }

    /**
     * Flattens the options with writeParcelable and sends them one-way under code 29.
     */
    @Override
    public final void setExecutor(OptionsParcel options) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, options);
        this.transactOneway(29, parcel);
    }

    /**
     * Code 31 replies with a single string, which is read before the reply is recycled; a null
     * written by the remote reads back as null.
     */
    @Override
    public final String getLabel() {
        Parcel parcel = this.obtainRequestParcel();
        parcel = this.transactForReply(31, parcel);
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    /**
     * Sends the request under code 4 and turns the reply int into a boolean: 1 gives true, 0 gives
     * false, and any other nonzero value also gives true.
     */
    @Override
    public final boolean loadAd(final AdRequest request) {
        Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(obtainRequestParcel, request);
        obtainRequestParcel = this.transactForReply(4, obtainRequestParcel);
        final boolean b = obtainRequestParcel.readInt() != 0;
        obtainRequestParcel.recycle();
        return b;
    }

    /**
     * Reads a binder from the code 26 reply; a null binder returns null without any descriptor
     * lookup.
     */
    @Override
    public final AdInfo getSession() {
        Parcel parcel = this.obtainRequestParcel();
        parcel = this.transactForReply(26, parcel);
        AdInfo executor;
        final IBinder strongBinder = parcel.readStrongBinder();
        if (strongBinder == null) {
            executor = null;
        } else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.decode("ScKit-5a149c3fee1fe1cefbf8151329469692de97e3035f6bbde042d96612235bc64dae1e29d866cc1f9e7eda8de794a1c8b895e0367656b2c3945190a4e39c76b916",
                    "ScKit-662b370c02738310"));
            // Same local-or-proxy choice as getState, but with its own descriptor and
            // proxy type.
            if (queryLocalInterface instanceof AdInfo) {
                executor = (AdInfo) queryLocalInterface;
            } else {
                executor = new CallbackProxy(strongBinder);
            }
        }
        parcel.recycle();
        return executor;
    }

    /**
     * Writes the request before the interface; the remote reads them in this order, so swapping
     * the two writes would misalign both arguments.
     */
    @Override
    public final void deliver(AdRequest request, ConfigService variant) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, request);
        ParcelUtil.writeInterface(parcel, variant);
        this.transactOneway(43, parcel);
    }

    /**
     * Encodes the flag as int 1 or 0, the same form that loadAd and isReady decode, and sends it
     * one-way under code 34.
     */
    @Override
    public final void setActive(boolean b) {
        Parcel parcel = this.obtainRequestParcel();
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        parcel.writeInt(b ? 1 : 0);
        this.transactOneway(34, parcel);
    }

    /**
     * Passes the RemoteService as a binder interface, one-way, under code 44.
     */
    @Override
    public final void setRemote(RemoteService loader) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, loader);
        this.transactOneway(44, parcel);
    }

    /**
     * Sends a request with no arguments under code 2 and reads nothing back.
     */
    @Override
    public final void reset() {
        this.transactOneway(2, this.obtainRequestParcel());
    }

    /**
     * Unlike getState, this leaves resolution to RemoteService.Stub.asInterface, which returns
     * null for a null binder and the local object when one is found. The binder is read before the
     * reply is recycled.
     */
    @Override
    public final RemoteService getDelegate() {
        Parcel reply = this.transactForReply(1, this.obtainRequestParcel());
        RemoteService delegate = RemoteService.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return delegate;
    }

    /**
     * Code 5 with no arguments; stop uses code 6 the same way.
     */
    @Override
    public final void start() {
        this.transactOneway(5, this.obtainRequestParcel());
    }

    /**
     * Sends the observer as a binder interface, one-way, under code 42.
     */
    @Override
    public final void attachProxy(ServiceInterface2 observer) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, observer);
        this.transactOneway(42, parcel);
    }

    /**
     * Sends the filter listener one-way under code 20.
     */
    @Override
    public final void setFilter(FilterInterface listener) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, listener);
        this.transactOneway(20, parcel);
    }

    /**
     * Same 1-or-0 encoding as setActive but under code 22, so the remote tells the two flags apart
     * by transaction code alone.
     */
    @Override
    public final void setEnabled(boolean b) {
        Parcel parcel = this.obtainRequestParcel();
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        parcel.writeInt(b ? 1 : 0);
        this.transactOneway(22, parcel);
    }

    /**
     * Writes the size as a parcelable under code 13; getConfig reads an AdSize back under code 12.
     */
    @Override
    public final void setAdSize(AdSize size) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, size);
        this.transactOneway(13, parcel);
    }

    @Override
    public final void stop() {
        this.transactOneway(6, this.obtainRequestParcel());
    }

    /**
     * Sends the Clock2 interface one-way under code 8; getListener reads a Clock2 back under code
     * 32.
     */
    @Override
    public final void attachCallback(Clock2 aux) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, aux);
        this.transactOneway(8, parcel);
    }

    /**
     * Rebuilds the AdSize from the reply with AdSize.CREATOR, then recycles the reply.
     */
    @Override
    public final AdSize getConfig() {
        Parcel parcel = this.transactForReply(12, this.obtainRequestParcel());
        final AdSize size = ParcelUtil.readParcelable(parcel, AdSize.CREATOR);
        parcel.recycle();
        return size;
    }

    /**
     * Registers the handle one-way under code 7; getObserver fetches a ListenerHandle under code
     * 33.
     */
    @Override
    public final void registerListener(ListenerHandle handle) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, handle);
        this.transactOneway(7, parcel);
    }

    // The calls below follow the stub's codes the same way: arguments in order, one-way when
    // nothing comes back, otherwise the reply is read in the order the stub writes it.

    @Override
    public final void close() {
        Parcel parcel = this.obtainRequestParcel();
        this.transactOneway(9, parcel);
    }

    @Override
    public final void release() {
        Parcel parcel = this.obtainRequestParcel();
        this.transactOneway(11, parcel);
    }

    @Override
    public final void setObserver(CallbackInterface observer) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, observer);
        this.transactOneway(14, parcel);
    }

    /**
     * The interface goes first and the string second, matching the order the stub reads them.
     */
    @Override
    public final void attachReference(ReferenceInterface reference, String value) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, reference);
        parcel.writeString(value);
        this.transactOneway(15, parcel);
    }

    @Override
    public final void setHandler(CallbackListener handler) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, handler);
        this.transactOneway(19, parcel);
    }

    @Override
    public final void setCallback(HandleProxy callback) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, callback);
        this.transactOneway(21, parcel);
    }

    @Override
    public final void setSink(ActionSink sink) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, sink);
        this.transactOneway(24, parcel);
    }

    /**
     * A null key is written as a null string, which the remote reads back as null.
     */
    @Override
    public final void setKey(String key) {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(key);
        this.transactOneway(25, parcel);
    }

    @Override
    public final void setParams(ParamsData params) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, params);
        this.transactOneway(30, parcel);
    }

    @Override
    public final void setSource(ApiClient source) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, source);
        this.transactOneway(36, parcel);
    }

    @Override
    public final void setName(String name) {
        Parcel parcel = this.obtainRequestParcel();
        parcel.writeString(name);
        this.transactOneway(38, parcel);
    }

    @Override
    public final void setSession(SessionParcel session) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, session);
        this.transactOneway(39, parcel);
    }

    @Override
    public final void attachSink(SinkInterface sink) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, sink);
        this.transactOneway(40, parcel);
    }

    /**
     * The code 3 reply holds one int; any nonzero value counts as ready.
     */
    @Override
    public final boolean isReady() {
        Parcel reply = this.transactForReply(3, this.obtainRequestParcel());
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    /**
     * Code 23, using the same nonzero-int test as isReady.
     */
    @Override
    public final boolean isActive() {
        Parcel reply = this.transactForReply(23, this.obtainRequestParcel());
        boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final String getName2() {
        Parcel reply = this.transactForReply(18, this.obtainRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final String getVersion() {
        Parcel reply = this.transactForReply(35, this.obtainRequestParcel());
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    /**
     * Rebuilds the Bundle from the code 37 reply with Bundle.CREATOR.
     */
    @Override
    public final Bundle getExtras() {
        Parcel reply = this.transactForReply(37, this.obtainRequestParcel());
        Bundle result = ParcelUtil.readParcelable(reply, Bundle.CREATOR);
        reply.recycle();
        return result;
    }

    /**
     * The reply is recycled as soon as the binder is read, because the descriptor lookup needs
     * only the binder. A null binder returns null, a local Clock2 is used as is, and anything else
     * is wrapped in a RemoteEventServiceProxy.
     */
    @Override
    public final Clock2 getListener() {
        Parcel reply = this.transactForReply(32, this.obtainRequestParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-30f9b377a47c6e1f90b0877882c19c48f92e65b558894e897a238d4c85b2be0184c8ce389f34f59b5edc4e9323dbbcc4db0a7d2a005cd4f08c07969aadfba794", "ScKit-639499dd51990aa6"));
        return local instanceof Clock2 ? (Clock2) local : new RemoteEventServiceProxy(binder);
    }

    /**
     * Works in the same order as getListener, under code 33, and falls back to a
     * RemoteServiceProxy3 wrapper.
     */
    @Override
    public final ListenerHandle getObserver() {
        Parcel reply = this.transactForReply(33, this.obtainRequestParcel());
        IBinder binder = reply.readStrongBinder();
        reply.recycle();
        if (binder == null) {
            return null;
        }
        IInterface local = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-30f9b377a47c6e1f90b0877882c19c48f92e65b558894e897a238d4c85b2be0161c2bd7d2cf3cd1eddf17da9509f135625d53e90b04a13669a302d16e856f907", "ScKit-639499dd51990aa6"));
        return local instanceof ListenerHandle ? (ListenerHandle) local : new RemoteServiceProxy3(binder);
    }
}
