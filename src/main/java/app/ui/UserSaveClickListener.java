/*
 * Validates the account form fields that are held statically on UsersHistoryActivity. It then
 * builds a URL string from the name field and a path picked by the activity's stream type, and
 * saves it through the presenter along with the encrypted password, server and port. The first
 * empty field gets an error and stops the save, so nothing is stored until all four fields are
 * filled.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import com.synolix.orplayer.UsersHistoryActivity;
import com.synolix.orplayer.encryption.Encrypt;

import app.validation.FieldValidator;

import strings.obfuscation.runtime.decoding.support.core.StringDecoder;

public class UserSaveClickListener implements View.OnClickListener {
    public final UsersHistoryActivity activity;
    public final AlertDialog dialog;

    public UserSaveClickListener(UsersHistoryActivity usersHistoryActivity, AlertDialog dialog) {
        this.activity = usersHistoryActivity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The checks run in form order, so each click shows an error on only the first empty
        // field.
        if (FieldValidator.isEmpty(UsersHistoryActivity.nameInput)) {
            UsersHistoryActivity.nameInput.setError(StringDecoder.StringDecryptor("ScKit-962d84f53f2f301748018e7d4ef6b1ec", "ScKit-bf2fc771c2477322"));
            return;
        }
        if (FieldValidator.isEmpty(UsersHistoryActivity.passwordInput)) {
            UsersHistoryActivity.passwordInput.setError(StringDecoder.StringDecryptor("ScKnp-q5504e1j6184w2r2t5023p92e721m3p85109o6bui062546t2s9d16607q162f5j", "ScKit-bf2fc771c2477322"));
            return;
        }
        if (FieldValidator.isEmpty(UsersHistoryActivity.serverInput)) {
            UsersHistoryActivity.serverInput.setError(StringDecoder.StringDecryptor("ScKit-d046db20ac2adcf5b3151c6b8211f3915756e2fbc177942c6d3d43734b245d8f", "ScKit-bf2fc771c2477322"));
            return;
        }

        if (FieldValidator.isEmpty(UsersHistoryActivity.portInput)) {
            UsersHistoryActivity.portInput.setError(StringDecoder.StringDecryptor("ScKit-01aafa76eed1f94e04702406d29e0bed9248d4a2815d14f519a080b578432aeb", "ScKit-bf2fc771c2477322"));
            return;
        }

        // Pick the path part that matches the selected stream type
        boolean isDefaultType = activity.streamType.equals(StringDecoder.StringDecryptor("ScKit-c034f51ca406449e63db3e96e0b53602", "ScKit-bf2fc771c2477322"));
        // The default path is kept unless the stream type matches one of the two other values,
        // which includes stream types that match none of them.
        String streamtypepath = StringDecoder.StringDecryptor("ScKit-9972530cfb98f2a3d55b7977b518f3f8", "ScKit-bf2fc771c2477322");
        if (!isDefaultType) {
            if (activity.streamType.equals(StringDecoder.StringDecryptor("ScKit-1397b5ba2f4dcb909576b6afeea775de", "ScKit-bf2fc771c2477322"))) {
                streamtypepath = StringDecoder.StringDecryptor("ScKit-924825dbfec4e8a72aa97828920bcef2", "ScKit-bf2fc771c2477322");
            } else if (activity.streamType.equals(StringDecoder.StringDecryptor("ScKit-6d065cc915b58e4984e0e62b465ac975", "ScKit-bf2fc771c2477322"))) {
                streamtypepath = StringDecoder.StringDecryptor("ScKit-14eec0da33bb0177416bc3343bd99ae0", "ScKit-bf2fc771c2477322");
            }
        }

        // The name input, fixed separators and the chosen path are joined as plain text. Only the
        // password, server and port go through Encrypt.
        String url = UsersHistoryActivity.nameInput.getText().toString() + StringDecoder.StringDecryptor("ScKit-2ec0f20d08e0723a03455e4f079c30c7", "ScKit-bf2fc771c2477322") + streamtypepath + StringDecoder.StringDecryptor("ScKit-b4ab81fdf1f1b3c1ca7a79bfd78a7475", "ScKit-2d2b72217f2135f6");
        activity.presenter.save(url, Encrypt.encrypt(UsersHistoryActivity.passwordInput.getText().toString()), Encrypt.encrypt(UsersHistoryActivity.serverInput.getText().toString()), Encrypt.encrypt(UsersHistoryActivity.portInput.getText().toString()));
        // The dialog is closed and finishSave runs only after the presenter call returns without
        // throwing.
        dialog.dismiss();
        activity.finishSave();
    }
}
