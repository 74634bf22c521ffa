package ads;

import java.util.List;
import java.util.Map;

/** Sends the attribution pings of one request: the parameters go to each of the given URLs. */
public interface AttributionReporter {
    /** Read by the attribution session before it reports; nothing in the code sets a value. */
    int instanceCount = 0;

    void report(Map params, List urls, String requestId);
}
