package app.ads2;

import java.util.function.Consumer;

/** Hands the app information value it is given to its callback. */
public final class AppInfo {
    public Consumer<String> callback;
}
