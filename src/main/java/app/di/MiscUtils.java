package app.di;

import java.util.List;

import app.core.AppComponent;
import settings.SettingsStore;

/** Reaches the app's settings store, and checks argument counts of script functions. */
public class MiscUtils {
    public static AppComponent createDefault() {
        return SettingsStore.get();
    }

    public static AppComponent getSettings() {
        return SettingsStore.get();
    }

    public static void checkSizeEquals(String name, int size, List<?> list) {
        if (list.size() != size) {
            throw new IllegalArgumentException(name + ": expected " + size + " arguments, got " + list.size());
        }
    }

    public static void checkSizeAtLeast(String name, int size, List<?> list) {
        if (list.size() < size) {
            throw new IllegalArgumentException(name + ": expected at least " + size + " arguments, got " + list.size());
        }
    }

    public static void checkSizeAtMost(String name, int size, List<?> list) {
        if (list.size() > size) {
            throw new IllegalArgumentException(name + ": expected at most " + size + " arguments, got " + list.size());
        }
    }
}
