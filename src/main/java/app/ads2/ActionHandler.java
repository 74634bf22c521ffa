package app.ads2;

import java.util.Map;

import strings.StringDecoder;

public final class ActionHandler implements AdListener
{
    @Override
    public final void dispatchAction(Object obj, Map map)
    {
        // Casts without checking, so any obj that is not an AdResponse throws ClassCastException
        // before the map is read.
        AdResponse adResponse = (AdResponse) obj;
        String action = (String) map.get(StringDecoder.StringDecryptor("ScKit-4f7a3341fe7097fdb15c1c5beae42a87", "ScKit-d5b659cfc2c464a2"));
        // Constant-first equals turns a null or unknown action into a no-op; only the two listed
        // values pause or resume the timer.
        if (StringDecoder.StringDecryptor("ScKit-a2a701a363baec3a0f27f4c77f67fb9f", "ScKit-d5b659cfc2c464a2").equals(action))
        {
            adResponse.pauseTimer();
        } else if (StringDecoder.StringDecryptor("ScKit-2b8233728c9c2a09b84ffaf791ef287c", "ScKit-d5b659cfc2c464a2").equals(action))
        {
            adResponse.resumeTimer();
        }
    }

    /** Lifecycle calls a relay passes on to the handler; it acts on none of them. */
    public final void handleRefresh() throws android.os.RemoteException {
    }

    public final void handleClose() throws android.os.RemoteException {
    }

    public final void handlePause() throws android.os.RemoteException {
    }

    public final void handleResume() throws android.os.RemoteException {
    }

    public final void handleStart() throws android.os.RemoteException {
    }

    public final void handleStop() throws android.os.RemoteException {
    }

    /** Takes an ad the handler is told of; it keeps nothing of it. */
    public final void handle(Ad ad) {
    }
}
