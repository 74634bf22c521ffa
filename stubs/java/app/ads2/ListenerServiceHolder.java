package app.ads2;

import android.os.IBinder;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ListenerServiceHolder implements ListenerHandle {
    public final ContentCallback listener;

    public ListenerServiceHolder(ContentCallback listener) {
        this.listener = listener;
    }

    @Override
    public IBinder asBinder() {
        return null;
    }

    @Override
    public void onFirstEvent() {
    }

    @Override
    public void onCodeEvent(int code) {
    }

    @Override
    public void onThirdEvent() {
    }

    @Override
    public void onFourthEvent() {
    }

    @Override
    public void onFifthEvent() {
    }

    @Override
    public void onSixthEvent() {
    }

    @Override
    public void onSeventhEvent() {
    }

    @Override
    public void onDetailsEvent(ParcelableAccount details) {
    }
}
