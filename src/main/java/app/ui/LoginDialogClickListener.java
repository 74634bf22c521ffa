/*
 * Handles a tap on one of the login dialog's buttons, choosing the action by the index fixed at
 * construction. Indices 0 and 1 hand a chosen option to the LoginActivity and let it proceed.
 * Every other index shows a message, reloads the activity and writes a value into its preferences
 * under one shared key. Each branch dismisses the dialog last, after the activity calls have
 * returned.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;
import android.widget.Button;

import com.synolix.orplayer.LoginActivity;

import strings.StringDecoder;

public final class LoginDialogClickListener implements View.OnClickListener {
    public final LoginActivity activity;
    public final AlertDialog dialog;
    /**
     * Button position this listener serves; any value other than 0 to 3, negatives included, takes
     * the default branch.
     */
    public final int buttonIndex;

    @Override
    public final void onClick(View view_) {
        int buttonIndex_ = buttonIndex;
        // Preference key used by the three saving branches; it is decoded on every click, before
        // the switch, even for cases 0 and 1, which never use it.
        String dns_status = StringDecoder.decode("ScKit-426d1b50da6ed751717a62e602616e1415ec60a2301a4f5c725860e9f90f3073", "ScKit-c0f4c0e7620142ff");
        switch (buttonIndex_) {
            case 0:
                LoginActivity loginActivity_ = activity;
                AlertDialog dialog_ = dialog;
                Button button = LoginActivity.loginButton;
                // The first button's option is passed before proceed() is called, and the dialog
                // closes only after both calls return.
                loginActivity_.selectOption(StringDecoder.decode("ScKit-be33d16b49fa4925634a291e31a20957", "ScKit-c0f4c0e7620142ff"));
                loginActivity_.proceed();
                dialog_.dismiss();

                break;
            case 1:
                loginActivity_ = activity;
                dialog_ = dialog;
                button = LoginActivity.loginButton;
                // Same sequence as case 0; only the option text passed to selectOption differs.
                loginActivity_.selectOption(StringDecoder.decode("ScKit-26a0e71c50345a571386801b0208e6ed", "ScKit-c0f4c0e7620142ff"));
                loginActivity_.proceed();
                dialog_.dismiss();

                break;
            case 2:
                loginActivity_ = activity;
                dialog_ = dialog;
                button = LoginActivity.loginButton;
                // The message is a decoded prefix joined to messageSuffix; a null suffix would
                // appear as the text "null" under Java string concatenation.
                loginActivity_.showMessage(StringDecoder.decode("ScKit-b3c84ca900d1f2f6c1c9cfeae7652f35", "ScKit-c0f4c0e7620142ff") + loginActivity_.messageSuffix);
                loginActivity_.reload();
                // A fresh editor replaces whatever the activity's editor field held before, so the
                // write below starts from no pending changes.
                loginActivity_.editor = loginActivity_.preferences.edit();
                // Cases 2, 3 and default differ only in the message prefix and in the value stored
                // under this shared key.
                loginActivity_.editor.putString(dns_status, StringDecoder.decode("ScKit-2d3bdf2c7a4cc1f64ff2f8a55900c156", "ScKit-c0f4c0e7620142ff"));
                // apply() queues a background write, and the commit() that follows writes
                // synchronously, so the value is on disk before the dialog is dismissed.
                loginActivity_.editor.apply();
                loginActivity_.editor.commit();
                dialog_.dismiss();

                break;
            case 3:
                loginActivity_ = activity;
                dialog_ = dialog;
                button = LoginActivity.loginButton;
                loginActivity_.showMessage(StringDecoder.decode("ScKit-97447f31251c7a262b0d5de4faed81b7", "ScKit-c0f4c0e7620142ff") + loginActivity_.messageSuffix);
                loginActivity_.reload();
                loginActivity_.editor = loginActivity_.preferences.edit();
                loginActivity_.editor.putString(dns_status, StringDecoder.decode("ScKit-1c51f714aa0da7bb3424c04092ad26a3", "ScKit-c0f4c0e7620142ff"));
                loginActivity_.editor.apply();
                loginActivity_.editor.commit();
                dialog_.dismiss();

                break;
            // Reached for any index outside 0 to 3, with its own message and stored value.
            default:
                loginActivity_ = activity;
                dialog_ = dialog;
                button = LoginActivity.loginButton;
                loginActivity_.showMessage(StringDecoder.decode("ScKit-3b51999ee56a658d8e2c9dc028cb6cd6", "ScKit-c0f4c0e7620142ff") + loginActivity_.messageSuffix);
                loginActivity_.reload();
                loginActivity_.editor = loginActivity_.preferences.edit();
                loginActivity_.editor.putString(dns_status, StringDecoder.decode("ScKit-916a30d7a99aed4a3cb1761fd1313234", "ScKit-c0f4c0e7620142ff"));
                loginActivity_.editor.apply();
                loginActivity_.editor.commit();
                dialog_.dismiss();
        }

    }

    public LoginDialogClickListener(LoginActivity activity, AlertDialog dialog, int buttonIndex) {
        this.buttonIndex = buttonIndex;
        this.activity = activity;
        this.dialog = dialog;
    }
}
