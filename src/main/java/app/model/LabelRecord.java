package app.model;

/** A stored label row: three columns. */
public class LabelRecord {
    public String a;
    public String b;
    public String c;
}
