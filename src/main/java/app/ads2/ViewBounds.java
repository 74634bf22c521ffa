package app.ads2;

/** View bounds, as ServiceOwner and AdSizeUtil use it. */
public class ViewBounds {
    public Object isDynamicHeight;

    public Object width;

    public Object height;

    public Object key;

    public Object widthPixels;

    public Object heightPixels;
}
