package app.ads2;

/** Takes the new input format of a renderer, with how the decoder handled the change. */
public interface AdResultStore {
    void store(CaptionTrack format, ResultSink decoderReuse);
}
