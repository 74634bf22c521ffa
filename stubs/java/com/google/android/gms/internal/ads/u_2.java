package com.google.android.gms.internal.ads;

/**
 * Stands in for the ads SDK's enum of ad-loading task stages: the keys under which
 * the task graph starts, chains and times its steps. a is the stage's name.
 */
public enum u_2 {
    c, f, g, h, i, j, o, p, q, r, s, u, v;

    public final String a = name();
}
