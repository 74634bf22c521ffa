/*
 * Assembles one NativeAdData by waiting on a set of futures and a JSON object, and copying each
 * result into the holder that the first future supplies. call() blocks on each future in a fixed
 * order, so a failed future surfaces as ExecutionException before any later field is set. Each
 * direct field write takes the holder's monitor, so other threads that read under the same lock
 * see each assignment. The JSON supplies an image list and a single icon, both parsed through
 * AdRequestLoader.parseQueryInfo. The last future's entries fill either a keyed asset map or plain
 * assets.
 */
package app.ads2;

import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;

import org.json.JSONArray;
import org.json.JSONObject;

import strings.StringDecoder;

public final class AdAssetsLoader
    implements Callable {
  public final ListenableFuture holderFuture;
  public final ListenableFuture signalsFuture;
  public final ListenableFuture videoFuture;
  public final ListenableFuture trackingFuture;
  public final ListenableFuture assetsFuture;
  public final JSONObject json;
  public final ListenableFuture primaryViewFuture;
  public final ListenableFuture secondaryViewFuture;
  public final ListenableFuture tertiaryViewFuture;
  public final ListenableFuture eventsFuture;

  @Override
  public final Object call() throws InterruptedException, ExecutionException {
    // The holder is fetched first because every later step writes into it; if this future fails,
    // nothing is populated.
    NativeAdData nativeAdData = (NativeAdData)this.holderFuture.get();
    List heldMessages = (List)this.signalsFuture.get();
    synchronized (nativeAdData) {
      nativeAdData.images = heldMessages;
    }
    AdBannerInfo adBannerInfo = (AdBannerInfo)this.videoFuture.get();
    synchronized (nativeAdData) {
      nativeAdData.image = adBannerInfo;
    }
    AdBannerInfo adBannerInfo2 = (AdBannerInfo)this.trackingFuture.get();
    synchronized (nativeAdData) {
      nativeAdData.logo = adBannerInfo2;
    }
    ConfigInfo configInfo = (ConfigInfo)this.assetsFuture.get();
    synchronized (nativeAdData) {
      nativeAdData.adCallback = configInfo;
    }
    // A missing nested object, or an absent or empty array, sets icons to the shared empty list
    // rather than null.
    JSONObject jSONObject = this.json.optJSONObject(StringDecoder.StringDecryptor("ScKit-e97bf3d8103f764a792bca6bc3b5513b", "ScKit-e1b0b4d06713b7de"));
    ImmutableList immutableList;
    if (jSONObject == null) {
      immutableList = RegularImmutableList.EMPTY;
    } else {
      JSONArray jSONArray = jSONObject.optJSONArray(StringDecoder.StringDecryptor("ScKit-eada56435020c561df86326ea157db93", "ScKit-e1b0b4d06713b7de"));
      if (jSONArray != null && jSONArray.length() > 0) {
        ArrayList adImages = new ArrayList<>();
        for (int n = 0; n < jSONArray.length(); n++) {
          // Elements whose parse yields null are dropped, so three elements with one null result
          // give a two-item list.
          BinderHelper adImage = AdRequestLoader.parseQueryInfo(jSONArray.optJSONObject(n));
          if (adImage != null) {
            adImages.add(adImage);
          }
        }
        immutableList = ImmutableList.copyOf(adImages);
      } else {
        immutableList = RegularImmutableList.EMPTY;
      }
    }
    synchronized (nativeAdData) {
      nativeAdData.icons = immutableList;
    }
    // The same nested object is looked up again for a single icon; if either level is missing,
    // icon is set to null, which clears any earlier value.
    JSONObject jSONObject2 = this.json.optJSONObject(StringDecoder.StringDecryptor("ScKit-e97bf3d8103f764a792bca6bc3b5513b", "ScKit-e1b0b4d06713b7de"));
    BinderHelper icon = null;
    if (jSONObject2 != null) {
      JSONObject iconJson = jSONObject2.optJSONObject(StringDecoder.StringDecryptor("ScKit-e32493d7e6597c3c46a681e5a584d124", "ScKit-e1b0b4d06713b7de"));
      if (iconJson != null) {
        icon = AdRequestLoader.parseQueryInfo(iconJson);
      }
    }
    synchronized (nativeAdData) {
      nativeAdData.icon = icon;
    }
    // A null primary response leaves videoController, starRatingView and adModel untouched;
    // otherwise all three come from this one response.
    AdResponse adResponse = (AdResponse)this.primaryViewFuture.get();
    if (adResponse != null) {
      synchronized (nativeAdData) {
        nativeAdData.videoController = adResponse;
      }
      View view = adResponse.getView();
      synchronized (nativeAdData) {
        nativeAdData.starRatingView = view;
      }
      VideoController adVideoController = adResponse.getRenderCallback();
      synchronized (nativeAdData) {
        nativeAdData.adModel = adVideoController;
      }
    }
    // The secondary and tertiary futures are read even when the primary was null, and each sets
    // its fields only when its result is non-null.
    if ((adResponse = (AdResponse)this.secondaryViewFuture.get()) != null) {
      synchronized (nativeAdData) {
        nativeAdData.mediaContent = adResponse;
      }
      View view = adResponse.getView();
      synchronized (nativeAdData) {
        nativeAdData.mediaView = view;
      }
    }
    if ((adResponse = (AdResponse)this.tertiaryViewFuture.get()) != null) {
      synchronized (nativeAdData) {
        nativeAdData.secondaryMedia = adResponse;
      }
    }
    // Entries of kind 1 go through putAsset with their key and value. Every other kind updates
    // assetObjects, where a null image removes the key and a non-null one replaces its mapping.
    // Later entries with the same key overwrite earlier ones.
    for (AssetEntry assetEntry : (List<AssetEntry>)this.eventsFuture.get()) {
      if (assetEntry.kind != 1) {
        String string = assetEntry.key;
        ImageDataStub assetObject = assetEntry.image;
        synchronized (nativeAdData) {
          if (assetObject == null) {
            nativeAdData.assetObjects.remove(string);
            continue;
          }
          nativeAdData.assetObjects.put(string, assetObject);
          continue;
        }
      }
      nativeAdData.putAsset(assetEntry.key, assetEntry.value);
    }
    return nativeAdData;
  }

  /**
   * Stores each future and the JSON object as given; the first argument is not kept.
   */
  public AdAssetsLoader(CmacSigner cmacSigner, ListenableFuture listenableFuture, ListenableFuture listenableFuture2, ListenableFuture listenableFuture3, ListenableFuture listenableFuture4, ListenableFuture listenableFuture5, JSONObject jSONObject, ListenableFuture listenableFuture6, ListenableFuture listenableFuture7, ListenableFuture listenableFuture8, ListenableFuture listenableFuture9) {
    this.holderFuture = listenableFuture;
    this.signalsFuture = listenableFuture2;
    this.videoFuture = listenableFuture3;
    this.trackingFuture = listenableFuture4;
    this.assetsFuture = listenableFuture5;
    this.json = jSONObject;
    this.primaryViewFuture = listenableFuture6;
    this.secondaryViewFuture = listenableFuture7;
    this.tertiaryViewFuture = listenableFuture8;
    this.eventsFuture = listenableFuture9;
  }
}
