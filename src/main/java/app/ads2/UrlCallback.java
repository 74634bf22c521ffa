package app.ads2;

/** Url callback: the calls AdSizeUtil and SdkInitializer make on it. */
public interface UrlCallback {
    void onUrl(String url);
}
