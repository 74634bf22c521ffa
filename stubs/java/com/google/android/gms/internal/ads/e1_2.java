// Stands in for the ads SDK's copy of the protobuf runtime's unsafe memory access.
package com.google.android.gms.internal.ads;

import app.ads2.ServiceRoot;

/**
 * This port does no unsafe memory access (as ServiceRoot says): d (buffer access) and e (array
 * access) are off, and the accessor c stores array bytes by plain indexing from base offset f.
 */
public final class e1_2 {
    public static final boolean e = ServiceRoot.unsafeEnabled;
    public static final boolean d = ServiceRoot.unsafeEnabled;
    public static final long f = 0;
    public static final Accessor c = new Accessor();

    public static final class Accessor {
        /** Stores value at offset (base f plus index) of the byte array target. */
        public void f(Object target, long offset, byte value) {
            ((byte[]) target)[(int) (offset - e1_2.f)] = value;
        }
    }
}
