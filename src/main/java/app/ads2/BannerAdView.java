/*
 * Wraps a banner loader's ad view in a FrameLayout and exposes it through the ServiceStub9
 * interface, with the layout handed out by getDelegate. Lifecycle calls (start, stop, reset,
 * release, setAdSize) are forwarded to the loader or its controller. Identity getters read either
 * adModel or the loader's current response. Many interface methods do nothing, only log, or return
 * fixed values such as false or an empty Bundle. The constructor needs adLoader to be a BannerAd
 * that can already report a requested size, because it calls getConfig while building the
 * container.
 */
package app.ads2;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.Collections;

import app.ads2.Logger2;
import app.binder.RemoteService;
import app.core.AppContainer;
import strings.StringDecoder;
import app.binder.LocalWrapper;

public final class BannerAdView extends ServiceStub9 {
    public final AdConfig adModel;
    public final BannerLoader adLoader;
    public final ListenerHandle listener;
    public final Context context;
    /**
     * Built once in the constructor with the loader's ad view as its child; getDelegate wraps it
     * and setAdSize passes it to loader.resize.
     */
    public final ViewGroup container;

    public BannerAdView(Context context, ListenerHandle listener, AdConfig adModel, BannerLoader adLoader) {
        super();


        this.context = context;
        this.listener = listener;
        this.adModel = adModel;
        this.adLoader = adLoader;
        ViewGroup containerView = new FrameLayout(context);
        containerView.removeAllViews();
        // The cast throws ClassCastException unless the loader is a BannerAd, so construction
        // fails for any other BannerLoader.
        BannerAd bannerAd = (BannerAd) adLoader;
        containerView.addView(bannerAd.adView, AppContainer.instance.viewUtil.layoutParams());
        // getConfig recomputes the size on every call, so height and width come from two separate
        // resolutions of the same requested size.
        AdSize config = getConfig();
        containerView.setMinimumHeight(config.heightPixels);
        AdSize config2 = getConfig();
        containerView.setMinimumWidth(config2.widthPixels);
        this.container = containerView;
    }

    @Override
    public final String getName2() {
        // Returns null until the loader holds a response; getVersion does the same lookup, while
        // getLabel reads the configured id from adModel and does not depend on loading.
        AdResponse2 state = adLoader.response;
        if (state == null) {
            return null;
        }
        return state.adUnitId;

    }

    @Override
    public final AdSize getConfig() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-a93a7acd9f5e6fbe3e2f6a913f8b596f6a768a22b48e5b3113c7244c443aba3a4a0c8a34b29bad59278c03011299a00b",
                "ScKit-5735f5d4603721ed"));
        // The loader's one requested size is wrapped in a single-element list and resolved against
        // the context by AdSizeHelpers.i; the result is not cached.
        AdSize current = AdSizeHelpers.i(context, Collections.singletonList(adLoader.getRequestedSize()));
        return current;

    }

    /**
     * Requests passed here are dropped, and loadAd likewise never starts a load.
     */
    @Override
    public final void deliver(AdRequest request, ConfigService logger) {
    }

    @Override
    public final boolean isReady() {
        // Reports not ready whatever state the loader is in.
        return false;
    }

    @Override
    public final void setSource(ApiClient apiClient) {
        Logger2.logInfo(StringDecoder.decode("ScKit-01951c7958e8054608a96bd120367372bac167bcd6f91d4646ccf729b75127944143523eed81e95ee418b9c0ee6262630374bf586ad7f26a5cf8cae9e4afd2cee29a48257cf2d9d48b79f4d08b4a41946d9e4ffeb6d98ff86153ea8372811fb9",
                "ScKit-5735f5d4603721ed"));
        return;
    }

    @Override
    public final void setSink(ActionSink adListener) {
    }

    @Override
    public final void close() {
    }

    @Override
    public final RemoteService getDelegate() {
        // A new wrapper is made on each call, but every one wraps the same container.
        return new LocalWrapper<>(this.container);
    }

    @Override
    public final void start() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-b5bb9e78aec83c840e372a1c438984d15034562f282f1312614f3b681053dda2b4702f358dc2fe5cc8deba636e652d5b",
                "ScKit-5735f5d4603721ed"));
        // The controller gets null here, and stop mirrors this with stopAd(null).
        adLoader.controller.startAd(null);
    }

    @Override
    public final void attachProxy(ServiceInterface2 serviceInterface2) {
        Logger2.logInfo(StringDecoder.decode("ScKit-44894e1f9ed4d90af8f099788543a36bc3a2b8edd166104ef6cc65b0e930b66a3c5330ac88b2542b6ffcfb13bd9ca7b262a7857a5f5d4d60aeb638c172ba41abb63e7956b3f50435d7e6fde7d2275e9e62978f892fda4330051db7950cc7a32a",
                "ScKit-5d65ca3e52fa7fb5"));
    }

    @Override
    public final AdResponseInterface getState() {
        // Returns the loader's live response, which may be null before a load completes.
        return adLoader.response;
    }

    @Override
    public final void setResultHandler(RemoteInterface adListener) {

    }

    @Override
    public final void setCallback(HandleProxy referrerListener) {
        Logger2.logInfo(StringDecoder.decode(
                "ScKit-47ece65b814d02a16dda0f0990b348263b6cd6546ffdf145d6c3dab8557cbc518105c39644e209607cc2de4fee55b8e22eac6be88bc4eac098374f0c61ce5b0426e4f0f25b19fb59230fc21f76492906f923b5567a62eb774fb72ddbe4d5e6fb",
                "ScKit-5735f5d4603721ed"));
        return;
    }

    @Override
    public final String getLabel() {
        String adUnitId = adModel.adUnitId;
        return adUnitId;
    }

    @Override
    public final String getVersion() {
        AdResponse2 adResponse = this.adLoader.response;
        if (adResponse == null) {
            return null;
        }
        return adResponse.adUnitId;
    }

    @Override
    public final void setParams(ParamsData flags) {
    }

    @Override
    public final Clock2 getListener() {
        return adModel.clock;
    }

    @Override
    public final boolean loadAd(AdRequest adRequest) {
        Logger2.logInfo(StringDecoder.decode(
                "ScKit-a5812862cb439c76567d0db7dad257b296c1b9c9102c28ae1a9808edf172b6d5928c0a66f94787209c2da837aabc0c59f306f1eff520f1065daf27f453b1a9564780c1b17abef09fe61b91d369c79c7a",
                "ScKit-5d65ca3e52fa7fb5"));
        // Logs and returns false for every request; this adapter never starts a load from a
        // request.
        return false;
    }

    @Override
    public final Bundle getExtras() {
        Logger2.logInfo(StringDecoder.decode(
                "ScKit-530dd2da9e61a2fe5cf1e183b468c217989f6d09b0b0d506ff3813c6c4f37f51c57ebeb9916d606f008eed4494828cd69d9a75a1c09ff7e4e5d71655210b8ebe717911b8a30771ab15cd6d85f57f2a9b",
                "ScKit-5d65ca3e52fa7fb5"));
        // A fresh empty Bundle is returned each time, so changes a caller makes to it are not
        // kept.
        return new Bundle();
    }

    @Override
    public final void setExecutor(OptionsParcel options) {
        Logger2.logInfo(StringDecoder.decode(
                "ScKit-97e3ad8f9140a999f9d820edf1d9e0359a0c1e2c105eecfe4a42c72aef5380ff69448128aa72d5264a78f94716a6b1e15d563d032100862df72e1407c4282e45ae49c297c9825980c1cf125630a7c37c43b504e3be507db00a14445716e535c0",
                "ScKit-5735f5d4603721ed"));
    }

    @Override
    public final void release() {
        // Forwards to loader.release, whereas reset calls loader.destroy; the two paths reach
        // different loader methods.
        this.adLoader.release();

    }

    @Override
    public final void registerListener(ListenerHandle listenerHandle) {
        Logger2.logInfo(StringDecoder.decode(
                "ScKit-aa6dc596aa8fa07495910a1329e6604463162c7f4cb5d2be5f1c04520b7612e2eb890a03285947efe81f8df2b23005641527a77cac799cd3946142f12a63407030d492ded2a9be0657882b2789156f9b",
                "ScKit-5735f5d4603721ed"));
        return;
    }

    @Override
    public final void setEnabled(boolean b) {
    }

    @Override
    public final void stop() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-b5bb9e78aec83c840e372a1c438984d15034562f282f1312614f3b681053dda2b4702f358dc2fe5cc8deba636e652d5b",
                "ScKit-5735f5d4603721ed"));
        adLoader.controller.stopAd(null);
    }

    @Override
    public final void attachSink(SinkInterface sink) {
    }

    @Override
    public final void setKey(String name) {

    }

    @Override
    public final void attachCallback(Clock2 adListener) {
        // With no relay on adModel the callback is silently dropped. Otherwise the clock is stored
        // before the pending flag is set and dispatch runs, so dispatch sees the new clock.
        EventRelay relay = adModel.eventRelay;
        if (relay != null) {
            relay.pendingClock.set(adListener);
            relay.pending.set(true);
            relay.dispatch();
        }
    }

    @Override
    public final ListenerHandle getObserver() {
        // Always the listener given to the constructor; registerListener only logs and does not
        // replace it.
        return this.listener;
    }

    @Override
    public final void setActive(boolean b) {
        Logger2.logInfo(StringDecoder.decode(
                "ScKit-dedd987befa3049bdbc3bf7f4a133b3bc0b5273fdeb3d4129c492fa5b07627c48f4439af4461287134ec35c8f3f796ac9bdea390ea12c36c5d11bf3e374325b03823bdb2e5c1c112b38d25fcd9d08e11d2064a5c8ff06361a9737ea988fa90e4",
                "ScKit-5735f5d4603721ed"));
    }

    @Override
    public final boolean isActive() {
        // Always false; setActive only logs, so the flag passed to it has no effect here.
        return false;
    }

    @Override
    public final void setAdSize(AdSize adSize) {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-56f7ffc1e25377d5f915d677ad382aa66a768a22b48e5b3113c7244c443aba3a4a0c8a34b29bad59278c03011299a00b",
                "ScKit-5735f5d4603721ed"));
        BannerLoader loader = this.adLoader;
        if (loader != null) {
            // Applies the new size to the existing container rather than building a new layout.
            loader.resize(this.container, adSize);
        }
    }

    @Override
    public final void setSession(SessionParcel adapter) {

    }

    @Override
    public final void setRemote(RemoteService wrapped) {
    }

    @Override
    public final void attachReference(ReferenceInterface tokenSource, String secureToken) {

    }

    @Override
    public final AdInfo getSession() {
        // Ad info comes straight from the loader and is not stored by this class.
        return adLoader.getAdInfo();
    }

    @Override
    public final void setName(String adUnitId) {

    }

    @Override
    public final void setHandler(CallbackListener adListener) {
        Logger2.logInfo(StringDecoder.decode("ScKit-5682ee22cff532f371eab0f885c942959a7f4b5c487a185d183ea02678613b4624f7010f95f462781acb08483731dc8a290d493b0e591bb18c089a36db5dc5f711a208ccf3e09f744ad03bd598b06463",
                "ScKit-5d65ca3e52fa7fb5"));
    }

    @Override
    public final void setObserver(CallbackInterface observer) {
    }

    @Override
    public final void reset() {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.decode("ScKit-b5bb9e78aec83c840e372a1c438984d15034562f282f1312614f3b681053dda2b4702f358dc2fe5cc8deba636e652d5b",
                "ScKit-5735f5d4603721ed"));
        // Destroys the loader but keeps the reference, so later start or stop calls still reach
        // its controller.
        adLoader.destroy();
    }

    @Override
    public final void setFilter(FilterInterface eventListener) {
        Logger2.logInfo(StringDecoder.decode("ScKit-4b242b1e0db4667f7d3b2ff12fa3719996d1190731dfe9f4497fcc9dc4ec8e7f221118c61d87e537d86fc42fff53e2f49c7d30e20ef9cf2de8aa1baa745af8c5f58c6f7ce60cdd428a767010eb1d84ff",
                "ScKit-5735f5d4603721ed"));
    }
}
