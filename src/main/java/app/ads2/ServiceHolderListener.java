package app.ads2;

/** Service holder listener: the calls NativeAdLoader makes on it. */
public class ServiceHolderListener {
    public ServiceHolderListener(KitServiceHolder a0) {
    }
}
