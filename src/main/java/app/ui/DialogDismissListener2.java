/*
 * Click listener that reads a string setting from the given activity's preferences and then closes
 * the alert dialog it was built with; both references are fixed at construction and kept for the
 * listener's lifetime.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.ORPlayerMainActivity;

import stringprotect.runtime.core.codec.internal.util.StringDecoder;

public class DialogDismissListener2 implements View.OnClickListener {

    public final AlertDialog dialog;
    public final ORPlayerMainActivity activity;

    public DialogDismissListener2(ORPlayerMainActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        activity.preferences.getString(StringDecoder.StringDecryptor("ScKit-af6a0181fcbc45f00c7523398ecc4988", "ScKit-bca126b436615d51"), null);
        dialog.dismiss();

    }
}
