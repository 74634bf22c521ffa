package app.ads2;

/** Ad web view creator, as AdLoadTask uses it. */
public class AdWebViewCreator {

}
