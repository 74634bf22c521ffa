package app.ads2;

import android.os.Bundle;

/*GEN*/
public interface EventSink {
    default Object sendEvent(String a0, String a1, Bundle a2) {
        return null;
    }
}
