package app.ads2;

/** Source listener: the calls LoadTask makes on it. */
public interface SourceListener {
    void onInfoRefreshed(PlaceholderObject a0, Object a1);
}
