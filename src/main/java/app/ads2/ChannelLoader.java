package app.ads2;

import java.util.Locale;

/** Country names and two-letter codes of the VPN location rows and the country list. */
public class ChannelLoader {
    /** The English name of a two-letter country code ("DE" gives "Germany"). */
    public static String getCountryName(String code) {
        return new Locale("", code == null ? "" : code).getDisplayCountry(Locale.ENGLISH);
    }

    /** The two-letter code of a country name; "" when no country has that name. */
    public static String getCountryCode(String name) {
        for (String code : Locale.getISOCountries()) {
            if (getCountryName(code).equalsIgnoreCase(name)) {
                return code;
            }
        }
        return "";
    }
}
