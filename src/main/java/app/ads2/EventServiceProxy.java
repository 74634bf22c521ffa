/*
 * Sends an event over an IBinder: sendEvent obtains a request parcel, writes the account into it
 * with ParcelUtil, and passes it to transactOneway with transaction code 4.
 */
package app.ads2;

import android.os.IBinder;
import android.os.Parcel;

import strings.StringDecoder;

public final class EventServiceProxy extends RemoteBinderBase implements EventService
{
    public EventServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-304c464b0d037b5e418e190241d28f51945e7bd76f2dcd8b1cf3125a4899920b9debfd8031e7954c0638d301ad4a17cd335d6e576aaeb3acb73055d78cf89d3125dd46a6a466825e54f1429b00d5c1cd", "ScKit-1baa4d2bd800d972"), 0);
    }

    @Override
    public final void sendEvent(ParcelableAccount account) {
        Parcel parcel = obtainRequestParcel();
        ParcelUtil.writeParcelable(parcel, account);
        transactOneway(4, parcel);
    }
}
