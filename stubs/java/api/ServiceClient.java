package api;

import mb.c_2;
import mb.d_2;

/**
 * Stands in for the in-app messaging SDK's client of its serving API. Wrapper is the stub the
 * graph hands out: the channel its calls go through and the call options they carry.
 */
public final class ServiceClient {
    private ServiceClient() {
    }

    public static final class Wrapper {
        public final d_2 channel;
        public final c_2 callOptions;

        /** The last argument is an unused access marker and is always null. */
        public Wrapper(d_2 channel, c_2 callOptions, Void unused) {
            this.channel = channel;
            this.callOptions = callOptions;
        }
    }
}
