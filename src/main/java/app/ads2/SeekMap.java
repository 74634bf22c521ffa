package app.ads2;

/*GEN*/
public class SeekMap {
    public boolean getDuration() {
        return false;
    }

    public boolean getDurationUs() {
        return false;
    }

    public void isSeekable() {
    }
}
