package app.ads2;

/** A message as the text printer sees it: it can name its type's default instance. */
public interface Key {
    /** The default instance of this message's type (the same object each time). */
    Key defaultValue();
}
