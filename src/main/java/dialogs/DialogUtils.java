/*
 * Sets up a custom AlertDialog in one call and hands back one child view so the caller can wire
 * it. The other three entry points are aliases with identical behaviour.
 */
package dialogs;

import android.app.AlertDialog;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.Window;

/** Gives a dialog its background and content view, and returns one view of that content. */
public class DialogUtils {
    public static View prepare(Window window, Drawable background, AlertDialog dialog, View content, int id) {
        window.setBackgroundDrawable(background);
        // Must run before the dialog is first shown, because AlertDialog takes its custom view
        // when its content is built.
        dialog.setView(content);
        // Returns null when no view inside content has this id.
        return content.findViewById(id);
    }

    public static View prepareDialog(Window window, Drawable background, AlertDialog dialog, View content, int id) {
        return prepare(window, background, dialog, content, id);
    }

    public static View setupDialog(Window window, Drawable background, AlertDialog dialog, View content, int id) {
        return prepare(window, background, dialog, content, id);
    }

    public static View setupTitle(Window window, Drawable background, AlertDialog dialog, View content, int id) {
        return prepare(window, background, dialog, content, id);
    }
}
