package app.ads2;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public interface RemoteAdsInterface {
    String getVersion();
    void reportClick(RemoteService a0);
    void reportImpression(RemoteService a0);
}
