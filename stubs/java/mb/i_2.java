package mb;

import java.util.Collections;
import java.util.List;

/**
 * Stands in for the RPC library's interceptor helper: a channel wrapped
 * so that calls pass the given interceptors first, keeping the channel and the interceptors.
 */
public final class i_2 implements d_2 {
    public final d_2 channel;
    public final List<g_2> interceptors;

    private i_2(d_2 channel, List<g_2> interceptors) {
        this.channel = channel;
        this.interceptors = Collections.unmodifiableList(interceptors);
    }

    public static d_2 a(d_2 channel, List<? extends g_2> interceptors) {
        return new i_2(channel, new java.util.ArrayList<g_2>(interceptors));
    }
}
