package app.ads2;

import java.io.IOException;

import protect.runtime.text.codec.secure.strings.StringDecoder;

/**
 * Copy-on-write builder of a lite message. The message that creates it (GeneratedMessage
 * createBuilder) attaches itself as the default instance; instance then is a fresh mutable copy.
 * After a build, instance may be shared with the built message, so the next change first copies it.
 * kind is the argument the creating message passes, kept as given.
 */
public class MessageBuilder<M extends GeneratedMessage, B extends MessageBuilder<M, B>> extends MessageSchema<M, B>
        implements GeneratedMessage.Owned {
    public final Object kind;
    public M defaultInstance;
    public M instance;
    public boolean isBuilt;

    public MessageBuilder(Object kind) {
        this.kind = kind;
    }

    /** For builders that are handed their default instance when built (see MessageBuilder3). */
    public MessageBuilder() {
        this.kind = null;
    }

    @Override
    public void attach(GeneratedMessage<?, ?> message) {
        if (this.instance == null) {
            this.defaultInstance = (M) message;
            this.instance = (M) message.newMutableInstance();
        }
    }

    /** Mutates a fresh copy from now on, so the message already handed out by build stays unchanged. */
    public void makeMutableCopy() {
        M copy = (M) this.instance.newMutableInstance();
        SchemaRegistry.INSTANCE.schemaFor(copy.getClass()).mergeFrom(copy, this.instance);
        this.instance = copy;
    }

    public void copyOnWrite() {
        makeMutableCopy();
    }

    /** Makes the instance safe to change: a built instance is copied first. */
    public void ensureMutable() {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
    }

    @Override
    public MessageSource getDefaultInstanceForType() {
        return this.defaultInstance;
    }

    /** Merges message's fields into the one being built, copying it first if already built. */
    @Override
    public B mergeFrom(M message) {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).mergeFrom(this.instance, message);
        return (B) this;
    }

    public M buildPartial() {
        // Repeated calls return the same instance, and it is made immutable only once.
        if (this.isBuilt) {
            return this.instance;
        }
        SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).makeImmutable(this.instance);
        this.isBuilt = true;
        return this.instance;
    }

    public M build() {
        M message = buildPartial();
        if (!message.isInitialized()) {
            throw new SdkRuntimeException2();
        }
        return message;
    }

    public B mergeFrom(byte[] input, int offset, int length, ExtensionRegistry extensionRegistry) throws AdException {
        if (this.isBuilt) {
            makeMutableCopy();
            this.isBuilt = false;
        }
        try {
            SchemaRegistry.INSTANCE.schemaFor(this.instance.getClass()).mergeFrom(this.instance, input, offset, offset + length, new ParseRegisters(extensionRegistry));
            return (B) this;
        } catch (IndexOutOfBoundsException e) {
            throw AdException.fromFirstPreset();
        } catch (IOException e) {
            throw new RuntimeException(StringDecoder.StringDecryptor("ScKit-d330cfbf7c2267f0a0f07e1235ace2af50bfa59808b35ccf428849e8c17668e395f2285f941f104e232cbd273e5e026b6a95f94f99c5675a2bfac0c882658b37", "ScKit-f919862746b01adb"), e);
        }
    }
}
