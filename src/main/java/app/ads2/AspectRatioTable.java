package app.ads2;

/** The H.264 sample aspect ratios by aspect_ratio_idc 0 to 16 (255 gives the ratio explicitly). */
public final class AspectRatioTable {
    public static final float[] ASPECT_RATIOS = {
            1f, 1f, 12f / 11f, 10f / 11f, 16f / 11f, 40f / 33f, 24f / 11f, 20f / 11f, 32f / 11f,
            80f / 33f, 18f / 11f, 15f / 11f, 64f / 33f, 160f / 99f, 4f / 3f, 3f / 2f, 2f};

    private AspectRatioTable() {
    }
}
