package app.flags;

import app.ads2.SdkRuntimeException;

import java.io.IOException;

import obfuscation.runtime.strings.codec.text.decoder.StringDecoder;

/**
 * Copy-on-write builder. getMessage freezes the message and sets copyOnWrite, and the next change
 * first copies it, so a message already handed out never changes.
 */
public class MessageBuilder<MessageType extends ProtoMessage<MessageType, BuilderType>,
        BuilderType extends MessageBuilder<MessageType, BuilderType>>
        extends BaseBuilder<MessageType, BuilderType> {
    public final MessageType defaultInstance;
    public MessageType message;
    public boolean copyOnWrite;

    public MessageBuilder(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // 4 creates a new mutable instance.
        this.message = (MessageType) defaultInstance.dynamicMethod(4, null, null);
        this.copyOnWrite = false;
    }

    /**
     * The unchecked cast lets any Throwable, checked ones included, leave without being declared.
     * It never returns; the return type only lets callers write "throw rethrow(t)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    @Override
    public final MessageLite getDefaultInstanceForType() {
        return defaultInstance;
    }

    @Override
    public final BuilderType clone() {
        // 5 creates a new builder.
        MessageBuilder builder = (MessageBuilder) defaultInstance.dynamicMethod(5, null, null);
        // getMessage freezes this builder's message, so this builder's next change copies it
        // first.
        builder.mergeFrom(getMessage());
        return (BuilderType) builder;
    }

    public final BuilderType mergeFrom(MessageType message) {
        if (copyOnWrite) {
            copyMessage();
            copyOnWrite = false;
        }
        SchemaRegistry.INSTANCE.schemaFor(this.message.getClass()).merge(this.message, message);
        return (BuilderType) this;
    }

    public void copyMessage() {
        MessageType newInstance = (MessageType) message.dynamicMethod(4, null, null);
        SchemaRegistry.INSTANCE.schemaFor(newInstance.getClass()).merge(newInstance, message);
        message = newInstance;
    }

    public MessageType getMessage() {
        if (copyOnWrite) {
            return message;
        }
        MessageType msgType = message;
        SchemaRegistry.INSTANCE.schemaFor(msgType.getClass()).makeImmutable(msgType);
        copyOnWrite = true;
        return message;
    }

    public final MessageType build() {
        MessageType message = getMessage();
        // 1 reads the memoized initialization state, 2 stores it.
        byte byteValue = (Byte) message.dynamicMethod(1, null, null);
        boolean z = true;
        // 1 means known initialized and 0 means known not. Any other byte means not yet computed,
        // and then the result is stored. A non-null argument marks the message initialized.
        if (byteValue == 1) {
            z = true;
        } else if (byteValue == 0) {
            z = false;
        } else {
            boolean z2 = SchemaRegistry.INSTANCE.schemaFor(message.getClass()).isInitialized(message);
            message.dynamicMethod(2, z2 ? message : null, null);
            z = z2;
        }
        if (z) {
            return message;
        }
        // A message that is not initialized is never returned.
        throw new SdkRuntimeException();
    }

    /**
     *
     * @param data the bytes of the serialized message
     * @param off ignored; parsing always starts at index 0
     * @param len the number of bytes to parse
     * @param registry passed on to the parser
     * @return this builder
     * @throws DecodeException if the message could not be parsed
     */
    public final BuilderType mergeFromBytes(byte[] data, int off, int len, ParseRegistry registry) {
        try {
            if (copyOnWrite) {
                copyMessage();
                copyOnWrite = false;
            }
            try {
                SchemaRegistry.INSTANCE.schemaFor(message.getClass()).parseInto(message, data, 0, len, new DecoderState(registry));
            } catch (DecodeException e) {
                throw e;
            } catch (IndexOutOfBoundsException e) {
                // An index past the data, for example when len exceeds what the bytes hold, is
                // reported as a DecodeException.
                throw DecodeException.unknownFieldError();
            } catch (IOException e) {
                throw new RuntimeException(StringDecoder.StringDecryptor("ScKit-b711007d3fa56dcdb9cd324e3f550d9a0bb1eebd8158d7f4efd95c21ad24ac3e43f96a66561cff3f5d4cc1bf93de1fecb493e9c84792af065928fa464a259652", "ScKit-a18ea92e2d6175d5"), e);
            }
            return (BuilderType) this;
        } catch (Throwable th) {
            // Every failure is rethrown as it is, with no wrapping.
            throw rethrow(th);
        }
    }
}
