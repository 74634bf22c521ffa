package com.google.android.gms.internal.ads;

/** Stands in for the ads SDK's enum of friendly-obstruction purposes; only a is used. */
public enum x_2 {
    a
}
