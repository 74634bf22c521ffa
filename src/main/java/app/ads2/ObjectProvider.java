/*
 * Supplier whose index, fixed at construction, selects what get() returns. Indices 0, 1, 3 and 4
 * give a new object on each call, 2 gives the shared h_2.f value, and any other index, negatives
 * included, gives a new NamedThreadFactory.
 */
package app.ads2;

public final class ObjectProvider implements Supplier2 {
    private final int index;

    public ObjectProvider(int i) {
        this.index = i;
    }

    @Override
    public final Object get() {
        switch (this.index) {
            case 0:
                return new DefaultEntry();
            case 1:
                return new WebViewAdapter(3);
            case 2:
                return com.google.android.gms.internal.ads.h_2.f;
            case 3:
                return new IntTriple(11, 12, 1007);
            case 4:
                return new ValuePair(com.google.android.gms.internal.ads.u_2.c, com.google.android.gms.internal.ads.u_2.f);
            default:
                return new NamedThreadFactory();
        }
    }
}
