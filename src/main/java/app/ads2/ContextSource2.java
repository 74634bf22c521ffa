package app.ads2;

import android.content.Context;

/*GEN*/
public class ContextSource2 {
    public Context getContext() {
        return null;
    }
}
