package app.model;

/** A stored category or channel row; fields a to l hold the table's columns in order (short rows fill a to c). */
public class ChannelItem {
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
