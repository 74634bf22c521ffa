package app.measurement;

import com.google.android.gms.measurement.internal.d_2;

/**
 * Base of the engine's components: each belongs to the one AppMetadataManager and reaches the
 * runtime context through it.
 */
public abstract class ManagedComponent {
    public final AppMetadataManager manager;
    /** The runtime context of the manager. */
    public final d_2 a;
    /** Other names the components use for {@link #a}. */
    public final d_2 appContext;
    public final d_2 services;
    public final d_2 service;
    public final d_2 appServices;
    public final d_2 host;
    public final d_2 context;
    public final d_2 owner;
    public final d_2 runtime;

    public ManagedComponent(AppMetadataManager manager) {
        this.manager = manager;
        this.a = manager.appContext2;
        this.appContext = a;
        this.services = a;
        this.service = a;
        this.appServices = a;
        this.host = a;
        this.context = a;
        this.owner = a;
        this.runtime = a;
    }
}
