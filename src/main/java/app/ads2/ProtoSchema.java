package app.ads2;

import java.io.IOException;

/**
 * What the message runtime does with the messages of one class (T): merge, freeze, size, write,
 * parse. Callers hand messages in as they get them from getClass(), so the methods take any object.
 */
public interface ProtoSchema<T> {
    void mergeFrom(Object message, Object other);

    void makeImmutable(Object message);

    void mergeFrom(Object message, byte[] data, int position, int limit, ParseRegisters registers) throws IOException;

    int getSerializedSize(Object message);

    void writeTo(Object message, ServiceRoot output);
}
