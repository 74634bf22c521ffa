package app.ads2;

/** Completes a result with the reply to one bridge request, or fails it with the error text. */
public final class ResponseCallback implements ResponseListener {
    public final DeferredResult result;

    public ResponseCallback(DeferredResult result) {
        this.result = result;
    }

    @Override
    public void onSuccess(Object reply) {
        result.complete(reply);
    }

    @Override
    public void onError(Object error) {
        result.setException(new Exception(String.valueOf(error)));
    }
}
