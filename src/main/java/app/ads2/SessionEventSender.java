package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

/**
 * Forwards lifecycle callbacks for one request to the sink. Every progress value and event is
 * stamped with that request's time. Binder codes: 5 open, 1 close, 7 error, 4 complete, 2 a code
 * and 8 an account (both reported as progress), 3 stop and 6 start (nothing to report).
 */
public final class SessionEventSender extends ServiceStub4 {
    public final PageCacheEntry request;
    public final CallbackAdapter sink;

    @Override
    public final void onCodeEvent(int i) {
        // Progress is reported under the request's time (through the sink's coded report), so the
        // sink can tell apart callbacks from different requests.
        this.sink.reportError(this.request.time, i);
    }

    @Override
    public final void onDetailsEvent(ParcelableAccount parcelableAccount) {
        // The account's userId is reported through the same progress channel as code 2.
        this.sink.reportError(this.request.time, parcelableAccount.userId);
    }

    @Override
    public final void onFifthEvent() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        // Throws NullPointerException before any event is built if the sink is null.
        Objects.requireNonNull(sink);
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-4b409a4eb3e792ec7acee941c30027aa",
                "ScKit-2d18d73685516063"));
        event.owner = time;
        event.tracker = StringDecoder.StringDecryptor("ScKit-74ab1b1a638b1f750c0150eed1816120",
                "ScKit-2d18d73685516063");
        sink.sendEvent(event);
    }

    @Override
    public final void onFirstEvent() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        Objects.requireNonNull(sink);
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-4b409a4eb3e792ec7acee941c30027aa",
                "ScKit-2d18d73685516063"));
        event.owner = time;
        event.tracker = StringDecoder.StringDecryptor("ScKit-4aa4f3db04ede907f063144e92b8e5bc",
                "ScKit-2d18d73685516063");
        sink.sendEvent(event);
    }

    /**
     * Uses the same event type string as the complete event (code 4), and open and close share another. Only
     * the detail string tells the two events of a pair apart.
     */
    @Override
    public final void onSeventhEvent() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        Objects.requireNonNull(sink);
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-692a64ea352bc7e220f7d6067be018aa",
                "ScKit-1a1e8a07a836f632"));
        event.owner = time;
        event.tracker = StringDecoder.StringDecryptor("ScKit-358aa93b04e4ddbb274320985ecc39ff",
                "ScKit-1a1e8a07a836f632");
        sink.sendEvent(event);
    }

    /**
     * Unlike the other three reports, this skips sink.sendEvent and posts the serialized event
     * straight to the sink's target, which must be a MessageListener.
     */
    @Override
    public final void onFourthEvent() {
        CallbackAdapter sink = this.sink;
        long time = this.request.time;
        Objects.requireNonNull(sink);
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-692a64ea352bc7e220f7d6067be018aa",
                "ScKit-1a1e8a07a836f632"));
        event.owner = time;
        event.tracker = StringDecoder.StringDecryptor("ScKit-326eb7e34b5d3ee7a2c11b99936002e4",
                "ScKit-1a1e8a07a836f632");
        // Posted to the channel directly in serialized form.
        ((MessageListener) sink.target).sendMessage(AdLoadBuilder.toJsonString(event));
    }

    /**
     * Start and stop carry nothing to report here.
     */
    @Override
    public final void onThirdEvent() {
    }

    @Override
    public final void onSixthEvent() {
    }

    public SessionEventSender(PageCacheEntry pageCacheEntry, CallbackAdapter callbackAdapter) {
        this.request = pageCacheEntry;
        this.sink = callbackAdapter;
    }
}
