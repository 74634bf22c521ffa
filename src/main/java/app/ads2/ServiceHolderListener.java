package app.ads2;

/*GEN*/
public class ServiceHolderListener {
    public ServiceHolderListener(KitServiceHolder a0) {
    }
}
