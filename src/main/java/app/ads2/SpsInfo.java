package app.ads2;

/** What a sequence parameter set says about a video: profile, constraint flags, level, size and pixel shape. */
public final class SpsInfo {
    public final int profileIdc;
    public final int constraintsFlags;
    public final int levelIdc;
    public final int width;
    public final int height;
    public final float pixelWidthHeightRatio;

    public SpsInfo(int profileIdc, int constraintsFlags, int levelIdc, int width, int height, float pixelWidthHeightRatio) {
        this.profileIdc = profileIdc;
        this.constraintsFlags = constraintsFlags;
        this.levelIdc = levelIdc;
        this.width = width;
        this.height = height;
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
    }
}
