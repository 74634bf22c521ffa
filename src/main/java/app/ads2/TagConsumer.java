/*
 * Holds one tag string and uses it in each role: it adds it to a ReportSink, hands it to the
 * app-wide failure reporter, and writes it as a ScanRequest2 session token.
 */
package app.ads2;

import app.ads.bridge.AppContext;
import strings.StringDecoder;

public final class TagConsumer implements Callback2<Object>, EventCallback, EventPayload {

    public final String tag;

    public TagConsumer() {
        // The default tag comes from StringDecoder.decrypt of two fixed arguments.
        tag = StringDecoder.decrypt("ScKit-f537f749da9dedc4c430561024887216344eddd6a9e4481f9ec4b0441e72c40a76484613299bcdd88e5bca6a10c4ccf8", "ScKit-64179d7224e2cbb9");
    }

    public TagConsumer(String tag, int kind) {
        if (kind != 2) {
            this.tag = tag;
            return;
        }
        this.tag = tag;
    }

    /**
     * The argument must be a ReportSink, or the cast throws ClassCastException.
     */
    @Override
    public void accept(Object obj) {
        ((ReportSink) obj).add(this.tag);
    }

    @Override
    public void onFailure(Throwable error) {
        AppContext.instance.failureReporter.reportFailure(error, this.tag);
    }

    @Override
    public void onSuccess(Object obj) {
    }

    @Override
    public void applyTo(ScanRequest2Builder scanRequest2Builder) {
        String tag = this.tag;
        // If the builder was already built, it is copied and the flag cleared before the token is
        // written to its instance.
        if (scanRequest2Builder.isBuilt) {
            scanRequest2Builder.makeMutableCopy();
            scanRequest2Builder.isBuilt = false;
        }
        ScanRequest2.setSessionToken(scanRequest2Builder.instance, tag);
    }
}
