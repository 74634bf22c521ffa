package app.ads2;

/** The extractors of every container format the player reads, tried in this order. */
public final class SampleCollector implements ExtractorMediaSource.ExtractorsFactory {
    @Override
    public StreamExtractor[] createExtractors() {
        return new StreamExtractor[]{new TsExtractor2(0, 0, 0), new Mp3Extractor()};
    }
}
