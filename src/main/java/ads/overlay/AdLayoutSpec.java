package ads.overlay;

/**
 * Close-button geometry of a full-screen ad, in dp: the button's base size and its margins from
 * the left, right and top. CloseButtonLayout turns these into paddings and a size in pixels.
 */
public final class AdLayoutSpec {
    public int size;
    public int marginLeft;
    public int marginRight;
    public int marginTop;
}
