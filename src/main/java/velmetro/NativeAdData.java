/*
 * Takes a snapshot of a native ad's assets into plain public fields, all read in the constructor
 * from the wrapper's remote interface. Each remote getter sits in its own try/catch, so a
 * RemoteException leaves only that field null and the rest still get filled. Both override flags
 * are set to true, which the mediation listener reads to decide whether impressions and clicks are
 * forwarded. The wrapper's relay becomes videoController once any remote relay has been attached
 * to it.
 */
package velmetro;

import android.os.Bundle;
import android.os.RemoteException;

import app.ads.CallbackRelay;

import app.ads2.NativeAdWrapper;

import app.binder.LocalWrapper;
import app.binder.RemoteService;

import app.task.SafeLogger;

import nativead.NativeAdSource;
import nativead.NativeImage;

import java.util.List;

import strings.protection.runtime.codec.text.decode.StringDecoder;

/** Custom object wrapping {@link NativeAdSource}. */
public final class NativeAdData {
  /**
   * Starts as an empty Bundle rather than null and is never filled by the constructor.
   */
  public Bundle extras = new Bundle();
  public boolean overrideImpressionRecording;
  public CallbackRelay videoController;
  public boolean overrideClickRecording;
  public List<NativeImage> images;
  public String headline;
  public String body;
  public NativeImage icon;
  public String callToAction;
  public String advertiser;
  public Double starRating;
  public String store;
  public String price;
  public Object mediaContent;

  public NativeAdData(NativeAdSource nativeAd) {
    // The argument must be a NativeAdWrapper at runtime; any other NativeAdSource fails with
    // ClassCastException here.
    NativeAdWrapper nativeAdInternal = (NativeAdWrapper) nativeAd;
    String headline = null;
    try {
      headline = nativeAdInternal.remote.getHeadline();
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.headline = headline;
    // Images and icon are taken directly from wrapper fields with no remote call, so they cannot
    // fail with RemoteException.
    images = nativeAdInternal.images;
    String body = null;
    try {
      body = nativeAdInternal.remote.getBody();
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.body = body;
    icon = nativeAdInternal.icon;
    String callToAction = null;
    try {
      callToAction = nativeAdInternal.remote.getCallToAction();
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.callToAction = callToAction;
    String advertiser = null;
    try {
      advertiser = nativeAdInternal.remote.getAdvertiser();
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.advertiser = advertiser;
    Double starRating = null;
    try {
      // A remote value of -1 is treated as "no rating" and stays null; for example, 4.5 is boxed
      // to 4.5, while -1 yields null.
      double unboxedStarRating = nativeAdInternal.remote.getStarRating();
      // -1 means no rating
      if (unboxedStarRating != -1) {
        starRating = unboxedStarRating;
      }
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.starRating = starRating;
    String store = null;
    try {
      store = nativeAdInternal.remote.getStore();
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.store = store;
    String price = null;
    try {
      price = nativeAdInternal.remote.getPrice();
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.price = price;

    Object mediaContent = null;
    try {
      RemoteService mediaView = nativeAdInternal.remote.getMediaContent();
      // A null remote media object is left as null instead of being unwrapped.
      if (mediaView != null) {
        mediaContent = LocalWrapper.unwrap(mediaView);
      }
    } catch (RemoteException e) {
      SafeLogger.logError("", e);
    }
    this.mediaContent = mediaContent;
    // Both flags are forced true, which lets the mediation listener forward impressions and clicks
    // for this payload even when its event source is null.
    overrideImpressionRecording = true;
    overrideClickRecording = true;

    try {
      // getRemoteRelay is called twice here, once for the null check and once for the attach, so
      // it costs two remote calls.
      if (nativeAdInternal.remote.getRemoteRelay() != null) {
        nativeAdInternal.relay.attachRemote(nativeAdInternal.remote.getRemoteRelay());
      }
    } catch (RemoteException e) {
      SafeLogger.logError(
          StringDecoder.StringDecryptor(
              "ScKit-b674c0fd38d785ad0443148985d1623e1816572053082b07e15c8b6e42d9226e9c0925b5ab46dc2ef5930bb559cc60e67f4930b7dafd4ebd3539562c0990b192",
              "ScKit-784b6d9c929c0327"),
          e);
    }
    // Assigned even when attaching failed or no remote relay existed, so callers get the wrapper's
    // relay in every case.
    videoController = nativeAdInternal.relay;
  }
}
