// Stands in for the Play-services ads class of this name: an enum of ad formats.
package com.google.android.gms.internal.ads;

/** The ad formats a request parcel is for; only the constant its callers name. */
public enum t_2 {
    a
}
