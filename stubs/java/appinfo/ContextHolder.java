package appinfo;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class ContextHolder {
    public static ContextHolder get(Context context) {
        return new ContextHolder();
    }

    public boolean isEnabled() {
        return false;
    }
}
