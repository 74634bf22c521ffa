package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ServiceProviderHolder {
    public void initialize() {
    }

    public void addListener(StubListener listener, com.google.android.gms.internal.ads.r_2 source) {
    }
}
