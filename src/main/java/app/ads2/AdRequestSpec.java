package app.ads2;

/** One load request of a full-screen ad: the publisher's request and the ad unit it is for. */
public final class AdRequestSpec {
    public final AdRequest request;
    public final String unitId;

    public AdRequestSpec(AdRequest request, String unitId) {
        this.request = request;
        this.unitId = unitId;
    }
}
