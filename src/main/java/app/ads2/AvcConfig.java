/*
 * Parses an AVC decoder configuration record from a ByteReader into the decoder initialization
 * data and basic video properties. The parse skips four header bytes and reads the NAL
 * length-field size. It then reads the SPS and PPS units, each copied behind a start code by
 * readNalUnit, in stream order. Only the first SPS is parsed, for width, height, pixel aspect
 * ratio and a codecs string.
 */
package app.ads2;

import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class AvcConfig {
    public final List<byte[]> initializationData;
    public final int nalUnitLengthFieldLength;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;
    public final String codecs;

    public static AvcConfig parse(ByteReader asReader) throws ParserException {
        try {
            asReader.skipBytes(4);
            // The low two bits hold the length-field size minus one, so the result is 1 to 4; for
            // example a byte of 0xFF gives 3 + 1 = 4.
            int lengthFieldLength = (asReader.readUnsignedByte() & 3) + 1;
            // A three-byte length field is rejected.
            if (lengthFieldLength == 3) {
                throw new IllegalStateException();
            }
            int i;
            ArrayList arrayList = new ArrayList();
            // Only the low five bits count SPS units; for example 0xE1 gives 1.
            int spsCount = asReader.readUnsignedByte() & 31;
            for (i = 0; i < spsCount; i++) {
                arrayList.add(readNalUnit(asReader));
            }
            // The PPS count uses the whole byte, so up to 255 units follow.
            int ppsCount = asReader.readUnsignedByte();
            for (i = 0; i < ppsCount; i++) {
                arrayList.add(readNalUnit(asReader));
            }
            // These defaults stay when there is no SPS: width and height -1, ratio 1.0 and null
            // codecs.
            int parsedWidth = -1;
            int parsedHeight = -1;
            String codecString = null;
            float ratio = 1.0f;
            if (spsCount > 0) {
                byte[] sps = (byte[]) arrayList.get(0);
                // The list's first entry is the first SPS, because all SPS units are added before
                // any PPS unit.
                SpsInfo spsInfo = SpsParser.parse((byte[]) arrayList.get(0), lengthFieldLength, sps.length);
                parsedWidth = spsInfo.width;
                parsedHeight = spsInfo.height;
                ratio = spsInfo.pixelWidthHeightRatio;
                codecString = CodecStrings.buildCodecs(spsInfo.profileIdc, spsInfo.constraintsFlags, spsInfo.levelIdc);
            }
            return new AvcConfig(arrayList, lengthFieldLength, parsedWidth, parsedHeight, ratio, codecString);
        } catch (ArrayIndexOutOfBoundsException e) {
            throw ParserException.create(StringDecoder.StringDecryptor(
                    "ScKit-399183086964cf243b8588edd35a3a9058e85c5e38b18286b96ce2b6bb540e35",
                    "ScKit-49c3fb2d4b60e291"), e);
        }
    }

    // Reads a length-prefixed unit and returns it behind a four-byte start code.
    public static byte[] readNalUnit(ByteReader byteReader) {
        // A two-byte length precedes each unit; for example a length of 10 yields a 14-byte array.
        int length = byteReader.readUnsignedShort();
        int position = byteReader.getPosition();
        // Skipping first leaves the reader at the next length prefix, while the saved position
        // still locates this unit's bytes for the copy.
        byteReader.skipBytes(length);
        byte[] data = byteReader.data;
        byte[] nalUnit = new byte[(length + 4)];
        System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, nalUnit, 0, 4);
        System.arraycopy(data, position, nalUnit, 4, length);
        return nalUnit;
    }

    public AvcConfig(List<byte[]> initializationData, int nalUnitLengthFieldLength, int width, int height, float pixelWidthHeightRatio, String codecs) {
        // The given list is stored as the reference itself.
        this.initializationData = initializationData;
        this.nalUnitLengthFieldLength = nalUnitLengthFieldLength;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.codecs = codecs;
    }
}
