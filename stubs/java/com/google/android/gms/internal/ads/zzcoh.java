package com.google.android.gms.internal.ads;

import android.os.Bundle;

/**
 * Stands in for the ads library's interface of a banner adapter that reports extra information
 * about itself as a Bundle.
 */
public interface zzcoh {
    Bundle zza();
}
