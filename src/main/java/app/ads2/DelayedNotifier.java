package app.ads2;

import app.task.SafeLogger;
import ads.overlay.WorkTask;

import protection.runtime.support.internal.decoder.strings.StringDecoder;

/**
 * Notifier with a null label and version that reports itself disabled. Activation and update do
 * the same thing.
 */
public final class DelayedNotifier extends ServiceStub5 {
    public final NotifierCallback callback;

    public DelayedNotifier(NotifierCallback notifierCallback) {
        this.callback = notifierCallback;
    }

    @Override // app.ads2.AdServiceApi
    public String getName() {
        return null;
    }

    @Override // app.ads2.AdServiceApi
    public String getToken() {
        return null;
    }

    @Override // app.ads2.AdServiceApi
    public boolean isEnabled() {
        return false;
    }

    @Override // app.ads2.AdServiceApi
    public void onRequest(AdRequest listenerCallback) {
        // Logs, then posts a WorkTask wrapping this notifier to the main handler. The work runs on
        // a later main-thread turn, not inside this call.
        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-383cf36bc6aa61ad424b049e782c67858e444fbe9063bc66f355bee2ed9fa23a715fca2655bd13810894c9bb098f3321e2cce0f6b7050694fd615d3fa9b5ea79e4a50b6438671aabcb11a10b3515d9615e01048ad9503dd565bc658537a08f3c565c34cc44aaa859838a0ce2578f9c780d401cd7d8a17fbe9a40fd286bae6ff32b8b9ac8343805661a5a35b4967be91de656a9bec9d1fd5e6b42618a234a8e3079c3c3268d94b6e1ec346d4c2ce35da82fe0673eda951106bc46f004302356c1", "ScKit-a7eae8bcfec88705"));
        AdSizeUtil.mainHandler.post(new WorkTask(this));
    }

    @Override // app.ads2.AdServiceApi
    public void onRequestWithId(AdRequest listenerCallback, int i) {
        // Behaves exactly like onActivated. The int argument does not change what happens.
        SafeLogger.logError(StringDecoder.StringDecryptor("ScKit-383cf36bc6aa61ad424b049e782c67858e444fbe9063bc66f355bee2ed9fa23a715fca2655bd13810894c9bb098f3321e2cce0f6b7050694fd615d3fa9b5ea79e4a50b6438671aabcb11a10b3515d9615e01048ad9503dd565bc658537a08f3c565c34cc44aaa859838a0ce2578f9c780d401cd7d8a17fbe9a40fd286bae6ff32b8b9ac8343805661a5a35b4967be91de656a9bec9d1fd5e6b42618a234a8e3079c3c3268d94b6e1ec346d4c2ce35da82fe0673eda951106bc46f004302356c1", "ScKit-a7eae8bcfec88705"));
        AdSizeUtil.mainHandler.post(new WorkTask(this));
    }
}
