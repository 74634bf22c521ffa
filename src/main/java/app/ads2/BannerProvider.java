package app.ads2;

/*GEN*/
public interface BannerProvider {
    void get();
}
