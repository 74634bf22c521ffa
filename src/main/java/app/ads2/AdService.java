package app.ads2;

/** The ad service, as a loader asks it for the ad info. */
public interface AdService {
    AdInfo getAdInfo() throws android.os.RemoteException;
}
