package app.ads2;

/** Close listener: the calls DelegatingListener makes on it. */
public interface CloseListener {
    void onClose();
}
