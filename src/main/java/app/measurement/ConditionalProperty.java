/*
 * Holds a conditional user property and carries it through an Android Parcel in a fixed positional
 * order. writeToParcel and CREATOR.createFromParcel must handle the eleven fields in the same
 * order, because nothing in the stream names them. The nested UserAttribute and EventRecord2
 * values go through writeTyped and readTyped, which put a presence flag before each value so that
 * null survives the round trip. EventStore stores these marshalled bytes as a blob, so changing
 * the order also makes rows already stored read wrongly.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user property that becomes active when its trigger event is logged: the app, the property
 * value, when it was made, the trigger and its timeout, the events logged on timeout, on trigger
 * and on expiry, and how long it lives. Parcels field by field like UserAttribute.
 */
public final class ConditionalProperty implements Parcelable {
    public static final Parcelable.Creator<ConditionalProperty> CREATOR = new Parcelable.Creator<ConditionalProperty>() {
        @Override
        public ConditionalProperty createFromParcel(Parcel parcel) {
            String appId = parcel.readString();
            String origin = parcel.readString();
            // readTyped first reads the 0 or 1 flag that writeTyped put before the value.
            UserAttribute value = readTyped(parcel, UserAttribute.CREATOR);
            long creationTimestamp = parcel.readLong();
            // The boolean travels as an int: 0 reads as false and any other value as true, which
            // matches the 1 or 0 that writeToParcel writes.
            boolean active = parcel.readInt() != 0;
            String triggerName = parcel.readString();
            EventRecord2 timedOutEvent = readTyped(parcel, EventRecord2.CREATOR);
            long triggerTimeout = parcel.readLong();
            EventRecord2 triggeredEvent = readTyped(parcel, EventRecord2.CREATOR);
            long timeToLive = parcel.readLong();
            EventRecord2 expiredEvent = readTyped(parcel, EventRecord2.CREATOR);
            return new ConditionalProperty(appId, origin, value, creationTimestamp, active, triggerName,
                    timedOutEvent, triggerTimeout, triggeredEvent, timeToLive, expiredEvent);
        }

        @Override
        public ConditionalProperty[] newArray(int size) {
            return new ConditionalProperty[size];
        }
    };

    public String appId;
    public String origin;
    public UserAttribute value;
    public long creationTimestamp;
    public boolean active;
    public String triggerName;
    public EventRecord2 timedOutEvent;
    public long triggerTimeout;
    public EventRecord2 triggeredEvent;
    public long timeToLive;
    public EventRecord2 expiredEvent;

    public ConditionalProperty(String appId, String origin, UserAttribute value, long creationTimestamp,
            boolean active, String triggerName, EventRecord2 timedOutEvent, long triggerTimeout,
            EventRecord2 triggeredEvent, long timeToLive, EventRecord2 expiredEvent) {
        this.appId = appId;
        this.origin = origin;
        this.value = value;
        this.creationTimestamp = creationTimestamp;
        this.active = active;
        this.triggerName = triggerName;
        this.timedOutEvent = timedOutEvent;
        this.triggerTimeout = triggerTimeout;
        this.triggeredEvent = triggeredEvent;
        this.timeToLive = timeToLive;
        this.expiredEvent = expiredEvent;
    }

    /**
     * A shallow copy: the nested value and the three event objects are the same instances that
     * other holds.
     */
    public ConditionalProperty(ConditionalProperty other) {
        this(other.appId, other.origin, other.value, other.creationTimestamp, other.active, other.triggerName,
                other.timedOutEvent, other.triggerTimeout, other.triggeredEvent, other.timeToLive, other.expiredEvent);
    }

    /**
     * Returns null when the flag is 0; otherwise the creator reads the object that follows the
     * flag.
     */
    static <T> T readTyped(Parcel parcel, Parcelable.Creator<T> creator) {
        return parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
    }

    /**
     * Writes 0 for null, or 1 followed by the value's own parcel form; readTyped reverses exactly
     * this.
     */
    static void writeTyped(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    @Override
    public int describeContents() {
        // 0 reports no special contents, such as file descriptors, in the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(appId);
        parcel.writeString(origin);
        writeTyped(parcel, value, flags);
        parcel.writeLong(creationTimestamp);
        parcel.writeInt(active ? 1 : 0);
        parcel.writeString(triggerName);
        writeTyped(parcel, timedOutEvent, flags);
        parcel.writeLong(triggerTimeout);
        writeTyped(parcel, triggeredEvent, flags);
        parcel.writeLong(timeToLive);
        writeTyped(parcel, expiredEvent, flags);
    }
}
