package app.ads2;

import java.io.EOFException;
import java.nio.ByteBuffer;

/**
 * Base of the boxes: keeps the type and parent, reads the content bytes in parse and hands them
 * to readFrom.
 */
public abstract class BufferHandler implements Box {
    public final String type;
    public BoxContext parent;
    /** Set once the content has been read. */
    public boolean initialized;

    public BufferHandler(String type) {
        this.type = type;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setParent(BoxContext parent) {
        this.parent = parent;
    }

    @Override
    public void parse(BoxInput input, ByteBuffer header, long contentSize, BoxReader parser) throws EOFException {
        ByteBuffer content = ByteBuffer.allocate((int) contentSize);
        while (content.hasRemaining()) {
            if (input.read(content) < 0) {
                throw new EOFException();
            }
        }
        content.rewind();
        readFrom(content);
        init();
    }

    public final void init() {
        initialized = true;
    }

    /** Reads the box's fields from its content; a box without fields reads nothing. */
    public void readFrom(ByteBuffer data) {
    }

    /** Writes the box's content into buffer; a box without fields writes nothing. */
    public void consume(ByteBuffer buffer) {
    }
}
