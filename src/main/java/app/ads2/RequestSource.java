package app.ads2;

/** Supplies request to CallbackAdapter and AdLoadBuilder. */
public interface RequestSource {

}
