/*
 * Returns an object chosen by the integer kind fixed at construction, so one Provider2 class can
 * serve as several factories. Kinds 0, 1, 3, 4 and 5 build a new instance on each call, and kind 2
 * returns a shared static value.
 */
package app.ads2;

import java.util.ArrayDeque;
import java.util.Objects;

import protect.runtime.support.core.text.strings.StringDecoder;

public final class IndexedSupplier implements Provider2 {

    public final int kind;

    public IndexedSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object create() {
        switch (kind) {
            case 0:
                return new ArrayDeque<>();
            case 1:
                return new ProvidedState();
            case 2:
                return com.google.android.gms.internal.ads.h_2.d;
            case 3:
                return new ProvidedRegistry();
            case 4:
                return new ProvidedCache();
            case 5:
                return new ProvidedStore();
            default:
                // Any other kind, negatives included, returns the shared serial executor and
                // throws NullPointerException if it is unset.
                Scheduler scheduler = ThreadPools.serialExecutor;
                Objects.requireNonNull(scheduler, StringDecoder.StringDecryptor("ScKit-c5e7b0b4e7635c03385cfca9d03f9caf56a1f73dec0b301bdc7142cfd24a3b552c3753502627d424fa1e10450cc202d14f6d90078148b2a2907893fa98a76748", "ScKit-239695db84ad38d2"));
                return scheduler;
        }
    }
}
