package events;

/** Stands in for a part of the ads SDK that the project does not hold. */
public final class ParcelableEvent {
    private ParcelableEvent() {
    }

    public static Builder builder() {
        return new Builder();
    }

    /** Collects an event's name and level before the record is built. */
    public static final class Builder extends EventRecord.Builder {
        public String name;
        public int level;

        public Builder setName(String name) {
            this.name = name;
            return this;
        }

        public Builder setLevel(int level) {
            this.level = level;
            return this;
        }
    }
}
