package app.ui;

import android.app.AlertDialog;
import android.view.View;

import app.storage2.CacheDatabase2;

/** "Yes" of the series grid's remove dialog: closes it and deletes the entry under the given key. */
public class ActivityTask implements View.OnClickListener {
    public final VodListAdapter adapter;
    public final AlertDialog dialog;
    public final CacheDatabase2 database;
    public final String key;

    public ActivityTask(VodListAdapter adapter, AlertDialog dialog, CacheDatabase2 database, String key) {
        this.adapter = adapter;
        this.dialog = dialog;
        this.database = database;
        this.key = key;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        database.deleteEntry(key);
    }
}
