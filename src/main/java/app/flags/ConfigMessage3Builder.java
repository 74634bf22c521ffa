/*
 * Has no setters; the argument is ignored and editing starts from the default ConfigMessage3.
 */
package app.flags;

/** Builds ConfigMessage3 messages. */
public final class ConfigMessage3Builder extends MessageBuilder<ConfigMessage3, ConfigMessage3Builder> {
    public ConfigMessage3Builder(Object unused) {
        super(ConfigMessage3.getDefaultInstance());
    }
}
