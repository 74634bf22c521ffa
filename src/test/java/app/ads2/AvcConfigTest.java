package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;

import org.junit.Test;

/** The AVC decoder configuration record: length-field size, NAL units and the first SPS's picture. */
public class AvcConfigTest {
    /** Most significant bit first, with unsigned exp-Golomb codes. */
    private static final class Bits {
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        int current;
        int count;

        Bits put(int value, int width) {
            for (int i = width - 1; i >= 0; i--) {
                current = (current << 1) | ((value >> i) & 1);
                if (++count == 8) {
                    out.write(current);
                    current = 0;
                    count = 0;
                }
            }
            return this;
        }

        Bits ue(int value) {
            int width = 32 - Integer.numberOfLeadingZeros(value + 1);
            return put(0, width - 1).put(value + 1, width);
        }

        byte[] bytes() {
            put(1, 1); // rbsp stop bit
            while (count != 0) {
                put(0, 1);
            }
            return out.toByteArray();
        }
    }

    private static ByteReader record(int lengthByte, byte[] sps, byte[] pps) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(1);
        out.write(100);
        out.write(0);
        out.write(31);
        out.write(lengthByte);
        out.write(0xE0 | (sps == null ? 0 : 1));
        if (sps != null) {
            out.write(sps.length >> 8);
            out.write(sps.length);
            out.write(sps, 0, sps.length);
        }
        out.write(1);
        out.write(pps.length >> 8);
        out.write(pps.length);
        out.write(pps, 0, pps.length);
        byte[] data = out.toByteArray();
        return new ByteReader(data, data.length);
    }

    private static final byte[] PPS = {0x68, (byte) 0xEE, 0x3C, (byte) 0x80};

    /** High profile 4:2:0, 40x23 macroblocks cropped by 4 chroma rows at the bottom, SAR 4:3. */
    @Test
    public void readsTheCroppedSizeCodecsAndRatioFromTheFirstSps() throws ParserException {
        byte[] sps = new Bits()
                .put(0x67, 8).put(100, 8).put(0, 8).put(31, 8)
                .ue(0) // seq_parameter_set_id
                .ue(1).ue(0).ue(0).put(0, 1).put(0, 1) // chroma 4:2:0, 8-bit, no scaling matrix
                .ue(0).ue(0).ue(0) // frame num, poc type 0, poc lsb
                .ue(1).put(0, 1) // ref frames, gaps
                .ue(39).ue(22) // 40 x 23 macroblocks
                .put(1, 1).put(1, 1) // frame_mbs_only, direct_8x8
                .put(1, 1).ue(0).ue(0).ue(0).ue(4) // crop bottom 4
                .put(1, 1).put(1, 1).put(255, 8).put(4, 16).put(3, 16) // VUI with SAR 4:3
                .bytes();

        AvcConfig config = AvcConfig.parse(record(0xFF, sps, PPS));

        assertEquals(4, config.nalUnitLengthFieldLength);
        assertEquals(640, config.width);
        assertEquals(360, config.height);
        assertEquals(4f / 3f, config.pixelWidthHeightRatio, 0f);
        assertEquals("avc1.64001F", config.codecs);
        assertEquals(2, config.initializationData.size());
        assertEquals(4 + PPS.length, config.initializationData.get(1).length);
        assertEquals(1, config.initializationData.get(1)[3]);
        assertEquals(0x68, config.initializationData.get(1)[4]);
    }

    @Test(expected = IllegalStateException.class)
    public void rejectsAThreeByteLengthField() throws ParserException {
        AvcConfig.parse(record(0xFE, null, PPS));
    }

    @Test
    public void withoutAnSpsTheSizeIsUnsetAndTheRatioOne() throws ParserException {
        AvcConfig config = AvcConfig.parse(record(0xFD, null, PPS));

        assertEquals(2, config.nalUnitLengthFieldLength);
        assertEquals(-1, config.width);
        assertEquals(-1, config.height);
        assertEquals(1f, config.pixelWidthHeightRatio, 0f);
        assertNull(config.codecs);
        assertEquals(1, config.initializationData.size());
    }
}
