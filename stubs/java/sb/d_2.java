package sb;

import mb.g_2;
import mb.p0_2;

/**
 * Stands in for the RPC library's header interceptor: it keeps the
 * metadata it adds to every call that passes it.
 */
public final class d_2 implements g_2 {
    public final p0_2 headers;

    public d_2(p0_2 headers) {
        this.headers = headers;
    }
}
