package app.errors;

import app.ads.AdErrorInfo;

/** Receives the error an ad load or show ended with. */
public interface AdErrorHandler {
    void onAdError(AdErrorInfo error);
}
