package ads;

import app.ads2.DeferredResult;
import app.ads2.ResponseListener;

/**
 * Waits for the page's reply to one script call. The reply completes the call's result, an error
 * fails it, and either way the engine reference taken for the call is given back.
 */
public final class JsResponseHandler implements ResponseListener {
    public final JsCallTemplate template;
    public final EngineReference reference;
    public final DeferredResult output;

    public JsResponseHandler(JsCallTemplate template, EngineReference reference, DeferredResult output) {
        this.template = template;
        this.reference = reference;
        this.output = output;
    }

    @Override
    public void onSuccess(Object reply) {
        try {
            output.complete(reply);
        } finally {
            reference.release();
        }
    }

    @Override
    public void onError(Object error) {
        try {
            output.setException(new Exception(String.valueOf(error)));
        } finally {
            reference.release();
        }
    }
}
