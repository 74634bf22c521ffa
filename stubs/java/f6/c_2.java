package f6;

/** Stands in for the ads library's app-event listener (shrunk name): told each app event's name and data. */
public interface c_2 {
    void onEvent(String name, String data);
}
