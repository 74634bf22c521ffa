package app.resources;

import android.content.Context;
import android.util.TypedValue;

/** Resolves theme attributes of a context. */
public class AttributeResolver {
    /** Returns the resource the attribute points to, and throws when the theme does not set it. */
    public static int resolveOrThrow(Context context, int attr, String owner) {
        TypedValue value = new TypedValue();
        if (!context.getTheme().resolveAttribute(attr, value, true)) {
            throw new IllegalArgumentException(owner);
        }
        return value.data;
    }
}
