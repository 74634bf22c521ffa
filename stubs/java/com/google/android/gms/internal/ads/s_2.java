package com.google.android.gms.internal.ads;

import app.ads2.AdFuture;
import app.ads2.AdRequestBundle;
import app.ads2.CmacSigner;
import app.ads2.ConfigSource;
import app.ads2.ListenerHolder;
import app.ads2.MountChecker;
import app.ads2.ObjectPool;
import app.ads2.RemoteSettings;
import app.ads2.Scheduler;
import org.json.JSONObject;

/** Stands in for a part of the ads SDK that the project does not hold. */
public class s_2 {
    public final ConfigSource a;
    public final Scheduler b;
    public final CmacSigner c;
    public final ObjectPool d;
    /** The holder of the listeners a loaded ad's overlay events reach. */
    public final ListenerHolder e;

    public s_2(ConfigSource a, Scheduler b, CmacSigner c, ObjectPool d, MountChecker e) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = (ListenerHolder) e;
    }

    public AdFuture c(AdRequestBundle bundle, RemoteSettings settings, JSONObject json) {
        return null;
    }
}
