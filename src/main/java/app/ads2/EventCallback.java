package app.ads2;

/** An action run on one listener, handed to each listener of a registry on its executor. */
public interface EventCallback<T> {
    void accept(T listener);

    default void onEvent(T listener) {
        accept(listener);
    }
}
