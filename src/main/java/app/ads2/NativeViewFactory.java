package app.ads2;

/** Creates native view for AdSessionManager. */
public interface NativeViewFactory {

}
