package checks;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class Preconditions {
    public static void check(Context context, String value) {
    }

    public static void validate(Context context, String value) {
    }

    public static Object defaultScope() {
        return null;
    }
}
