package app.ads2;

import app.task.SafeLogger;

/**
 * Reports an AdLoader2's start URLs after the delayed wait, with the click signals gathered
 * before it and the view signals that arrive as the result.
 */
public final class SignalsCallback implements Callback2<String> {
    public final AdLoader2 loader;
    public final String clickSignals;

    public SignalsCallback(AdLoader2 loader, String clickSignals) {
        this.loader = loader;
        this.clickSignals = clickSignals;
    }

    @Override
    public void onSuccess(String viewSignals) {
        loader.reportStart(clickSignals, viewSignals);
    }

    @Override
    public void onFailure(Throwable error) {
        SafeLogger.logThrowable(String.valueOf(error), error);
    }
}
