package app.locale;

import android.os.LocaleList;

import java.util.Locale;

/** Stands in for androidx LocaleListCompat; impl is the wrapped list. */
public final class LocaleListHolder {

    public final LocaleListPlatform impl;

    public LocaleListHolder(LocaleListPlatform impl) {
        this.impl = impl;
    }

    public static LocaleListHolder forLocale(Locale... locales) {
        return new LocaleListHolder(new LocaleListPlatform(new LocaleList(locales)));
    }
}
