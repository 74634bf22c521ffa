package app.ads2;
import stringkit.internal.text.crypto.runtime.strings.StringDecoder;
import app.core.AppContainer;

public final class ErrorHandler implements ErrorMapper {
    public static final ErrorMapper INSTANCE = new ErrorHandler();

    @Override
    public final Object apply(Object throwable) {
        Throwable throwable2 = (Throwable)throwable;
        // Reading the field makes sure HandlerRegistry is initialized.
        AdListener<AdResponse> listener = HandlerRegistry.clickSignalFilter;
        // The throwable is reported only when the retry flag is on; the same fixed string is
        // returned either way.
        if ((Boolean) FeatureFlags8.retryEnabled.get()) {
            AppContainer.services.errorReporter.logWarning(throwable2, StringDecoder.StringDecryptor("ScKit-4a2bf26275d229bec00416d7dcf77e60d1809dea83ad8c3b8903890041a3417e", "ScKit-32cc1c89f5807a78"));
        }
        return StringDecoder.StringDecryptor("ScKit-1e719596bbd74826fcae5f46cadcebd09e2c0b0b95fc37b0d6d566e4880a6516", "ScKit-32cc1c89f5807a78");
    }
}
