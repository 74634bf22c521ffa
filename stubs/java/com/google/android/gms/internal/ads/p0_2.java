package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

/** Stands in for the ads SDK's bundled direct executor: runs each task on the calling thread. */
public enum p0_2 implements Executor {
    a;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
