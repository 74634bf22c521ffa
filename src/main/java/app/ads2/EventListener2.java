package app.ads2;

import android.os.Parcelable;

import com.google.android.gms.internal.ads.EventData;
import com.google.android.gms.internal.ads.c_2;

/**
 * One parcelable metadata entry of a track. An entry may copy itself into a metadata builder; the
 * entries spell that hook four ways, and an entry that has nothing to copy keeps the default.
 */
public interface EventListener2 extends Parcelable {
    default void bindTo(c_2 builder) {
    }

    default void applyTo(c_2 builder) {
    }

    default void populate(c_2 builder) {
    }

    default void onEvent(EventData event) {
    }
}
