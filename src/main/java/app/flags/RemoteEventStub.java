/*
 * Receives binder transactions for the AnalyticsClient interface and forwards each one to a method
 * that a subclass implements. asInterface hands callers the local object registered under the
 * interface descriptor when one exists, and otherwise a MeasurementServiceProxy around the binder.
 * dispatchTransaction maps each numeric code to one method and reads that method's arguments from
 * the Parcel in the exact order the sender wrote them. It then writes an empty no-exception reply.
 * Every callback and listener binder is converted the same way: the local instance if
 * queryLocalInterface finds one, else a proxy, and null when no binder was sent.
 */
package app.flags;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import java.util.HashMap;

import app.binder.RemoteService;
import strings.StringDecoder;

/**
 * Binder stub that unmarshals incoming calls and dispatches them to the AnalyticsClient methods.
 */
public abstract class RemoteEventStub extends BinderBase implements AnalyticsClient {

    /**
     * This descriptor string matches the one asInterface passes to queryLocalInterface. The two
     * must change together for a local lookup to find this stub.
     */
    public RemoteEventStub() {
        super(StringDecoder.StringDecryptor("ScKit-6ba2cbd8d2e4260a4741cab0ff95e4c76d0a387d0cda184d1f41b83dae857232559987d92dabf48b96ebb003cba472c04bfce5441cd4c4849ce4607fa204e4601f027db432c8080d1da0c9ebf2d6ce67",
                "ScKit-0fa9402165c38a87"));
    }

    /**
     * Cast an IBinder object into an AnalyticsClient interface, generating
     * a proxy if needed.
     */
    public static AnalyticsClient asInterface(IBinder obj) {
        // A null binder yields a null client, never a proxy around null.
        if (obj == null) {
            return null;
        }
        IInterface iin = obj.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-6ba2cbd8d2e4260a4741cab0ff95e4c76d0a387d0cda184d1f41b83dae857232559987d92dabf48b96ebb003cba472c04bfce5441cd4c4849ce4607fa204e4601f027db432c8080d1da0c9ebf2d6ce67",
                "ScKit-0fa9402165c38a87"));
        // A binder in this process returns its local AnalyticsClient directly, so calls skip
        // parceling. Any other binder, including a local object of another type, is wrapped in
        // MeasurementServiceProxy.
        if (iin instanceof AnalyticsClient) {
            return (AnalyticsClient) iin;
        }
        return new MeasurementServiceProxy(obj);
    }

    // Calls the implementation serves beyond those the in-app client makes.
    public abstract void logEventAndBundle(String origin, String name, Bundle params, KitResultListener listener, long timestamp);

    /**
     * In every transaction that carries a long, that long is the last field read, after all other
     * arguments.
     */
    public abstract void setUserId(String id, long timestamp);

    /**
     * enabled arrives on the wire as an int and has already become a boolean when this runs.
     */
    public abstract void setMeasurementEnabled(boolean enabled, long timestamp);

    /**
     * Transaction 12 carries only this long.
     */
    public abstract void resetAnalyticsData(long timestamp);

    /**
     * Transactions 13 and 14 supply the two session durations, each as a single long.
     */
    public abstract void setMinimumSessionDuration(long duration);

    public abstract void setSessionTimeoutDuration(long duration);

    /**
     * Receives a ScrollTask, or null when transaction 18 carried no binder.
     */
    public abstract void setInstanceIdProvider(ScrollTask provider);

    /**
     * Receives a callback that may be null when transaction 20 carried no binder.
     */
    public abstract void getAppInstanceId(KitResultListener listener);

    /**
     * Transactions 34 and 36 pass a BinderInterface that may be null when no binder was sent.
     */
    public abstract void setEventInterceptor(BinderInterface interceptor);

    public abstract void unregisterOnMeasurementEventListener(BinderInterface listener);

    /**
     * The map is untyped. Its values are resolved with ParcelHelper.classLoader when transaction
     * 37 reads it.
     */
    public abstract void initForTests(HashMap params);

    /**
     * type is the raw int that transaction 38 reads after the listener binder.
     */
    public abstract void getTestFlag(KitResultListener listener, int type);

    public abstract void isDataCollectionEnabled(KitResultListener listener);

    /**
     * Transaction 42 passes only the bundle, with no timestamp.
     */
    public abstract void setDefaultEventParameters(Bundle params);

    public abstract void clearMeasurementEnabled(long timestamp);

    /**
     * Transaction 45 passes the bundle, then the long read after it.
     */
    public abstract void setConsentThirdParty(Bundle consent, long timestamp);

    // Reads the arguments of each transaction code and calls the matching method; unknown codes return false.
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) {
        // Descriptor for local BinderInterface lookups in transactions 34 to 36. Binders without a
        // local match there become ServiceProxy objects.
        String descriptor = StringDecoder.StringDecryptor("ScKit-a44e013404eb50fed4617907976bab18310cf7c6455d02d0fb142d8da31ef504f91faabb6503f095eeb8c5a44d89ff0bc0e4b79d3b5721aac3b206ab2e79edc5ae02debaf30298a71dcc038391c07ea0",
                "ScKit-aa4b1c4231e0b0b9");
        // Descriptor for local KitResultListener lookups. A binder without a local match becomes a
        // RemoteCallbackProxy.
        String callbackDescriptor = StringDecoder.StringDecryptor("ScKit-a44e013404eb50fed4617907976bab18310cf7c6455d02d0fb142d8da31ef504f91faabb6503f095eeb8c5a44d89ff0b7404e601c8a51fc0fb7d6da3fa55a748",
                "ScKit-aa4b1c4231e0b0b9");
        // Parcel reads are positional, so each case consumes fields strictly in the sender's
        // order. Reading one field early or late shifts every later value. Booleans travel as
        // ints, and any nonzero int reads as true: 2 becomes true and 0 becomes false.
        switch (code) {
            case 1: {
                // The first field is a binder turned into a RemoteService. A typed object and a
                // long follow.
                RemoteService remote = RemoteService.Stub.asInterface(
                        data.readStrongBinder());
                // Typed parcelables here and below are read through ParcelHelper.readTyped with
                // the type's CREATOR.
                ViewUtils app = ParcelHelper.readTyped(data, ViewUtils.CREATOR);
                long att = data.readLong();
                initialize(remote, app, att);
                break;
            }
            case 2: {
                String name = data.readString();
                String param = data.readString();
                Bundle ext = ParcelHelper.readTyped(data, Bundle.CREATOR);
                // Two ints follow the bundle and become the two booleans in the order they were
                // written.
                boolean val = (0 != data.readInt());
                boolean forward = (0 != data.readInt());
                long eventId = data.readLong();
                // The booleans reach logEvent in wire order, between the bundle and the timestamp.
                logEvent(name, param, ext, val, forward, eventId);
                break;
            }
            case 3: {
                String pkg = data.readString();
                String name = data.readString();
                Bundle param = ParcelHelper.readTyped(data, Bundle.CREATOR);
                IBinder binder = data.readStrongBinder();
                // Stays null when the sender wrote a null binder. The long after it is still read,
                // so the layout is the same either way.
                KitResultListener listener = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    listener = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                long eventId = data.readLong();
                // Receives the two strings, the bundle, the possibly null listener and the
                // timestamp.
                logEventAndBundle(pkg, name, param, listener, eventId);
                break;
            }
            case 4: {
                String origin = data.readString();
                String name = data.readString();
                // Unlike transaction 3, the binder here is a RemoteService rather than a callback,
                // and it sits between the strings and the boolean.
                RemoteService remote =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                ClassLoader cl = ParcelHelper.classLoader;
                boolean val = (0 != data.readInt());
                long eventId = data.readLong();
                setUserProperty(origin, name, remote, val, eventId);
                break;
            }
            case 5: {
                String origin = data.readString();
                String key = data.readString();
                ClassLoader cl = ParcelHelper.classLoader;
                boolean val = (0 != data.readInt());
                IBinder binder = data.readStrongBinder();
                // The callback is the final field. No timestamp follows, so the reply is written
                // as soon as getUserProperties returns.
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                getUserProperties(origin, key, val, callback);
                break;
            }
            case 6: {
                // A single string precedes the callback.
                String size = data.readString();
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                getMaxUserProperties(size, callback);
                break;
            }
            case 7: {
                // Only an id string and the timestamp are read.
                String id = data.readString();
                long eventId = data.readLong();
                setUserId(id, eventId);
                break;
            }
            case 8: {
                // The bundle is the only argument besides the timestamp.
                Bundle param1 = ParcelHelper.readTyped(data, Bundle.CREATOR);
                long eventId = data.readLong();
                setConditionalUserProperty(param1, eventId);
                break;
            }
            case 9: {
                // Two strings and a bundle are read, with no timestamp.
                String origin = data.readString();
                String prop = data.readString();
                Bundle param2 = ParcelHelper.readTyped(data, Bundle.CREATOR);
                clearConditionalUserProperty(origin, prop, param2);
                break;
            }
            case 10: {
                // Both strings precede the callback binder, which may yield null.
                String remote = data.readString();
                String user = data.readString();
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                getConditionalUserProperties(remote, user, callback);
                break;
            }
            case 11: {
                ClassLoader cl = ParcelHelper.classLoader;
                // The same zero test turns the int into the enabled flag before the timestamp is
                // read.
                boolean enabled = (0 != data.readInt());
                long eventId = data.readLong();
                setMeasurementEnabled(enabled, eventId);
                break;
            }
            case 12: {
                // The timestamp is the only field.
                long eventId = data.readLong();
                resetAnalyticsData(eventId);
                break;
            }
            case 13: {
                // Neither duration is range-checked here; a negative or zero long reaches the
                // implementation unchanged.
                long timeout = data.readLong();
                setMinimumSessionDuration(timeout);
                break;
            }
            case 14: {
                long dur = data.readLong();
                setSessionTimeoutDuration(dur);
                break;
            }
            case 15: {
                // The screen binder comes first, then two strings and the timestamp.
                RemoteService app =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                String screenName = data.readString();
                String className = data.readString();
                long eventId = data.readLong();
                setCurrentScreen(app, screenName, className, eventId);
                break;
            }
            case 16: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                // Transactions 16, 17 and 19 to 22 each read a single callback binder and nothing
                // else, wrapping it as in transaction 3.
                getCurrentScreenName(callback);
                break;
            }
            case 17: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                getCurrentScreenClass(callback);
                break;
            }
            case 18: {
                IBinder binder = data.readStrongBinder();
                // Uses its own descriptor and ConfigServiceProxy, because the expected object is a
                // ScrollTask rather than a callback.
                ScrollTask intrface = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(StringDecoder.StringDecryptor("ScKit-4a09220bd66a266aedfc1de7b0dd9432cea2001c4fd57d6abf8fa7f73c21c708e7d312d522a791a0619f1ac2130f054b3144f3c7e98e8932e7eeb26cfa82dd76",
                            "ScKit-476c9ce593610865"));
                    intrface = iin instanceof ScrollTask
                            ? (ScrollTask) iin : new ConfigServiceProxy(binder);
                }
                // A null provider is passed through unchanged when no binder was sent.
                setInstanceIdProvider(intrface);
                break;
            }
            case 19: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                getCachedAppInstanceId(callback);
                break;
            }
            case 20: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                getAppInstanceId(callback);
                break;
            }
            case 21: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                getGmpAppId(callback);
                break;
            }
            case 22: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                generateEventId(callback);
                break;
            }
            case 23: {
                String gaid = data.readString();
                long eventId = data.readLong();
                // Transactions 23 and 24 share one layout: a string, then the timestamp.
                beginAdUnitExposure(gaid, eventId);
                break;
            }
            case 24: {
                String gaid = data.readString();
                long eventId = data.readLong();
                endAdUnitExposure(gaid, eventId);
                break;
            }
            case 25: {
                RemoteService activity =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                long dur = data.readLong();
                // Transactions 25, 26 and 28 to 30 share one layout: an activity binder converted
                // to RemoteService, then a long.
                onActivityStarted(activity, dur);
                break;
            }
            case 26: {
                RemoteService message =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                long dur = data.readLong();
                onActivityStopped(message, dur);
                break;
            }
            case 27: {
                RemoteService name = RemoteService
                        .Stub.asInterface(data.readStrongBinder());
                // Activity creation differs by carrying a bundle between the binder and the long.
                Bundle localRequestId = ParcelHelper.readTyped(data, Bundle.CREATOR);
                long data2 = data.readLong();
                onActivityCreated(name, localRequestId, data2);
                break;
            }
            case 28: {
                RemoteService activity =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                long timeout = data.readLong();
                onActivityDestroyed(activity, timeout);
                break;
            }
            case 29: {
                RemoteService activity =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                long timeout = data.readLong();
                onActivityPaused(activity, timeout);
                break;
            }
            case 30: {
                RemoteService activity =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                long timeout = data.readLong();
                onActivityResumed(activity, timeout);
                break;
            }
            case 31: {
                RemoteService activity =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                // The callback sits between the activity binder and the long, so reading the long
                // first would misalign both.
                long data2 = data.readLong();
                onActivitySaveInstanceState(activity, callback, data2);
                break;
            }
            case 32: {
                Bundle params =
                        ParcelHelper.readTyped(data, Bundle.CREATOR);
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                // The order is bundle, callback, then the long, which is the same order
                // performAction receives them in.
                long elapsedRealtime = data.readLong();
                performAction(params, callback, elapsedRealtime);
                break;
            }
            case 33: {
                // This layout starts with an int, then a string, then three binders. Each binder
                // is converted with RemoteService.Stub.asInterface in order.
                int pkg = data.readInt();
                String target = data.readString();
                RemoteService data2 = RemoteService.Stub.asInterface(data.readStrongBinder());
                RemoteService param = RemoteService.Stub.asInterface(data.readStrongBinder());
                RemoteService param2 =
                        RemoteService.Stub.asInterface(data.readStrongBinder());
                logHealthData(pkg, target, data2, param, param2);
                break;
            }
            case 34: {
                IBinder binder = data.readStrongBinder();
                BinderInterface listener = null;
                if (binder != null) {
                    // Uses descriptor rather than callbackDescriptor and wraps foreign binders in
                    // ServiceProxy.
                    IInterface iin = binder.queryLocalInterface(descriptor);
                    listener = iin instanceof BinderInterface
                            ? (BinderInterface) iin : new ServiceProxy(binder);
                }
                setEventInterceptor(listener);
                break;
            }
            case 35: {
                IBinder binder = data.readStrongBinder();
                BinderInterface listener = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(descriptor);
                    listener = iin instanceof BinderInterface
                            ? (BinderInterface) iin : new ServiceProxy(binder);
                }
                registerOnMeasurementEventListener(listener);
                break;
            }
            case 36: {
                IBinder binder = data.readStrongBinder();
                BinderInterface listener = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(descriptor);
                    listener = iin instanceof BinderInterface
                            ? (BinderInterface) iin : new ServiceProxy(binder);
                }
                // Register and unregister (transactions 35 and 36) receive listeners built exactly
                // as in transaction 34.
                unregisterOnMeasurementEventListener(listener);
                break;
            }
            case 37: {
                ClassLoader cl = ParcelHelper.classLoader;
                // readHashMap resolves the map's values with ParcelHelper.classLoader.
                HashMap params = data.readHashMap(cl);
                initForTests(params);
                break;
            }
            case 38: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                // The int type follows the callback binder.
                int ivar = data.readInt();
                getTestFlag(callback, ivar);
                break;
            }
            case 39: {
                ClassLoader cl = ParcelHelper.classLoader;
                // Only the boolean is read; unlike transaction 11, no timestamp follows.
                boolean enabled = (0 != data.readInt());
                setDataCollectionEnabled(enabled);
                break;
            }
            case 40: {
                IBinder binder = data.readStrongBinder();
                KitResultListener callback = null;
                if (binder != null) {
                    IInterface iin = binder.queryLocalInterface(callbackDescriptor);
                    callback = iin instanceof KitResultListener
                            ? (KitResultListener) iin : new RemoteCallbackProxy(binder);
                }
                isDataCollectionEnabled(callback);
                break;
            }
            case 42: {
                // Only the bundle is read, with no timestamp.
                Bundle params = ParcelHelper.readTyped(data, Bundle.CREATOR);
                setDefaultEventParameters(params);
                break;
            }
            case 43: {
                long param = data.readLong();
                clearMeasurementEnabled(param);
                break;
            }
            case 44: {
                // Transactions 44 and 45 share one layout: a bundle, then a long.
                Bundle param1 = ParcelHelper.readTyped(data, Bundle.CREATOR);
                long param2 = data.readLong();
                setConsent(param1, param2);
                break;
            }
            case 45: {
                Bundle param1 = ParcelHelper.readTyped(data, Bundle.CREATOR);
                long param2 = data.readLong();
                setConsentThirdParty(param1, param2);
                break;
            }
            // Any code without a case, such as 41, ends up here.
            default:
                // Returns false without writing to reply, which tells the caller the code was not
                // handled.
                return false;
        }
        // Every handled code gets only the no-exception header, because each dispatched method
        // returns void. Any result reaches the caller through a callback binder instead.
        reply.writeNoException();
        return true;
    }
}
