package app.ads2;

/** Native options, as NativeAdLoader and ServiceOwner use it. */
public class NativeOptions {

}
