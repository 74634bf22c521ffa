package app.ads2;

/**
 * Size of an ad web view: a kind and, for kinds measured by size, a width and height in pixels.
 * Kind 0 fills the screen and 2 is fluid; AdLoadTask picks 5 with an offline configuration and 4
 * without.
 */
public final class AdSize2 {
    public final int type;
    public final int width;
    public final int height;

    public AdSize2(int type, int width, int height) {
        this.type = type;
        this.width = width;
        this.height = height;
    }

    /** The full-screen kind, for views not placed in a slot. */
    public static AdSize2 defaultSize() {
        return new AdSize2(0, 0, 0);
    }

    public final boolean isFullScreen() {
        return this.type == 0;
    }

    public final boolean isFluid() {
        return this.type == 2;
    }
}
