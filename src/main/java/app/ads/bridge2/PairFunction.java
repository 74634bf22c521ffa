package app.ads.bridge2;

import app.ads2.AdComponent;
import app.ads2.AdLoader5;
import app.ads2.SessionCache;

/** Pair function, as AdLoader5 uses it. */
public class PairFunction {
    public PairFunction(AdComponent a0, SessionCache a1) {
    }

    public PairFunction(AdLoader5 a0, R a1) {
    }
}
