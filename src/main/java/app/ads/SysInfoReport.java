/*
 * Builds a report of an ad response. The constructor, only while the adapterResponsesEnabled flag
 * reads true, fetches the item list from the provider over a remote call and wraps each non-null
 * item in a ResponseInfo. toJson later reads two more strings from the provider and puts a shared
 * fallback string in their place when one is null or its call fails. It then adds the wrapped
 * items as a JSON array. toString pretty-prints that JSON and returns a fixed string if building
 * it throws.
 */
package app.ads;

import android.os.RemoteException;

import androidx.annotation.RecentlyNonNull;

import app.ads2.AdItem;
import app.ads2.AdResponseInterface;
import app.ads2.ConfigRegistry;
import app.ads2.FeatureConfig;
import app.task.SafeLogger;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import obfuscation.support.runtime.text.decoding.strings.StringDecoder;

public final class SysInfoReport {
  /**
   * The ad response for which this report is created.
   */
  public final AdResponseInterface provider;

  /**
   * List of ad info objects in the response.
   */
  public final List<ResponseInfo> entries;

  public SysInfoReport(AdResponseInterface provider) {
    this.provider = provider;
    this.entries = new ArrayList<>();
    // When the flag is off, entries stays empty, so toJson still emits the two string keys but
    // with an empty array.
    if (ConfigRegistry.instance.flags.read(FeatureConfig.adapterResponsesEnabled)) {
      List<AdItem> items;
      try {
        items = provider.getItems();
      } catch (RemoteException e) {
        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-ff3cfaa9dea1c00377a0230074e34a23965814565d0329b9efdb2c77af928984fd4baafb41159e3fc9220086fa951e55e2b49f7437edc7b14f1be41778710d91", 
            "ScKit-980c50a422a38b86"), e);
        // Returning here leaves entries empty rather than partly filled, because the failure
        // happens before any item is added.
        return;
      }
      if (items == null) {
        return;
      }
      List<AdItem> adInfos = items;
      for (AdItem entry : adInfos) {
        // Null items are dropped, so for three returned items with one null, entries ends up
        // holding two wrappers in the provider's order.
        ResponseInfo info = entry == null ? null : new ResponseInfo(entry);
        if (info != null) {
          this.entries.add(info);
        }
      }
    }
  }

  /**
   * Returns the {@link JSONObject} representation of this report.
   */
  @RecentlyNonNull
  public final JSONObject toJson() throws JSONException {
    JSONObject json = new JSONObject();

    String mediationAdapterClassName;
    try {
      mediationAdapterClassName =
          (provider == null) ? null : provider.getAdUnitId();
    } catch (RemoteException e) {
      mediationAdapterClassName = null;
      SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-ff3cfaa9dea1c00377a0230074e34a23b88291208d4ade1f24272636a538b90ef31139ae5c5b565e5c01dbd6187e07479497cbb9898c16221d9b2c219d19bfb4", 
          "ScKit-980c50a422a38b86"), e);
    }
    // One fallback value serves both keys below; it is written when the provider is null, its
    // remote call throws, or it returns null.
    String defaultValue = StringDecoder.StringDecryptor("ScKit-beea6abeeb82ffe472c874002734ec71", 
        "ScKit-ba8dd326f1b5eb9a");
    String adapterClassKey = StringDecoder.StringDecryptor("ScKit-b2daee4fe05a883440787037fe52d89e", 
        "ScKit-ba8dd326f1b5eb9a");
    if (mediationAdapterClassName == null) {
      json.put(adapterClassKey, defaultValue);
    } else {
      json.put(adapterClassKey, mediationAdapterClassName);
    }

    String adSourceName;
    try {
      adSourceName =
          (provider == null) ? null : provider.getRequestId();
    } catch (RemoteException e) {
      adSourceName = null;
      SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-5d2369e6530eab977f1dc1cb8f47ff18720b91f263aae793c987db2afd78f2839a8d8b94db49e7081e5adb366126ed6c9f038782b626e908a1a3832c509c4a8a", 
          "ScKit-ba8dd326f1b5eb9a"), e);
    }
    String adSourceKey = StringDecoder.StringDecryptor("ScKit-d7cc1a8ab314b02009c0f896701ca7af91ae76631e3d33a18494504d0b2d3dc7", 
        "ScKit-ba8dd326f1b5eb9a");
    if (adSourceName == null) {
      json.put(adSourceKey, defaultValue);
    } else {
      json.put(adSourceKey, adSourceName);
    }

    JSONArray ads = new JSONArray();
    for (ResponseInfo entry : entries) {
      // Each entry serializes itself, and the array keeps the order of entries.
      ads.put(entry.toJson());
    }
    json.put(StringDecoder.StringDecryptor("ScKit-cb861c4a8d80ebade09d27aae9732eebd86a3f186aa2ce017be44b2348bdb727", 
        "ScKit-ba8dd326f1b5eb9a"), ads);

    return json;
  }

  @Override
  @RecentlyNonNull
  public String toString() {
    try {
      // Indents nested JSON by two spaces per level.
      return toJson().toString(2);
    } catch (JSONException ignored) {}
    return StringDecoder.StringDecryptor("ScKit-d518f3c50fe5e85c9d8d8ba8ba3d9365c43beedd2d99751ddd872e65ad693b8a", 
        "ScKit-ba8dd326f1b5eb9a");
  }
}
