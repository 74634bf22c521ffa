package app.ads2;

import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.View;

import java.util.Collections;
import java.util.List;

import strings.StringDecoder;
import app.binder.LocalWrapper;
import app.binder.RemoteService;
import app.task.SafeLogger;

/**
 * Holds one native ad's assets and views, filled either by build() or field by field through the
 * public fields, with most getters and the asset-map methods taking the instance lock.
 */
public final class NativeAdData {
    public String advertiser;
    public List<?> images;
    public RemoteService adChoicesView;
    public Bundle extras;
    public String store;
    public double starRating;
    /**
     * Typed asset objects keyed by name; nothing shown here writes to this map, and it starts
     * empty in the constructor.
     */
    public final androidx.collection.ArrayMap<String, ImageDataStub> assetObjects;
    /**
     * Text assets keyed by the strings from StringDecoder.decrypt; putAsset and getAsset are its
     * only shown readers and writers, and both take the instance lock.
     */
    public final androidx.collection.ArrayMap<String, String> assetStrings;
    public List<BinderHelper> icons;
    public float mediaAspectRatio;
    public ConfigInfo adCallback;
    public View mainImageView;
    public AdResponse videoController;
    public AdResponse secondaryMedia;
    public RemoteService advertiserView;
    public AdBannerInfo logo;
    public AdBannerInfo image;
    public int adFormat;
    public AdInfo adModel;
    public BinderHelper icon;
    public View starRatingView;
    public View mediaView;
    public AdResponse mediaContent;
    /**
     * Starts as the shared empty list rather than null, so getEntries returns a non-null list
     * until something assigns a new value.
     */
    public List<?> entries = Collections.emptyList();
    public Object entryInfo;
    public String buildInfo;
    public RemoteService config;
    public String deviceId;
    public String region;
    public RemoteService callbackRemote;
    public View customView;

    /**
     * icons starts as an empty list, but images, extras and every other reference field start as
     * null, so callers of getImages must handle null.
     */
    public NativeAdData() {
        this.assetObjects = new androidx.collection.ArrayMap<>();
        this.assetStrings = new androidx.collection.ArrayMap<>();
        this.icons = Collections.emptyList();
    }

    /**
     * Returns null when any remote getter throws RemoteException, and adModel is also null when
     * the source reports no ad info.
     */
    public static NativeAdData fromRemote(NativeAdSource source) {
        try {
            // The arguments follow build's parameter order, so getPrimaryText feeds s and
            // getSecondaryText feeds s2; the two views are unwrapped and cast here, so a wrapper
            // holding something other than a View fails with ClassCastException.
            return build(
                    wrap(source.getAdInfo(), source),
                    source.getConfigInfo(),
                    (View) unwrap(source.getMainImageView()),
                    source.getPrimaryText(),
                    source.getImages(),
                    source.getStore(),
                    source.getExtras(),
                    source.getSecondaryText(),
                    (View) unwrap(source.getStarRatingView()),
                    source.getAdChoicesView(),
                    source.getBody(),
                    source.getCallToAction(),
                    source.getStarRating(),
                    source.getImage(),
                    source.getAdvertiser(),
                    source.getMediaAspectRatio());
        } catch (RemoteException e) {
            // The warning is logged together with the exception, and no partially filled object is
            // returned.
            SafeLogger.logWarn(StringDecoder.decrypt("ScKit-bea5c7f67478c6fe63fff0347cfcf783fc166d4610ebefc2ac51a70fbe2ec8d306802c1d7cd7186ed8b2dcaa3323e8c6f4112e74e0fbf45ed1bdc039499e9f7c",
                    "ScKit-21fab1bb8a12538b"), e);
            return null;
        }
    }

    /**
     * Each text argument goes through putAsset, so a null text leaves no entry under its key
     * rather than storing null.
     */
    public static NativeAdData build(AdInfo adModel, ConfigInfo adCallback, View view, String s, List<?> list, String store, Bundle b, String s2, View view2, RemoteService adChoicesView, String body, String callToAction, double n, AdBannerInfo image, String advertiser, float mediaAspectRatio) {
        NativeAdData data = new NativeAdData();
        // Every object made here gets format 6; the plain constructor leaves adFormat at 0.
        data.adFormat = 6;
        data.adModel = adModel;
        data.adCallback = adCallback;
        data.mainImageView = view;
        data.putAsset(StringDecoder.decrypt("ScKit-11a1d65bdb1297929c80ac86a64d742d", "ScKit-21fab1bb8a12538b"), s);
        data.images = list;
        data.putAsset(StringDecoder.decrypt("ScKit-ec42d39b759f2650fc5e75caadc0ac01", "ScKit-21fab1bb8a12538b"), store);
        data.extras = b;
        data.putAsset(StringDecoder.decrypt("ScKit-2741d88d2ca663a49063ae22d8722505", "ScKit-21fab1bb8a12538b"), s2);
        data.starRatingView = view2;
        data.adChoicesView = adChoicesView;
        data.putAsset(StringDecoder.decrypt("ScKit-2b43065c1f39d5d5a406e960be04bd1d", "ScKit-21fab1bb8a12538b"), body);
        data.putAsset(StringDecoder.decrypt("ScKit-c7f52454931b54c96bea99e7a6e06517", "ScKit-21fab1bb8a12538b"), callToAction);
        data.starRating = n;
        data.image = image;
        // The advertiser text goes into the asset map, not the advertiser field, so getAdvertiser
        // does not see it.
        data.putAsset(StringDecoder.decrypt("ScKit-334cb878337573757a528b69f9cba04f", "ScKit-a639f5f080fbcf36"), advertiser);
        // Only this write is done under the lock; the other assignments above run before the
        // object is returned and take no lock.
        synchronized (data) {
            data.mediaAspectRatio = mediaAspectRatio;
        }
        return data;
    }

    /**
     * The result type is inferred at the call site, so the cast is unchecked until the caller's
     * own cast or assignment runs.
     */
    public static <T> T unwrap(RemoteService wrapper) {
        if (wrapper == null) {
            return null;
        }
        return LocalWrapper.unwrap(wrapper);
    }

    /**
     * A null model yields null, so ImageHolder is never built around a null model.
     */
    public static ImageHolder wrap(AdInfo adModel, NativeAdSource source) {
        if (adModel == null) {
            return null;
        }
        return new ImageHolder(adModel, source);
    }

    /**
     * Reads images without the lock and looks only at element 0: an empty or null list, or a first
     * element that is not an IBinder, all give null.
     */
    public final AdBannerInfo getFirstImage() {
        List<?> images = this.images;
        if (images != null && !images.isEmpty()) {
            final Object value = this.images.get(0);
            // A binder in the first slot is turned into an AdBannerInfo through
            // ImageDataStub.asInterface; later elements are ignored even if they are binders.
            if (value instanceof IBinder) {
                return ImageDataStub.asInterface((IBinder) value);
            }
        }
        return null;
    }

    /**
     * Reads its key from a different StringDecoder.decrypt argument pair than build() uses for the
     * body text, so the stored key and this key cannot be assumed to match.
     */
    public final String getBody() {
        return this.getAsset(StringDecoder.decrypt("ScKit-54d26a9cdbdb7c6fd04138dcad9ce839", "ScKit-a639f5f080fbcf36"));
    }

    public final Bundle getExtras() {
        synchronized (NativeAdData.this) {
            // Created lazily under the lock, so callers always get a non-null Bundle and later
            // calls return the same instance.
            if (this.extras == null) {
                this.extras = new Bundle();
            }
            return this.extras;
        }
    }

    // Read under the same asset keys build() stores the primary and secondary text under.
    public final String getPrimaryText() {
        return this.getAsset(StringDecoder.decrypt("ScKit-11a1d65bdb1297929c80ac86a64d742d", "ScKit-21fab1bb8a12538b"));
    }

    public final String getSecondaryText() {
        return this.getAsset(StringDecoder.decrypt("ScKit-2741d88d2ca663a49063ae22d8722505", "ScKit-21fab1bb8a12538b"));
    }

    public final String getCallToAction() {
        return this.getAsset(StringDecoder.decrypt("ScKit-485f488d0583b3718c34990a04d7d64b", "ScKit-a639f5f080fbcf36"));
    }

    /**
     * Passing null clears the key, so putAsset(k, null) followed by getAsset(k) returns null, just
     * as for a key never set.
     */
    public final void putAsset(final String key, final String value) {
        synchronized (NativeAdData.this) {
            if (value != null) {
                this.assetStrings.put(key, value);
                return;
            }
            this.assetStrings.remove(key);
        }
    }

    public final String getAsset(final String key) {
        synchronized (NativeAdData.this) {
            // A missing key yields null; with putAsset removing entries on null, a null result
            // means only that no text is stored.
            final String s = this.assetStrings.getOrDefault(key, null);
            return s;
        }
    }

    /**
     * Like getCallToAction, this uses the second key argument pair; no value for this key is put
     * by build().
     */
    public final String getPrice() {
        return this.getAsset(StringDecoder.decrypt("ScKit-876fee7576048acc8bc98cadad53bda6", "ScKit-a639f5f080fbcf36"));
    }

    public final List<?> getImages() {
        synchronized (NativeAdData.this) {
            final List<?> images = this.images;
            return images;
        }
    }

    public final List<BinderHelper> getIcons() {
        synchronized (NativeAdData.this) {
            return icons;
        }
    }

    public final BinderHelper getIcon() {
        synchronized (NativeAdData.this) {
            return icon;
        }
    }

    public final View getStarRatingView() {
        synchronized (NativeAdData.this) {
            final View starRatingView = this.starRatingView;
            return starRatingView;
        }
    }

    public final RemoteService getAdChoicesView() {
        synchronized (NativeAdData.this) {
            final RemoteService adChoicesView = this.adChoicesView;
            return adChoicesView;
        }
    }

    /**
     * Returns the field, which only direct assignment sets; build() puts the advertiser text in
     * the asset map instead.
     */
    public final String getAdvertiser() {
        synchronized (NativeAdData.this) {
            final String advertiser = this.advertiser;
            return advertiser;
        }
    }

    public final AdResponse getVideoController() {
        synchronized (NativeAdData.this) {
            final AdResponse videoController = this.videoController;
            return videoController;
        }
    }

    /** The web view response that renders the ad's media content, or null when there is none. */
    public final AdResponse getResponse() {
        synchronized (NativeAdData.this) {
            return this.mediaContent;
        }
    }

    public final AdResponse getSecondaryMedia() {
        synchronized (NativeAdData.this) {
            final AdResponse secondaryMedia = this.secondaryMedia;
            return secondaryMedia;
        }
    }

    public final RemoteService getAdvertiserView() {
        synchronized (NativeAdData.this) {
            final RemoteService advertiserView = this.advertiserView;
            return advertiserView;
        }
    }

    /**
     * Returns 6 for objects from build() and 0 for objects made with the plain constructor unless
     * the field is assigned.
     */
    public final int getAdFormat() {
        synchronized (NativeAdData.this) {
            final int n = this.adFormat;
            return n;
        }
    }

    public final AdInfo getAdModel() {
        synchronized (NativeAdData.this) {
            final AdInfo adModel = this.adModel;
            return adModel;
        }
    }

    public final ConfigInfo getAdCallback() {
        synchronized (NativeAdData.this) {
            final ConfigInfo adCallback = this.adCallback;
            return adCallback;
        }
    }

    /**
     * This getter and the ones below read their fields without the instance lock, unlike the
     * getters above.
     */
    public final List<?> getEntries() {
        return this.entries;
    }

    public final Object getEntryInfo() {
        return this.entryInfo;
    }

    public final String getBuildInfo() {
        return this.buildInfo;
    }

    public final RemoteService getConfig() {
        return this.config;
    }

    public final String getDeviceId() {
        return this.deviceId;
    }

    public final String getRegion() {
        return this.region;
    }

    public final RemoteService getCallbackRemote() {
        return this.callbackRemote;
    }

    public final View getCustomView() {
        return this.customView;
    }
}
