package app.ads2;

/*GEN*/
public interface UrlCallback {
    void onUrl(String url);
}
