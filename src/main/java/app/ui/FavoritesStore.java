package app.ui;

/**
 * Whether a list's JSON text holds an item: prefix + id + suffix is looked for in the text
 * (all three names run the same check).
 */
public class FavoritesStore {
    public static boolean isFavorite(StringBuilder prefix, String id, String suffix, String text) {
        prefix.append(id);
        prefix.append(suffix);
        return text.contains(prefix.toString());
    }

    public static boolean contains(StringBuilder prefix, String id, String suffix, String text) {
        return isFavorite(prefix, id, suffix, text);
    }

    public static boolean toggle(StringBuilder prefix, String id, String suffix, String text) {
        return isFavorite(prefix, id, suffix, text);
    }
}
