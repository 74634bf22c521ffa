package app.ads2;

import java.util.logging.Logger;

/** Base of the protobuf wire-format writers: the field and raw value writes a writer provides. */
public abstract class ServiceRoot {
    public static final Logger logger = Logger.getLogger(ServiceRoot.class.getName());

    /** No unsafe array access here: writers store into their arrays by plain indexing. */
    public static final boolean unsafeEnabled = false;

    /** Number of bytes the varint encoding of value (taken as unsigned) takes: 1 to 5. */
    public static int sizeOfUInt32(int value) {
        if ((value & (-1 << 7)) == 0) {
            return 1;
        }
        if ((value & (-1 << 14)) == 0) {
            return 2;
        }
        if ((value & (-1 << 21)) == 0) {
            return 3;
        }
        if ((value & (-1 << 28)) == 0) {
            return 4;
        }
        return 5;
    }

    public abstract void writeWireTag(int fieldNumber, int wireType);

    public abstract void writeInt32Field(int fieldNumber, int value);

    public abstract void writeUInt32Field(int fieldNumber, int value);

    public abstract void writeFixed32Field(int fieldNumber, int value);

    public abstract void writeInt64Field(int fieldNumber, long value);

    public abstract void writeFixed64Field(int fieldNumber, long value);

    public abstract void writeBoolField(int fieldNumber, boolean value);

    public abstract void writeStringField(int fieldNumber, String value);

    public abstract void writeMessageField(int fieldNumber, SerializedValue value);

    public abstract void writeRawByte(byte value);

    public abstract void writeInt32NoTag(int value);

    public abstract void writeUInt32NoTag(int value);

    public abstract void writeFixed32NoTag(int value);

    public abstract void writeUInt64NoTag(long value);

    public abstract void writeFixed64NoTag(long value);
}
