package app.ads2;

/** Banner result, as ServiceFactory2 uses it. */
public class BannerResult {

}
