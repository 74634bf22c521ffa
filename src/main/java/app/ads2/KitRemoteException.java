package app.ads2;

/*GEN*/
public class KitRemoteException {
    public KitRemoteException(Throwable a0) {
    }
}
