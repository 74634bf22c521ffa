/*
 * Connects a remote binder call to an InterstitialLoader. It stores the supplied adapter and
 * request sink in the shared ResultHolder, then starts the load with the ready flag set earlier
 * through setReady.
 */
package app.ads2;

import android.app.Activity;
import android.os.RemoteException;

import protect.runtime.support.text.decode.strings.StringDecoder;

public final class ConsentCallbackStub extends StubBase {
    public final ClientInfo listener;
    public final InterstitialLoader slot;
    /**
     * Read when bindAdapter runs, so setReady must be called before bindAdapter to affect that
     * load.
     */
    public boolean ready = false;
    public final ResultHolder holder;

    public ConsentCallbackStub(InterstitialLoader loader, ClientInfo listener, ResultHolder holder) {
        this.slot = loader;
        this.listener = listener;
        this.holder = holder;
    }

    @Override
    public final void bindAdapter(app.binder.RemoteService wrappedObject, CallbackListener2 adapter) {
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // The adapter is stored before loading starts, so the holder already has it if the
            // loader calls back at once.
            this.holder.callbackRef.set(adapter);
            this.slot.loadInterstitial((Activity) app.binder.LocalWrapper.unwrap(wrappedObject), adapter, this.ready);
        } catch (RemoteException e) {
            // A RemoteException is logged and not rethrown, so the caller sees a normal return.
            Logger2.SafeLogger.logThrowable(StringDecoder.StringDecryptor("ScKit-6ef8807237d5ecffbca1b0f8aef53050193ee54aa453a50cb23ac4935beeab46a3ec30b783871c1811b9a03267300857", "ScKit-6e7d4ab7f0c99516"), e);
        }
    }

    @Override
    public final AdResponseInterface getTracker() {
        // Returns the loader's response only while the tracker flag is on, and null otherwise.
        if (ConfigRegistry.instance.reader.read(FeatureConfig.trackerEnabled).booleanValue()) {
            return this.slot.response;
        }
        return null;
    }

    @Override
    public final void onNotify(ServiceProxy6 callback) {
    }

    @Override
    public final void setReady(boolean ready) {
        this.ready = ready;
    }

    @Override
    public final void setRequestSink(ServiceInterface2 sink) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-5e681a4b02b2b0ecb87d6e0c1ae5b8c30fc7c7cbce8c678e7a7cd2defb32709dbf1d3f6524284924cd06d93a0cf74585ce1fba559c7188eaf289a61c7bfcfb73", "ScKit-6e7d4ab7f0c99516"));
        ResultHolder resultHolder = this.holder;
        // When no holder was supplied, the sink is not stored anywhere.
        if (resultHolder != null) {
            resultHolder.sinkRef.set(sink);
        }
    }

    @Override
    public final ClientInfo getListener() {
        return this.listener;
    }
}
