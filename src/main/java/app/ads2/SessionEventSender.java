/*
 * Forwards session progress and lifecycle callbacks to a CallbackAdapter, stamping each one with
 * the time from the PageCacheEntry given at construction. Counts and snapshot user ids go to
 * reportProgress. Open, close, error and complete each build a CallbackEvent with a decoded name
 * and detail. Open, close and error go through dispatch, while complete posts the serialized event
 * straight to the adapter's channel. onStart and onStop do nothing.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class SessionEventSender extends ServiceStub4 {
    public final PageCacheEntry request;
    public final CallbackAdapter sink;

    @Override
    public final void setCount(int i) {
        // request.time is read on every call, so the reported time follows the entry's current
        // value.
        this.sink.reportProgress(this.request.time, i);
    }

    @Override
    public final void setSnapshot(ParcelableAccount parcelableAccount) {
        // The snapshot's userId goes in the same argument position that setCount uses for the
        // count.
        this.sink.reportProgress(this.request.time, parcelableAccount.userId);
    }

    @Override
    public final void reportOpen() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        // A null sink fails here, before the event is built.
        Objects.requireNonNull(sink);
        // Open and close use the same decoded event name, so only detail tells them apart.
        CallbackEvent event = new CallbackEvent(StringDecoder.StringDecryptor("ScKit-4b409a4eb3e792ec7acee941c30027aa",
                "ScKit-2d18d73685516063"));
        event.time = time;
        event.detail = StringDecoder.StringDecryptor("ScKit-74ab1b1a638b1f750c0150eed1816120",
                "ScKit-2d18d73685516063");
        sink.dispatch(event);
    }

    @Override
    public final void reportClose() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        Objects.requireNonNull(sink);
        CallbackEvent event = new CallbackEvent(StringDecoder.StringDecryptor("ScKit-4b409a4eb3e792ec7acee941c30027aa",
                "ScKit-2d18d73685516063"));
        event.time = time;
        event.detail = StringDecoder.StringDecryptor("ScKit-4aa4f3db04ede907f063144e92b8e5bc",
                "ScKit-2d18d73685516063");
        sink.dispatch(event);
    }

    @Override
    public final void reportError() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        Objects.requireNonNull(sink);
        // Error and complete share one event name and differ only in detail.
        CallbackEvent event = new CallbackEvent(StringDecoder.StringDecryptor("ScKit-692a64ea352bc7e220f7d6067be018aa",
                "ScKit-1a1e8a07a836f632"));
        event.time = time;
        event.detail = StringDecoder.StringDecryptor("ScKit-358aa93b04e4ddbb274320985ecc39ff",
                "ScKit-1a1e8a07a836f632");
        sink.dispatch(event);
    }

    @Override
    public final void reportComplete() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        Objects.requireNonNull(sink);
        CallbackEvent event = new CallbackEvent(StringDecoder.StringDecryptor("ScKit-692a64ea352bc7e220f7d6067be018aa",
                "ScKit-1a1e8a07a836f632"));
        event.time = time;
        event.detail = StringDecoder.StringDecryptor("ScKit-326eb7e34b5d3ee7a2c11b99936002e4",
                "ScKit-1a1e8a07a836f632");
        // Posted to the channel directly in serialized form.
        ((EventChannel) sink.channel).post(CallbackEvent.serialize(event));
    }

    /**
     * Start and stop produce no event.
     */
    @Override
    public final void onStop() {
    }

    @Override
    public final void onStart() {
    }

    public SessionEventSender(PageCacheEntry pageCacheEntry, CallbackAdapter callbackAdapter) {
        this.request = pageCacheEntry;
        this.sink = callbackAdapter;
    }
}
