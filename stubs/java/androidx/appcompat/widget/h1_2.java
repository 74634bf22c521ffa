package androidx.appcompat.widget;

import android.content.Intent;

/** Stands in for a small helper: an Intent for an action carrying one string extra. */
public final class h1_2 {

    private h1_2() {
    }

    public static Intent a(String action, String key, String value) {
        Intent intent = new Intent(action);
        intent.putExtra(key, value);
        return intent;
    }
}
