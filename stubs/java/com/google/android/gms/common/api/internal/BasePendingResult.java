// Stands in for the Play-services class of this name (no Play services here).
package com.google.android.gms.common.api.internal;

/** SDK type its users name; only the members they call (stand-in shapes, to be given behaviour). */
public class BasePendingResult<T> {
    public Object a;
    public boolean c() { return false; }
    public Object d;
    public Object g;
}
