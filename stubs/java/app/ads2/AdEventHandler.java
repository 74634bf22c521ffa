package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class AdEventHandler implements AdListener<Object> {
    public AdViewBinder owner;
    public BridgeMessage message;

    public AdEventHandler(AdViewBinder owner, BridgeMessage message) {
        this.owner = owner;
        this.message = message;
    }
}
