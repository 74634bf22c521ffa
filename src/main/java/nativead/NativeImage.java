package nativead;

/** One image asset of a native ad, as the app receives it. */
public interface NativeImage {
}
