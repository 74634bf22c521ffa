package app.ads2;

import bitstream.BitArrayReader;

/**
 * Reads an H.264 sequence parameter set NAL unit (header byte first) between offset and limit:
 * profile, constraint flags, level, the cropped picture size and the sample aspect ratio.
 */
public final class SpsParser {
    private SpsParser() {
    }

    public static SpsInfo parse(byte[] nal, int offset, int limit) {
        BitArrayReader bits = new BitArrayReader(nal, offset, limit, 0);
        bits.skipBits(8); // NAL unit header
        int profileIdc = bits.readBits(8);
        int constraintsFlags = bits.readBits(8);
        int levelIdc = bits.readBits(8);
        bits.readUnsignedExpGolombCode(); // seq_parameter_set_id

        int chromaFormatIdc = 1;
        boolean separateColourPlane = false;
        if (profileIdc == 100 || profileIdc == 110 || profileIdc == 122 || profileIdc == 244
                || profileIdc == 44 || profileIdc == 83 || profileIdc == 86 || profileIdc == 118
                || profileIdc == 128 || profileIdc == 138) {
            chromaFormatIdc = bits.readUnsignedExpGolombCode();
            if (chromaFormatIdc == 3) {
                separateColourPlane = bits.readBit();
            }
            bits.readUnsignedExpGolombCode(); // bit_depth_luma_minus8
            bits.readUnsignedExpGolombCode(); // bit_depth_chroma_minus8
            bits.skipBits(1); // qpprime_y_zero_transform_bypass_flag
            if (bits.readBit()) { // seq_scaling_matrix_present_flag
                int lists = chromaFormatIdc != 3 ? 8 : 12;
                for (int i = 0; i < lists; i++) {
                    if (bits.readBit()) {
                        skipScalingList(bits, i < 6 ? 16 : 64);
                    }
                }
            }
        }
        bits.readUnsignedExpGolombCode(); // log2_max_frame_num_minus4
        int picOrderCntType = bits.readUnsignedExpGolombCode();
        if (picOrderCntType == 0) {
            bits.readUnsignedExpGolombCode(); // log2_max_pic_order_cnt_lsb_minus4
        } else if (picOrderCntType == 1) {
            bits.skipBits(1); // delta_pic_order_always_zero_flag
            bits.readSignedExpGolombCode(); // offset_for_non_ref_pic
            bits.readSignedExpGolombCode(); // offset_for_top_to_bottom_field
            int cycle = bits.readUnsignedExpGolombCode();
            for (int i = 0; i < cycle; i++) {
                bits.readUnsignedExpGolombCode(); // offset_for_ref_frame
            }
        }
        bits.readUnsignedExpGolombCode(); // max_num_ref_frames
        bits.skipBits(1); // gaps_in_frame_num_value_allowed_flag
        int widthInMbs = bits.readUnsignedExpGolombCode() + 1;
        int heightInMapUnits = bits.readUnsignedExpGolombCode() + 1;
        boolean frameMbsOnly = bits.readBit();
        int frameHeightInMbs = (2 - (frameMbsOnly ? 1 : 0)) * heightInMapUnits;
        if (!frameMbsOnly) {
            bits.skipBits(1); // mb_adaptive_frame_field_flag
        }
        bits.skipBits(1); // direct_8x8_inference_flag
        int width = widthInMbs * 16;
        int height = frameHeightInMbs * 16;
        if (bits.readBit()) { // frame_cropping_flag
            int cropLeft = bits.readUnsignedExpGolombCode();
            int cropRight = bits.readUnsignedExpGolombCode();
            int cropTop = bits.readUnsignedExpGolombCode();
            int cropBottom = bits.readUnsignedExpGolombCode();
            int chromaArrayType = separateColourPlane ? 0 : chromaFormatIdc;
            int cropUnitX;
            int cropUnitY;
            if (chromaArrayType == 0) {
                cropUnitX = 1;
                cropUnitY = 2 - (frameMbsOnly ? 1 : 0);
            } else {
                cropUnitX = chromaFormatIdc == 3 ? 1 : 2;
                cropUnitY = (chromaFormatIdc == 1 ? 2 : 1) * (2 - (frameMbsOnly ? 1 : 0));
            }
            width -= (cropLeft + cropRight) * cropUnitX;
            height -= (cropTop + cropBottom) * cropUnitY;
        }

        float ratio = 1.0f;
        if (bits.readBit() && bits.readBit()) { // vui_parameters_present_flag, aspect_ratio_info_present_flag
            int aspectRatioIdc = bits.readBits(8);
            if (aspectRatioIdc == 255) {
                int sarWidth = bits.readBits(16);
                int sarHeight = bits.readBits(16);
                if (sarWidth != 0 && sarHeight != 0) {
                    ratio = (float) sarWidth / sarHeight;
                }
            } else if (aspectRatioIdc < AspectRatioTable.ASPECT_RATIOS.length) {
                ratio = AspectRatioTable.ASPECT_RATIOS[aspectRatioIdc];
            }
        }
        return new SpsInfo(profileIdc, constraintsFlags, levelIdc, width, height, ratio);
    }

    private static void skipScalingList(BitArrayReader bits, int size) {
        int lastScale = 8;
        int nextScale = 8;
        for (int j = 0; j < size; j++) {
            if (nextScale != 0) {
                nextScale = (lastScale + bits.readSignedExpGolombCode() + 256) % 256;
            }
            lastScale = nextScale == 0 ? lastScale : nextScale;
        }
    }
}
