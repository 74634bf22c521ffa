package app.measurement;

/** An app's event counters for one day, as EventStore returns them after an update. */
public final class EventCounts {
    public long dailyEvents;
    public long dailyFlaggedEvents;
    public long conversionCount;
    public long dailySpecialEvents;
    public long dailyRealtimeEvents;
}
