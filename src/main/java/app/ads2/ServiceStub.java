package app.ads2;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import strings.StringDecoder;

/**
 * Binder stub that maps transaction codes 1 to 13 onto AdInfo methods. Any other code returns
 * false, leaving it unhandled.
 */
public abstract class ServiceStub extends BinderBase implements AdInfo {
    /**
     * Returns null for a null binder. An in-process object implementing AdInfo is returned
     * directly, and anything else is wrapped in CallbackProxy.
     */
    public static AdInfo asInterface(IBinder binder) {
        if (binder == null) return null;

        IInterface iin =
                binder.queryLocalInterface(
                        StringDecoder.StringDecryptor(
                                "ScKit-1eea80a9d4aaba3cd354e53fd61734542225215e8e2f9168ec5fd156e1d78bc6648c63395eccc77639d359a4512c56b6ae2f6bd427e2a7712cbab0bbf0693233",
                                "ScKit-c9ab2ccce155c197"));
        return (iin instanceof AdInfo)
                ? (AdInfo) iin
                : new CallbackProxy(binder);
    }

    /**
     * This descriptor must equal the one queried in asInterface. If they differ, the local lookup
     * never matches and callers always get a proxy.
     */
    public ServiceStub() {
        super(
                StringDecoder.StringDecryptor(
                        "ScKit-1eea80a9d4aaba3cd354e53fd61734542225215e8e2f9168ec5fd156e1d78bc6648c63395eccc77639d359a4512c56b6ae2f6bd427e2a7712cbab0bbf0693233",
                        "ScKit-c9ab2ccce155c197"));
    }

    // The calls the transactions below are dispatched to, beyond those AdInfo declares.
    public abstract void onPlay();

    public abstract void onPause();

    public abstract void setMuted(boolean muted);

    public abstract boolean isPlaying();

    public abstract int getMode();

    public abstract boolean shouldAutoPlay();

    public abstract boolean isDeferred();

    public abstract void onStop();

    public abstract void setListener(ServiceListener listener) throws RemoteException;

    public abstract ServiceListener getListener() throws RemoteException;

    /** The binder's name for {@link #setListener}. */
    @Override
    public void setCallback(ServiceListener callback) throws RemoteException {
        setListener(callback);
    }

    /** The binder's name for {@link #getListener}. */
    @Override
    public ServiceListener getCallback() throws RemoteException {
        return getListener();
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Every case writes writeNoException before any result, and the other side reads in that
        // order. Renumbering a code or reordering writes breaks existing callers.
        switch (code) {
            case 1:
                this.onPlay();
                reply.writeNoException();
                return true;

            case 2:
                this.onPause();
                reply.writeNoException();
                return true;

            case 3:
                ClassLoader cl1 = ParcelUtil.loader;
                // Booleans travel as ints: any non-zero value reads as true, and replies write
                // exactly 1 or 0.
                this.setMuted(data.readInt() != 0);
                reply.writeNoException();
                return true;

            case 4:
                boolean result2 = this.isPlaying();
                reply.writeNoException();
                ClassLoader cl2 = ParcelUtil.loader;
                reply.writeInt(result2 ? 1 : 0);
                return true;

            case 5:
                int index = this.getMode();
                reply.writeNoException();
                reply.writeInt(index);
                return true;

            case 6:
                float duration = this.getDuration();
                reply.writeNoException();
                reply.writeFloat(duration);
                return true;

            case 7:
                float currentTime = this.getCurrentTime();
                reply.writeNoException();
                reply.writeFloat(currentTime);
                return true;

            case 8:
                // A null binder sets a null callback. A matching local interface is used directly,
                // and any other binder is wrapped in RemotePlayerProxy.
                IBinder binder1 = data.readStrongBinder();
                ServiceListener listener = (binder1 == null)
                        ? null
                        : ((binder1.queryLocalInterface(
                        StringDecoder.StringDecryptor(
                                "ScKit-1eea80a9d4aaba3cd354e53fd61734542225215e8e2f9168ec5fd156e1d78bc6648c63395eccc77639d359a4512c56b6f498d140733063fbe32b5bb278f58e5fe2aa98cc4a4810187492f6eb2cd68f82",
                                "ScKit-c9ab2ccce155c197"))
                        instanceof ServiceListener iface)
                        ? iface
                        : new RemotePlayerProxy(binder1));
                this.setCallback(listener);
                reply.writeNoException();
                return true;

            case 9:
                float volume = this.getVolume();
                reply.writeNoException();
                reply.writeFloat(volume);
                return true;

            case 10:
                boolean muted = this.shouldAutoPlay();
                reply.writeNoException();
                ClassLoader cl3 = ParcelUtil.loader;
                reply.writeInt(muted ? 1 : 0);
                return true;

            case 11:
                ServiceListener callback = this.getCallback();
                reply.writeNoException();
                ParcelUtil.writeStrongInterface(reply, callback);
                return true;

            case 12:
                boolean playing = this.isDeferred();
                reply.writeNoException();
                ClassLoader cl4 = ParcelUtil.loader;
                reply.writeInt(playing ? 1 : 0);
                return true;

            case 13:
                this.onStop();
                reply.writeNoException();
                return true;

            default:
                return false;
        }
    }
}
