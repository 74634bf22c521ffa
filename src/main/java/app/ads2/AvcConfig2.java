/*
 * Parses an AVC decoder configuration record from a ByteReader into three things: the NAL unit
 * length size, the parameter-set NAL units and a pixel aspect ratio. parse reads the record header
 * and collects every sequence set and then every picture set through readNalUnit, which prefixes
 * each unit with a four-byte start code. It then bit-reads the first sequence set only far enough
 * to reach its aspect ratio information. An ArrayIndexOutOfBoundsException during parsing is
 * reported as a ParserException.
 */
package app.ads2;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import bitstream.BitArrayReader;
import app.ads2.ParserException;
import strings.StringDecoder;

/**
 * Immutable result of parse; despite its name, spsList holds the sequence parameter sets first and
 * then the picture parameter sets.
 */
public final class AvcConfig2 {

    /**
     * Width-to-height ratio of one pixel; it stays 1 when the first sequence set carries no usable
     * aspect ratio.
     */
    public final float pixelAspectRatio;
    /**
     * Byte size of each NAL unit length prefix, which parse only lets be 1, 2 or 4.
     */
    public final int nalUnitLength;
    public final List<byte[]> spsList;

    public AvcConfig2(List<byte[]> spsList,
                       int nalUnitLength, float pixelAspectRatio) {
        this.spsList = spsList;
        this.nalUnitLength = nalUnitLength;
        this.pixelAspectRatio = pixelAspectRatio;
    }

    /**
     * Consumes data from its current position, which must be the first byte of the record.
     */
    public static AvcConfig2 parse(ByteReader data) throws ParserException {
        try {
            // The first four header bytes are not needed for any field parse returns.
            data.skipBytes(4);

            // Only the low two bits hold the size minus one, so 0xFF gives 4 and 0xFE gives 3. A
            // result of 3 is rejected with IllegalStateException, which the catch below does not
            // turn into a ParserException.
            int nalUnitLength = (data.readUnsignedByte() & 0x03) + 1;
            if (nalUnitLength == 3) {
                throw new IllegalStateException();
            }
            List<byte[]> initializationData = new ArrayList<>();
            // Only the low five bits count, so there can be at most 31 sequence sets, while the
            // picture set count below uses the whole byte, up to 255.
            int numSequenceParameterSets = data.readUnsignedByte() & 0x1F;
            for (int i = 0; i < numSequenceParameterSets; i++) {
                initializationData.add(readNalUnit(data));
            }
            int numPictureParameterSets = data.readUnsignedByte();
            for (int i = 0; i < numPictureParameterSets; i++) {
                initializationData.add(readNalUnit(data));
            }

            // Read the sequence parameter set to obtain the pixel aspect ratio.
            float pixelWidthAspectRatio = 1;
            // Only the first sequence set is examined; it sits at index 0 because sequence sets
            // are added before picture sets. With no sequence sets the ratio stays 1.
            if (numSequenceParameterSets > 0) {
                byte[] sps = initializationData.get(0);
                BitArrayReader bitArray = new BitArrayReader(initializationData.get(0), nalUnitLength, sps.length, 6);

                bitArray.skipBits(8); // First byte of the sps: nalu_type
                int profileIdc = bitArray.readBits(8);
                bitArray.skipBits(16); // constraint flags (8) and level_idc (8)
                bitArray.readUnsignedExpGolombCode(); // seq_parameter_set_id


                // These profiles carry extra chroma, bit depth and scaling fields that must be
                // consumed to keep the later fields aligned; other profiles go straight to
                // log2_max_frame_num.
                if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                        || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                        || profileIdc == 128 || profileIdc == 138) {
                    int chromaFormatIdc = bitArray.readUnsignedExpGolombCode();
                    if (chromaFormatIdc == 3) {
                        bitArray.readBit(); // separate_colour_plane_flag
                    }

                    bitArray.readUnsignedExpGolombCode(); // bit_depth_luma_minus8
                    bitArray.readUnsignedExpGolombCode(); // bit_depth_chroma_minus8
                    bitArray.skipBits(1); // qpprime_y_zero_transform_bypass_flag

                    boolean seqScalingMatrixPresent = bitArray.readBit();
                    if (seqScalingMatrixPresent) {
                        // A chroma format of 3 has twelve scaling lists and the others have eight;
                        // the first six lists hold 16 entries and the rest hold 64.
                        int limit = (chromaFormatIdc != 3) ? 8 : 12;
                        for (int i = 0; i < limit; i++) {
                            boolean seqScalingListPresent = bitArray.readBit();

                            if (seqScalingListPresent) {
                                int sizeOfScalingList = i < 6 ? 16 : 64;
                                int lastScale = 8;
                                int nextScale = 8;
                                for (int j = 0; j < sizeOfScalingList; j++) {
                                    // Deltas are read only while the running scale is non-zero;
                                    // afterwards the remaining entries reuse lastScale without
                                    // consuming bits. Example: lastScale 8 and delta -8 give
                                    // nextScale (8 - 8 + 256) % 256 = 0, so no more deltas are
                                    // read for that list.
                                    if (nextScale != 0) {
                                        int deltaScale = bitArray.readSignedExpGolombCode();
                                        // Adding 256 before the modulo keeps the result in 0 to
                                        // 255 as long as lastScale + deltaScale is at least -256.
                                        nextScale = (lastScale + deltaScale + 256) % 256;
                                    }
                                    lastScale = (nextScale == 0) ? lastScale : nextScale;
                                }
                            }
                        }
                    }
                }
                bitArray.readUnsignedExpGolombCode(); // log2_max_frame_num_minus4
                int picOrderCntType = bitArray.readUnsignedExpGolombCode();
                // Type 0 adds one field, type 1 adds a variable list of offsets, and any other
                // type adds none.
                if (picOrderCntType == 0) {
                    bitArray.readUnsignedExpGolombCode(); // log2_max_pic_order_cnt_lsb_minus4
                } else if (picOrderCntType == 1) {
                    bitArray.readBit(); // delta_pic_order_always_zero_flag
                    bitArray.readSignedExpGolombCode(); // offset_for_non_ref_pic
                    bitArray.readSignedExpGolombCode(); // offset_for_top_to_bottom_field
                    // One offset is skipped per frame in the cycle; a count of 0 skips none.
                    long numRefFramesInPicOrderCntCycle = bitArray.readUnsignedExpGolombCode();
                    for (int i = 0; i < numRefFramesInPicOrderCntCycle; i++) {
                        bitArray.readUnsignedExpGolombCode(); // offset_for_ref_frame[i]
                    }
                }
                bitArray.readUnsignedExpGolombCode(); // max_num_ref_frames
                bitArray.skipBits(1); // gaps_in_frame_num_value_allowed_flag

                bitArray.readUnsignedExpGolombCode(); // pic_width_in_mbs_minus1
                bitArray.readUnsignedExpGolombCode(); // pic_height_in_map_units_minus1

                boolean frameMbsOnlyFlag = bitArray.readBit();

                // When frames are not all frame macroblocks, one more flag comes before
                // direct_8x8_inference_flag.
                if (!frameMbsOnlyFlag) {
                    bitArray.skipBits(1); // mb_adaptive_frame_field_flag
                }

                bitArray.skipBits(1); // direct_8x8_inference_flag
                boolean frameCroppingFlag = bitArray.readBit();
                if (frameCroppingFlag) {
                    bitArray.readUnsignedExpGolombCode(); // frame_crop_left_offset
                    bitArray.readUnsignedExpGolombCode(); // frame_crop_right_offset
                    bitArray.readUnsignedExpGolombCode(); // frame_crop_top_offset
                    bitArray.readUnsignedExpGolombCode(); // frame_crop_bottom_offset
                }

                // Parsing stops after the aspect ratio information; the later VUI fields are never
                // read.
                boolean vuiParametersPresent = bitArray.readBit();
                if (vuiParametersPresent) {
                    boolean aspectRatioInfoPresent = bitArray.readBit();
                    if (aspectRatioInfoPresent) {
                        int aspectRatioIdc = bitArray.readBits(8);

                        // An indicator of 255 is followed by an explicit 16-bit width and height.
                        // Example: 16 and 11 give about 1.4545. A zero in either value keeps the
                        // ratio at 1.
                        if (aspectRatioIdc == 255) {
                            int sarWidth = bitArray.readBits(16);
                            int sarHeight = bitArray.readBits(16);
                            if (sarWidth != 0 && sarHeight != 0) {
                                pixelWidthAspectRatio = (float) sarWidth / sarHeight;
                            }
                        } else if (aspectRatioIdc < 17) {
                            // Indicators 0 to 16 index the table directly. Indicators of 17 and
                            // above, other than 255, only log a warning and keep the ratio at 1.
                            pixelWidthAspectRatio = AspectRatioTable.ASPECT_RATIOS[aspectRatioIdc];
                        } else {
                            Log.w(StringDecoder.StringDecryptor("ScKit-5c6304ee3fe819c8942a4bd4794c2122",
                                    "ScKit-c22479c10df327f3"), StringDecoder.StringDecryptor("ScKit-4a5913e3df7d09fa4132e81439c513da29838b9ac28e36b7a544c83c60d34a121e19d199eb00b0ec7bd9dae587944c95",
                                    "ScKit-c22479c10df327f3") + aspectRatioIdc);
                        }
                    }
                }
            }

            // The result keeps the list built above as its spsList.
            return new AvcConfig2(initializationData, nalUnitLength, pixelWidthAspectRatio);
        } catch (ArrayIndexOutOfBoundsException e) {

            // Any ArrayIndexOutOfBoundsException raised while parsing is rethrown as a
            // ParserException, with the original exception as its cause.
            throw new ParserException(StringDecoder.StringDecryptor("ScKit-5d08782fde4d2e95729f3c3970ef200df96627533ea5f70b975fc308c7c07094",
                    "ScKit-c22479c10df327f3"), e);
        }
    }

    /**
     * Reads an unsigned 16-bit length and copies that many following bytes into a new array after
     * a four-byte start code, leaving data positioned just after the unit. Example: a length of 10
     * yields a 14-byte array. The copy reads data.data at the position taken before the skip, so
     * that position must be an index into the backing array.
     */
    public static byte[] readNalUnit(ByteReader data) {
        int length = data.readUnsignedShort();
        int offset = data.getPosition();
        data.skipBytes(length);
        byte[] buffer = data.data;
        byte[] nalUnit = new byte[length + 4];
        System.arraycopy(NalUnitUtil.NAL_START_CODE, 0, nalUnit, 0, 4);
        System.arraycopy(buffer, offset, nalUnit, 4, length);
        return nalUnit;
    }

}
