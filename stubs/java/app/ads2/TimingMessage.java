package app.ads2;

/** Stands in for a part of the ads SDK that the project does not hold. */
public interface TimingMessage {
    static void setStartTime(TimingMessage message, long startTime) {
    }

    static void setEndTime(TimingMessage message, long endTime) {
    }
}
