/*
 * Holds a lite protocol-buffer style message with a label, a repeated list of ClientInfoMessage
 * items, an optional DetailsMessage, an index and boolean flags. Presence of set fields is tracked
 * as bits in bitField0, and the static setters change a message in place and set those bits. A
 * shared default instance is registered when the class loads, and dynamicMethod answers the
 * runtime's requests for the schema, new messages, builders and that default.
 */
package app.flags;

import java.util.List;
import java.util.Objects;

import strings.StringDecoder;

public final class BatchRequest extends ProtoMessage<BatchRequest, BatchRequestBuilder> implements MessageLite {
    private int bitField0;
    private String label = "";
    private ProtoList<ClientInfoMessage> items;
    private DetailsMessage details;
    private int index;
    private boolean flag6;
    private boolean flag7;
    private boolean flag8;
    private boolean flag9;

    /**
     * Shared empty message created in the static block; newBuilder and dynamicMethod both start
     * from it.
     */
    private static final BatchRequest DEFAULT_INSTANCE;

    public BatchRequest() {
        // Starts with the shared empty list; setItem swaps in a mutable copy before it writes.
        ProtoList items = (ProtoList) ProtoArrayList.EMPTY;
        this.items = (ProtoList<ClientInfoMessage>) items;
    }

    public static BatchRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static BatchRequestBuilder newBuilder() {
        return (BatchRequestBuilder) BatchRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static void setLabel(BatchRequest msg, String label) {
        // Bit 2 marks the label as set; hasIndex tests bit 1, hasDetails bit 8 and hasFlag6 bit
        // 64.
        msg.bitField0 |= 2;
        msg.label = label;
    }

    public static void setItem(BatchRequest msg, int index, ClientInfoMessage item) {
        // A null item is rejected before the list is touched, so the message is left unchanged.
        Objects.requireNonNull(item);
        ProtoList<ClientInfoMessage> items = msg.items;
        // An unmodifiable list is replaced by the result of mutableCopy before set is called.
        boolean modifiable = items.isModifiable();
        if (!modifiable) {
            msg.items = (ProtoList<ClientInfoMessage>) ProtoMessage.mutableCopy(items);
        }
        msg.items.set(index, (ClientInfoMessage) item);
    }

    public final boolean isFlag8() {
        return this.flag8;
    }

    public final boolean isFlag6() {
        return this.flag6;
    }

    static {
        BatchRequest defaultInstance = new BatchRequest();
        DEFAULT_INSTANCE = defaultInstance;
        ProtoMessage.registerDefaultInstance(BatchRequest.class, defaultInstance);
    }

    // Dispatches on the operation id: 1 initialization state, 3 schema, 4 new message, 5 new builder, 6 default instance.
    @Override
    public final Object dynamicMethod(int method, Object param, Object extraParam) {
        // Ids are one-based, so subtracting one gives the case; for example, id 3 becomes case 2,
        // the schema. Id 2 and any unlisted id return null.
        switch(method - 1) {
            case 0: {
                return (byte) 1;
            }
            case 1: {
                return null;
            }
            case 2: {
                Object[] fieldInfo = new Object[]{StringDecoder.StringDecryptor("ScKit-2aa66d17dbc676711f225f4805bd9eb9", "ScKit-3eccd303d2b547d2"), StringDecoder.StringDecryptor("ScKit-678ab4d185aa72cd822ee480eb23496f", "ScKit-3eccd303d2b547d2"), StringDecoder.StringDecryptor("ScKit-4828e78447c48db69212106a9021c6cb", "ScKit-3eccd303d2b547d2"), StringDecoder.StringDecryptor("ScKit-31c79abfe575ad638fe14c73967a1bda", "ScKit-3eccd303d2b547d2"), ClientInfoMessage.class, StringDecoder.StringDecryptor("ScKit-12adf0b7b5457d51bde1413d044f473e", "ScKit-3eccd303d2b547d2"), StringDecoder.StringDecryptor("ScKit-1a9c894594ff1708213289cb9d43e4fa", "ScKit-3eccd303d2b547d2"), StringDecoder.StringDecryptor("ScKit-b13ee2fbaa072696cb58e8ea922656ef", "ScKit-3eccd303d2b547d2"), StringDecoder.StringDecryptor("ScKit-2a9bde56ca79650ee3ff766e5804e509", "ScKit-3eccd303d2b547d2"), StringDecoder.StringDecryptor("ScKit-4d702e4654c5c2901453f46e189067a3", "ScKit-3eccd303d2b547d2")};
                // ClientInfoMessage.class in the field-info array supplies the element type of the
                // repeated message field.
                return new ConfigSchema(DEFAULT_INSTANCE, StringDecoder.StringDecryptor("ScKit-21684e82e75865806ad8117ee441fccef4da1dd9648e9fbbca44e967624bc9a256c2a49b5e104318b0efbfb045886474", "ScKit-3eccd303d2b547d2"), fieldInfo);
            }
            case 3: {
                return new BatchRequest();
            }
            case 4: {
                return new BatchRequestBuilder(null);
            }
            case 5: {
                return BatchRequest.DEFAULT_INSTANCE;
            }
            default: {
                return null;
            }
        }
    }

    public final int getItemsCount() {
        return this.items.size();
    }

    public final ClientInfoMessage getItem(int position) {
        return (ClientInfoMessage) this.items.get(position);
    }

    public final DetailsMessage getDetails() {
        DetailsMessage details = this.details;
        if (details == null) {
            // If details was never set, this returns a shared default DetailsMessage rather than
            // null; hasDetails tells the two cases apart.
            details = DetailsMessage.getSharedDefaultInstance();
        }
        return details;
    }

    public final boolean hasDetails() {
        int bits = this.bitField0;
        boolean result = true;
        if ((bits & 0b1000) == 0) {
            result = false;
        }

        return result;
    }

    public final int getIndex() {
        return this.index;
    }

    public final boolean hasIndex() {
        boolean result = true;
        // Index defaults to 0, so getIndex alone cannot tell an unset index from a zero one.
        if ((this.bitField0 & 0b001) == 0) {
            result = false;
        }

        return result;
    }

    public final String getLabel() {
        return this.label;
    }

    public final List<ClientInfoMessage> getItemList() {
        // Returns the backing list itself, which may be the shared empty list.
        return this.items;
    }

    public final boolean isFlag7() {
        return this.flag7;
    }

    public final boolean hasFlag6() {
        boolean result = true;
        // Tests bit 64; for bitField0 = 66, both this and the label bit are set.
        if ((this.bitField0 & 0b1000000) == 0) {
            result = false;
        }

        return result;
    }
}
