package app.ui;

/** Whether a list's JSON text holds an item; as FavoritesStore. */
public class FavoriteChecker {
    public static boolean isFavorite(StringBuilder prefix, String id, String suffix, String text) {
        return FavoritesStore.isFavorite(prefix, id, suffix, text);
    }

    public static boolean contains(StringBuilder prefix, String id, String suffix, String text) {
        return FavoritesStore.isFavorite(prefix, id, suffix, text);
    }
}
