/*
 * Holds one message record with four optional fields (an enabled flag, an info submessage, a
 * config submessage and a name), each tracked by its own bit in bitField0_. One shared default
 * instance is built at class load and registered with ProtoMessage. On request, dynamicMethod
 * hands the base class a new instance, a builder, the field schema or that default. The submessage
 * getters substitute their types' defaults when a field is unset.
 */
package app.flags;

import strings.StringDecoder;

public final class ClientInfoMessage extends ProtoMessage<ClientInfoMessage, ClientInfoBuilder> implements MessageLite {
    private static final ClientInfoMessage DEFAULT_INSTANCE;
    /**
     * Presence bits: 1 = info, 2 = enabled, 4 = config, 8 = name. Each has* method tests exactly
     * one of them.
     */
    private int bitField0_;
    private boolean enabled_;
    private ConfigMessage2 info_;
    private DetailsMessage config_;
    private String name_ = "";

    // Dispatch on the base class's numbered method id, offset by one.
    @Override
    public final Object dynamicMethod(int methodId, Object obj, Object obj2) {
        // For example, methodId 4 gives case 3 and a fresh empty message, and methodId 6 gives
        // case 5 and the shared default. Ids that map to no case yield null.
        switch (methodId - 1) {
            case 3:
                return new ClientInfoMessage();
            case 4:
                return new ClientInfoBuilder(null);
            case 2:
                Object[] objArr = {StringDecoder.StringDecryptor("ScKit-e8135394085f6ae1acdc49f9aefe0581", "ScKit-a7207d455f820db9"), StringDecoder.StringDecryptor("ScKit-c0faca4cc4f91b4356f7ae70a3e697ff", "ScKit-a7207d455f820db9"), StringDecoder.StringDecryptor("ScKit-14b58205cbcdb116d159df367c1026ec", "ScKit-a7207d455f820db9"), StringDecoder.StringDecryptor("ScKit-cdb14a068fb54651102cc905e7f4e0c2", "ScKit-a7207d455f820db9"), StringDecoder.StringDecryptor("ScKit-d10dc3b093b690a70612b2e1894e9097", "ScKit-a7207d455f820db9")};
                // The schema pairs DEFAULT_INSTANCE with a fixed string and the five entries of
                // objArr.
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-7a21e0974419c1a55846ac7b961a8f2d1db75894ce4b04b4bd2552eb786d212f", "ScKit-a7207d455f820db9"), objArr);
            case 5:
                return DEFAULT_INSTANCE;
            case 0:
                return (byte) 1;
            default:
                return null;
        }
    }

    public final ConfigMessage2 getInfo() {
        ConfigMessage2 configMessage2 = this.info_;
        // A null field means unset, so callers get ConfigMessage2's default instead of null.
        return configMessage2 == null ? ConfigMessage2.getDefault() : configMessage2;
    }

    public final DetailsMessage getConfig() {
        DetailsMessage detailsMessage = this.config_;
        return detailsMessage == null ? DetailsMessage.getSharedDefaultInstance() : detailsMessage;
    }

    public static ClientInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ClientInfoMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setName(ClientInfoMessage clientInfoMessage, String str) {
        // Marks name present before storing it, so hasName becomes true even when the stored value
        // equals the empty-string initial value.
        clientInfoMessage.bitField0_ |= 8;
        clientInfoMessage.name_ = str;
    }

    public final boolean hasInfo() {
        return (this.bitField0_ & 1) != 0;
    }

    public final String getName() {
        return this.name_;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public final boolean hasConfig() {
        return (this.bitField0_ & 4) != 0;
    }

    public final boolean hasEnabled() {
        return (this.bitField0_ & 2) != 0;
    }

    public final boolean hasName() {
        return (this.bitField0_ & 8) != 0;
    }

    static {
        ClientInfoMessage clientInfoMessage = new ClientInfoMessage();
        DEFAULT_INSTANCE = clientInfoMessage;
        ProtoMessage.registerDefaultInstance(ClientInfoMessage.class, clientInfoMessage);
    }
}
