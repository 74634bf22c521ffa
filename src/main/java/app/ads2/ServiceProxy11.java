package app.ads2;

import app.binder.RemoteService;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import strings.StringDecoder;

/**
 * Client side of a Binder interface. Each method sends a fixed transaction code, which must match
 * the code the remote service assigns to that call.
 */
public final class ServiceProxy11 extends RemoteBinderBase implements ServiceInterface {

    public ServiceProxy11(IBinder binder) {
        super(binder,
                StringDecoder.decode("ScKit-d9a08ff17808b711c95432b4a0183a91e94522923f69f54080436667c7b33de9cdba3a68e56a7fbee55cabebc3682d22e668c9bc03dad573deaf4cba6541fab8",
                "ScKit-75b30b14367c7b24"), 0);
    }

    @Override
    public final AdResponseInterface getDeviceService() {
        Parcel parcel = this.obtainRequestParcel();
        // The reply is read in the order the service writes it, then recycled once reading is
        // done.
        parcel = this.transactForReply(41, parcel);
        AdResponseInterface executor;
        final IBinder strongBinder = parcel.readStrongBinder();
        // A null binder in the reply gives a null result instead of a proxy.
        if (strongBinder == null) {
            executor = null;
        } else {
            final IInterface queryLocalInterface = strongBinder.queryLocalInterface(StringDecoder.decode("ScKit-d9a08ff17808b711c95432b4a0183a91e94522923f69f54080436667c7b33de94551c07bd0e46281b095ba21e42e089d283e7daf1e4dbc1cd1e78aaeb2fd42d0",
                    "ScKit-75b30b14367c7b24"));
            // In the same process the local object is returned directly; across processes the
            // binder is wrapped in a proxy.
            if (queryLocalInterface instanceof AdResponseInterface) {
                executor = (AdResponseInterface) queryLocalInterface;
            } else {
                executor = new AdInfoProxy(strongBinder);
            }
        }
        parcel.recycle();
        return executor;
    }

    @Override
    public final void registerListener(RemoteInterface listener) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, listener);
        // One-way call: it returns without waiting for the service to finish.
        this.transactOneway(45, parcel);
    }

    @Override
    public final void setOptions(OptionsParcel options) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, options);
        this.transactOneway(29, parcel);
    }

    @Override
    public final String getVersionName() {
        Parcel parcel = this.obtainRequestParcel();
        parcel = this.transactForReply(31, parcel);
        String value = parcel.readString();
        parcel.recycle();
        return value;
    }

    @Override
    public final boolean isEnabled(final AdRequest request) {
        Parcel obtainRequestParcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(obtainRequestParcel, request);
        obtainRequestParcel = this.transactForReply(4, obtainRequestParcel);
        // Any nonzero int in the reply means true.
        final boolean b = obtainRequestParcel.readInt() != 0;
        obtainRequestParcel.recycle();
        return b;
    }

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
            // Same local-or-proxy choice as getDeviceService, but with its own descriptor and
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

    @Override
    public final void startSession(AdRequest request, LoadCallback variant) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, request);
        ParcelUtil.writeInterface(parcel, variant);
        this.transactOneway(43, parcel);
    }

    @Override
    public final void setDebugEnabled(boolean b) {
        Parcel parcel = this.obtainRequestParcel();
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        // Booleans travel as an int, 1 for true and 0 for false.
        parcel.writeInt(b ? 1 : 0);
        this.transactOneway(34, parcel);
    }

    @Override
    public final void setCallback(RemoteService loader) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, loader);
        this.transactOneway(44, parcel);
    }

    @Override
    public final void disconnect() {
        this.transactOneway(2, this.obtainRequestParcel());
    }

    @Override
    public final RemoteService getLocation() {
        // The reply parcel is handed to the mapper, which reads the result from it.
        return mappers.ResultMapper.readFromParcel(this.transactForReply(1, this.obtainRequestParcel()));
    }

    @Override
    public final void release() {
        this.transactOneway(5, this.obtainRequestParcel());
    }

    @Override
    public final void addObserver(ServiceInterface2 observer) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, observer);
        this.transactOneway(42, parcel);
    }

    @Override
    public final void removeObserver(AdEventListener listener) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, listener);
        this.transactOneway(20, parcel);
    }

    @Override
    public final void setMuted(boolean b) {
        Parcel parcel = this.obtainRequestParcel();
        ClassLoader classLoader = ParcelUtil.CLASS_LOADER;
        parcel.writeInt(b ? 1 : 0);
        this.transactOneway(22, parcel);
    }

    @Override
    public final void setConfig(AdSize size) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, size);
        this.transactOneway(13, parcel);
    }

    @Override
    public final void reset() {
        this.transactOneway(6, this.obtainRequestParcel());
    }

    @Override
    public final void attachListener(Clock2 aux) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, aux);
        this.transactOneway(8, parcel);
    }

    @Override
    public final AdSize getStatus() {
        Parcel parcel = this.transactForReply(12, this.obtainRequestParcel());
        // May return null when the service sends no AdSize.
        final AdSize size = ParcelUtil.readParcelable(parcel, AdSize.CREATOR);
        parcel.recycle();
        return size;
    }

    @Override
    public final void setListener(ListenerHandle handle) {
        Parcel parcel = this.obtainRequestParcel();
        ParcelUtil.writeInterface(parcel, handle);
        this.transactOneway(7, parcel);
    }
}
