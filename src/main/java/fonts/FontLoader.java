package fonts;

import android.content.Context;
import android.graphics.Typeface;

import androidx.core.content.res.ResourcesCompat;

/** Loads a font resource. */
public class FontLoader {
    public static Typeface load(Context context, int fontId) {
        return ResourcesCompat.getFont(context, fontId);
    }

    public static Typeface getFont(Context context, int fontId) {
        return load(context, fontId);
    }
}
