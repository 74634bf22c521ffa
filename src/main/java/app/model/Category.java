package app.model;

/** A saved server profile row: id, name, server URL, user name and password, in the table's column order. */
public class Category {
    public String id;
    public String name;
    public String url;
    public String username;
    public String password;

    public Category() {
    }

    public Category(String id, String name, String url, String username, String password) {
        this.id = id;
        this.name = name;
        this.url = url;
        this.username = username;
        this.password = password;
    }
}
