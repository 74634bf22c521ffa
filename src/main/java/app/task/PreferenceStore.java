/*
 * Holds a set of settings in memory, each mirrored to SharedPreferences, and makes most accessors
 * wait for a background load first. load submits a TaskRunnable whose future becomes mLoader. Most
 * getters and setters first call awaitLoad, which blocks up to one second on that future, and then
 * touch fields under mLock. Setters skip unchanged values, write new ones through mEditor when it
 * exists, and call notifyChanged, which hands a WorkTask for this store to the cached executor.
 * putRecord keeps per-id JSON arrays of keyed records in mData and saves the whole object as one
 * string, while getWorker lazily builds and starts a single ScreenViewScanner.
 */
package app.task;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.text.TextUtils;

import app.ads.bridge.AppContext;
import app.ads2.ConfigRegistry;
import app.ads2.ExecutorWrapper;
import app.ads2.FeatureConfig;
import app.ads2.FlagDefaults;
import app.ads2.Scheduler;
import app.ads2.ListenableFuture;
import app.ads2.RemoteConfig2;
import app.ads2.ScreenViewScanner;
import app.ads2.ThreadPools;
import ads.overlay.WorkTask;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;

/**
 * Settings backed by SharedPreferences; loaded in the background and written back on every change.
 */
public final class PreferenceStore implements ViewTask, LogSink {
    /**
     * load treats a non-null value as already loaded and schedules nothing.
     */
    public SharedPreferences mPrefs;
    /**
     * When null, setters still change the in-memory field and notify, but nothing is persisted.
     */
    public SharedPreferences.Editor mEditor;
    /**
     * Guards every field read and write below; getWorker also takes the scanner's own lock while
     * holding this one.
     */
    public final Object mLock = new Object();

    public String mPageKey;
    public String mUserId;
    public boolean mActive = true;
    public boolean mSwitchH = true;
    /**
     * Future of the load task; it stays null until load runs, and while it is null awaitLoad
     * returns at once.
     */
    public ListenableFuture<?> mLoader;
    /**
     * Starting value that getMode returns until something assigns another.
     */
    public int mMode = -1;
    public int mLevel = 0;
    public long mStamp = 0;
    public long mLastFetch = 0;
    public long mLastTime = 0;
    public RemoteConfig2 mDefaults = new RemoteConfig2("", 0L);
    /**
     * Maps each record id to a JSONArray of keyed records (see putRecord); it is saved as one
     * serialized string.
     */
    public JSONObject mData = new JSONObject();
    public boolean mSwitchT = true;
    public boolean mSwitchS = true;
    public String mToken = null;
    public String mAppSettings = "";
    public boolean mSwitchX;
    public String mName = "";
    public int mCountY = -1;
    public int mCountZ = -1;
    public final List<Runnable> mQueue = new ArrayList<>();
    public Set<String> mKeys = Collections.emptySet();

    /**
     * Set right after load submits its task; getWorker returns null until then.
     */
    public boolean mExecuted;
    /**
     * Created lazily by getWorker and reused on later calls.
     */
    public ScreenViewScanner mObserver = null;

    @Override
    public final void clear() {
        // Only mData is reset; the scalar settings and their stored values stay as they are.
        awaitLoad();
        synchronized(mLock) {
            mData = new JSONObject();
            if(mEditor != null) {
                // Removes one stored preference; the other stored settings are untouched.
                mEditor.remove(StringDecoder.StringDecryptor("ScKit-fa43561951ab79ccd1ad8337f8fc4d6beb66b40d335155483644a99feed59280", "ScKit-d441255bb0d9e9f9"));
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final boolean isActive() {
        // With the feature flag off this answers false without waiting for the load or reading
        // mActive.
        if(!ConfigRegistry.instance.flags.get(FeatureConfig.flagSetting63)) {
            return false;
        }

        awaitLoad();
        synchronized(mLock) {
            return mActive;
        }
    }

    @Override
    public final long getLastTime() {
        awaitLoad();
        synchronized(mLock) {
            return mLastTime;
        }
    }

    @Override
    public final long getStamp() {
        awaitLoad();
        synchronized(mLock) {
            return mStamp;
        }
    }

    @Override
    public final JSONObject getData() {
        awaitLoad();
        synchronized(mLock) {
            // Returns the live object that putRecord changes and clear replaces, not a copy.
            return mData;
        }
    }

    @Override
    public final long getLastFetch() {
        awaitLoad();
        synchronized(mLock) {
            return mLastFetch;
        }
    }

    @Override
    public final void setFlagT(boolean switchT) {
        awaitLoad();
        synchronized(mLock) {
            // An unchanged value returns here, so nothing is written and no change notification is
            // sent; every setter below follows this pattern.
            if(mSwitchT == switchT) {
                return;
            }

            mSwitchT = switchT;
            if(mEditor != null) {
                mEditor.putBoolean(StringDecoder.StringDecryptor("ScKit-3d9e072e5524cad34f29dc699a2719ce5ec1a48fbcd539f7d0135408f2f20a52", "ScKit-dc36308a10a7f5f0"), switchT);
                // apply queues the disk write in the background, so the call returns before the
                // value reaches disk.
                mEditor.apply();
            }

            // Called while mLock is held, but it only schedules a WorkTask, so that work runs
            // later on another thread.
            notifyChanged();
        }
    }

    @Override
    public final void setMode(int mode) {
        awaitLoad();
        synchronized(mLock) {
            if(mMode == mode) {
                return;
            }

            mMode = mode;
            if(mEditor != null) {
                mEditor.putInt(StringDecoder.StringDecryptor("ScKit-5e04c0054502856037a2976dd3f77341680b8a782ce83c327a64fee15a72f47b", "ScKit-dc36308a10a7f5f0"), mode);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final void setFlagS(boolean switchS) {
        awaitLoad();
        synchronized(mLock) {
            if(mSwitchS == switchS) {
                return;
            }

            mSwitchS = switchS;
            if(mEditor != null) {
                mEditor.putBoolean(StringDecoder.StringDecryptor("ScKit-82d26ad75762cacb23b96ca9dc1bcf86ebdab520c3f462f64eda71d151fafd4a", "ScKit-dc36308a10a7f5f0"), switchS);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final void setEnabled(boolean active) {
        awaitLoad();
        synchronized(mLock) {
            if(active == mActive) {
                return;
            }

            mActive = active;
            if(mEditor != null) {
                mEditor.putBoolean(StringDecoder.StringDecryptor("ScKit-c706172027d382af2b55acdc3ebb4491", "ScKit-dc36308a10a7f5f0"), active);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final void setCountZ(int countZ) {
        awaitLoad();
        synchronized(mLock) {
            if(mCountZ == countZ) {
                return;
            }

            mCountZ = countZ;
            if(mEditor != null) {
                mEditor.putInt(StringDecoder.StringDecryptor("ScKit-5ef71f56ab8884a61a69717d73adef30a74135baf55aef5ae750b5a966ac8baa", "ScKit-dc36308a10a7f5f0"), countZ);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final void setLastFetch(long lastFetch) {
        awaitLoad();
        synchronized(mLock) {
            if(mLastFetch == lastFetch) {
                return;
            }

            mLastFetch = lastFetch;
            if(mEditor != null) {
                mEditor.putLong(StringDecoder.StringDecryptor("ScKit-2466c59247f06c1da6fb9ed15e7a6643a391d451f6d538c282ee0b66147f9ee7", "ScKit-dc36308a10a7f5f0"), lastFetch);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final void setLastTime(long duration) {
        awaitLoad();
        synchronized(mLock) {
            if(mLastTime == duration) {
                return;
            }

            // Set the duration
            mLastTime = duration;
            if(mEditor != null) {
                mEditor.putLong(StringDecoder.StringDecryptor("ScKit-b4df044b8440eacea57d8882f5eff853c737db63d0bd250af457c29c4e9b382c", "ScKit-dc36308a10a7f5f0"), duration);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final void putRecord(String id, String key, boolean flag) {
        awaitLoad();
        synchronized(mLock) {
            // A missing id, or a value under it that is not an array, starts a new empty array.
            JSONArray arr = mData.optJSONArray(id);
            if(arr == null) {
                arr = new JSONArray();
            }

            // Replace the entry with the same key, or append a new one
            int insertIndex = arr.length();
            // Example: with two records and a key match at index 1, insertIndex becomes 1 and that
            // record is overwritten; with no match it stays 2 and the new record is appended.
            for(int i = 0; true; ++i) {
                if(i >= arr.length()) {
                    break;
                }

                JSONObject entry = arr.optJSONObject(i);
                // A non-object element ends the call with nothing written, saved or notified.
                if(entry == null) {
                    return;
                }

                if(key.equals(entry.optString(StringDecoder.StringDecryptor("ScKit-eedf5c8d5a4ce320b8113ab2784d4564", "ScKit-de2c268c1f125878")))) {
                    // When flag is true, a matching record that is already true is kept unchanged;
                    // when flag is false, the matching record is always overwritten.
                    if(flag && entry.optBoolean(StringDecoder.StringDecryptor("ScKit-8c9da1a2fbf9e0d26e821b20281d6292", "ScKit-de2c268c1f125878"), false)) {
                        return;
                    }

                    insertIndex = i;
                    break;
                }
            }

            try {
                JSONObject jsn = new JSONObject();
                jsn.put(StringDecoder.StringDecryptor("ScKit-eedf5c8d5a4ce320b8113ab2784d4564", "ScKit-de2c268c1f125878"), key);
                jsn.put(StringDecoder.StringDecryptor("ScKit-8c9da1a2fbf9e0d26e821b20281d6292", "ScKit-de2c268c1f125878"), flag);
                // Each record also stores the shared clock's current time at the moment of
                // writing.
                jsn.put(StringDecoder.StringDecryptor("ScKit-13bd5159e80aabb3e367428c4441b523", "ScKit-de2c268c1f125878"), AppContext.shared.clock.currentTime());

                arr.put(insertIndex, jsn);
                mData.put(id, arr);
            }
            catch(JSONException e) {
                SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-8c31c71c3e70e716a5f94a75a45114ba62e159b51ecce007e79649417a7956139f8b22b7f35e8c0410df57cb495361f0", "ScKit-de2c268c1f125878"), e);
            }

            if(mEditor != null) {
                // The whole mData is serialized on every call, so the cost grows with the number
                // of ids and records.
                mEditor.putString(StringDecoder.StringDecryptor("ScKit-e293a9e0d7032c3def1abe731284edb457470431eabfdd436fca45d8b2c64fd6", "ScKit-de2c268c1f125878"), mData.toString());
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    @Override
    public final void setStamp(long duration) {
        awaitLoad();
        synchronized(mLock) {
            if(mStamp == duration) {
                return;
            }

            mStamp = duration;
            if(mEditor != null) {
                mEditor.putLong(StringDecoder.StringDecryptor("ScKit-a6232b9d61666c6ca0193df54b0ebc95bd4bd1c82fdac042460dffb3c8573f77", "ScKit-de2c268c1f125878"), duration);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    public final void setToken(String token) {
        awaitLoad();
        synchronized(mLock) {
            // TextUtils.equals treats two nulls as equal, so setting null over null does nothing,
            // while a null token can still be stored.
            if(TextUtils.equals(mToken, token)) {
                return;
            }

            mToken = token;
            if(mEditor != null) {
                mEditor.putString(StringDecoder.StringDecryptor("ScKit-53c1a72d744ffffb5a07e09694b457fb", "ScKit-de2c268c1f125878"), token);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    public final void setFlagW(boolean switchX) {
        // When the extra-settings flag is off, the call is dropped silently without waiting for
        // the load.
        if(!ConfigRegistry.instance.flags.get(FeatureConfig.extraSettingsEnabled)) {
            return;
        }

        awaitLoad();
        synchronized(mLock) {
            if(mSwitchX == switchX) {
                return;
            }

            mSwitchX = switchX;
            if(mEditor != null) {
                mEditor.putBoolean(StringDecoder.StringDecryptor("ScKit-6f1328a6b284290228be39f4e807c280", "ScKit-de2c268c1f125878"), switchX);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    public final void setName(String versionName) {
        // Gated by the same flag as setFlagW; when it is off the new name is ignored.
        if(!ConfigRegistry.instance.flags.get(FeatureConfig.extraSettingsEnabled)) {
            return;
        }

        awaitLoad();
        synchronized(mLock) {
            // Compared with equals on the current name, which starts as an empty string rather
            // than null.
            if(mName.equals(versionName)) {
                return;
            }

            mName = versionName;
            if(mEditor != null) {
                mEditor.putString(StringDecoder.StringDecryptor("ScKit-855ec4338b6d76514fd7f92919c50a26", "ScKit-6d7b485dad198cf9"), versionName);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    // Waits up to one second for the background load to finish
    public final void awaitLoad() {
        // If load was never requested, this returns at once and callers read the fields' starting
        // values.
        Future f = mLoader;
        if(f == null) {
            return;
        }

        if(f.isDone()) {
            return;
        }

        try {
            // Blocks the calling thread for at most one second, whichever thread that is.
            mLoader.get(1, TimeUnit.SECONDS);
        }
        catch(InterruptedException e) {
            // Restores the interrupt flag so code further up the stack can still see it.
            Thread.currentThread().interrupt();
            SafeLogger.logWarn(StringDecoder.StringDecryptor("ScKit-7b44ae42a6a7f1b702d1011359fdfcd48d7a2261b89122367271510c0bf856fc85380fd1b6d965fab2bf252d3e3fc175ebcd36185ea24d72c264d1970176912a", "ScKit-6d7b485dad198cf9"), e);
        }
        catch(CancellationException | ExecutionException | TimeoutException e) {
            // A timeout, cancellation or failed load is only logged, and the caller then proceeds
            // with whatever the fields hold.
            SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-c5f383ea4543b8c1befea29ab91ed0edd6ffb052388b070bbe351ee17eb7d76693c97510af328dae6217ed65d5597fbd", "ScKit-6d7b485dad198cf9"), e);
        }
    }

    @Override
    public final int getLevel() {
        awaitLoad();
        synchronized(mLock) {
            return mLevel;
        }
    }

    public final void notifyChanged() {
        ((ExecutorWrapper)ThreadPools.cachedExecutor).execute(new WorkTask(this));
    }

    @Override
    public final int getMode() {
        awaitLoad();
        synchronized(mLock) {
            return mMode;
        }
    }

    public final void load(Context context) {
        synchronized(mLock) {
            // Only this check runs under the lock; the submit below does not.
            if(mPrefs != null) {
                return;
            }
        }

        // The TaskRunnable receives this store and the context, and its future is what awaitLoad
        // waits on.
        mLoader = ((Scheduler)ThreadPools.cachedExecutor).submit(new TaskRunnable(this, context));
        mExecuted = true;
    }

    @Override
    public final RemoteConfig2 getDefaults() {
        awaitLoad();
        synchronized(mLock) {
            return mDefaults;
        }
    }

    public final ScreenViewScanner getWorker() {
        // Returns null until load has been called.
        if(!mExecuted) {
            return null;
        }

        // If both the S and T switches are on, no scanner is made; each of these reads may wait
        // for the load.
        if(isFlagS() && isFlagT()) {
            return null;
        }

        // A scanner is also only made when the logging default flag is true.
        if(!(Boolean)FlagDefaults.enableLogging.value()) {
            return null;
        }

        synchronized(mLock) {
            // Without a main looper, no scanner is created or returned.
            if(Looper.getMainLooper() == null) {
                return null;
            }

            if(mObserver == null) {
                mObserver = new ScreenViewScanner();
            }

            // The scanner is started only once
            ScreenViewScanner observer = mObserver;
            boolean startNow = false;
            // started is tested and set under the scanner's own lock, and start is called after
            // that lock is released but while mLock is still held.
            synchronized(observer.lock) {
                if(observer.started) {
                    SafeLogger.logDebug(StringDecoder.StringDecryptor("ScKit-9a532fdb63999017907fc17f3496fe9660b49b3b6894869eb1ba41fa1e220023397192195241873699e33405afb405ff", "ScKit-6d7b485dad198cf9"));
                }
                else {
                    observer.started = true;
                    startNow = true;
                }
            }

            if(startNow) {
                observer.start();
            }

            SafeLogger.logInfo(StringDecoder.StringDecryptor("ScKit-ab92b620c2f9888c7e9ce53da311d021ba0d2b2a7140f259d6a0af03ac6b8a1b", "ScKit-6d7b485dad198cf9"));
            // Later calls return this same scanner, which is already started.
            return mObserver;
        }
    }

    @Override
    public final void setLevel(int level) {
        awaitLoad();
        synchronized(mLock) {
            if(mLevel == level) {
                return;
            }

            mLevel = level;
            if(mEditor != null) {
                mEditor.putInt(StringDecoder.StringDecryptor("ScKit-cf86fd26ebd49dec54d9e79c7e7202d3", "ScKit-6d7b485dad198cf9"), level);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    public final boolean isFlagS() {
        awaitLoad();
        synchronized(mLock) {
            return mSwitchS;
        }
    }

    public final void setPageKey(String key) {
        awaitLoad();
        synchronized(mLock) {
            // key must be non-null because equals is called on it; a value equal to the stored one
            // returns early.
            if(key.equals(mPageKey)) {
                return;
            }

            mPageKey = key;
            if(mEditor != null) {
                mEditor.putString(StringDecoder.StringDecryptor("ScKit-061c7299c0e43d62e06ffd1f12f109612c32e0872dc9a93e1080e1e3ccde1e7f", "ScKit-0453e80197dad914"), key);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    public final boolean isFlagT() {
        awaitLoad();
        synchronized(mLock) {
            return mSwitchT;
        }
    }

    public final void setUserId(String userId) {
        awaitLoad();
        synchronized(mLock) {
            // userId must be non-null because equals is called on it; with no stored id yet, any
            // non-null value is stored.
            if(userId.equals(mUserId)) {
                return;
            }

            mUserId = userId;
            if(mEditor != null) {
                mEditor.putString(StringDecoder.StringDecryptor("ScKit-067f467da21ea75523103ee9e0d491847e27042170f012b66579e4bfa2566f32", "ScKit-0453e80197dad914"), userId);
                mEditor.apply();
            }

            notifyChanged();
        }
    }

    public final String getUserId() {
        awaitLoad();
        synchronized(mLock) {
            return mUserId;
        }
    }

    public final String getToken() {
        awaitLoad();
        synchronized(mLock) {
            return mToken;
        }
    }

    /** Run once an app set id is stored; nothing stores one, so none run. */
    public final List<Runnable> idListeners = new ArrayList<>();

    /** The app set id the store holds; nothing stores one, so it is empty. */
    public final AppSetInfo getAppSetInfo() {
        // Builds a new AppSetInfo holding null on each call instead of reading a field.
        return new AppSetInfo(null);
    }
}
