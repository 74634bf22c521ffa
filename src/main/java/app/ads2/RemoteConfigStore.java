/*
 * Serves typed flag values from a bundle, a JSON object or shared preferences, depending on each
 * flag's id. getValue first waits on a condition variable, then falls back to the flag default
 * until both isLoaded and prefs are set. A change to one preference key reparses the JSON from
 * preferences, and lock guards the load-state checks.
 */
package app.ads2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.ConditionVariable;
import android.os.StrictMode;

import org.json.JSONException;
import org.json.JSONObject;

import app.protection.runtime.support.text.strings.StringDecoder;

/** Reads config values from shared preferences, a bundle or JSON once loading has finished. */
public final class RemoteConfigStore implements SharedPreferences.OnSharedPreferenceChangeListener {
  public SharedPreferences prefs;
  public Bundle bundle;
  public JSONObject json;
  public Context context;
  public final Object lock = new Object();
  public final ConditionVariable ready = new ConditionVariable();
  /**
   * Volatile so readers outside the lock see load results at once.
   */
  public volatile boolean isLoaded = false;
  public volatile boolean hasFailed = false;

  public RemoteConfigStore() {
    prefs = null;
    bundle = new Bundle();
    json = new JSONObject();
  }

  /** Waits up to five seconds for config to load, and then returns the requested field. */
  public <T> T getValue(Flag<T> flag) {
    // Waits at most 5000 ms. On timeout it throws unless hasFailed is set, in which case it goes
    // on to return defaults.
    if (!ready.block(5000)) {
      synchronized (lock) {
        if (!hasFailed) {
          throw new IllegalStateException(
              StringDecoder.decode(
                  "ScKit-c1c7be4a1376c35c9250df548c18fd21ef67641f1692e6c29029083b636411e006a7b3df830f803333b8da6b2a9f5a68",
                  "ScKit-8a2ec69d0bd6f78c"));
        }
      }
    }

    // Checked once without the lock and again under it before returning the default.
    if (!isLoaded || prefs == null) {
      synchronized (lock) {
        if (!isLoaded || prefs == null) {
          return flag.defaultValue;
        }
      }
    }

    // Bundle-backed flags are read from the bundle only
    if (flag.flagId == 2) {
      return bundle == null ? flag.defaultValue : flag.fromBundle(bundle);
    } else if (flag.flagId == 1 && json.has(flag.flagName)) {
      return flag.fromJson(json);
    }

    // Reading preferences may touch disk, so disk access is allowed only for this call, and the
    // finally block restores the caller's policy even if the read throws.
    StrictMode.ThreadPolicy threadPolicy = StrictMode.getThreadPolicy();
    try {
      StrictMode.setThreadPolicy(
          new StrictMode.ThreadPolicy.Builder(threadPolicy).permitDiskReads().permitDiskWrites().build());
      return flag.fromPrefs(prefs);
    } finally {
      StrictMode.setThreadPolicy(threadPolicy);
    }
  }

  /**
   * Leaves the JSON unchanged when preferences are not yet available.
   */
  public void loadJson() {
    if (prefs == null) {
      return;
    }
    try {
      final String config = (String) CallableRunner.call(new ConfigJsonReader(this));
      json = new JSONObject(config);
    } catch (JSONException e) {
      // Malformed JSON leaves the previous value in place.
    }
  }

  @Override
  public void onSharedPreferenceChanged(SharedPreferences prefs, String key) {
    // Only one preference key triggers a reparse; changes to other keys are ignored here.
    if (StringDecoder.decode(
            "ScKit-23adafd9657662ae6a2716d18f3bf0222b5b5714841af26c96a547e6bacb6a51",
            "ScKit-44fd77242e94679a")
        .equals(key)) {
      loadJson();
    }
  }

}
