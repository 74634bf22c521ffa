package app.ui;

import android.content.Context;

/** Appends a string resource and a separator to a builder and returns the text. */
public class LabelFormatter {
    public static String appendLabel(Context context, int resId, StringBuilder sb, String separator) {
        sb.append(context.getString(resId));
        sb.append(separator);
        return sb.toString();
    }
}
