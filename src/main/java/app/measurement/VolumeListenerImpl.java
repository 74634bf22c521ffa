package app.measurement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * A store read MeasurementServiceImpl runs on the worker for a binder call: the user properties
 * (kinds 0 and 1) or the conditional properties (kinds 2 and 3) of an app, keeping those of the
 * given origin (when one is given) whose name starts with the given prefix (when one is given).
 */
public final class VolumeListenerImpl implements Callable<List<?>> {
    public final MeasurementServiceImpl service;
    public final String appId;
    public final String origin;
    public final String prefix;
    public final int kind;

    public VolumeListenerImpl(MeasurementServiceImpl service, String appId, String origin, String prefix, int kind) {
        this.service = service;
        this.appId = appId;
        this.origin = origin;
        this.prefix = prefix;
        this.kind = kind;
    }

    @Override
    public final List<?> call() {
        AppMetadataManager manager = this.service.measurementContext;
        manager.ensureInitialized();
        EventStore store = manager.database;
        AppMetadataManager.checkReady(store);
        if (this.kind < 2) {
            List<UserPropertyRecord> kept = new ArrayList<>();
            // UserPropertyRecord.appId holds the property name.
            for (UserPropertyRecord property : store.queryByAppId(this.appId)) {
                if (matches(property.origin, property.appId)) {
                    kept.add(property);
                }
            }
            return kept;
        }
        List<ConditionalProperty> kept = new ArrayList<>();
        for (ConditionalProperty property : store.queryRows("app_id=?", new String[]{this.appId})) {
            if (matches(property.origin, property.value.name)) {
                kept.add(property);
            }
        }
        return kept;
    }

    private boolean matches(String propertyOrigin, String name) {
        if (this.origin != null && !this.origin.isEmpty() && !this.origin.equals(propertyOrigin)) {
            return false;
        }
        return this.prefix == null || this.prefix.isEmpty() || (name != null && name.startsWith(this.prefix));
    }
}
