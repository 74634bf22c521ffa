package app.ads2;

import java.util.Objects;

import strings.StringDecoder;
import java.util.List;

public final class ResultHolder implements Provider2 {

    public final TaskDispatcher2 dispatcher;

    /** The results a chain is built over, one link per item. */
    public List items;

    /**
     * Both getters read dispatcher.secondary on every call. Null throws NullPointerException, and
     * a value that is not an AdLoader7 throws ClassCastException.
     */
    public final AdLoader7 getResult() {
        AdLoader7 result = (AdLoader7) this.dispatcher.secondary;
        Objects.requireNonNull(result, StringDecoder.StringDecryptor("ScKit-4cdda9f7139399f22862d17d43599cc4375968fd7ebbdce2c3738ed3299d44afa34c23b7185943de238f691eff234ca1e5cd5693505c811873474b502c6ee1bf", "ScKit-06b913712947fab1"));
        return result;
    }

    @Override
    public final Object getResultValue() {
        AdLoader7 result = (AdLoader7) this.dispatcher.secondary;
        Objects.requireNonNull(result, StringDecoder.StringDecryptor("ScKit-4cdda9f7139399f22862d17d43599cc4375968fd7ebbdce2c3738ed3299d44afa34c23b7185943de238f691eff234ca1e5cd5693505c811873474b502c6ee1bf", "ScKit-06b913712947fab1"));
        return result;
    }

    /**
     * The dispatcher is stored as given; a null one fails at the first getter call.
     */
    public ResultHolder(TaskDispatcher2 taskDispatcher) {
        this.dispatcher = taskDispatcher;
    }

    /** A holder with no dispatcher, for a load whose callback and sink are set later. */
    public ResultHolder() {
        this.dispatcher = null;
    }

    /** The callback listener and the request sink bound to the held load. */
    public final java.util.concurrent.atomic.AtomicReference<CallbackListener2> callbackRef = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.concurrent.atomic.AtomicReference<ServiceInterface2> sinkRef = new java.util.concurrent.atomic.AtomicReference<>();
}
