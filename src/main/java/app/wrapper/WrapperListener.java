package app.wrapper;

import app.ads.AdErrorInfo;

/** Told when a wrapped ad is done with: free what it holds, or report why it failed. */
public interface WrapperListener {
    void releaseResources(boolean flag);

    void dispatchResult(AdErrorInfo error);
}
