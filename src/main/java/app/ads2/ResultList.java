/*
 * Protobuf-style message holding a repeated list of SignalConfigMessage and an int field. A
 * default instance is created and registered when the class loads. parseFrom decodes bytes through
 * GeneratedMessage using that default instance. dynamicMethod answers the generated framework's
 * numbered requests for a new instance, a builder, the default instance or a schema built from
 * decoded strings.
 */
package app.ads2;

import java.util.List;

import strings.StringDecoder;

public final class ResultList extends GeneratedMessage<ResultList, ProtoBuilder> implements MessageOrBuilder {
    private static final ResultList DEFAULT_INSTANCE;
    private int zzb;
    /**
     * Starts as the shared ObjectArrayList.EMPTY_LIST.
     */
    private ItemCollection<SignalConfigMessage> zze = (ItemCollection<SignalConfigMessage>) (ItemCollection) ObjectArrayList.EMPTY_LIST;

    static {
        // The default instance must be registered before parseFrom or dynamicMethod use
        // DEFAULT_INSTANCE.
        ResultList instance = new ResultList();
        DEFAULT_INSTANCE = instance;
        GeneratedMessage.registerDefaultInstance(ResultList.class, instance);
    }

    public static ResultList parseFrom(byte[] data, ExtensionRegistry extensionRegistry) {
        // Parses the whole array, then checkMessageInitialized is run on the result before the
        // cast. A null data array fails at data.length.
        GeneratedMessage generatedMessage = GeneratedMessage.parsePartialFrom(DEFAULT_INSTANCE, data, 0, data.length, extensionRegistry);
        GeneratedMessage.checkMessageInitialized(generatedMessage);
        return (ResultList) generatedMessage;
    }

    @Override
    public final Object dynamicMethod(int method, Object arg0, Object arg1) {
        // Cases are keyed by method minus one. Example: method 4 reaches case 3 and returns a new
        // ResultList, while method 2 and any value outside 1 to 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 2:
                // The array holds two decoded strings and the element class of the list, and is
                // passed with the default instance into DynamicMessageInfo.
                Object[] objects = {StringDecoder.StringDecryptor("ScKit-4fb3e7dabe0b0e8bdc9324885155548c", "ScKit-105e1e9418f14045"), StringDecoder.StringDecryptor("ScKit-9febaccbbd7567ea898cf4b866a3264a", "ScKit-105e1e9418f14045"), SignalConfigMessage.class};
                ResultList resultList = DEFAULT_INSTANCE;
                return new DynamicMessageInfo(resultList, StringDecoder.StringDecryptor("ScKit-07192398f9a85ee63bf74825f4a0f677", "ScKit-105e1e9418f14045"), objects);
            case 3:
                return new ResultList();
            case 4:
                return new ProtoBuilder(3);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }

    public final int getItemsCount() {
        return this.zze.size();
    }

    public static ResultList getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public final int getFlags() {
        return this.zzb;
    }

    public final List<SignalConfigMessage> getItemsList() {
        // Returns the message's own list object, not a copy.
        return this.zze;
    }
}
