/*
 * Each fetch reads ScKitSettings.queueSize anew and narrows it with intValue() for
 * SettingRegistry.maxAttachmentCount.
 */
package app.measurement;

import app.flags.ScKitSettings;

/** Reads the flag behind SettingRegistry.maxAttachmentCount from ScKitSettings. */
final class MaxAttachmentCountPolicy implements SettingPolicy<Integer> {
    /**
     * Stateless, so one shared instance serves all callers.
     */
    static final MaxAttachmentCountPolicy INSTANCE = new MaxAttachmentCountPolicy();

    @Override
    public Integer fetch() {
        return ScKitSettings.queueSize.get().intValue();
    }
}
