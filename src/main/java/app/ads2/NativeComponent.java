package app.ads2;

/** A native ad loaded through a legacy adapter: the delegate its listener forwards to, and the ad. */
public interface NativeComponent {
    ListenerDelegate getDelegate();

    /** The loaded ad. */
    Object getResult();
}
