package app.errordialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

/** Support dialog fragment that shows a ready-made error dialog and reports its cancel. */
public class ErrorDialogFragmentV4 extends DialogFragment {

    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    /** Dismissed and shown-by-me marks, set by the caller that adds the fragment itself. */
    public boolean w0;
    public boolean x0;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        return dialog;
    }

    @Override
    public void onCancel(DialogInterface dialogInterface) {
        if (cancelListener != null) {
            cancelListener.onCancel(dialogInterface);
        }
    }
}
