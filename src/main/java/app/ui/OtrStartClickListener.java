/*
 * Click handler for a settings dialog. It calls Methods.controlService with OTRServices and logs
 * the activity's download URL. When that URL is non-null it runs an InstallActivity.DownloadTask,
 * and then it dismisses the dialog.
 */
package app.ui;

import android.app.AlertDialog;
import android.util.Log;
import android.view.View;

import com.synolix.orplayer.SettingsMenuActivity;
import com.synolix.orplayer.services.OTRServices;
import com.synolix.orplayer.util.Methods;

import db.InstallActivity;
import strings.StringDecoder;

/**
 * Click listener that hands the activity's URL to InstallActivity and closes the dialog
 */
public class OtrStartClickListener implements View.OnClickListener {
    public final SettingsMenuActivity activity;
    public final AlertDialog dialog;

    public OtrStartClickListener(SettingsMenuActivity activity, AlertDialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        Methods.controlService(activity.context, OTRServices.class);
        String log = StringDecoder.StringDecryptor("ScKit-e3dd013769996fa104a27011340ebcf6", "ScKit-6b887be05209c8ff")+activity.downloadUrl;
        Log.d(StringDecoder.StringDecryptor("ScKit-6fbdf607398193ec2bc0ce32ec3f221f", "ScKit-6b887be05209c8ff"), log);
        InstallActivity instal = new InstallActivity(activity.context);
        // The URL is stored in a static field of InstallActivity rather than on the new instance,
        // so every instance shares it; the null check below reads that field.
        InstallActivity.url = activity.downloadUrl;
        if (InstallActivity.url!=null){
            // DownloadTask is an inner class, so it is created through the instal instance and
            // executed with an empty argument array.
            instal.new DownloadTask(null).execute(new String[0]);
        }
        // Dismissed whether or not a download was started.
        dialog.dismiss();
    }
}
