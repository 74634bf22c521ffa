package app.model;

/** A saved server profile row: id, tag, time, message and kit, in the table's column order. */
public class Category {
    public String id;
    public String tag;
    public String time;
    public String message;
    public String kit;

    public Category() {
    }

    public Category(String id, String tag, String time, String message, String kit) {
        this.id = id;
        this.tag = tag;
        this.time = time;
        this.message = message;
        this.kit = kit;
    }
}
