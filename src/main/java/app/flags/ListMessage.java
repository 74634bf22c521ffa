/*
 * Holds a repeated list of EventProto and plugs into the generic message machinery through a
 * default instance that is registered at class load. addItem makes a private mutable copy of the
 * list before its first write. dynamicMethod maps numeric operation codes to initialization state,
 * schema, new instance, new builder or default instance.
 */
package app.flags;

import java.util.List;

import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

public final class ListMessage extends ProtoMessage<ListMessage, BatchBuilder> implements MessageLite {
    private static final ListMessage DEFAULT_INSTANCE;
    private ProtoList<EventProto> zze;

    static {
        ListMessage listMessage = new ListMessage();
        DEFAULT_INSTANCE = listMessage;
        // Registration runs in the static block, so the default instance exists before
        // getDefaultInstance or newBuilder can be called.
        ProtoMessage.registerDefaultInstance(ListMessage.class, listMessage);
    }

    public ListMessage() {
        // Starts on the shared empty list. addItem swaps it out before anything is written.
        ProtoList protoList = ProtoArrayList.EMPTY;
        this.zze = protoList;
    }

    public static ListMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void addItem(ListMessage listMessage, EventProto eventProto) {
        ProtoList<EventProto> protoList = listMessage.zze;
        // An unmodifiable list, such as the shared empty one, is replaced by a mutable copy so
        // writes never reach a shared list.
        if (!protoList.isModifiable()) {
            listMessage.zze = ProtoMessage.mutableCopy(protoList);
        }
        listMessage.zze.add(eventProto);
    }

    public final EventProto getItem() {
        // Reads index 0 only, so at least one item must have been added first.
        return zze.get(0);
    }

    public final List<EventProto> getItemsList() {
        // Returns the live field, not a copy.
        return zze;
    }

    public static BatchBuilder newBuilder() {
        return (BatchBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, Object unused, Object unused2) {
        // Shifting by one makes the checks run on 0, 2, 3, 4 and 5. So method 1 gives byte 1, 3
        // the schema, 4 a new message, 5 a new builder and 6 the default instance. Method 2 and
        // any other number give null.
        int methodToInvokeInt = method - 1;
        if (methodToInvokeInt != 0) {
            if (methodToInvokeInt != 2) {
                if (methodToInvokeInt != 3) {
                    if (methodToInvokeInt != 4) {
                        if (methodToInvokeInt != 5) {
                            return null;
                        }

                        return DEFAULT_INSTANCE;
                    }
                    return new BatchBuilder(null);
                }

                return new ListMessage();
            }
            String firstArg = StringDecoder.StringDecryptor("ScKit-42fbaaf963b6572cc393b597d3f867c5", "ScKit-9ae32e8f1899fb8b");
            String info = StringDecoder.StringDecryptor("ScKit-9e8a7dcc32c466889b3661c67db6b6cb", "ScKit-9ae32e8f1899fb8b");
            Object[] args = new Object[2];
            args[0] = firstArg;
            args[1] = EventProto.class;
            return new ConfigSchema(DEFAULT_INSTANCE, info, args);
        }

        // Always reports "initialized", so MessageBuilder.build takes the byteValue == 1 branch
        // and never asks the schema's isInitialized.
        return (byte) 1;
    }
}
