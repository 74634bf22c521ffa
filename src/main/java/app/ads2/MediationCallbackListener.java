package app.ads2;

import app.session.ListenerSession;

/**
 * Callbacks a mediation adapter's remote listener receives: ad lifecycle and click events for the
 * delegate, and the account, status and error results for the waiting session.
 */
public interface MediationCallbackListener {
    void onKeyVersion(AdKeyVersion keyVersion);

    void onPair(String name, String value);

    void onInfo(Info info);

    void onAccount(ParcelableAccount account);

    void onCode(int code);

    void onText(String text);

    void onReady();

    void onClose();

    void onStatus(int status);

    void onResume();

    void onStop();

    void onCreate();

    void onDestroy();

    void onRestart();

    void onMessage(int code, String message);

    void onPause();

    void onAccountChange(ParcelableAccount account);

    void onFocus();

    void onBlur();

    void onLoad();

    void onBind(RemoteInterface2 remote, String name);

    void setSession(ListenerSession session);
}
