/*
 * Reads one box header from a BoxInput into a per-thread ByteBuffer and works out how many payload
 * bytes follow. It then asks the subclass to create a box for the type and lets that box parse its
 * own payload with the same buffer. The ThreadLocal gives each thread its own buffer, so
 * concurrent parses do not share header state. Before the box is built, the code handles a 64-bit
 * extended size, a size that runs to the end of input, and a 16-byte user type.
 */
package app.ads2;

import com.google.ads.interactivemedia.v3.internal.StringConcat;

import java.io.EOFException;
import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.logging.Level;
import java.util.logging.Logger;

import strings.StringDecoder;

public abstract class BoxParser implements BoxReader {
    public static final Logger logger = Logger.getLogger(BoxParser.class.getName());


    /**
     * Each call rewinds and re-limits this buffer, so nothing left in it from an earlier box is
     * relied upon.
     */
    public final ThreadLocal<ByteBuffer> buffers = (ThreadLocal<ByteBuffer>) (ThreadLocal) new ThreadLocalBuffer(1);

    public abstract Box createBox(String type, byte[] userType, String parent);

    public final Box readBox(BoxInput input, BoxContext dataSource) throws EOFException {
        final long startPos = input.getPosition();
        // A limit of 8 makes the reads fill exactly the 4-byte size and the 4-byte type.
        buffers.get().rewind().limit(8);

        // Read size (4) and type (4) : box header
        while (true) {
            // The loop repeats until a read returns 8. A negative read means end of input, so the
            // position is restored to startPos before throwing, which leaves the input where the
            // box began.
            int read = input.read(buffers.get());
            if (read == 8) {
                break;
            }
            if (read < 0) {
                input.seek(startPos);
                throw new EOFException();
            }
        }
        buffers.get().rewind();
        long size = ByteReader.readUnsignedInt(buffers.get());

        // Sizes 2 to 7 are smaller than the header itself, so they are logged and rejected with
        // null. Sizes 0 and 1 are special values handled below.
        if (size < 8 && size > 1) {
            logger.logp(Level.SEVERE, StringDecoder.StringDecryptor(
                    "ScKit-21632fa0a49a1f1a8436e2c9eb9d5347b3b2e8a900823ccd3d963c68c8ae31cd990f6c1ae77af09ad3c6b61047fb836b",
                    "ScKit-5533416c3af26884"), StringDecoder.StringDecryptor(
                    "ScKit-fea83226724b44e70751ebf37e2686ea", "ScKit-5533416c3af26884"),
                    StringConcat.concat(80, StringDecoder.StringDecryptor(
                            "ScKit-07c4d759fe50ee112bbbdd88b6338d3bc12273295f10bea2b06c715673ef19483bc79dd0f933e1bd0e8317049b239b35",
                            "ScKit-5533416c3af26884"), size,
                            StringDecoder.StringDecryptor(
                                    "ScKit-46e2bc7a86fd4eeac9f635669c0edbeb9cd9b4d48c301b9c5c67b02a9600d843",
                                    "ScKit-5533416c3af26884")));
            return null;
        }
        byte[] typeBytes = new byte[4];
        buffers.get().get(typeBytes);
        String type;
        try {
            type = new String(typeBytes, StringDecoder.StringDecryptor(
                    "ScKit-2086ad3ab68fb8230f16c157cc5fdce1", "ScKit-5533416c3af26884"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        // remain is the payload length after the 8-byte header. For example, size 24 gives 16.
        long remain = size - 8;
        if (size == 1) {
            // 64bit size mode
            buffers.get().limit(8 + 8);
            // The real size is the next 8 bytes, read starting at position 8. remain then
            // subtracts the 16-byte header, so size 40 gives 24.
            input.read(buffers.get());
            buffers.get().position(8);
            size = ByteReader.readLong(buffers.get());
            remain = size - 16;
        } else if (size == 0) {
            // box extends till the end of the input buffer
            remain = input.buffer.limit() - input.getPosition();
        }

        byte[] userType = null;
        // For this one type, 16 more bytes follow the header. They are copied from the buffer's
        // last 16 read positions into userType, and remain drops by 16 to account for them.
        if (StringDecoder.StringDecryptor("ScKit-e75f741338be7de28014bf2d5adf7a3f", "ScKit-5533416c3af26884").equals(type)) {
            buffers.get().limit(buffers.get().limit() + 16);
            input.read(buffers.get());

            userType = new byte[16];
            for (int i = buffers.get().position() - 16; i < buffers.get().position(); i++) {
                userType[i - (buffers.get().position() - 16)] = buffers.get().get(i);
            }
            remain -= 16;
        }

        Box box;
        // The parent type passed on is the containing box's type, or an empty string when
        // dataSource is not a Box.
        box = createBox(type, userType, dataSource instanceof Box ? ((Box) dataSource).getType() : "");
        box.setParent(dataSource);
        // The buffer is rewound so the box's parse starts from the beginning of the shared buffer.
        buffers.get().rewind();
        box.parse(input, buffers.get(), remain, this);
        return box;
    }
}
