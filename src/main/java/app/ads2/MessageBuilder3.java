/*
 * Builds generated messages by merging into a working instance, freezing that instance through its
 * schema on build, and copying it before the next change. Both merge overloads follow the same
 * order: copy if already built, clear the built flag, then merge through the schema registered for
 * the message's class. build adds an initialization check on top of buildPartial.
 */
package app.ads2;

import java.io.IOException;

import protect.runtime.text.codec.secure.strings.StringDecoder;

/**
 * Copy-on-write builder. After a build, instance may be shared with the built message, so the next
 * merge first copies it. It is given its default instance when built, and keeps it and the
 * instance in MessageBuilder's fields, so it is a MessageBuilder too.
 */
public class MessageBuilder3<MessageType extends GeneratedMessage<MessageType, BuilderType>, BuilderType extends MessageBuilder3<MessageType, BuilderType>> extends MessageBuilder<MessageType, BuilderType> {

    public MessageBuilder3(MessageType defaultInstance) {
        this.defaultInstance = defaultInstance;
        // dispatch(4) returns a fresh empty message, as ServiceConfig's table shows, so the
        // builder starts on its own instance and not on the shared default.
        this.instance = (MessageType) defaultInstance.dispatch(4, null, null);
        this.isBuilt = false;
    }

    public static final void mergeFromInternal(GeneratedMessage generatedMessage, GeneratedMessage generatedMessage2) {
        // The schema is looked up by the target's class and merges the second message into the
        // first.
        SchemaRegistry.INSTANCE.schemaFor(generatedMessage.getClass()).mergeFrom(generatedMessage, generatedMessage2);
    }

    @Override
    public final Object clone() {
        // dispatch(5) makes a new builder. Merging buildPartial into it freezes this builder's
        // instance, so this builder copies before its next change while the clone holds its own
        // merged copy.
        MessageBuilder3 builder = (MessageBuilder3) this.defaultInstance.dispatch(5, null, null);
        builder.mergeFrom(buildPartial());
        return builder;
    }

    public void makeMutableCopy() {
        // The frozen instance is left as it is for whoever holds the built message, and later
        // edits go to the new copy.
        MessageType messagetype = (MessageType) this.instance.dispatch(4, null, null);
        mergeFromInternal(messagetype, this.instance);
        this.instance = messagetype;
    }

    public MessageType buildPartial() {
        // A second call returns the same instance without freezing it again.
        if (this.isBuilt) {
            return this.instance;
        }
        MessageType messagetype = this.instance;
        SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).makeImmutable(messagetype);
        this.isBuilt = true;
        return this.instance;
    }

    @Override
    public final MessageSource getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    public final MessageType build() {
        MessageType messagetype = (MessageType) buildPartial();
        // buildPartial has already frozen the instance, so even after this exception the builder
        // copies before any further merge.
        if (!messagetype.isInitialized()) {
            throw new SdkRuntimeException2();
        }
        return messagetype;
    }

    public final BuilderType mergeFrom(MessageType messagetype) {
        if (this.isBuilt) {
            // The flag is cleared only after the copy has succeeded.
            makeMutableCopy();
            this.isBuilt = false;
        }
        mergeFromInternal(this.instance, messagetype);
        return (BuilderType) this;
    }

    public final BuilderType mergeFrom(byte[] input, int offset, int length, ExtensionRegistry extensionRegistry) throws AdException {
        try {
            if (this.isBuilt) {
                makeMutableCopy();
                this.isBuilt = false;
            }
            try {
                MessageType messagetype = this.instance;
                SchemaRegistry.INSTANCE.schemaFor(messagetype.getClass()).mergeFrom(messagetype, input, 0, length, new ParseRegisters(extensionRegistry));
                return (BuilderType) this;
            } catch (AdException e) {
                throw e;
            } catch (IndexOutOfBoundsException e2) {
                throw AdException.fromFirstPreset();
            } catch (IOException e3) {
                throw new RuntimeException(StringDecoder.StringDecryptor("ScKit-d330cfbf7c2267f0a0f07e1235ace2af50bfa59808b35ccf428849e8c17668e395f2285f941f104e232cbd273e5e026b6a95f94f99c5675a2bfac0c882658b37", "ScKit-f919862746b01adb"), e3);
            }
        } catch (Throwable thrown) {
            // Whatever was thrown is rethrown unchanged.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
