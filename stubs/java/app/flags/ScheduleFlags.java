package app.flags;

/** Stands in for a part of the analytics SDK that the project does not hold. */
/* The flag set is read through FLAG.get(); its one flag reads as off. */
public final class ScheduleFlags {
    public static final ScheduleFlags FLAG = new ScheduleFlags();

    public static void refresh() {
    }

    public ScheduleFlags get() {
        return this;
    }

    public boolean enabled() {
        return false;
    }
}
