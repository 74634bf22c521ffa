package app.ads2;

/*GEN*/
public interface SourceListener {
    void onInfoRefreshed(PlaceholderObject a0, Object a1);
}
