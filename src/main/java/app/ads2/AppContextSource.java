package app.ads2;

import android.content.Context;

/*GEN*/
public interface AppContextSource {
    Context getContext();
}
