package app.ads2;

/** A reason chosen by the user for hiding an ad, as handed back to the ad's session. */
public interface RemoteResult {
    String getDescription() throws android.os.RemoteException;
}
