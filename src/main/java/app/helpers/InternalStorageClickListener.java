package app.helpers;

import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;
import android.widget.TextView;

import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.util.Methods;

import app.security.strings.StringDecoder;

import xc725.brplaybr.com.R;

/**
 * Internal button of the recordings storage dialog: picks the public Movies folder of the primary
 * volume, shows it and saves path and title under the keys the dialog reads back.
 */
public class InternalStorageClickListener implements View.OnClickListener {
    public final RecordsActivity activity;
    public final TextView titleView;
    public final TextView pathView;

    public InternalStorageClickListener(RecordsActivity activity, TextView titleView, TextView pathView) {
        this.activity = activity;
        this.titleView = titleView;
        this.pathView = pathView;
    }

    @Override
    public void onClick(View v) {
        String path = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
        String title = activity.getString(R.string.internal_storage);
        titleView.setText(title);
        pathView.setText(Methods.getFolderName(path));
        SharedPreferences.Editor editor = activity.prefs.edit();
        editor.putString(StringDecoder.StringDecryptor("ScKit-a4e28dcbc586088dd40dd312096225ae", "ScKit-4364b3ae4adad4dc"), path);
        editor.putString(StringDecoder.StringDecryptor("ScKit-3c10959c3f63426fb4d6317ce1411ca8eeee22991cd74eb492d9a1c122e6f32c", "ScKit-4364b3ae4adad4dc"), title);
        editor.apply();
    }
}
