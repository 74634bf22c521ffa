/*
 * Handles a tap on a recordings folder entry. It shows the folder name of the second file in the
 * array as the label and sets the path view to a fixed text. It then stores the active folder and
 * that same text in the activity's preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.util.Methods;

import java.io.File;

import app.strings.StringDecoder;

public final class RecordsFolderClickListener implements View.OnClickListener

{

    public final RecordsActivity activity;

    public final TextView label;

    public final File files[];

    public final TextView path;

    public final String lastActiveFolder;


    public RecordsFolderClickListener(RecordsActivity activity,

                                      TextView label,

                                      File[] files,

                                      TextView path,

                                      String lastActiveFolder)

    {

        this.activity = activity;

        this.label = label;

        this.files = files;

        this.path = path;

        this.lastActiveFolder = lastActiveFolder;

    }

    @Override
    public final void onClick(View it)

    {

        ListView list = RecordsActivity.recordsList;

        // files must hold at least two entries; String.valueOf turns the File into its path string
        // before the folder name is taken from it.
        label.setText(Methods.getFolderName(String.valueOf(files[1])));

        String folderLabel = StringDecoder.StringDecryptor("ScKit-da281b1ee710e553a8475637a7e0ab9bf381d226c5836954ae6cf378e4c02db7", "ScKit-9ea9b3b22c653444");

        path.setText(folderLabel);

        // Both values are written through one editor, so they are saved as one batch.
        SharedPreferences.Editor editor = activity.prefs.edit();

        // The folder stored here was fixed when the listener was built, not read at click time.
        editor.putString(StringDecoder.StringDecryptor("ScKit-5e14d05d4e6a14019e7ae75a40d0c670", "ScKit-9ea9b3b22c653444"), lastActiveFolder);

        editor.putString(StringDecoder.StringDecryptor("ScKit-ea7826a210240ec86b58c7f79c94514cc3c875739d12f587a2e0d8d2c175aadf", "ScKit-9ea9b3b22c653444"), folderLabel);

        // apply() updates the in-memory preferences at once and writes to disk in the background.
        editor.apply();

        editor.apply();

    }

}
