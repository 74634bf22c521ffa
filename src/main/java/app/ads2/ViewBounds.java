package app.ads2;

/*GEN*/
public class ViewBounds {
    public Object isDynamicHeight;

    public Object width;

    public Object height;

    public Object key;

    public Object widthPixels;

    public Object heightPixels;
}
