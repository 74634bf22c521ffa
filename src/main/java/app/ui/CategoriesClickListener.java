/*
 * Dialog button handler that reads a stored address from CategoriesActivity's preferences, passes
 * it to InstallActivity through its static url field, and starts a DownloadTask only when that
 * address exists; the dialog is dismissed either way.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.CategoriesActivity;

import db.InstallActivity;
import strings.StringDecoder;

public class CategoriesClickListener implements View.OnClickListener {
    public final CategoriesActivity activity;
    public final AlertDialog dialog;

    public CategoriesClickListener(CategoriesActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        String url = activity.preferences.getString(StringDecoder.StringDecryptor("ScKit-4866423770327a7f64acc7649571d46e", "ScKit-c79294602b8ba256"), null);
        InstallActivity db = new InstallActivity(activity.context);
        // This is assigned before the null check, so a missing preference also clears the static
        // url.
        InstallActivity.url = url;
        if (url != null) {
            db.new DownloadTask(null).execute(new String[0]);
        }
        dialog.dismiss();
    }
}
