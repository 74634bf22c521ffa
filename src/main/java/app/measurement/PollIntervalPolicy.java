/*
 * Each fetch reads ScKitSettings.connectTimeout anew and narrows it with intValue() for
 * SettingRegistry.pollInterval.
 */
package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.pollInterval from ScKitSettings. */
final class PollIntervalPolicy implements SettingPolicy<Integer> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    static final PollIntervalPolicy INSTANCE = new PollIntervalPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.connectTimeout.get().intValue();
    }
}
