package app.ads2;

/** Adapter event listener: the calls AdLoadAdapter makes on it. */
public class AdapterEventListener {
    public AdapterEventListener(KitServiceHolder a0) {
    }
}
