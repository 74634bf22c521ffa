/*
 * Dialog button handler that closes its dialog, then removes one entry from the CacheDatabase2 it
 * holds. The entry's key is a settings-derived prefix followed by the suffix given at
 * construction.
 */
package app.ui;

import android.app.AlertDialog;
import android.view.View;

import app.di.MiscUtils;
import app.storage2.CacheDatabase2;
import settings.SettingsStore;
import strings.StringDecoder;

public class CopyLinkClickListener implements View.OnClickListener {
    public final AlertDialog dialog;
    public final CacheDatabase2 messenger;
    public final String suffix;

    public CopyLinkClickListener(VodAdapter vodAdapter, AlertDialog alertDialog, CacheDatabase2 cacheDatabase2, String str) {
        this.dialog = alertDialog;
        this.messenger = cacheDatabase2;
        this.suffix = str;
    }

    @Override
    public void onClick(View view) {
        // The dialog is dismissed first, so it closes even if building the key or deleteEntry
        // throws.
        this.dialog.dismiss();
        CacheDatabase2 messenger2 = this.messenger;
        StringBuilder stringBuilder = new StringBuilder();
        // The key begins with whatever ValueAppender writes from the default SettingsStore using
        // two decoded constants, and the suffix picks the entry: a suffix of "42" deletes the key
        // ending in "42".
        ValueAppender.append((SettingsStore) MiscUtils.createDefault(), StringDecoder.StringDecryptor("ScKit-5dcf54fa7bd5841d7e194106a99a17af", "ScKit-3939c023ba37ada1"), "", stringBuilder, StringDecoder.StringDecryptor("ScKit-f38c4be8920d1092efb311b3ffe0b0c7", "ScKit-3939c023ba37ada1"));
        stringBuilder.append(this.suffix);
        messenger2.deleteEntry(stringBuilder.toString());
    }
}
