package app.model;

/** A pending (key, value) row of the cache database. */
public class CategoryItem {
    public String a;
    public String b;
}
