package app.ads2;

/*GEN*/
public interface BannerProvider {
    Object get();
}
