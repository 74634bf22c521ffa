package app.ads2;

import android.content.Context;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class HashTables {
    private HashTables() {
    }

    public static int toCurve(int value) {
        return 0;
    }

    public static String toHashName(int value) {
        return null;
    }

    public static int toPointFormat(int value) {
        return 0;
    }

    public static void validateHash(Object hashType) {
    }

    public static void register(Object config) {
    }

    public static AdIdInfo loadInfo(Context context, String packageName, String versionCode) {
        return null;
    }
}
