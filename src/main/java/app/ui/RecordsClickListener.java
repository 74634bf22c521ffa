/*
 * Handles a click according to the action code fixed at construction. Code 0 opens a
 * storage-selection dialog, codes 1 and 2 store a fixed option string on the records activity and
 * apply it, and any other code starts the channel picker. The dialog reveals one button per entry
 * that ContextCompat.getExternalFilesDirs reports, up to three, and creates each target folder
 * first if it is absent. It shows the selection saved in the activity's preferences. Each storage
 * button's listener receives the dialog's title and storage text views, and the external ones also
 * receive the candidate path.
 */
package app.ui;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.synolix.orplayer.ChannelPickerActivity;
import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.util.Methods;

import java.io.File;
import java.util.Objects;

import app.helpers.InternalStorageClickListener;
import app.security.strings.StringDecoder;

import xc725.brplaybr.com.R;

import static app.security.strings.StringDecoder.StringDecryptor;

public final class RecordsClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick; any value other than 0, 1 or 2 falls to the default branch.
     */
    public final int action;
    public final RecordsActivity activity;

    public RecordsClickListener(RecordsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        switch (action) {
            case 0: {// Choose Storage Folder
                // inflate dialog with custom view
                View dialogView = LayoutInflater.from(activity.context).inflate(R.layout.xciptv_dialog_storage_selector, null);
                // create alert dialog
                AlertDialog dialog = new AlertDialog.Builder(activity.context).create();
                // set background color of the dialog window
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecryptor("ScKit-7056e65937d2042a5f603af0a1cb682a", "ScKit-aca18137e866caa2"))));
                // set custom layout
                dialog.setView(dialogView);
                // inflate views from custom layout
                final TextView txt_title = dialogView.findViewById(R.id.txt_title);
                final TextView txt_storage = dialogView.findViewById(R.id.txt_storage);
                txt_title.setText(StringDecryptor("ScKit-ffc1c934ab8c6d569e2f6c6e34520a78", "ScKit-aca18137e866caa2"));
                txt_storage.setText(StringDecryptor("ScKit-6a25ad07ada037e64172ff8ccca47e9c218b89adb67112f4b58b40818f9c5ca9", "ScKit-aca18137e866caa2"));
                final Button btn_cancel = dialogView.findViewById(R.id.btn_cancel);
                final Button btn_internal = dialogView.findViewById(R.id.btn_internal);
                final Button btn_external = dialogView.findViewById(R.id.btn_external);
                final Button btn_external2 = dialogView.findViewById(R.id.btn_external2);
                // All three storage buttons start hidden, and the loop below reveals only those
                // whose index exists in storages. A device reporting a single directory therefore
                // shows only the internal button.
                btn_internal.setVisibility(View.GONE);
                btn_external.setVisibility(View.GONE);
                btn_external2.setVisibility(View.GONE);
                // init storages
                File[] storages = ContextCompat.getExternalFilesDirs(activity.context, null);
                // These paths stay empty when fewer directories are reported. For example, with
                // two entries the loop runs for f = 0 and f = 1, so it sets only
                // selectedStoragePath_1 and reveals the internal and first external buttons.
                String selectedStoragePath_1 = "";
                String selectedStoragePath_2 = "";
                for (int f = 0; f < storages.length; f++) {
                    if (f == 0) {
                        // Index 0 is never used as a path; the public Movies directory is prepared
                        // instead. mkdir creates only the last path level, and its boolean result
                        // is ignored here.
                        String moviesPath = String.valueOf(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES));
                        File folder = new File(moviesPath);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        btn_internal.setVisibility(View.VISIBLE);
                    }
                    if (f == 1) {
                        // Entries 1 and 2 get the same suffix appended to the string form of their
                        // app-specific directory, and that folder is created if missing.
                        selectedStoragePath_1 = storages[1] + StringDecryptor("ScKit-bcaa302a30f1fcedaa63103dcbfbfb33", "ScKit-4364b3ae4adad4dc");
                        File folder = new File(selectedStoragePath_1);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        btn_external.setVisibility(View.VISIBLE);
                    }
                    if (f == 2) {
                        selectedStoragePath_2 = storages[2] + StringDecryptor("ScKit-bcaa302a30f1fcedaa63103dcbfbfb33", "ScKit-4364b3ae4adad4dc");
                        File folder = new File(selectedStoragePath_2);
                        if (!folder.exists()) {
                            folder.mkdir();
                        }
                        btn_external2.setVisibility(View.VISIBLE);
                    }
                }
                // show the previously saved storage selection
                if (activity.preferences.contains(StringDecryptor("ScKit-a4e28dcbc586088dd40dd312096225ae", "ScKit-4364b3ae4adad4dc"))) {
                    // The dialog text changes only when the storage path key is saved. A saved
                    // label replaces the title, otherwise a fixed fallback title is used, and the
                    // saved path is shown through Methods.formatStoragePath.
                    if (activity.preferences.contains(StringDecryptor("ScKit-3c10959c3f63426fb4d6317ce1411ca8eeee22991cd74eb492d9a1c122e6f32c", "ScKit-4364b3ae4adad4dc"))) {
                        txt_title.setText(activity.preferences.getString(StringDecryptor("ScKit-3c10959c3f63426fb4d6317ce1411ca8eeee22991cd74eb492d9a1c122e6f32c", "ScKit-4364b3ae4adad4dc"), null));
                    } else {
                        txt_title.setText(StringDecryptor("ScKit-5235ef7cd5214f9c10170447fb470f28eeee22991cd74eb492d9a1c122e6f32c", "ScKit-4364b3ae4adad4dc"));
                    }
                    txt_storage.setText(Methods.formatStoragePath(activity.preferences.getString(StringDecryptor("ScKit-a4e28dcbc586088dd40dd312096225ae", "ScKit-4364b3ae4adad4dc"), null)));
                }
                final String finalSelectedStoragePath_ = selectedStoragePath_1;
                final String finalSelectedStoragePath_2 = selectedStoragePath_2;
                // The internal listener receives no path, while each external listener receives
                // the whole storages array plus the path built for its own index, which may still
                // be empty.
                btn_internal.setOnClickListener(new InternalStorageClickListener(activity, txt_title, txt_storage));
                btn_external.setOnClickListener(new RecordsFolderClickListener(activity, txt_storage, storages, txt_title, finalSelectedStoragePath_));
                btn_external2.setOnClickListener(new RecordsPathClickListener(activity, txt_title, txt_storage, storages, finalSelectedStoragePath_2));
                // Cancel closes the dialog through DialogDismissListener without touching the
                // preferences.
                btn_cancel.setOnClickListener(new DialogDismissListener(dialog, 6));
                // show dialog
                dialog.show();
                break;
            }
            case 1:
                // Actions 1 and 2 differ only in the option string. It is assigned to the activity
                // field before applyOption, so the field and the applied value stay the same.
                activity.selectedOption = StringDecoder.StringDecryptor("ScKit-26ef99edcb5a508fd6121dae68219167", "ScKit-aca18137e866caa2");
                activity.applyOption(activity.selectedOption);
                break;
            case 2:
                activity.selectedOption = StringDecoder.StringDecryptor("ScKit-61b172f5dcaa461d9ee578ee8b3eed78", "ScKit-aca18137e866caa2");
                activity.applyOption(activity.selectedOption);
                break;
            default:
                // Any action other than 0, 1 or 2 opens the channel picker from the records
                // activity.
                Activity current = activity;
                // Throws NullPointerException before any intent is built if the activity reference
                // is null.
                Objects.requireNonNull(current);
                final Intent intent = new Intent(current, ChannelPickerActivity.class);
                current.startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                current.startActivity(intent);
        }
    }
}
