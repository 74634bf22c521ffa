package app.ads2;

import java.io.IOException;

/** The schema of one message type, as a parser merging from a reader uses it. */
public class Schema {
    public final ProtoSchema<?> schema;

    public Schema(ProtoSchema<?> schema) {
        this.schema = schema;
    }

    /** The schemas here merge from byte arrays only; a merge from a reader leaves the message as it is. */
    public void mergeFrom(Object message, CodedInputReader reader, ExtensionRegistry extensionRegistry) throws IOException {
    }

    public void makeImmutable(Object message) {
        schema.makeImmutable(message);
    }
}
