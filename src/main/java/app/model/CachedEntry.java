package app.model;

/** A cached row of the cache database: column0, the record key, then columns 2 to 15. */
public class CachedEntry {
    public String column0;
    public String recordKey;
    public String column2;
    public String column3;
    public String column4;
    public String column5;
    public String column6;
    public String column7;
    public String column8;
    public String column9;
    public String column10;
    public String column11;
    public String column12;
    public String column13;
    public String column14;
    public String column15;
}
