/*
 * Keeps the application Context derived from whatever Context is passed in, and throws
 * NullPointerException when none is available.
 */
package app.measurement;

import android.content.Context;

import java.util.Objects;

import strings.StringDecoder;

public final class ContextHolder {

    public final Context appContext;

    public ContextHolder(Context context) {
        Context applicationContext = context.getApplicationContext();
        Objects.requireNonNull(applicationContext, StringDecoder.StringDecryptor("ScKit-1de2cb4d528fceed9b72b60eae809f44", "ScKit-0def8de4888e5f62"));
        this.appContext = applicationContext;
    }
}
