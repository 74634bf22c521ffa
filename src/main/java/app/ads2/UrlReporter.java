package app.ads2;

import java.util.List;

/** Url reporter, as AdLoader2 uses it. */
public interface UrlReporter {
    void report(List a0);

    void reportWithConnectivity(List a0, int a1);
}
