package app.ads2;

/** Builder of the ad request signals message that the signal tasks share and fill under its lock. */
public final class AdRequestBuilder4 extends MessageBuilder3<SignalMessage, AdRequestBuilder4> {
    public AdRequestBuilder4(SignalMessage defaultInstance) {
        super(defaultInstance);
    }

    public final AdRequestBuilder4 setAdId(String adId) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        SignalMessage.setAdId(this.instance, adId);
        return this;
    }
}
