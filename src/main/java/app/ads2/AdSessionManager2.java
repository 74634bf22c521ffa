/*
 * Turns a class name into a mediation adapter and a signal type into a ServiceApi collector, then
 * records each one's version info in a shared registry. Three names map to built-in adapters
 * wrapped in MediationAdapterWrapper. All other names are loaded through the RequestOptions2
 * service held in adapterRef, and two of them are redirected by a class name read from params.
 * getService must find a service already stored in adapterRef; otherwise both lookups fail.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.ads.mediation.AdUrlAdapter;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzbye;

import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONException;
import org.json.JSONObject;

import app.ads2.Logger2;
import strings.StringDecoder;

/**
 * Creates mediation adapters and caches their version info.
 */
public final class AdSessionManager2 {

  /** Holder for the current adapter service; set elsewhere. */
  public final AtomicReference<RequestOptions2> adapterRef = new AtomicReference<>();
  /**
   * The registry's entries map is keyed by adapter or signal name and holds at most one
   * AdapterInfo per name. The registry object itself is the lock for every check-and-put on that
   * map.
   */
  public final AdapterRegistry cache;

  public AdSessionManager2(AdapterRegistry cache) {
    this.cache = cache;
  }

  /**
   * Creates the adapter for the given name and caches its version info.
   */
  public final KitServiceHolder createAdapter(String className, JSONObject params)
      throws ServiceException {
    MediationAdapter adapter;
    KitServiceHolder holder;
    // Any throwable during resolution is wrapped in ServiceException, and the registry is then
    // left unchanged. This covers a missing service, a failed cast to MediationAdapter and a null
    // params.
    try {
      // Built-in adapter mapping
      if (StringDecoder.StringDecryptor("ScKit-1d3444520430bc1007be09b6f046373ed9598a794eda8e27b35dca81d30ee0225c36ac112eb8f47647cf53f9d4d2a143","ScKit-30abcec980b8d1ba").equals(className)) {
        adapter = new MediationAdapterWrapper(new AdMobAdapter());
      } else if (StringDecoder.StringDecryptor("ScKit-1d3444520430bc1007be09b6f046373e2c68ee8d4adb122360b8f8d5803d24778ea94d6d5fdfc45c15994f145dfed6f2","ScKit-30abcec980b8d1ba").equals(className)) {
        adapter = new MediationAdapterWrapper(new AdUrlAdapter());
      } else if (StringDecoder.StringDecryptor("ScKit-1d3444520430bc1007be09b6f046373ed9598a794eda8e27b35dca81d30ee022a90703ab88bff5f6e826c05885fece8c8ea94d6d5fdfc45c15994f145dfed6f2","ScKit-30abcec980b8d1ba").equals(className)) {
        adapter = new MediationAdapterWrapper(new zzbye());
      } else {
        RequestOptions2 service = getService();
        // Names resolved through the service, possibly substituted by the params
        if (StringDecoder.StringDecryptor("ScKit-1d3444520430bc1007be09b6f046373e54ce705613e1b5eb86e26906970a8596de585b5203c0859f6c7bfc83781e23605fc3dbb4ce4bbc2d8fbc9936f00545e3","ScKit-30abcec980b8d1ba").equals(className)
            || StringDecoder.StringDecryptor("ScKit-6fe65b12fa0c992e00119e5c9f7673ef301f0e7c44d1a076e75913ec9bc289567ae25155fb1335fdd5fa34bf4a1e0ceb845ba96cf362ad116dcb1f0edc360a0be764041448e6869a176029d6ff586529","ScKit-30abcec980b8d1ba").equals(className)) {
          // For the two redirect names, the inner class name chooses the controller. If the
          // service reports it supported, the second redirect name is loaded. If it is only
          // available, the inner class itself is loaded. Otherwise the first redirect name is
          // loaded.
          try {
            String innerClass = params.getString(StringDecoder.StringDecryptor("ScKit-1118122d789124e25e5f0d7825f8712b","ScKit-30abcec980b8d1ba"));
            if (service.isSupported(innerClass)) {
              adapter = (MediationAdapter) service.getController(StringDecoder.StringDecryptor("ScKit-6fe65b12fa0c992e00119e5c9f7673ef301f0e7c44d1a076e75913ec9bc289567ae25155fb1335fdd5fa34bf4a1e0ceb845ba96cf362ad116dcb1f0edc360a0be764041448e6869a176029d6ff586529","ScKit-30abcec980b8d1ba"));
            } else if (service.isAvailable(innerClass)) {
              adapter = (MediationAdapter) service.getController(innerClass);
            } else {
              adapter = (MediationAdapter) service.getController(StringDecoder.StringDecryptor("ScKit-1d3444520430bc1007be09b6f046373e54ce705613e1b5eb86e26906970a8596de585b5203c0859f6c7bfc83781e23605fc3dbb4ce4bbc2d8fbc9936f00545e3","ScKit-30abcec980b8d1ba"));
            }
          } catch (JSONException e) {
            // When params has no value for the key, the name passed in is loaded directly, just as
            // for non-redirect names.
            Logger2.logError(StringDecoder.StringDecryptor("ScKit-fbb5d4c0d9ceeb1249fac13968967b84f4d308e5a40c19fa477afe83040ddee2","ScKit-30abcec980b8d1ba"), e);
            adapter = (MediationAdapter) service.getController(className);
          }
        } else {
          adapter = (MediationAdapter) service.getController(className);
        }
      }

      // Return KitServiceHolder
      holder = new KitServiceHolder(adapter);
    } catch (Throwable e) {
      throw new ServiceException(e);
    }
    // If not in cache, add new AdapterInfo
    synchronized (cache) {
      if (!cache.entries.containsKey(className)) {
        // Errors while reading version info are swallowed, so the holder is still returned. The
        // name stays unrecorded, so a later call can try to record it again.
        try {
          VersionInfo2 info = adapter.getVersionInfo2();
          VersionInfo2 sdkInfo = adapter.getSdkVersionInfo();
          AdapterInfo entry = new AdapterInfo(className, info, sdkInfo);
          cache.entries.put(className, entry);
        } catch (Throwable e) {
          // ignore errors here
        }
      }
    }
    return holder;
  }

  /**
   * Gets the service API for the given name and caches its version info.
   */
  public final ServiceApi loadSignals(String signalType) throws RemoteException {
    // Unlike createAdapter, a RemoteException from getService reaches the caller unwrapped. The
    // result is cast to ServiceApi without a check.
    ServiceApi collector = (ServiceApi) getService().getSession(signalType);
    synchronized (cache) {
      // The same first-write-wins recording as in createAdapter, keyed by the signal type.
      // Failures here are ignored too.
      if (!cache.entries.containsKey(signalType)) {
        try {
          VersionInfo2 info = collector.getVersionInfo();
          VersionInfo2 sdkInfo = collector.getSdkVersionInfo();
          AdapterInfo entry = new AdapterInfo(signalType, info, sdkInfo);
          cache.entries.put(signalType, entry);
        } catch (Throwable e) {
          // ignore errors here
        }
      }
    }
    return collector;
  }

  /**
   * Retrieves the current adapter service instance.
   * @throws RemoteException if no service is set.
   */
  public final RequestOptions2 getService() throws RemoteException {
    RequestOptions2 service = adapterRef.get();
    // With no service stored, a warning is logged and a RemoteException is thrown. createAdapter
    // turns that exception into a ServiceException.
    if (service == null) {
      Logger2.logWarn(StringDecoder.StringDecryptor("ScKit-93c5564308aca0e4c7c8be5001e97f0aab9cb1c4c7866907895c4f5f771efdc319f94a9f7c4fc0fd9642c05016e07883","ScKit-0a51445de2fdae1d"));
      throw new RemoteException();
    }
    return service;
  }
}
