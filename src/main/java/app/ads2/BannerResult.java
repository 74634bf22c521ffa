package app.ads2;

/** The result a banner ad load completes with. */
public interface BannerResult {

}
