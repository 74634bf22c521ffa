/*
 * Handles a click on an alert dialog button by running one of six actions chosen by an int code
 * fixed at construction. The LoginActivity constructor takes codes 0 to 4, which act on that
 * activity: applying an option, opening the user history screen, storing a value with a preference
 * write, or opening the selected entry. The PlayStreamEPGActivity constructor always sets 5, which
 * reaches the default branch and seeks playback. Each action closes the dialog afterwards.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import com.synolix.orplayer.LoginActivity;
import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.UsersHistoryActivity;

import obfuscation.strings.runtime.crypto.decode.support.StringDecoder;

import core.PlaybackController;
import settings.SettingsStore;

public final class DialogActionListener implements View.OnClickListener {
    /**
     * Selects the onClick branch; any code outside 0 to 4 lands in default.
     */
    public final int action;
    public final AlertDialog dialog;
    /**
     * Declared as Object because it may hold either activity; each branch casts it back. A
     * LoginActivity built with a code above 4 reaches the default branch, and that cast throws
     * ClassCastException.
     */
    public final Object target;

    public DialogActionListener(LoginActivity ctx, AlertDialog dialog, int action) {
        this.action = action;
        this.target = ctx;
        this.dialog = dialog;
    }

    public DialogActionListener(PlayStreamEPGActivity ctx, AlertDialog dialog) {
        this.action = 5;
        this.target = ctx;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch(action) {
            case 0: {
                LoginActivity ctx = (LoginActivity) target;
                AlertDialog dialog = this.dialog;
                ctx.applyOption(StringDecoder.StringDecryptor("ScKit-49abc451676f9d40190c87562ee8b9eb","ScKit-cec91452caa0d907"));
                // The form is refreshed after applyOption so it shows the option just applied.
                ctx.refreshForm();
                dialog.dismiss();
                break;
            }
            case 1: {
                LoginActivity ctx = (LoginActivity) target;
                AlertDialog dialog = this.dialog;
                Intent userList = new Intent(ctx, UsersHistoryActivity.class);
                // The history screen is started before the dismiss, so the dialog closes while the
                // new activity comes up.
                ctx.startActivity(userList);
                dialog.dismiss();
                break;
            }
            case 2: {
                LoginActivity ctx = (LoginActivity) target;
                AlertDialog dialog = this.dialog;
                // The value passed is a fixed prefix joined to the activity's current loginCode.
                ctx.applyValue(StringDecoder.StringDecryptor("ScKit-0fcbb42dc362c181b6650e2adde18513","ScKit-cec91452caa0d907") + ctx.loginCode);
                ctx.resetForm();
                // A new editor is stored on the activity; apply() queues the write in the
                // background and commit() then writes the same edits synchronously before the
                // dialog closes.
                ctx.editor = ctx.preferences.edit();
                ctx.editor.putString(StringDecoder.StringDecryptor("ScKit-2362d8abf1432527d72117e739a1ac5a5794208673ef03175255ef5f7ba3d1d2","ScKit-cec91452caa0d907"), StringDecoder.StringDecryptor("ScKit-befe2ed676246f95e5caf9b6464f87bf","ScKit-cec91452caa0d907"));
                ctx.editor.apply();
                ctx.editor.commit();
                dialog.dismiss();
                break;
            }
            case 3: {
                LoginActivity ctx = (LoginActivity) target;
                AlertDialog dialog = this.dialog;
                // Matches case 2 step for step; only the prefix and the stored preference value
                // differ.
                ctx.applyValue(StringDecoder.StringDecryptor("ScKit-27f14108bc85c3db69c97792ef149b44","ScKit-cec91452caa0d907") + ctx.loginCode);
                ctx.resetForm();
                ctx.editor = ctx.preferences.edit();
                ctx.editor.putString(StringDecoder.StringDecryptor("ScKit-2362d8abf1432527d72117e739a1ac5a5794208673ef03175255ef5f7ba3d1d2","ScKit-cec91452caa0d907"), StringDecoder.StringDecryptor("ScKit-ec147deafad13a72841425c5f857d9e6","ScKit-cec91452caa0d907"));
                ctx.editor.apply();
                ctx.editor.commit();
                dialog.dismiss();
                break;
            }
            case 4: {
                LoginActivity ctx = (LoginActivity) target;
                AlertDialog dialog = this.dialog;
                // selectedEntry must already be set on the activity before this button is clicked.
                ctx.openEntry(ctx.selectedEntry);
                dialog.dismiss();
                break;
            }
            default: {
                PlayStreamEPGActivity ctx = (PlayStreamEPGActivity) target;
                AlertDialog dialog = this.dialog;
                // The default passed to getValue is the same string this branch compares against,
                // so a setting that was never stored also takes this first branch.
                if(((SettingsStore) PlaybackController.f()).getValue(StringDecoder.StringDecryptor("ScKit-1c69f3bd5c3ae4d32e53348fae3edee7cab9437c364964c5817b83d439e124da","ScKit-cec91452caa0d907"), StringDecoder.StringDecryptor("ScKit-5e6a9795668b8af5c8e7eb4d70f7f2da","ScKit-cec91452caa0d907")).equals(StringDecoder.StringDecryptor("ScKit-5e6a9795668b8af5c8e7eb4d70f7f2da","ScKit-cec91452caa0d907"))) {
                    ((z3.e_2) ctx.player).W(ctx.seekPosition);
                    // The bar position is seekPosition divided by 1000 and truncated, e.g. 90500
                    // becomes 90.
                    ctx.seekBar.setProgress((int) (ctx.seekPosition / 1000));
                    ctx.refreshControls();
                } else if(((SettingsStore) PlaybackController.f()).getValue(StringDecoder.StringDecryptor("ScKit-1c69f3bd5c3ae4d32e53348fae3edee7cab9437c364964c5817b83d439e124da","ScKit-cec91452caa0d907"), StringDecoder.StringDecryptor("ScKit-5e6a9795668b8af5c8e7eb4d70f7f2da","ScKit-cec91452caa0d907")).equals(StringDecoder.StringDecryptor("ScKit-38ededc133cbcf82b4962f40ba409ddb","ScKit-810c14a1cf3aedf9"))) {
                    ctx.mediaPlayer.setTime(ctx.seekPosition);
                    ctx.seekBar.setProgress((int) (ctx.seekPosition / 1000));
                    ctx.refreshControls();
                }
                dialog.dismiss();
            }
        }
    }
}
