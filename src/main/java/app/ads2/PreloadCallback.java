package app.ads2;

/** Preload callback: the calls AdLoadBuilder makes on it. */
public class PreloadCallback {

}
