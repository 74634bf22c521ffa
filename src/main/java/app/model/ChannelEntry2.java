package app.model;

/** A stored live channel row; fields a to p hold the table's columns in order. */
public class ChannelEntry2 extends ChannelEntry {
    public String m;
    public String n;
    public String o;
    public String p;
}
