package app.ads2;

/** Base of the tagged metadata frames: each frame carries its frame id, which toString gives. */
public abstract class BaseContentInfo implements EventListener2 {
    public final String id;

    public BaseContentInfo(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return this.id;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
