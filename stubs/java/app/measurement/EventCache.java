package app.measurement;

import com.google.android.gms.measurement.internal.e_2;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* A component of the engine's runtime context, made by the engine. */
public final class EventCache extends e_2 {
    public final AppMetadataManager manager;

    public EventCache(AppMetadataManager manager) {
        super(manager.appContext2, 0);
        this.manager = manager;
    }
}
