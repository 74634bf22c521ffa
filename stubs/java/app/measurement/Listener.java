package app.measurement;

/** Stands in for a part of the analytics SDK that the project does not hold. */
public class Listener extends RunOnceTask {
    public Listener(AppMetadataManager manager) {
        super(manager);
    }

    @Override
    public boolean onInitialize() {
        return false;
    }

    public void verify() {
    }
}
