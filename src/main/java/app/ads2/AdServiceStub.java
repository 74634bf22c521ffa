package app.ads2;

import android.os.Bundle;

/** The ad service's side of a script host: log text, and messages for the page with their recipient. */
public abstract class AdServiceStub {
    public abstract void forwardLog(String message);

    public abstract void sendToPage(String message, String recipient, Bundle payload);
}
