package app.ads2;

/**
 * The builder of the signature's scan-request message, as the database writer reaches its
 * settings: setSettings writes a changed settings message back.
 */
public abstract class DatabaseHandle extends MessageBuilder<ScanRequest2, ScanRequest2Builder> {
    public DatabaseHandle(Object kind) {
        super(kind);
    }

    public final void setSettings(ConfigBuilder settings) {
        if (this.isBuilt) {
            copyOnWrite();
            this.isBuilt = false;
        }
        ScanRequest2.setDeviceInfo(this.instance, (SettingsMessage2) settings.build());
    }
}
