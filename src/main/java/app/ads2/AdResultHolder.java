package app.ads2;

/**
 * A pending ad result. It is made with the value it will settle with (usually the ad's web view)
 * and stays pending until a load handler reports: complete() settles it, fail() fails it.
 */
public final class AdResultHolder extends com.google.android.gms.internal.ads.q0_2<Object> {
    public final Object result;

    public AdResultHolder(Object result) {
        this.result = result;
    }

    public final boolean complete(Object value) {
        return l(value);
    }

    public final boolean fail(Throwable error) {
        return m(error);
    }
}
