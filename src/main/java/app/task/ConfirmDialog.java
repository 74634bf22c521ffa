/*
 * Builds and shows an alert dialog each time it runs, so it can be posted to the UI thread as a
 * Runnable. hasTitle picks one of two titles. neutralOnly picks between a single neutral button
 * that only dismisses the dialog and a positive/negative pair. When the pair is used, the positive
 * button hands this object to HelpLinkClickListener, which reads its context.
 */
package app.task;

import android.app.AlertDialog;
import android.content.Context;

import secure.strings.runtime.codec.text.decoder.StringDecoder;

public final class ConfirmDialog implements Runnable {
    public final Context context;
    public final String message;
    public final boolean hasTitle;
    public final boolean neutralOnly;

    /**
     * The context both builds the dialog here and is later used by HelpLinkClickListener to open
     * the link, so it must stay usable while the dialog is shown.
     */
    public ConfirmDialog(Context context, String message, boolean hasTitle, boolean neutralOnly) {
        this.context = context;
        this.message = message;
        this.hasTitle = hasTitle;
        this.neutralOnly = neutralOnly;
    }

    @Override // java.lang.Runnable
    public final void run() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
        builder.setMessage(this.message);
        // Both branches set a title; the flag only chooses which of the two strings is used.
        if (this.hasTitle) {
            builder.setTitle(StringDecoder.decode("ScKit-f5cf9022529139fc078b99752592534d", "ScKit-8176ceed7e906fb9"));
        } else {
            builder.setTitle(StringDecoder.decode("ScKit-0a59843ee401e9330efb55d5ff184952", "ScKit-8176ceed7e906fb9"));
        }
        if (this.neutralOnly) {
            // A null listener means the button just dismisses the dialog.
            builder.setNeutralButton(StringDecoder.decode("ScKit-035c9d7019cc14ff768f9ba74c15e857", "ScKit-8176ceed7e906fb9"), (android.content.DialogInterface.OnClickListener) null);
        } else {
            builder.setPositiveButton(StringDecoder.decode("ScKit-dfa0f49ca14ce58a41077ccf037856a9", "ScKit-8176ceed7e906fb9"), new HelpLinkClickListener(this));
            // The negative button reuses the neutral button's label and likewise only dismisses.
            builder.setNegativeButton(StringDecoder.decode("ScKit-035c9d7019cc14ff768f9ba74c15e857", "ScKit-8176ceed7e906fb9"), (android.content.DialogInterface.OnClickListener) null);
        }
        builder.create().show();
    }
}
