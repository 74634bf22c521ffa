// Stands in for an obfuscated ads SDK adapter class (not rebuilt here): callers create it and
// read the context it was given, a, when launching an overlay.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzbye {
    public Context a;
}
