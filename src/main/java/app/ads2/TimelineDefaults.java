package app.ads2;

/** Descriptive data of a media item: its title and artist, null when unknown. DEFAULT knows neither. */
public final class TimelineDefaults {
    public static final TimelineDefaults DEFAULT = new TimelineDefaults(null, null);

    public final CharSequence title;
    public final CharSequence artist;

    public TimelineDefaults(CharSequence title, CharSequence artist) {
        this.title = title;
        this.artist = artist;
    }
}
