package app.task;

import app.ads2.ByteSource;
import app.ads2.DeferredResult;
import app.ads2.ErrorCallback;

/** Fails the future of a queued request with the error that ended it. */
public final class RequestErrorListener implements ErrorCallback {
    public final String url;
    public final DeferredResult future;

    public RequestErrorListener(String url, DeferredResult future) {
        this.url = url;
        this.future = future;
    }

    @Override
    public void onResponse(ByteSource error) {
        this.future.setException(error);
    }
}
