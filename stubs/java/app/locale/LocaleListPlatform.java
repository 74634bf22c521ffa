package app.locale;

import android.os.LocaleList;

import java.util.Locale;

/** Stands in for androidx LocaleListPlatformWrapper: it wraps the platform LocaleList. */
public final class LocaleListPlatform {

    public final LocaleList list;

    public LocaleListPlatform(LocaleList list) {
        this.list = list;
    }

    public Locale get(int index) {
        return list.get(index);
    }
}
