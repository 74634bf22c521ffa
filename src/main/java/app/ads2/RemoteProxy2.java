package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

/**
 * Client side of a binder interface. Each method sends one transaction, and arguments are written
 * to the parcel in the order the receiving side reads them.
 */
public final class RemoteProxy2 extends RemoteBinderBase
        implements ActionSink {

    /**
     * Transaction codes must match the numbering on the receiving side, so they cannot be
     * renumbered here alone.
     */
    private static final int TRANSACTION_init = 1;
    private static final int TRANSACTION_connect = 2;
    private static final int TRANSACTION_disconnect = 3;
    private static final int TRANSACTION_release = 4;
    private static final int TRANSACTION_addListener = 5;
    private static final int TRANSACTION_stop = 6;
    private static final int TRANSACTION_setMode = 7;
    private static final int TRANSACTION_clearListeners = 8;

    @Override
    public final void addListener(ActionSpec action) {
        Parcel parcel = obtainRequestParcel();
        ParcelHelper.write(parcel, action);
        transactOneway(TRANSACTION_addListener, parcel);
    }

    @Override
    public final void connect() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(TRANSACTION_connect, parcel);
    }

    @Override
    public final void disconnect() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(TRANSACTION_disconnect, parcel);
    }

    @Override
    public final void stop() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(TRANSACTION_stop, parcel);
    }

    @Override
    public final void clearListeners() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(TRANSACTION_clearListeners, parcel);
    }

    @Override
    public final void init() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(TRANSACTION_init, parcel);
    }

    @Override
    public final void setMode(int mode) {
        Parcel parcel = obtainRequestParcel();
        // The mode is the only payload, written as a single int.
        parcel.writeInt(mode);
        transactOneway(TRANSACTION_setMode, parcel);
    }

    @Override
    public final void release() {
        Parcel parcel = obtainRequestParcel();
        transactOneway(TRANSACTION_release, parcel);
    }

    public RemoteProxy2(IBinder remote) {
        super(remote, StringDecoder.StringDecryptor("ScKit-1a86bb0c79ac71a9e6d0dd4a8485785b7b47001db1478dc88dd2bd648e9dfdc12bb57731270ce495eb65bbf1c353bd3616598ebedcf82dbb54f4f595b2f8eac13e94024198557919af62ce419ee8dd4d", "ScKit-c86016367d5004aa"), 0);
    }


}
