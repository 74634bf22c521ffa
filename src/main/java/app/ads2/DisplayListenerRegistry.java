package app.ads2;

/*GEN*/
public interface DisplayListenerRegistry {
    void onAdFailedToShow(AdShowException a0);
}
