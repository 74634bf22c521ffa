package app.ads2;

/** Receives the tracks and the seek map that an extractor finds. */
public interface EventSink2 {
    /** Takes the tracks and seek maps of an extractor that has no output yet. */
    EventSink2 DUMMY = new EventSink2() {
        @Override
        public TrackOutput openTrack(int id, int type) {
            return new DiscardingTrackOutput();
        }

        @Override
        public void finishTracks() {
        }

        @Override
        public void setSeekMap(SeekMap seekMap) {
        }

        @Override
        public void setSeekIndex(SeekIndex seekIndex) {
        }

        @Override
        public void queue(FrameEvent seekMap) {
        }
    };

    TrackOutput openTrack(int id, int type);

    void finishTracks();

    void setSeekMap(SeekMap seekMap);

    void setSeekIndex(SeekIndex seekIndex);

    /** Takes the seek map of a stream of fixed-size frames. */
    void queue(FrameEvent seekMap);

    default TrackOutput createTrack(int id, int type) {
        return openTrack(id, type);
    }

    default TrackOutput track(int id, int type) {
        return openTrack(id, type);
    }
}
