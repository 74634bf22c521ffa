package app.ads2;

/** Init listener: the calls MobileAdsSettings makes on it. */
public interface InitListener {

}
