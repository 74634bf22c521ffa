package app.ads2;

/**
 * The extractors the media player's sources read their media with when the alternate-extractors
 * setting is on (MediaPlayerImpl.createMediaSource hands this to ExtractorMediaSource). There is
 * one set of container readers, so the alternate choice gives that same set, each call a
 * fresh one.
 */
public final class FastClockSource implements ExtractorMediaSource.ExtractorsFactory {
    public static final FastClockSource INSTANCE = new FastClockSource();

    @Override
    public StreamExtractor[] createExtractors() {
        return new SampleCollector().createExtractors();
    }
}
