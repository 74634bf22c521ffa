package app.ads2;

/** Holds the loader that an ad request runs through. */
public class AdRequestHolder {
    public final com.google.android.gms.internal.ads.o_2 adLoader;

    public AdRequestHolder(com.google.android.gms.internal.ads.o_2 adLoader) {
        this.adLoader = adLoader;
    }
}
