/*
 * Holds one event as a name, its parameters, an app id and a timestamp, and can be sent through a
 * `Parcel`. Writing goes through `AppComponent.writeEvent`, and reading goes through the `CREATOR`
 * instance of the same class. The copy constructor keeps everything but the timestamp.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

import text.StringBuilderUtil;

import protection.runtime.core.support.text.strings.StringDecoder;

import safeparcel.AbstractSafeParcelable;

public final class EventRecord2 extends AbstractSafeParcelable {
    public static final Parcelable.Creator<EventRecord2> CREATOR = new AppComponent();
    public final String appId;
    public final EventParams condition;
    public final String eventName;
    public final long timestamp;

    /**
     * Shares the source's `EventParams` reference rather than copying it, and only the timestamp
     * differs. A null source throws `NullPointerException`.
     */
    public EventRecord2(EventRecord2 eventRecord2, long timestamp) {
        Objects.requireNonNull(eventRecord2, StringDecoder
                .StringDecryptor(
                        "ScKit-2fe2152188692440183003260ac355f3", "ScKit-8bcce377c4d137ae"));
        this.eventName = eventRecord2.eventName;
        this.condition = eventRecord2.condition;
        this.appId = eventRecord2.appId;
        this.timestamp = timestamp;
    }

    public EventRecord2(String eventName, EventParams eventParams, String appId, long timestamp) {
        this.eventName = eventName;
        this.condition = eventParams;
        this.appId = appId;
        this.timestamp = timestamp;
    }

    @Override
    public final String toString() {
        String id = this.appId;
        String name = this.eventName;
        String conditionText = String.valueOf(this.condition);
        // The builder's capacity is computed up front from the lengths of the three parts plus a
        // fixed amount. `String.valueOf` turns a null id or name into "null" so both length and
        // text stay defined.
        int capacity = androidx.appcompat.widget.d_2.a(String.valueOf(id).length(), 21, String.valueOf(name).length(), conditionText.length());
        StringBuilder sb = new StringBuilder(capacity);
        StringBuilderUtil.appendAll(sb, StringDecoder
                .StringDecryptor(
                        "ScKit-d40003a4fe3236e0417d428ef02ae2eb", "ScKit-8bcce377c4d137ae"), id, StringDecoder
                .StringDecryptor(
                        "ScKit-6bd44af161659446cb3bf0592b2e9161", "ScKit-8bcce377c4d137ae"), name);
        return android.support.v4.media.c_2.a(sb, StringDecoder
                .StringDecryptor(
                        "ScKit-c6813cda57fd6fc1b7cd438649732785", "ScKit-10200cd28f30df95"), conditionText);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        AppComponent.writeEvent(this, parcel, flags);
    }
}
