package app.model;

/** A stored live channel row; fields a to p hold the table's columns in order. */
public class ChannelEntry2 {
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
    public String m;
    public String n;
    public String o;
    public String p;
}
