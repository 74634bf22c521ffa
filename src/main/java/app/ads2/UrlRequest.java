package app.ads2;

/** Url request, as AdRequestLoader uses it. */
public class UrlRequest {

}
