package app.ads2;

/** A playback clock whose output (playback speed and pitch) can be read and set, and its position. */
public interface OutputSource {
    AspectRatio getOutput();

    void setOutput(AspectRatio output);

    long getSize();
}
