package app.ads2;

/**
 * What one ad load produced, filled in as the load's steps run: the fetched request bundle, then
 * the ad built from it.
 */
public final class AdResultHolder2<Request, Ad> {
    public AdRequestBundle requestBundle;
    public Ad result;
}
