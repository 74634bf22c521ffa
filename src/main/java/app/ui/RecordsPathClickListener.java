/*
 * Handles a tap on a recordings path entry. It sets the title view to a fixed text and shows the
 * folder name of the third file in the array. It then saves the path given at construction, and
 * that title, to the activity's preferences.
 */
package app.ui;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.util.Methods;

import java.io.File;

import app.strings.StringDecoder;

public class RecordsPathClickListener implements View.OnClickListener

{

    public final RecordsActivity activity;

    public final TextView titleView;

    public final TextView pathView;

    public final File[] files;

    public final String path;


    public RecordsPathClickListener(RecordsActivity activity,

                                    TextView titleView,

                                    TextView pathView,

                                    File[] files,

                                    String path)

    {

        this.activity = activity;

        this.titleView = titleView;

        this.pathView = pathView;

        this.files = files;

        this.path = path;

    }

    @Override

    public void onClick(View v)

    {

        String title = StringDecoder.StringDecryptor("ScKit-e41376709cf388246adbfacf06e9a8a9d4e08484d89b41789bef4a80b0e21f8b", "ScKit-e6136c4278442a7e");

        titleView.setText(title);

        // files must hold at least three entries, since index 2 is read; the File is turned into
        // its path string first.
        pathView.setText(Methods.getFolderName(String.valueOf(files[2])));

        SharedPreferences.Editor editor = activity.prefs.edit();

        // The saved title is the same text just shown, so the screen and the preferences agree
        // after the tap.
        editor.putString(StringDecoder.StringDecryptor("ScKit-a3e4c838a745dbc3a2c190ed356f920b", "ScKit-e6136c4278442a7e"), path);

        editor.putString(StringDecoder.StringDecryptor("ScKit-fc0ca2f36d65b917bca0244f683b2d9d57bbeb50ee44c88fa4806b2e74df324f", "ScKit-e6136c4278442a7e"), title);

        editor.apply();

    }

}
