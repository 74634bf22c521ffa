/*
 * A message class in the protobuf-lite style that holds a score, a title, a subtitle, a size mode,
 * an enabled flag and a list of child nodes of the same type. dispatchMethod answers the runtime's
 * numbered requests for initialization status, the field schema, new instances, builders and the
 * default instance. bitField0 records presence bits that the has* accessors test. A single default
 * instance is created and registered when the class loads.
 */
package app.flags;

import java.util.List;

import strings.StringDecoder;

public final class ScoredNode extends ProtoMessage<ScoredNode, ScoredNodeBuilder> implements MessageLite  {
    private static final ScoredNode DEFAULT_INSTANCE;
    private int bitField0;
    private int sizeMode_;
    private double score_;
    private String subtitle_ = "";
    /**
     * Starts as the shared empty ProtoArrayList. The double cast only changes its generic type.
     */
    private ProtoList<ScoredNode> children_ = (ProtoList<ScoredNode>) (ProtoList) ProtoArrayList.EMPTY;
    private boolean enabled_;
    private String title_ = "";

    @Override
    public final Object dispatchMethod(int method, Object arg0, Object arg1) {
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 2: {
                // ConfigSchema receives the default instance, a descriptor string and this array.
                // The array mixes decoded strings with FieldType.VERIFIER and ScoredNode.class,
                // and its entry order is passed through unchanged.
                Object[] vararg = {StringDecoder.StringDecryptor("ScKit-f0f203c4658d388b371fc256b5ca173a", "ScKit-677312d53921adf6"),
                        StringDecoder.StringDecryptor("ScKit-c3bcc860ebc42cd3ca96622564eeec3b", "ScKit-677312d53921adf6"), FieldType.VERIFIER,
                        StringDecoder.StringDecryptor("ScKit-65148cfff7aa0f527bfbfad6133bfa68", "ScKit-677312d53921adf6"), ScoredNode.class,
                        StringDecoder.StringDecryptor("ScKit-d548c1ba63cba3f35ade49bb9b704117", "ScKit-677312d53921adf6"),
                        StringDecoder.StringDecryptor("ScKit-4b7dece59e7eb74cfc2c93dec1481b6b", "ScKit-677312d53921adf6"),
                        StringDecoder.StringDecryptor("ScKit-89aea695fa7f7bf98a9147aa16037b76", "ScKit-be50d2c0c21d8ced"),
                        StringDecoder.StringDecryptor("ScKit-92a8984c684b2b2224a7aed0e3217172", "ScKit-be50d2c0c21d8ced")};
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-348ef941fc3f371dec9442c58d883425355e92aa17186e65313257339eb4523fe18a35c1c93b70669ac19e2155283a04", "ScKit-be50d2c0c21d8ced"), vararg);
            }
            case 3: {
                return new ScoredNode();
            }
            case 4: {
                return new ScoredNodeBuilder();
            }
            case 5: {
                return DEFAULT_INSTANCE;
            }
        }
        return null;
    }

    public final double getScore() {
        return this.score_;
    }

    public final String getTitle() {
        return this.title_;
    }

    public final String getSubtitle() {
        return this.subtitle_;
    }

    public final List<ScoredNode> getChildren() {
        return this.children_;
    }

    /**
     * Presence is read from a bit in bitField0, not from the field values. This accessor uses bit
     * value 8, hasIcon uses 16 and hasTimeout uses 4.
     */
    public final boolean hasDescription() {
        return (this.bitField0 & 8) != 0;
    }

    public final boolean hasIcon() {
        return (this.bitField0 & 16) != 0;
    }

    public final int getSizeMode() {
        // A lookup result of 0 is reported as 1, so this accessor never returns 0.
        int s = SizeMode.fromValue(this.sizeMode_);
        return s == 0 ? 1 : s;
    }

    public final boolean hasTimeout() {
        return (this.bitField0 & 4) != 0;
    }

    public final boolean isEnabled() {
        return this.enabled_;
    }

    public static ScoredNode getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // The default instance keeps every field at its initial value: empty strings, a zero
        // score, enabled false, no presence bits and the shared empty child list.
        ScoredNode defaultScoredNode = new ScoredNode();
        DEFAULT_INSTANCE = defaultScoredNode;
        ProtoMessage.registerDefaultInstance(ScoredNode.class, defaultScoredNode);
    }
}
