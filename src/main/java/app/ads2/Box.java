package app.ads2;

import java.io.EOFException;
import java.nio.ByteBuffer;

/**
 * One box of an ISO media file: a typed record that BoxParser creates from its header and then
 * lets read its own content.
 */
public interface Box {
    String getType();

    void setParent(BoxContext parent);

    /**
     * Reads the contentSize bytes that follow the header from input. header holds the header
     * bytes already read.
     */
    void parse(BoxInput input, ByteBuffer header, long contentSize, BoxReader parser) throws EOFException;
}
