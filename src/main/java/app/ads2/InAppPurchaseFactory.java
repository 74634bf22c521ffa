package app.ads2;

/** Creates in app purchase for AdSessionManager. */
public interface InAppPurchaseFactory {

}
