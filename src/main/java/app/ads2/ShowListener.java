package app.ads2;

/*GEN*/
public interface ShowListener {
    Object onShowRejected();
}
