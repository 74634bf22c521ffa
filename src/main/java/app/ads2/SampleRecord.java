/*
 * Decodes one fixed-layout binary record from a ByteBuffer into public fields: a kind byte, start
 * and end times, two sizes, a scale, a fixed-point ratio, a 3x3 transform and a checksum. readFrom
 * consumes the buffer strictly in sequence, so the order of its reads is the record layout, and it
 * skips padding and unused values to stay aligned. The kind byte decides how wide the times and
 * sizes are. Until readFrom runs, the constructor's defaults apply: scale 1, ratio 1 and the
 * identity transform.
 */
package app.ads2;

import java.nio.ByteBuffer;
import java.util.Date;

import strings.StringDecoder;

public final class SampleRecord extends BufferHandler {
    public int kind;

    public Date startTime;

    public Date endTime;

    public long sizeA;

    public long sizeB;

    public double scale;

    public float ratio;

    public Matrix3x3 transform;

    public long checksum;

    public SampleRecord() {
        super(StringDecoder.decrypt("ScKit-2e109f2f6a562ad24938ec97dfd61a09", "ScKit-315a6ddbeb7faec5"));
        this.scale = 1.0d;
        this.ratio = 1.0f;
        this.transform = Matrix3x3.IDENTITY;
    }

    @Override
    public final void readFrom(ByteBuffer data) {
        // ByteBuffer.get returns a signed byte, so adding 256 restores the unsigned value: a
        // stored 0xFF reads as -1 and becomes 255.
        this.kind = data.get();
        if (this.kind < 0) {
            this.kind += 256;
        }
        ChannelLoader.skip(data);

        data.get(); // Unused
        if (!initialized) {
            init();
        }

        // Only kind 1 reads the times and the second size with readLong. Every other kind,
        // including 0 and 2, reads all four with readUnsignedInt.
        if (this.kind == 1) {
            this.startTime = ByteUtils.toDate(ChannelLoader.readLong(data));
            this.endTime = ByteUtils.toDate(ChannelLoader.readLong(data));
            this.sizeA = ChannelLoader.readUnsignedInt(data);
            this.sizeB = ChannelLoader.readLong(data);
        } else {
            this.startTime = ByteUtils.toDate(ChannelLoader.readUnsignedInt(data));
            this.endTime = ByteUtils.toDate(ChannelLoader.readUnsignedInt(data));
            this.sizeA = ChannelLoader.readUnsignedInt(data);
            this.sizeB = ChannelLoader.readUnsignedInt(data);
        }

        this.scale = ChannelLoader.readDouble(data);

        // Signed 16-bit fixed-point value with 8 fraction bits
        byte[] b = new byte[2];
        data.get(b);
        // The mask keeps the sign-extended high byte to its 8 bits, and the short cast restores
        // the sign. Bytes 0x01 0x80 give 384 / 256 = 1.5, and bytes 0xFF 0x00 give -256 / 256 =
        // -1.0.
        this.ratio = ((short) (((b[0] << 8) & 65280) | (b[1] & 255))) / 256.0f;

        ChannelLoader.skip(data);

        // Both values are read only to advance the buffer past them.
        ChannelLoader.readUnsignedInt(data);
        ChannelLoader.readUnsignedInt(data);

        // The nine values are read row by row, and the third value of each row uses
        // readFixedDouble instead of readDouble.
        double m00 = ChannelLoader.readDouble(data);
        double m01 = ChannelLoader.readDouble(data);
        double m02 = ChannelLoader.readFixedDouble(data);
        double m10 = ChannelLoader.readDouble(data);
        double m11 = ChannelLoader.readDouble(data);
        double m12 = ChannelLoader.readFixedDouble(data);
        double m20 = ChannelLoader.readDouble(data);
        double m21 = ChannelLoader.readDouble(data);
        double m22 = ChannelLoader.readFixedDouble(data);
        // The arguments go in a permuted order that must match Matrix3x3's parameter order, not
        // the read order.
        this.transform = new Matrix3x3(m00, m01, m10, m11, m02, m12, m22, m20, m21);

        // Six ints (24 bytes) are skipped so that the final read lands on the checksum.
        data.getInt();
        data.getInt();
        data.getInt();
        data.getInt();
        data.getInt();
        data.getInt();

        this.checksum = ChannelLoader.readUnsignedInt(data);
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder(StringDecoder.decrypt("ScKit-3bdb3c1df98c05fd2a9b991778ded02b397cf8a96b6a945133145ee943c98238", "ScKit-ec42a4e9bca53ed0")).append(this.startTime).append(StringDecoder.decrypt("ScKit-99557aae2225742e82bb8c6f00a9f90b0016c7addd18d73e4e67459ed9ac2169", "ScKit-ec42a4e9bca53ed0")).append(this.endTime).append(StringDecoder.decrypt("ScKit-5f0913f9329ed6f45940e7fb7ee79edc", "ScKit-ec42a4e9bca53ed0")).append(this.sizeA).append(StringDecoder.decrypt("ScKit-0752a76f65d4ae04c6edf33607b794a9", "ScKit-ec42a4e9bca53ed0")).append(this.sizeB).append(StringDecoder.decrypt("ScKit-96b7b39e07fbe926d59c0060fcb290e5", "ScKit-ec42a4e9bca53ed0")).append(this.scale).append(StringDecoder.decrypt("ScKit-0a6c3be99624a1bedbeeee7a9fd17b82", "ScKit-ec42a4e9bca53ed0")).append(this.ratio).append(StringDecoder.decrypt("ScKit-b3d63ef615863c2a6ddc22f3f709682f", "ScKit-ec42a4e9bca53ed0")).append(this.transform).append(StringDecoder.decrypt("ScKit-5e107260ea3b1890d9019ba29ade7e95", "ScKit-ec42a4e9bca53ed0")).append(this.checksum);
        append.append(StringDecoder.decrypt("ScKit-4d274524b3096b2bf1b850ef47782ecc", "ScKit-ec42a4e9bca53ed0"));
        return append.toString();
    }
}
