/*
 * Tracks whether ad consent has been given and which detection mode is active. It restores and
 * persists that state as a JSON string in the shared PreferenceStore, and starts or stops the
 * shake or proximity detector that matches the mode. checkSavedConsent and updateConsent lead into
 * loadSavedState, which wires this object into the overlay controller and both detectors, then
 * replays the stored JSON through applyConsent and setMode without saving. Later changes through
 * applyConsent or setMode adjust the sensors and call saveState, which writes only when the JSON
 * differs. Instance state is guarded by the instance lock, and the store's fields are read under
 * store.mLock after awaitLoad.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.RemoteException;
import android.text.TextUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;
import app.ads.bridge.AppContext;
import app.task.LogSink;
import app.task.PreferenceStore;
import app.task.SafeLogger;
import ads.overlay.AdTask;

public final class ConsentManager implements ShakeListener, ConsentGate {
    /**
     * This is a plain HashMap, so access to it should hold the instance lock, as buildEventJson
     * does.
     */
    public final Map<String, List<AdSignalCollector>> eventQueues;
    public final StartupContext factory;
    public final AdOverlayController adRequester;
    public final String appId;
    public boolean consented;
    public com.google.android.gms.internal.ads.r_2 consentParams = com.google.android.gms.internal.ads.r_2.a;
    public com.google.android.gms.internal.ads.q_2 consentMode = com.google.android.gms.internal.ads.q_2.a;
    public String consentVersion = StringDecoder.StringDecryptor("ScKit-92bba7b56e6d2cdb9d19a7072a4fa41c", "ScKit-eb1200723d136d18");
    public String policy = "";
    /**
     * saveState compares expiryTime with the clock in seconds. At Long.MAX_VALUE the comparison
     * always passes, so the version and expiry are always written.
     */
    public long expiryTime = Long.MAX_VALUE;
    public int state;
    /**
     * Set to true by loadSavedState; updateConsent checks it, so the load happens at most once
     * through that path.
     */
    public boolean destroyed;
    public final ShakeDetector shakeListener;
    public final ShakeDetector2 proximityListener;
    public final AppInfoCollector storage;

    public ConsentManager(AdOverlayController adRequester, ShakeDetector shakeDetector, ShakeDetector2 proximityDetector, Context context, VersionInfo version, StartupContext startupContext) {
        this.adRequester = adRequester;
        this.shakeListener = shakeDetector;
        this.proximityListener = proximityDetector;
        this.eventQueues = new HashMap();
        this.storage = new AppInfoCollector(context);
        this.appId = version.name;
        this.factory = startupContext;
        // The reference to this reaches the shared gate while the constructor is still running;
        // every field above is assigned before that happens.
        AppContext.instance.consentGate.listener = this;
    }

    public final void checkSavedConsent() {
        // With the consentEnabled flag off, nothing is restored at all.
        if (!ConfigRegistry.instance.flags.get(FeatureConfig.consentEnabled).booleanValue()) {
            return;
        }
        // With the gate on, the stored switch alone is enough to trigger a load. When the switch
        // is false, the method still falls through to the JSON check below.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.gateEnabled).booleanValue()) {
            PreferenceStore store = (PreferenceStore) AppContext.instance.preferences.get();
            store.awaitLoad();
            boolean consentFlag;
            synchronized (store.mLock) {
                consentFlag = store.mSwitchH;
            }
            if (consentFlag) {
                loadSavedState();
                return;
            }
        }
        PreferenceStore store = (PreferenceStore) AppContext.instance.preferences.get();
        store.awaitLoad();
        String json;
        synchronized (store.mLock) {
            json = store.mAppSettings;
        }
        // A null or empty settings string means there is no saved state, and malformed JSON is
        // ignored the same way; in both cases nothing loads.
        if (TextUtils.isEmpty(json)) {
            return;
        }
        try {
            if (new JSONObject(json).optBoolean(StringDecoder.StringDecryptor("ScKit-c8532f361077ec5849babd1a6d0b6ef9", "ScKit-b2ae38ecec7deb19"), false)) {
                loadSavedState();
            }
        } catch (JSONException e) {
        }
    }

    public final void updateConsent(boolean consent) {
        // loadSavedState runs only for a true value and only before destroyed is set. applyConsent
        // then runs in every case, with save set to true.
        if (!this.destroyed && consent) {
            loadSavedState();
        }
        applyConsent(consent, true);
    }

    public final void requestConsent(StubListener listener, com.google.android.gms.internal.ads.r_2 consent) {
        synchronized (this) {
            // There are three outcomes. If consent is not required, the listener gets an immediate
            // result built with code 18. If the consentEnabled flag is off, it gets one built with
            // code 1. Only otherwise are the params stored and an ad load started with a
            // WebMessageHandler bound to this object. A RemoteException from the listener is
            // logged and not rethrown.
            if (!isConsentRequired()) {
                try {
                    listener.onResult(com.google.android.gms.internal.ads.d_2.n(18, null, null));
                } catch (RemoteException e) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-f33489cfcac04c9e9351f272fc531831235aeec123fad303aee5d99e0b39a5d637949b0874aa45c195f9c995b0eb6a0887da6437b256cab2ba5870505ebb1166182ba7688ab29154e0e782777027f387d7cbac8fbe2bcdc4c7ce85048e3fd066a72f380be6d4ab34d77f1bcc234414112db2e8b8d6c47d3ce6e88173b19fdb62e55506370239f820de883477a9749945b9dad6dc2c1e4fa54a946ab00dea9c3568690070a214149b48ac35a1014873e6", "ScKit-b2ae38ecec7deb19"));
                }
            } else if (!ConfigRegistry.instance.flags.get(FeatureConfig.consentEnabled).booleanValue()) {
                try {
                    listener.onResult(com.google.android.gms.internal.ads.d_2.n(1, null, null));
                } catch (RemoteException e) {
                    SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-471fc1f9cfbc922f89864035cb90a29d1e9ed78a66b7a8cb72907884733f167e18699ea5a77cd2d1989f8f95d8354c9f", "ScKit-b2ae38ecec7deb19"));
                }
            } else {
                this.consentParams = consent;
                this.adRequester.loadAd(listener, new WebMessageHandler(this));
            }
        }
    }

    @Override
    public final boolean isConsentRequired() {
        boolean required;
        synchronized (this) {
            // With the gate flag off, the result is just the consented field. With it on, either
            // local consent or a granted gate makes the result true; for example, consented false
            // with the gate granted gives true.
            if (!ConfigRegistry.instance.flags.get(FeatureConfig.gateEnabled).booleanValue()) {
                return this.consented;
            }
            if (this.consented || AppContext.instance.consentGate.isGranted()) {
                required = true;
            } else {
                required = false;
            }
        }
        return required;
    }

    public final void applyConsent(boolean consent, boolean save) {
        synchronized (this) {
            // Nothing happens when the value is unchanged, so repeated calls neither touch the
            // sensors nor save.
            if (this.consented != consent) {
                this.consented = consent;
                // Sensors start only when consent becomes true and the gate is off or not granted.
                // Otherwise they stop only if isConsentRequired now returns false. Example: with
                // the gate on and granted and consent true, neither branch runs, because the
                // result stays true.
                if (consent && (!ConfigRegistry.instance.flags.get(FeatureConfig.gateEnabled).booleanValue() || !AppContext.instance.consentGate.isGranted())) {
                    startSensors();
                } else if (!isConsentRequired()) {
                    stopSensors();
                }
                // save is false when stored state is being replayed, so restoring it does not
                // write it straight back.
                if (save) {
                    saveState();
                }
            }
        }
    }

    public final void setMode(com.google.android.gms.internal.ads.q_2 mode, boolean save) {
        synchronized (this) {
            if (this.consentMode != mode) {
                // stopSensors reads consentMode, so it must run before the assignment in order to
                // stop the old mode's detector; startSensors runs afterwards to start the new one.
                if (isConsentRequired()) {
                    stopSensors();
                }
                this.consentMode = mode;
                if (isConsentRequired()) {
                    startSensors();
                }
                if (save) {
                    saveState();
                }
            }
        }
    }

    public final JSONObject buildEventJson() throws JSONException {
        JSONObject result;
        synchronized (this) {
            result = new JSONObject();
            for (Map.Entry<String, List<AdSignalCollector>> entry : this.eventQueues.entrySet()) {
                JSONArray array = new JSONArray();
                for (AdSignalCollector collector : entry.getValue()) {
                    // Collectors still in state p_2.a are left out. A key whose collectors are all
                    // left out is omitted from the result instead of being written as an empty
                    // array.
                    if (collector.signalState != com.google.android.gms.internal.ads.p_2.a) {
                        array.put(collector.toJson());
                    }
                }
                if (array.length() > 0) {
                    result.put((String) entry.getKey(), array);
                }
            }
        }
        return result;
    }

    public final void loadSavedState() {
        // This is set first, so any later updateConsent skips this method.
        this.destroyed = true;
        StartupController startup = this.factory.startup;
        // Adds a ConsentLoader task as a listener on the startup init result, to run on startup's
        // background executor.
        this.factory.startup.initResult.delegate.addListener(new AdTask(startup, new ConsentLoader(this.factory)), startup.backgroundExecutor);
        // The overlay controller and both detectors are pointed back at this object before the
        // stored state is replayed.
        this.adRequester.pendingRequest = this;
        this.shakeListener.listener = this;
        this.proximityListener.listener = this;
        PreferenceStore store = (PreferenceStore) AppContext.instance.preferences.get();
        store.awaitLoad();
        String json;
        synchronized (store.mLock) {
            json = store.mAppSettings;
        }
        // The settings string was read under store.mLock, which is released before this lock is
        // taken, so the two locks are never held at the same time here.
        synchronized (this) {
            if (!TextUtils.isEmpty(json)) {
                try {
                    JSONObject jsonObj = new JSONObject(json);
                    // Consent is replayed first and the mode second, both with save set to false.
                    // The expiry falls back to Long.MAX_VALUE when the stored field is absent.
                    applyConsent(jsonObj.optBoolean(StringDecoder.StringDecryptor("ScKit-c8532f361077ec5849babd1a6d0b6ef9", "ScKit-b2ae38ecec7deb19"), false), false);
                    setMode(com.google.android.gms.internal.ads.q_2.valueOf(jsonObj.optString(StringDecoder.StringDecryptor("ScKit-77c5cb046bc09bb33f97f3d410385ced", "ScKit-b2ae38ecec7deb19"), StringDecoder.StringDecryptor("ScKit-bbbf7f2ec400707c00cfaca398ca3e84", "ScKit-c94e2123c5ef31ad"))), false);
                    this.consentVersion = jsonObj.optString(StringDecoder.StringDecryptor("ScKit-79bae74f164d5f2fd086e2d13b23528d", "ScKit-c94e2123c5ef31ad"), StringDecoder.StringDecryptor("ScKit-6d65635e6f211b16b3ec620a7f12f5c9", "ScKit-c94e2123c5ef31ad"));
                    this.expiryTime = jsonObj.optLong(StringDecoder.StringDecryptor("ScKit-2cfe54356737b2f916b7152101f391ad6f3fd639e7868bba75b647a1526d9ade", "ScKit-c94e2123c5ef31ad"), Long.MAX_VALUE);
                } catch (JSONException e) {
                }
            }
        }
    }

    public final void startSensors() {
        synchronized (this) {
            // The mode is chosen by ordinal: 1 starts the shake detector, 2 the proximity
            // detector, and any other ordinal starts nothing. Reordering q_2's constants would
            // therefore change which detector runs.
            int mode = this.consentMode.ordinal();
            if (mode == 1) {
                this.shakeListener.startListening();
            } else if (mode == 2) {
                this.proximityListener.startListening();
            }
        }
    }

    public final void stopSensors() {
        synchronized (this) {
            int mode = this.consentMode.ordinal();
            // Each branch locks its detector before touching its registration. In the shake
            // branch, registered is cleared even when there is no sensor manager; in the proximity
            // branch, it is cleared only after an actual unregister.
            if (mode == 1) {
                ShakeDetector detector = this.shakeListener;
                synchronized (detector) {
                    if (detector.registered) {
                        SensorManager manager = detector.sensorManager;
                        if (manager != null) {
                            manager.unregisterListener(detector, detector.accelerometer);
                            SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-ab72c2dd2cff0fbe8e6c2500039292f8768803c0243e6ac94b8a4f84f03f23835588641ed018bd07afdf91ba0f7c9458", "ScKit-c94e2123c5ef31ad"));
                        }
                        detector.registered = false;
                    }
                }
            } else if (mode == 2) {
                ShakeDetector2 detector = this.proximityListener;
                synchronized (detector) {
                    if (detector.registered && detector.sensorManager != null) {
                        Sensor sensor = detector.sensor;
                        if (sensor != null) {
                            detector.sensorManager.unregisterListener(detector, sensor);
                            detector.registered = false;
                            SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-ab72c2dd2cff0fbe8e6c2500039292f85507da0e6b2d95777777a675204d48645588641ed018bd07afdf91ba0f7c9458", "ScKit-c94e2123c5ef31ad"));
                        }
                    }
                }
            }
        }
    }

    public final void saveState() {
        // The store is fetched before the instance lock is taken. The JSON is built under this
        // lock and written under store.mLock, so the two are never held together.
        LogSink preferences = AppContext.instance.preferences.get();
        String json;
        synchronized (this) {
            JSONObject result = new JSONObject();
            try {
                result.put(StringDecoder.StringDecryptor("ScKit-e7774a9253856b5c34308de5c22c5f51", "ScKit-c94e2123c5ef31ad"), this.consented);
                result.put(StringDecoder.StringDecryptor("ScKit-1c43431b4108c09fc68608d4635a1286", "ScKit-c94e2123c5ef31ad"), this.consentMode);
                // The version and expiry are stored only while the expiry, in seconds, is later
                // than now. Example: expiryTime 1000 with the clock at 999500 ms gives 999, so
                // both are written; at 1000000 ms, which is 1000 s, they are dropped.
                if (this.expiryTime > AppContext.instance.clock.currentTimeMillis() / 1000) {
                    result.put(StringDecoder.StringDecryptor("ScKit-79bae74f164d5f2fd086e2d13b23528d", "ScKit-c94e2123c5ef31ad"), this.consentVersion);
                    result.put(StringDecoder.StringDecryptor("ScKit-2cfe54356737b2f916b7152101f391ad6f3fd639e7868bba75b647a1526d9ade", "ScKit-c94e2123c5ef31ad"), this.expiryTime);
                }
            } catch (JSONException e) {
            }
            json = result.toString();
        }
        PreferenceStore store = (PreferenceStore) preferences;
        // Writing happens only when the consentEnabled flag is on and the JSON differs from the
        // stored string. The in-memory value is updated even when there is no editor, and
        // notifyChanged runs in either case.
        if (ConfigRegistry.instance.flags.get(FeatureConfig.consentEnabled).booleanValue()) {
            store.awaitLoad();
            synchronized (store.mLock) {
                if (!store.mAppSettings.equals(json)) {
                    store.mAppSettings = json;
                    SharedPreferences.Editor editor = store.mEditor;
                    if (editor != null) {
                        editor.putString(StringDecoder.StringDecryptor("ScKit-ec41331ada8f2fd3a2d951e752c27d4c", "ScKit-c94e2123c5ef31ad"), json);
                        store.mEditor.apply();
                    }
                    store.notifyChanged();
                }
            }
        }
    }
}
