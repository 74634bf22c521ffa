/*
 * A message with an int mode, a name string that starts empty, and a list of FeatureConfig2 items.
 * The default instance is created in its field initializer and registered with GeneratedMessage in
 * a static block placed after the fields. dynamicMethod serves the base class's numbered requests
 * for schema, new instances, builders and the default instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class KeyInfoMessage extends GeneratedMessage<KeyInfoMessage, KeyInfoBuilder> implements MessageOrBuilder {
    private static final KeyInfoMessage DEFAULT_INSTANCE = new KeyInfoMessage();
    private int bitField0;
    private int mode;
    private String name = "";
    /**
     * Every new instance starts with the same ObjectArrayList.EMPTY_LIST, cast without a check to
     * the item type, until it is replaced.
     */
    private ItemCollection<FeatureConfig2> items = (ItemCollection<FeatureConfig2>) (ItemCollection) ObjectArrayList.EMPTY_LIST;

    @Override // app.ads2.GeneratedMessage
    public final Object dynamicMethod(int i, Object obj, Object obj2) {
        int i2 = i - 1;
        if (i2 == 0) {
            return (byte) 1;
        }
        if (i2 == 2) {
            // Besides the StringDecoder strings and ValueVerifier.INSTANCE, the schema array
            // carries FeatureConfig2.class.
            return new DynamicMessageInfo(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-aa4d0bd547833661370a10f6a5f0703f5c0bbf6f1f3918386071a91d0304f54e", "ScKit-5a024b604d7aef9c"), new Object[]{StringDecoder.StringDecryptor("ScKit-937483e95fd73820c33d8dddb677437c", "ScKit-5a024b604d7aef9c"), StringDecoder.StringDecryptor("ScKit-b0576a8e1b98e9d2fe6c3ccc8fd33a70", "ScKit-5a024b604d7aef9c"), StringDecoder.StringDecryptor("ScKit-589eb70545450b383692b7a6277fcba3", "ScKit-5a024b604d7aef9c"), FeatureConfig2.class, StringDecoder.StringDecryptor("ScKit-9abd20227f6501dccec377be8ca80b03", "ScKit-5a024b604d7aef9c"), ValueVerifier.INSTANCE});
        }
        if (i2 == 3) {
            return new KeyInfoMessage();
        }
        if (i2 == 4) {
            // The builder is constructed with argument 0.
            return new KeyInfoBuilder(0);
        }
        if (i2 != 5) {
            return null;
        }
        return DEFAULT_INSTANCE;
    }

    public static KeyInfoMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static {
        // Static initializers run in source order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        GeneratedMessage.registerDefaultInstance(KeyInfoMessage.class, DEFAULT_INSTANCE);
    }
}
