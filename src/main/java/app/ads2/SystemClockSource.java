package app.ads2;

/**
 * The extractors the media player's sources read their media with when the alternate-extractors
 * setting is off (MediaPlayerImpl.createMediaSource hands this to ExtractorMediaSource). There is
 * one set of container readers, so this gives the player's default set.
 */
public final class SystemClockSource implements ExtractorMediaSource.ExtractorsFactory {
    public static final SystemClockSource INSTANCE = new SystemClockSource();

    @Override
    public StreamExtractor[] createExtractors() {
        return new SampleCollector().createExtractors();
    }
}
