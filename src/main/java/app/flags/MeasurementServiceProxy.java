/*
 * Client-side binder proxy for the analytics service. Each AnalyticsClient call takes a request
 * parcel from RemoteBinderBase, writes its arguments in a fixed order and sends them under that
 * method's own transaction code through transactOnewayAlt. No method returns data: query calls
 * write a KitResultListener into the parcel as an interface, and any answer has to come back
 * through it. The service must read the arguments in the same order and under the same codes, so
 * reordering writes or reusing a code breaks the call.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;

import app.ads2.RemoteBinderBase;
import app.binder.RemoteService;
import strings.StringDecoder;

/**
 * Binder proxy that marshals each call into a parcel and sends it as a numbered transaction.
 */
public final class MeasurementServiceProxy extends RemoteBinderBase implements AnalyticsClient {
    /**
     * The binder and a descriptor string go to the base class, which supplies the
     * obtainRequestParcel used by every method; the trailing constant is passed through unchanged.
     */
    public MeasurementServiceProxy(IBinder iBinder) {
        super(iBinder, StringDecoder.StringDecryptor("ScKit-5496396171608596a2a9bbb27df82597f361bf97ebe28befbca7c158c8591dd00f6d2639651b4440dae76079387fa1a976408ce7a0fff5505dc94ea461162e6f54ea60a49b7bf48ec1b6ff1e7cb4e9f3", "ScKit-fe80d875aad2de81"), 3);
    }

    @Override
    public final void beginAdUnitExposure(String str, long j) {
        // beginAdUnitExposure (code 23) and endAdUnitExposure (code 24) share the same layout: a
        // string, then a long.
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(23, obtainRequestParcel);
    }

    @Override
    public final void clearConditionalUserProperty(String str, String str2, Bundle bundle) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        // Bundles are always written through ParcelHelper.writeParcelable, here after the two
        // strings, under code 9.
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        transactOnewayAlt(9, obtainRequestParcel);
    }

    @Override
    public final void endAdUnitExposure(String str, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(24, obtainRequestParcel);
    }

    @Override
    public final void generateEventId(KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // generateEventId, getCachedAppInstanceId, getCurrentScreenClass, getCurrentScreenName and
        // getGmpAppId each send only the listener. They differ only in their codes: 22, 19, 17, 16
        // and 21.
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(22, obtainRequestParcel);
    }

    @Override
    public final void getCachedAppInstanceId(KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(19, obtainRequestParcel);
    }

    @Override
    public final void getConditionalUserProperties(String str, String str2, KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        // The listener is written after the two strings, and code 10 expects them in that order.
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(10, obtainRequestParcel);
    }

    @Override
    public final void getCurrentScreenClass(KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(17, obtainRequestParcel);
    }

    @Override
    public final void getCurrentScreenName(KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(16, obtainRequestParcel);
    }

    @Override
    public final void getGmpAppId(KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(21, obtainRequestParcel);
    }

    @Override
    public final void getMaxUserProperties(String str, KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        // getMaxUserProperties sends one string followed by the listener under code 6.
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(6, obtainRequestParcel);
    }

    @Override
    public final void getUserProperties(String str, String str2, boolean z, KitResultListener kitResultListener) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Booleans are written as the int 1 or 0, here between the two strings and the listener
        // for code 5.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        transactOnewayAlt(5, obtainRequestParcel);
    }

    @Override
    public final void initialize(RemoteService remoteService, ViewUtils viewUtils, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // initialize sends code 1 with the service interface, a parcelable and a long, in that
        // order.
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        ParcelHelper.writeParcelable(obtainRequestParcel, viewUtils);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(1, obtainRequestParcel);
    }

    @Override
    public final void logEvent(String str, String str2, Bundle bundle, boolean z, boolean z2, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        // For code 2, two booleans written as 1/0 ints follow the two strings and the bundle, and
        // the long comes last.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        obtainRequestParcel.writeInt(z2 ? 1 : 0);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(2, obtainRequestParcel);
    }

    @Override
    public final void logHealthData(int i, String str, RemoteService remoteService, RemoteService remoteService2, RemoteService remoteService3) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeInt(5);
        obtainRequestParcel.writeString(str);
        // The three interfaces are written in argument order after the string, under code 33.
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService2);
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService3);
        transactOnewayAlt(33, obtainRequestParcel);
    }

    @Override
    public final void onActivityCreated(RemoteService remoteService, Bundle bundle, long j) {
        // Every activity callback, codes 25 to 31, writes the activity wrapper first as an
        // interface and ends with the long. onActivityCreated adds a bundle between them, and
        // onActivitySaveInstanceState adds a listener.
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(27, obtainRequestParcel);
    }

    @Override
    public final void onActivityDestroyed(RemoteService remoteService, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(28, obtainRequestParcel);
    }

    @Override
    public final void onActivityPaused(RemoteService remoteService, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(29, obtainRequestParcel);
    }

    @Override
    public final void onActivityResumed(RemoteService remoteService, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        obtainRequestParcel.writeLong(j);
        // When the client is this proxy, ActivityEventTask's resume mode arrives here as code 30
        // and its stop mode as code 26.
        transactOnewayAlt(30, obtainRequestParcel);
    }

    @Override
    public final void onActivitySaveInstanceState(RemoteService remoteService, KitResultListener kitResultListener, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(31, obtainRequestParcel);
    }

    @Override
    public final void onActivityStarted(RemoteService remoteService, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(25, obtainRequestParcel);
    }

    @Override
    public final void onActivityStopped(RemoteService remoteService, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(26, obtainRequestParcel);
    }

    @Override
    public final void performAction(Bundle bundle, KitResultListener kitResultListener, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // performAction writes a bundle, then a listener, then a long, under code 32.
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        ParcelHelper.writeInterface(obtainRequestParcel, kitResultListener);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(32, obtainRequestParcel);
    }

    @Override
    public final void registerOnMeasurementEventListener(BinderInterface binderInterface) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // Listener registration sends a BinderInterface rather than a KitResultListener, under
        // code 35.
        ParcelHelper.writeInterface(obtainRequestParcel, binderInterface);
        transactOnewayAlt(35, obtainRequestParcel);
    }

    @Override
    public final void setConditionalUserProperty(Bundle bundle, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // setConditionalUserProperty (code 8) and setConsent (code 44) share the same layout: a
        // bundle, then a long.
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(8, obtainRequestParcel);
    }

    @Override
    public final void setConsent(Bundle bundle, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ParcelHelper.writeParcelable(obtainRequestParcel, bundle);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(44, obtainRequestParcel);
    }

    @Override
    public final void setCurrentScreen(RemoteService remoteService, String str, String str2, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        // setCurrentScreen writes the interface, then the two strings, then the long, under code
        // 15.
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(15, obtainRequestParcel);
    }

    @Override
    public final void setDataCollectionEnabled(boolean z) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        ClassLoader classLoader = ParcelHelper.classLoader;
        // Only the flag is sent, as the int 1 or 0, under code 39.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        transactOnewayAlt(39, obtainRequestParcel);
    }

    @Override
    public final void setUserProperty(String str, String str2, RemoteService remoteService, boolean z, long j) {
        Parcel obtainRequestParcel = obtainRequestParcel();
        obtainRequestParcel.writeString(str);
        obtainRequestParcel.writeString(str2);
        ParcelHelper.writeInterface(obtainRequestParcel, remoteService);
        // setUserProperty writes two strings, the interface, the boolean as 1/0 and the long,
        // under code 4.
        obtainRequestParcel.writeInt(z ? 1 : 0);
        obtainRequestParcel.writeLong(j);
        transactOnewayAlt(4, obtainRequestParcel);
    }
}
