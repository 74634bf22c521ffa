package app.ads2;

import app.ads.AdErrorInfo;

/** Told of an ad error that is to be passed on to the remote listener. */
public interface InitializationListener {
    void forwardRequest(AdErrorInfo error);
}
