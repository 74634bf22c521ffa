package app.ads2;

/** Ad format options, as AdRequestConfig uses it. */
public class AdFormatOptions {

}
