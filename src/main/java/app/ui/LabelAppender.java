package app.ui;

import android.content.Context;

/** Appends a string resource and a separator; as LabelFormatter. */
public class LabelAppender {
    public static String appendLabel(Context context, int resId, StringBuilder sb, String separator) {
        return LabelFormatter.appendLabel(context, resId, sb, separator);
    }
}
