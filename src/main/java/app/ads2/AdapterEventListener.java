package app.ads2;

/*GEN*/
public class AdapterEventListener {
    public AdapterEventListener(KitServiceHolder a0) {
    }
}
