package app.model;

/** A stored channel row of the list screens; fields a to l hold the table's columns in order. */
public class ChannelEntry {
    public String a;
    public String b;
    public String c;
    public String d;
    public String e;
    public String f;
    public String g;
    public String h;
    public String i;
    public String j;
    public String k;
    public String l;
}
