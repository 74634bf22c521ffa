package app.ads2;

/*GEN*/
public interface RemoteAccountListener {
    void onAccount(ParcelableAccount a0);

    void onUserId(int a0);
}
