package app.ads2;

/** View holder task, as AdLoader6 and InterstitialLoader2 use it. */
public class ViewHolderTask {

}
