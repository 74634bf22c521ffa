/*
 * Runs one analytics-client request chosen by kind and passes the result holder for the client to
 * fill. Kind 0 calls getGmpAppId, kind 1 generates an event id, and any other value asks for the
 * current screen class. abort instead puts a null result on the holder for every kind, so a caller
 * waiting on it still receives an answer.
 */
package app.flags;

import java.util.Objects;

import strings.StringDecoder;

public final class ScreenEventTask extends AnalyticsTask {
    public final BundleResultHolder payload;
    public final int kind;
    public final AnalyticsHost context;

    public ScreenEventTask(AnalyticsHost context, BundleResultHolder payload, int kind) {
        super(context, true);
        this.kind = kind;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final void execute() {
        int divisor = kind;
        String message = StringDecoder.StringDecryptor("ScKit-1730dede473528852c0031f00856a8ce", "ScKit-b20e872c1b4c1775");
        switch (divisor) {
            case 0:  {
                AnalyticsClient logger = this.context.client;
                // Throws NullPointerException with the prepared message when the host has no
                // client yet.
                Objects.requireNonNull(logger, message);
                logger.getGmpAppId(this.payload);
                return;
            }
            case 1: {
                AnalyticsClient logger = this.context.client;
                Objects.requireNonNull(logger, message);
                logger.generateEventId(this.payload);
                return;
            }
        }

        // Reached for every kind other than 0 and 1, negatives included.
        AnalyticsClient logger = this.context.client;
        Objects.requireNonNull(logger, message);
        logger.getCurrentScreenClass(this.payload);
    }

    @Override
    public final void abort() {
        // All three branches store null, so splitting by kind does not change the outcome.
        switch (kind) {
            case 0:
                payload.setResult(null);
                break;
            case 1:
                payload.setResult(null);
                break;
            default:
                payload.setResult(null);
        }
    }
}
