package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.ads2.AdSize;
import app.ads2.ItemSpec;
import app.ads2.TimingRecorder;
import app.ads2.Tracker;
import app.core.AppContainer;
import app.task.SafeLogger;

/**
 * Stands in for static helpers of the ads SDK that R8 merged into one obfuscated class: argument
 * and state checks, equality, error logging, timing marks and the conversion between the ad
 * sizes a response lists (ItemSpec: width, height, fluid) and the parcelled AdSize.
 */
public final class l_2 {
    private l_2() {
    }

    /** checkArgument. */
    public static void e(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    /** checkArgument with a message. */
    public static void m(boolean expression, String message) {
        if (!expression) {
            throw new IllegalArgumentException(message);
        }
    }

    /** checkState. */
    public static void q(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    /** checkNotNull. */
    public static <T> T r(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Null-safe equality. */
    public static boolean h(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static void d(String message, Throwable t) {
        SafeLogger.logError(message, t);
    }

    /** Marks the given names at the current time under the parent, when both exist. */
    public static void g(TimingRecorder recorder, Tracker parent, String... names) {
        if (recorder == null || parent == null) {
            return;
        }
        recorder.addNodes(parent, AppContainer.instance.clock.elapsedRealtime(), names);
    }

    /** The parcelled size of the listed sizes; a fluid entry stands for the fluid size. */
    public static AdSize i(Context context, List<ItemSpec> specs) {
        List<app.ads.AdSize> sizes = new ArrayList<>();
        for (ItemSpec spec : specs) {
            sizes.add(spec.enabled ? app.ads.AdSize.FLUID : new app.ads.AdSize(spec.index, spec.offset));
        }
        return new AdSize(context, sizes.toArray(new app.ads.AdSize[0]));
    }

    /** The listed form of a parcelled size (the inverse of i for one size). */
    public static ItemSpec o(AdSize size) {
        return new ItemSpec(size.width, size.height, size.isFluid);
    }
}
