// Stands in for the Play-services Scope (no Play services here).
package com.google.android.gms.common.api;

/** An OAuth scope asked for by an API client; the code only keeps them in sets. */
public final class Scope {
}
