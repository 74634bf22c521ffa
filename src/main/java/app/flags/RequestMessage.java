/*
 * Message type with scalar fields (a duration, a count, a flag and two strings) and four lists of
 * nested messages. bitField0 records whether duration and name have been set, and the has methods
 * read it. dynamicMethod answers numbered requests with a fixed byte, a schema, a new instance, a
 * ConfigResult builder or the default instance. The static mutators copy a shared immutable list
 * before changing it, so the default instance keeps its empty lists.
 */
package app.flags;

import java.util.List;

import protection.runtime.text.support.codec.strings.StringDecoder;

public final class RequestMessage extends ProtoMessage<RequestMessage, ConfigResult> implements MessageLite {
    /**
     * Created in the field initializer, so it already exists when the static block registers it.
     */
    private static final RequestMessage DEFAULT_INSTANCE = new RequestMessage();
    /**
     * Bit 1 marks duration as set and bit 2 marks name as set. For example, a value of 3 makes
     * both hasDuration and hasName return true.
     */
    private int bitField0;
    private long duration;
    private int count;
    private boolean active;
    /**
     * Defaults to the empty string. Only bit 2 tells an explicitly set empty name apart from an
     * unset one.
     */
    private String name = "";
    private ProtoList<ConfigMessage3> records;
    private ProtoList<SettingsMessage> entries;
    private ProtoList<EventList> tags;
    private String label = "";
    private ProtoList<ProtoMessage2> options;

    public RequestMessage() {
        // All four lists start as the same shared empty list. Writers must copy it first, as
        // setEntry does.
        ProtoList list = ProtoArrayList.EMPTY;
        this.records = list;
        this.entries = list;
        this.tags = list;
        this.options = list;
    }

    @Override
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        // The code is shifted by one: i=1 returns 1, i=3 the schema, i=4 a new RequestMessage, i=5
        // a ConfigResult builder and i=6 the default instance. Any other code returns null.
        int i2 = i - 1;
        if (i2 != 0) {
            if (i2 == 2) {
                // The object array lists the field entries and names ConfigMessage3,
                // SettingsMessage, EventList and ProtoMessage2 as element classes, each after its
                // own entry.
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-8b006bc756cf7559c231bf9a81f196c08cb9ee312fac11850cbc01adcb5aa53e4df83323c0d7a45247159b667b27cbae", "ScKit-e919cc8d12f7d33d"), new Object[]{StringDecoder.StringDecryptor("ScKit-7d21cb4edbec06523c5d93ff001ece2b", "ScKit-1a2e4c006fd01ff2"), StringDecoder.StringDecryptor("ScKit-e87a0ecabd6aeba45c186443cdbf8844", "ScKit-1a2e4c006fd01ff2"), StringDecoder.StringDecryptor("ScKit-c76ab9c52800d92652aa5da726d55709", "ScKit-1a2e4c006fd01ff2"), StringDecoder.StringDecryptor("ScKit-c9b4e0b6cb0a5f5ab69d47fd75cd9c16", "ScKit-e919cc8d12f7d33d"), StringDecoder.StringDecryptor("ScKit-e675cd071ef8615da7faf895c8478686", "ScKit-e919cc8d12f7d33d"), ConfigMessage3.class, StringDecoder.StringDecryptor("ScKit-b53bd0409c309bc0f306949e2d11475e", "ScKit-e919cc8d12f7d33d"), SettingsMessage.class, StringDecoder.StringDecryptor("ScKit-9d66894ec46697a2589e8bd70dc5c386", "ScKit-e919cc8d12f7d33d"), EventList.class, StringDecoder.StringDecryptor("ScKit-24d553f09b767e93ca7623e77ccf3019", "ScKit-e919cc8d12f7d33d"), StringDecoder.StringDecryptor("ScKit-7366ceded3456e39937c435ade31eb8e", "ScKit-e919cc8d12f7d33d"), StringDecoder.StringDecryptor("ScKit-62a383b387c0f954583a847ef33b3897", "ScKit-e919cc8d12f7d33d"), ProtoMessage2.class});
            } else if (i2 != 3) {
                if (i2 != 4) {
                    if (i2 == 5) {
                        return DEFAULT_INSTANCE;
                    }
                    return null;
                }
                return new ConfigResult(null);
            } else {
                return new RequestMessage();
            }
        } else {
            return (byte) 1;
        }
    }

    public final int getOptionCount() {
        return this.options.size();
    }

    public final int getEntryCount() {
        return this.entries.size();
    }

    public final SettingsMessage getEntry(int i) {
        return (SettingsMessage) this.entries.get(i);
    }

    /**
     * Copies the list before replacing position i, so the shared empty list and the default
     * instance are never changed.
     */
    public static void setEntry(RequestMessage requestMessage, int i, SettingsMessage settingsMessage) {
        ProtoList<SettingsMessage> protoList = requestMessage.entries;
        if (!protoList.isMutable()) {
            requestMessage.entries = ProtoMessage.copyList(protoList);
        }
        requestMessage.entries.set(i, settingsMessage);
    }

    public static void clearTags(RequestMessage requestMessage) {
        // The cast through the raw ProtoList lets the shared empty list be assigned as a list of
        // EventList. Other holders of the old list keep its contents.
        requestMessage.tags = (ProtoList<EventList>) (ProtoList) ProtoArrayList.EMPTY;
    }

    /**
     * Builders start from the default instance, whose lists are empty and whose scalars hold their
     * defaults.
     */
    public static ConfigResult newBuilder() {
        return (ConfigResult) DEFAULT_INSTANCE.createBuilder();
    }

    static {
        ProtoMessage.registerDefaultInstance(RequestMessage.class, DEFAULT_INSTANCE);
    }

    public static RequestMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RequestMessage getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

    public final List<ConfigMessage3> getRecordsList() {
        return this.records;
    }

    /**
     * active has no presence bit, so an unset flag and a flag set to false read the same.
     */
    public final boolean isActive() {
        return this.active;
    }

    public final boolean hasName() {
        return (this.bitField0 & 2) != 0;
    }

    public final boolean hasDuration() {
        return (this.bitField0 & 1) != 0;
    }

    /**
     * Returns 0 when unset. Check hasDuration to tell an unset duration from a duration of zero.
     */
    public final long getDuration() {
        return this.duration;
    }

    public final String getName() {
        return this.name;
    }

    public final List<EventList> getTagsList() {
        return this.tags;
    }

    public final List<ProtoMessage2> getOptionsList() {
        return this.options;
    }
}
