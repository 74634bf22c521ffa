package androidx.appcompat.widget;

import app.measurement.ServiceHost;

/**
 * Stands in for a class with several roles, here in its role as the session component's
 * holder of the delayed pause step: d is the owning ServiceHost, c_4 the step last posted on the
 * host's main-looper handler (null until the first pause). Other roles read the two slots as
 * their own types.
 */
public class d0_2 {
    public final Object d;
    public Object c_4;

    public d0_2(ServiceHost host) {
        this.d = host;
    }
}
