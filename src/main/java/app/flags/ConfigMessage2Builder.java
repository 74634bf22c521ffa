/*
 * Has no setters; the int argument is ignored and editing starts from the default ConfigMessage2.
 */
package app.flags;

/** Builds ConfigMessage2 messages. */
public final class ConfigMessage2Builder extends MessageBuilder<ConfigMessage2, ConfigMessage2Builder> {
    public ConfigMessage2Builder(int unused) {
        super(ConfigMessage2.getDefaultInstance());
    }
}
