package app.ads2;

/** The size parameters of an ad request. */
public interface SizeParams {
}
