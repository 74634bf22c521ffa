package app.ads2;

/*GEN*/
public class SeekMap {
    public boolean getDuration() {
        return false;
    }

    public Object getDurationUs() {
        return null;
    }

    public Object isSeekable() {
        return null;
    }
}
