package app.ads;

import static org.junit.Assert.assertEquals;

import android.os.IBinder;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ads2.AdInfo;
import app.ads2.CallbackWrapper;
import app.ads2.ServiceListener;

@RunWith(RobolectricTestRunner.class)
public class CallbackRelayTest {

    /** A listener set before the remote end arrives is registered on attach; the remote's pause call (code 3) reaches onStop. */
    @Test
    public void remotePauseReachesTheListenerRegisteredOnAttach() throws Exception {
        StringBuilder calls = new StringBuilder();
        CallbackRelay relay = new CallbackRelay();
        relay.setCallback(new CallbackRelay.Listener() {
            @Override
            public void onStop() {
                calls.append("stop");
            }
        });
        ServiceListener[] registered = new ServiceListener[1];
        relay.attachRemote(new AdInfo() {
            public float getCurrentTime() { return 0; }
            public float getDuration() { return 0; }
            public float getVolume() { return 0; }
            public void setCallback(ServiceListener callback) { registered[0] = callback; }
            public ServiceListener getCallback() { return registered[0]; }
            public IBinder asBinder() { return null; }
        });

        CallbackWrapper wrapper = (CallbackWrapper) registered[0];
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        data.writeInterfaceToken(wrapper.getInterfaceDescriptor());
        data.setDataPosition(0);
        wrapper.transact(3, data, reply, 0);
        assertEquals("stop", calls.toString());
    }
}
