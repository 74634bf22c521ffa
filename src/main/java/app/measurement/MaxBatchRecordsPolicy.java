/*
 * Each fetch reads ScKitSettings.maxSize anew and narrows it with intValue() for
 * SettingRegistry.maxBatchRecords.
 */
package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.maxBatchRecords from ScKitSettings. */
final class MaxBatchRecordsPolicy implements SettingPolicy<Integer> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    static final MaxBatchRecordsPolicy INSTANCE = new MaxBatchRecordsPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.maxSize.get().intValue();
    }
}
