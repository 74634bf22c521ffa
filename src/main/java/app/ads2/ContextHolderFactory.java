/*
 * Keeps one shared Context slot, null until set, in an atomic reference for reads across threads.
 */
package app.ads2;

import android.content.Context;

import java.util.concurrent.atomic.AtomicReference;

/** Creates context holder for AdRequestProvider. */
public abstract class ContextHolderFactory {
    public final AtomicReference<Context> context = new AtomicReference<>();
}
