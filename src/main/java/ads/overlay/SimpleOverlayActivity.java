/*
 * Overlay delegate that does no work of its own: onCreate logs a verbose message, sets the
 * inherited resultCode to 4 and finishes the host activity straight away.
 */
package ads.overlay;

import android.app.Activity;
import android.os.Bundle;

import app.task.SafeLogger;

import strings.runtime.core.codec.text.util.StringDecoder;

public final class SimpleOverlayActivity extends AdOverlayActivityDelegate {
    public SimpleOverlayActivity(Activity activity) {
        super(activity);
    }

    @Override
    public void onCreate(Bundle bundle) {
        SafeLogger.logVerbose(StringDecoder.StringDecryptor("ScKit-0ad7e815023cf9aaccd553901f9dc8dba31a018ce6230f5bcbd1db83c26ca9d25b8bcdd23b9a9dc7900a2436dfa13b57dcba6bf2f44330e35187c95862ce4bb9", "ScKit-0e66ff465024c2d0"));
        resultCode = 4;
        activity.finish();
    }
}
