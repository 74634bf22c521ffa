package app.ads2;

/** Request options, as AdRequestConfig and AdEventLogger use it. */
public interface RequestOptions {

}
