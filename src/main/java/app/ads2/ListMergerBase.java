package app.ads2;

/** Merges two list-valued settings into one. */
public abstract class ListMergerBase {
    public abstract String mergeLists(String first, String second);
}
