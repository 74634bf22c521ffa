/*
 * Forwards the stub's three callbacks to the RemoteAdLoader it wraps. Success and error both end
 * the load through the loader's config by calling reportStop with the loader's timeout, passing
 * either the account's user id or the error code. Start instead builds an event stamped with that
 * same timeout and sends it through the config.
 */
package app.ads2;

import java.util.Objects;

import strings.StringDecoder;

public final class CallbackAdapter2 extends AbstractStub2 {
    public final RemoteAdLoader session;

    public CallbackAdapter2(RemoteAdLoader resultHolder) {
        this.session = resultHolder;
    }

    @Override
    public final void onSuccess(ParcelableAccount parcelableAccount) {
        RemoteAdLoader session2 = this.session;
        // Only the second argument to reportStop differs between success and error; the timeout
        // comes from the loader in both.
        session2.config.reportStop(session2.timeout, parcelableAccount.userId);
    }

    @Override
    public final void onError(int i) {
        RemoteAdLoader session2 = this.session;
        session2.config.reportStop(session2.timeout, i);
    }

    @Override
    public final void onStart() {
        RemoteAdLoader session2 = this.session;
        CallbackAdapter callbackAdapter = session2.config;
        long timeout = session2.timeout;
        // The config is checked before the event is built, so a missing config fails here with
        // NullPointerException.
        Objects.requireNonNull(callbackAdapter);
        AdLoadBuilder event = new AdLoadBuilder(StringDecoder.StringDecryptor("ScKit-f68912c7f00a26777ab8020f6f478407", "ScKit-9173c8bc55283a75"));
        event.owner = timeout;
        event.tracker = StringDecoder.StringDecryptor("ScKit-cdf2f657badcf9836ddb7f82cc021b2b75648ccf2916a12e972b8434568f0f2e", "ScKit-9173c8bc55283a75");
        callbackAdapter.sendEvent(event);
    }
}
