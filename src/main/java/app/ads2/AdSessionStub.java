/*
 * Connects a remote ad-session interface to a locally held session in adSession, guarding most
 * reads and writes of that session with this stub's own monitor. loadAd checks the app-key and
 * mediation conditions, clears adSession and hands the request to the SignalsLoader together with
 * a DelegateWrapper around this stub. Once adSession holds a session, setRemote and close call its
 * loadAd with the enabled flag, and start, stop and reset forward to its controller. Callback
 * objects are kept in the shared AdCallbackHolder and CallbackRelay, and failures without a
 * session are reported through the holder's callbackRef. Many interface methods are empty or
 * return null.
 */
package app.ads2;

import app.binder.LocalWrapper;

import app.binder.RemoteService;

import android.app.Activity;
import android.content.Context;

import checks.Preconditions;
import android.os.Bundle;
import android.os.RemoteException;

import app.ads.bridge.AppContext;
import strings.StringDecoder;
import app.task.SdkUtils;
import app.task.SafeLogger;

public final class AdSessionStub extends ServiceStub9
{
    /**
     * Gets the ad unit id from the loaded session's response, not from the constructor argument.
     * It returns null when there is no session or the session has no response yet. Reading under
     * this lock keeps it consistent with loadAd, which sets adSession to null under the same lock.
     */
    @Override
    public final String getName2()
    {
        synchronized (this)
        {
            AdBase loader = adSession;
            if (loader != null)
            {
                AdResponse2 adresponse2 = loader.response;
                if (adresponse2 != null)
                {
                    return adresponse2.adUnitId;
                }
            }
            return null;
        }
    }

    @Override
    public final Clock2 getListener()
    {
        AdCallbackHolder holder = stateHolder;
        Clock2 clock2;
        // Locks the shared holder rather than this stub, so this read does not wait for a loadAd
        // that holds the stub's lock.
        synchronized (holder)
        {
            clock2 = holder.clockRef.get();
        }
        return clock2;
    }

    /**
     * With a session, this starts it against the caller's Activity and returns. Without one, it
     * warns and reports a failure to the result handler instead.
     */
    @Override
    public final void setRemote(RemoteService adcallbackremote)
    {
        synchronized (this)
        {
            if (adSession != null)
            {
                // The unwrapped object must be an Activity, or the cast throws ClassCastException
                // while the lock is held.
                Activity activity = (Activity)LocalWrapper.unwrap(adcallbackremote);
                adSession.loadAd(enabled, activity);
                return;
            }
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-d637d3364ef54872147c2b5d67fe2147db5b15b8c79e3800fb09cfd3c751912f8adf481143482e3440f17453ca3d1740", "ScKit-c3320ad4b831247b"));
            AdCallbackHolder holder = stateHolder;
            // close builds its failure value with the same call and argument 9. loadAd's rejection
            // path passes 4 instead.
            ParcelableAccount error = com.google.android.gms.internal.ads.d_2.n(9, null, null);
            // callbackRef is filled by setResultHandler; if nothing was set, the failure is
            // dropped without any report.
            Object callback = holder.callbackRef.get();
            if (callback != null)
            {
                // RemoteException and NullPointerException are each caught and passed to a
                // different SafeLogger method. A failed report therefore never escapes this
                // method, and the lock is released normally.
                try
                {
                    ((RemoteInterface)callback).onAdFailed(error);
                }
                catch (RemoteException e)
                {
                    SafeLogger.logRemoteFailure(StringDecoder.StringDecryptor("ScKit-542cb532a6fadbc66a09126818f82f12fcacb9301361a145ea9239fcabed01c57978b9cbeda529e895db5fa924f74d81", "ScKit-c3320ad4b831247b"), e);
                }
                catch (NullPointerException e)
                {
                    SafeLogger.logUnexpected(StringDecoder.StringDecryptor("ScKit-a11f207700cf7aa9227782f003a56e5a4d9baf92a5d7b1fce14bbbf52d50816ba7c3a89bde878f014c326dd42b96f8ea785935dd7fc587cf45c4d3e2d903275ff19ff95c0da3932e8ed3f050b658a24c", "ScKit-c3320ad4b831247b"), e);
                }
            }
        }
    }

    /**
     * Returns the id fixed at construction, whereas getName2 reads it from whatever response is
     * loaded.
     */
    @Override
    public final String getLabel()
    {
        String s;
        synchronized (this)
        {
            s = adUnitId;
        }
        return s;
    }

    /**
     * True only when a session exists and its tracker's active flag reads false. isReady and
     * loadAd call this while already holding this lock; Java monitors are reentrant, so that does
     * not block.
     */
    public final boolean isSessionActive()
    {
        boolean flag1;
        synchronized (this)
        {
            AdLoader6 loader = adSession;
            flag1 = loader != null && !loader.tracker.active.get();
        }
        return flag1;
    }

    /**
     * Returns a new empty Bundle on every call, so a caller changing it affects nothing here.
     */
    @Override
    public final Bundle getExtras()
    {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-29ee2d78b2bae54fae9765bccefce965c0c9b5cd1112d342cac2e56290167293036e2be7356331bc2327542f60619fddd509dac8f93c9d9be470172e24299dff", "ScKit-c3320ad4b831247b"));
        return new Bundle();
    }

    /**
     * The responseAccessEnabled flag is read again on each call, so toggling it changes the next
     * result. When it is off, null is returned even if a response is loaded.
     */
    @Override
    public final AdResponseInterface getState()
    {
        synchronized (this)
        {
            Flag<Boolean> flag = FeatureConfig.responseAccessEnabled;
            if (ConfigRegistry.settings.values.get(flag).booleanValue())
            {
                AdBase loader = adSession;
                if (loader == null)
                {
                    return null;
                }
                return loader.response;
            }
        }
        return null;
    }

    /**
     * Answers from the SignalsLoader's isPending rather than from adSession, so it can differ from
     * isSessionActive.
     */
    @Override
    public final boolean isActive()
    {
        boolean flag;
        synchronized (this)
        {
            flag = config.isPending();
        }
        return flag;
    }

    /**
     * Same flow as setRemote, but the session's loadAd gets a null Activity.
     */
    @Override
    public final void close()
    {
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-c32883826d1032600e1b7a6d5e869625277a20aadc0e8da9242a74fc3cb230245214052e1550905ee4180191398faedf14e822b704b21dc1d33e453a165c2119", "ScKit-b9dd651e1d3ba57f"));
            AdLoader6 loader = adSession;
            if (loader != null)
            {
                loader.loadAd(enabled, null);
                return;
            }
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-c2a34d95221904f931235604039531f4b7e5070030ee5e958a750f9fa74e7cccb5a1965acbb1da5bf53246a8bed663b8", "ScKit-b9dd651e1d3ba57f"));
            AdCallbackHolder holder = stateHolder;
            ParcelableAccount error = com.google.android.gms.internal.ads.d_2.n(9, null, null);
            Object callback = holder.callbackRef.get();
            if (callback != null)
            {
                try
                {
                    ((RemoteInterface)callback).onAdFailed(error);
                }
                catch (RemoteException e)
                {
                    SafeLogger.logRemoteFailure(StringDecoder.StringDecryptor("ScKit-d80955b4938d353b13160b75ebf1ef4ba6b2839719ec523c75286bdc133ef2b0cb637538b662364dbf8169f84394fd6b", "ScKit-b9dd651e1d3ba57f"), e);
                }
                catch (NullPointerException e)
                {
                    SafeLogger.logUnexpected(StringDecoder.StringDecryptor("ScKit-026a411faf60a4f839442ab099d01533dc0fc6b527dcbd7e0e056c55d768423ed54a29770ffad54d28b482a8ee317959041f3cadda7e65ee7948a511afc4eabaaf76c76f794569b299c83f1f08747918", "ScKit-b9dd651e1d3ba57f"), e);
                }
            }
        }
    }

    @Override
    public final ListenerHandle getObserver()
    {
        return stateHolder.getHandle();
    }

    /**
     * Always null. getSession and getConfig below do the same.
     */
    @Override
    public final RemoteService getDelegate()
    {
        return null;
    }

    @Override
    public final String getVersion()
    {
        synchronized (this)
        {
            AdBase loader = adSession;
            if (loader != null)
            {
                AdResponse2 adresponse2 = loader.response;
                if (adresponse2 != null)
                {
                    return adresponse2.adUnitId;
                }
            }
            return null;
        }
    }

    @Override
    public final void attachReference(ReferenceInterface sink, String s)
    {
    }

    /**
     * The clock and the attached flag are both set before dispatchPending runs, so that call sees
     * both. This method does not take the holder lock that getListener uses.
     */
    @Override
    public final void attachCallback(Clock2 clock2)
    {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-6140412e9795d6d8f7f9004213e9242f8ccf7bd747d05e4262bde39866bc95cd2fc89fd8c9b4c3abaa590b7f58b85ff8234ba3beae864635ae1afb0fb3700846", "ScKit-b9dd651e1d3ba57f"));
        AdCallbackHolder holder = stateHolder;
        holder.clockRef.set(clock2);
        holder.clockAttached.set(true);
        holder.dispatchPending();
    }

    @Override
    public final void attachProxy(ServiceInterface2 serviceinterface2)
    {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-914a0e29a7468061eae20158f2c22d7c963833a96b43c6cbf5d99d4bb72a9a3732fc2a47a6277852000ec8dbf07f7a00440546bebd0a9f7de8e465e102337c1c", "ScKit-b9dd651e1d3ba57f"));
        stateHolder.proxyRef.set(serviceinterface2);
    }

    /**
     * The delivery callback is stored before loadAd, so it is already in place when the load
     * starts. loadAd's boolean result is discarded.
     */
    @Override
    public final void deliver(AdRequest adrequest, ConfigService deliverycallback)
    {
        AdCallbackHolder adcallbackholder = stateHolder;
        adcallbackholder.deliveryRef.set(deliverycallback);
        loadAd(adrequest);
    }

    @Override
    public final boolean isReady()
    {
        boolean ready;
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-ba88b8552233ef321940e39d33e78ba1720b7121e3a5357334471d17ec5229fd65ae2bd8fb7c4aeea489a7dbb41946cc", "ScKit-b9dd651e1d3ba57f"));
            ready = isSessionActive();
        }
        return ready;
    }

    @Override
    public final AdInfo getSession()
    {
        return null;
    }

    /**
     * Does nothing without a session. Otherwise it calls the controller's startSession with null;
     * stop and reset do the same with stopSession and clearCallback.
     */
    @Override
    public final void start()
    {
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-67ad7d020618a88238dc40cc564ae28503d1196ae91fe56bfc2b7fac2e815f834f00a1e533b3fe3ccb9b82dd55b255c8", "ScKit-b9dd651e1d3ba57f"));
            AdBase loader = adSession;
            if (loader == null)
            {
                return;
            }
            loader.controller.startSession(null);
        }
    }

    /**
     * Ignored. Loads always use the adSize given to the constructor.
     */
    @Override
    public final void setAdSize(AdSize adsize)
    {
    }

    @Override
    public final void setActive(boolean flag)
    {
    }

    @Override
    public final void registerListener(ListenerHandle listenerhandle)
    {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-b5a4c4350784009e8965878de8c39c5feebbd7cc31b05e5cc0bcb36ea4f232aa5172348bb5ff2423cbcb911e6fd3735c84b5ca07c622e71177307b91a751a9a1", "ScKit-b9dd651e1d3ba57f"));
        stateHolder.handleRef.set(listenerhandle);
    }

    /**
     * A load goes ahead when hasAppKey(context) is false or the request carries mediation params.
     * Otherwise the error path runs: with an app key and null mediation params, it logs, reports
     * code 4 and returns false. An accepted load returns false while isSessionActive is true. If
     * not, it returns whatever SignalsLoader.load returns.
     */
    @Override
    public final boolean loadAd(AdRequest adrequest)
    {
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-80d84da83008d3186c0e632a488292abc799ab8391aa1dca095007f9d14d6842f90383523e6b951a33b30040e2d2215a", "ScKit-c3320ad4b831247b"));
            // Reads the shared checker before the static check
            SdkUtils checker = AppContext.instance.networkChecker;
            if (!SdkUtils.hasAppKey(context) || adrequest.mediationParams != null)
            {
                if (isSessionActive())
                {
                    return false;
                }
                // Runs before adSession is cleared, so if validation throws, the previous session
                // stays in place.
                Preconditions.validate(context, adrequest.requestUrl);
                // Drops the previous session before the new load. Until a new one is assigned,
                // getName2 and getState return null, and start and stop do nothing.
                adSession = null;
                SignalsLoader signalsloader = config;
                SizeProvider sizeprovider = new SizeProvider(adSize);
                // The DelegateWrapper gives the loader a reference back to this stub. The
                // constructor's ad unit id is used here, not one taken from the request.
                return signalsloader.load(adrequest, adUnitId, sizeprovider, new DelegateWrapper(this));
            }
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-6eecf67f7ed661c2cb402d25be598657806b6dc2692bc90dd482fc3c1fdb38cd1125dfd00bf094a58d221114fc765d439c969c1afc8d3858d6e3685d6d5d37e4", "ScKit-c3320ad4b831247b"));
            AdCallbackHolder holder = stateHolder;
            // stateHolder is final, but it can still be null if the constructor received null, so
            // it is checked before reporting.
            if (holder != null)
            {
                holder.reportError(com.google.android.gms.internal.ads.d_2.n(4, null, null));
            }
        }
        return false;
    }

    @Override
    public final void reset()
    {
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-2ceb51d32f9faffed7289195834d54dab0c0f7c8cf97c7d47c6eeeef1eadd054a61520b6ad15a09499c4989c8d78266b", "ScKit-c3320ad4b831247b"));
            AdBase loader = adSession;
            if (loader == null)
            {
                return;
            }
            loader.controller.clearCallback(null);
        }
    }

    @Override
    public final void release()
    {
    }

    @Override
    public final void setSink(ActionSink actionhandler)
    {
        // Stored in the CallbackRelay, not in the AdCallbackHolder, and without taking this stub's
        // lock.
        eventHolder.bannerRef.set(actionhandler);
    }

    @Override
    public final void setCallback(HandleProxy handleproxy)
    {
    }

    @Override
    public final void attachSink(SinkInterface servicestub8)
    {
    }

    /**
     * Only later setRemote and close calls pass the new value to a session's loadAd; nothing
     * already started is changed.
     */
    @Override
    public final void setEnabled(boolean flag)
    {
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-5f64c3dc636346b7134229656a013b0c6ba8d872be18c8910b9512a77a6ce83b0999105e1184072fc6d4c1ab1adf6dbdd679ceaea047d23741030d0af407bf77", "ScKit-c3320ad4b831247b"));
            enabled = flag;
        }
    }

    @Override
    public final void setExecutor(OptionsParcel taskexecutor)
    {
    }

    @Override
    public final void setFilter(FilterInterface filter)
    {
    }

    /**
     * Replaces the callbacks on the SignalsLoader, which this stub shares with whoever passed it
     * to the constructor.
     */
    @Override
    public final void setHandler(CallbackListener callbacklistener)
    {
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-bb9fffde9a7b6012bc495de4ca4b77f69bf8254b4c2a22bd40e629f3f316ae29242281dccdcb8c9a016690a4e6aceb6cc80b8a46e7341aea9147a5b157bcbc730cb78e9aa0dbdc01c1c69ef5f9c514e7", "ScKit-c3320ad4b831247b"));
            config.callbacks = callbacklistener;
        }
    }

    @Override
    public final void setKey(String s)
    {
    }

    @Override
    public final void setParams(ParamsData metadata)
    {
    }

    @Override
    public final void setObserver(CallbackInterface observer)
    {
    }

    /**
     * The handler set here receives the failure reports from setRemote and close when no session
     * exists.
     */
    @Override
    public final void setResultHandler(RemoteInterface remoteinterface)
    {
        stateHolder.callbackRef.set(remoteinterface);
    }

    @Override
    public final void setSession(SessionParcel session)
    {
    }

    @Override
    public final void setSource(ApiClient apiclient)
    {
        com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-092f3172583e3e3f65fdf9df3c378e2025bb91b614293c68e16ce4b10fade5fca8552626e963e0e27de9a52e850299cb273be0e2a565795d8fd1cc89ab30cca8", "ScKit-51ddffc294818545"));
    }

    @Override
    public final void setName(String s)
    {
    }

    @Override
    public final void stop()
    {
        synchronized (this)
        {
            com.google.android.gms.common.internal.a_2.d(StringDecoder.StringDecryptor("ScKit-25d7c75ee14ace01d4f215ec469d0be2232d95f9133e34e8c29e902a498161aeef62a6d9fb1ec07bfea2e59ecba7717e", "ScKit-b9dd651e1d3ba57f"));
            AdBase loader = adSession;
            if (loader == null)
            {
                return;
            }
            loader.controller.stopSession(null);
        }
    }

    @Override
    public final AdSize getConfig()
    {
        return null;
    }

    /**
     * Guarded by this stub's lock. loadAd sets it to null, and every reader checks for null before
     * use.
     */
    public AdLoader6 adSession;
    public final AdSize adSize;
    public final String adUnitId;
    public final Context context;
    public final SignalsLoader config;
    public final AdCallbackHolder stateHolder;
    public final CallbackRelay eventHolder;
    /**
     * Starts from a feature flag and changes afterwards only through setEnabled.
     */
    public boolean enabled;

    /**
     * The enabledByDefault flag is read once here. Later changes to that flag do not affect a stub
     * that already exists.
     */
    public AdSessionStub(Context context1, AdSize adsize, String s, SignalsLoader signalsloader, AdCallbackHolder adcallbackholder, CallbackRelay callbackrelay)
    {
        adSize = adsize;
        adUnitId = s;
        context = context1;
        config = signalsloader;
        stateHolder = adcallbackholder;
        eventHolder = callbackrelay;
        Flag<Boolean> flag = FeatureConfig.enabledByDefault;
        ConfigRegistry configregistry = ConfigRegistry.settings;
        Boolean boolean1 = configregistry.values.get(flag);
        enabled = boolean1.booleanValue();
    }
}
