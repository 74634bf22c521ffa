package app.ads2;

import android.os.Bundle;
import android.os.RemoteException;

import java.util.List;

import app.binder.RemoteService;

/**
 * A native ad that a mediation adapter loaded, read across the binder: its text and image assets,
 * its views as wrapped objects, and its extras. Every getter may fail with a RemoteException.
 */
public interface NativeAdSource {
    AdInfo getAdInfo() throws RemoteException;

    ConfigInfo getConfigInfo() throws RemoteException;

    RemoteService getMainImageView() throws RemoteException;

    String getPrimaryText() throws RemoteException;

    List<?> getImages() throws RemoteException;

    String getStore() throws RemoteException;

    Bundle getExtras() throws RemoteException;

    String getSecondaryText() throws RemoteException;

    RemoteService getStarRatingView() throws RemoteException;

    RemoteService getAdChoicesView() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    double getStarRating() throws RemoteException;

    AdBannerInfo getImage() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    float getMediaAspectRatio() throws RemoteException;

    // What the ad's tracker calls on it once its views are shown.

    /** Whether the adapter records impressions itself. */
    boolean isReady() throws RemoteException;

    /** Records an impression through the adapter. */
    void prepare() throws RemoteException;

    /** Whether the adapter handles clicks itself. */
    boolean isDestroyed() throws RemoteException;

    /** Hands a clicked view (wrapped) to the adapter. */
    void bindView(RemoteService view) throws RemoteException;

    /** Hands the ad's view (wrapped) to the adapter, with its image and clickable asset views. */
    void attachOverlays(RemoteService view, RemoteService imageViews, RemoteService clickableViews)
            throws RemoteException;

    /** Hands the ad's view (wrapped) to the adapter when tracking stops for it. */
    void attachView(RemoteService view) throws RemoteException;

    /** The adapter's own ad view, wrapped. */
    RemoteService getViewWrapper() throws RemoteException;
}
