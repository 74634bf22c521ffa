package app.ads2;

import com.google.android.gms.internal.ads.u_2;

/** Two task kinds provided together to the component graph: the first and the second of a pair. */
public final class ValuePair {
    public final u_2 first;
    public final u_2 second;

    public ValuePair(u_2 first, u_2 second) {
        this.first = first;
        this.second = second;
    }
}
