package androidx.appcompat.widget;

import java.text.SimpleDateFormat;
import java.util.Date;

/** Stands in for a small helper: the current time in the given format. */
public final class j1_2 {

    private j1_2() {
    }

    public static String a(SimpleDateFormat format) {
        return format.format(new Date());
    }
}
