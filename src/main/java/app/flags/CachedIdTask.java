/*
 * Runs one analytics-client request chosen by kind and hands it the result holder to fill. Kind 0
 * asks for the cached app instance id, and every other value asks for the current screen name. If
 * the task is abandoned, abort puts a null result on the same holder, so a caller waiting on it
 * still gets an answer.
 */
package app.flags;

import java.util.Objects;

import strings.StringDecoder;

public final class CachedIdTask extends AnalyticsTask {
    public final BundleResultHolder payload;
    public final int kind;
    public final AnalyticsHost context;

    public CachedIdTask(AnalyticsHost context, BundleResultHolder payload, int kind) {
        super(context, true);
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        // Any kind other than 0 skips the switch and falls through to the screen-name request
        // below, negatives included.
        int divisor = kind;
        String message = StringDecoder.StringDecryptor("ScKit-54dc1f3e3da305dfab3bf65766890f7c", "ScKit-66445ca60dec4294");
        switch (divisor) {
            case 0: {
                AnalyticsClient logger = this.context.client;
                // requireNonNull throws NullPointerException with the prepared message when the
                // host has no client.
                Objects.requireNonNull(logger, message);
                logger.getCachedAppInstanceId(this.payload);
                return;
            }
        }

        AnalyticsClient logger = this.context.client;
        Objects.requireNonNull(logger, message);
        logger.getCurrentScreenName(this.payload);
    }

    @Override
    public final void abort() {
        // Both branches store null, so abort gives the same result whatever the kind.
        switch (kind) {
            case 0:
                payload.setResult(null);
                break;
            default:
                payload.setResult(null);
        }
    }
}
