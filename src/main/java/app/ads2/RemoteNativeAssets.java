package app.ads2;

import android.os.IInterface;
import android.os.RemoteException;

import app.binder.RemoteService;

/** The remote side of a loaded native ad: its text assets, rating, media and video relay. */
public interface RemoteNativeAssets extends IInterface {
    String getHeadline() throws RemoteException;

    String getBody() throws RemoteException;

    String getCallToAction() throws RemoteException;

    String getAdvertiser() throws RemoteException;

    /** -1 when the ad has no rating. */
    double getStarRating() throws RemoteException;

    String getStore() throws RemoteException;

    String getPrice() throws RemoteException;

    RemoteService getMediaContent() throws RemoteException;

    /** The remote video controller, or null when the ad has none. */
    AdInfo getRemoteRelay() throws RemoteException;
}
