package com.google.android.gms.ads;

/** Stands in for the ads library's ad-format enum under its shrunk name (the formats signals are asked for). */
public enum a_2 {
    a, c, d, e, f
}
