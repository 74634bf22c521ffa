/*
 * Message holding a repeated list of ConfigMessage10 items, with a default instance registered
 * when the class loads. addItem grows the list, and dispatch answers numbered requests for the
 * field layout, new instances, builders and the default instance.
 */
package app.ads2;

import strings.StringDecoder;

public final class PayloadList extends GeneratedMessage<PayloadList, PayloadListBuilder> implements MessageOrBuilder {
    private ItemCollection<ConfigMessage10> items;
    private static final PayloadList DEFAULT_INSTANCE;
    static {
        GeneratedMessage.registerDefaultInstance(PayloadList.class, DEFAULT_INSTANCE = new PayloadList());
    }
    public PayloadList() {
        // Every new message starts on the shared empty list, which is not modifiable.
        this.items = (ItemCollection<ConfigMessage10>) (ItemCollection) ObjectArrayList.EMPTY_LIST;
    }
    public static PayloadListBuilder newBuilder() {
        return (PayloadListBuilder) PayloadList.DEFAULT_INSTANCE.createBuilder();
    }

    public static void addItem(final PayloadList payloadList, final ConfigMessage10 configMessage10) {
        // An unmodifiable list, such as the shared empty one, is replaced by the result of
        // mutableCopy before the add, so the add never targets the shared empty list.
        if (!payloadList.items.isModifiable()) {
            payloadList.items =  (GeneratedMessage.mutableCopy(payloadList.items));
        }
        payloadList.items.add(configMessage10);
    }

    @Override
    public final Object dispatch(final int n, final Object o, final Object o2) {
        // Request 1 returns the byte 1, and 3 returns the layout: one decoded field name and the
        // ConfigMessage10 element class. Requests 4, 5 and 6 return a new message, a builder and
        // the default instance; all other numbers return null.
        switch (n - 1) {
            default: {
                return null;
            }
            case 0: {
                return (byte) 1;
            }
            case 2: {
                final Object[] array = {StringDecoder.StringDecryptor("ScKit-fc65e731f4c5aaafe07c55049121f0aa",
                        "ScKit-371fc9dc9f567be2"), ConfigMessage10.class};
                return new DynamicMessageInfo(PayloadList.DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-feba2b48b17aa1e7d3050a1fa038c435",
                        "ScKit-371fc9dc9f567be2"), array);
            }
            case 3: {
                return new PayloadList();
            }
            case 4: {
                return new PayloadListBuilder(null);
            }
            case 5: {
                return PayloadList.DEFAULT_INSTANCE;
            }
        }
    }

    public static PayloadList getDefaultInstance() {
        return PayloadList.DEFAULT_INSTANCE;
    }
}
