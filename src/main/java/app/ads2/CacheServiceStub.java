/*
 * Dispatches incoming Binder transactions by integer code to the analytics host reached through an
 * AnalyticsServiceImpl. For each code it reads arguments from the input parcel in a fixed order,
 * then writes a no-exception header and any result to the output parcel. Codes 1–3, 5, 6, 9, 11,
 * 12 and 16–18 use the host during the call and write back its value where there is one. Codes 7,
 * 8, 13, 14 and 19 only queue a task on the host's executor. Codes 4, 10 and 15 go through the
 * holder or the service itself. Every handled case casts this object to AnalyticsServiceImpl, so a
 * subclass of any other type fails with ClassCastException on a known code.
 */
package app.ads2;

import app.binder.LocalWrapper;

import android.os.Bundle;
import android.os.Parcel;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import strings.protection.runtime.support.decoding.core.StringDecoder;
import app.flags.AnalyticsHost;
import app.flags.EventTask;
import app.flags.AnalyticsAction;
import app.flags.ServiceTask;

// Matches on numeric operation codes, reads input from one parcel and writes results back to another
public abstract class CacheServiceStub extends BinderBase implements RemoteService {

    /**
     * Passes BinderBase a string obtained from StringDecoder, computed again each time an instance
     * is built.
     */
    public CacheServiceStub() {
        super(StringDecoder.StringDecryptor("ScKit-dc253dd385a145227cd3752e204386ae3e0bdea5c6b2f05dddca5d267b721516e6a5096e09a3b09e3de0721a8e3b5ada97dd614a0e69df7e11b1c66361d31871",
                "ScKit-38696f47b39809b5"));
    }

    @Override
    public final boolean handleTransaction(int operationCode, Parcel inputData, Parcel outputData, int transactionFlags) {
        switch (operationCode) {
            case 1: {
                // Takes the same input as code 2, but dispatch is called with false and its return
                // value is discarded, so the reply holds only the no-exception header.
                Bundle eventData = ParcelUtil.readParcelable(inputData, Bundle.CREATOR);
                ((AnalyticsServiceImpl) this).mHolder.analytics.dispatch(eventData, false);
                outputData.writeNoException();
                break;
            }

            case 2: {
                Bundle eventData = ParcelUtil.readParcelable(inputData, Bundle.CREATOR);
                // Passing true makes the host's return value the reply payload, which is written
                // after the header.
                Bundle resultData = ((AnalyticsServiceImpl) this).mHolder.analytics.dispatch(eventData, true);
                // The header must come before any result, because the client's
                // Parcel.readException consumes it before reading values.
                outputData.writeNoException();
                ParcelUtil.writeBundle(outputData, resultData);
                break;
            }

            case 3: {
                // Reads two strings and then a Bundle; a client writing them in another order
                // would get mismatched fields.
                String category = inputData.readString();
                String action = inputData.readString();
                Bundle params = ParcelUtil.readParcelable(inputData, Bundle.CREATOR);
                ((AnalyticsServiceImpl) this).mHolder.analytics.sendEvent(category, action, params);
                outputData.writeNoException();
                break;
            }

            case 4: {
                String key = inputData.readString();
                String type = inputData.readString();
                // A null binder yields a null callback, which is forwarded to register as null
                // instead of being unwrapped.
                app.binder.RemoteService remoteCallback = app.binder.RemoteService.Stub.asInterface(inputData.readStrongBinder());
                ((AnalyticsServiceImpl) this).mHolder.register(key, type,
                        remoteCallback != null ? LocalWrapper.unwrap(remoteCallback) : null);
                outputData.writeNoException();
                break;
            }

            case 5: {
                String query = inputData.readString();
                String category = inputData.readString();
                ClassLoader loader = ParcelUtil.classLoader;
                // Any nonzero int counts as true: 2 reads as true, 0 as false.
                boolean includeMetadata = inputData.readInt() != 0;
                Map<String, Object> results = ((AnalyticsServiceImpl) this).mHolder.analytics.getValues(query, category, includeMetadata);
                outputData.writeNoException();
                // writeMap serializes the host's map as it is, and throws if a value is of a type
                // Parcel cannot write.
                outputData.writeMap(results);
                break;
            }

            case 6: {
                String sessionId = inputData.readString();
                int count = ((AnalyticsServiceImpl) this).mHolder.analytics.count(sessionId);
                outputData.writeNoException();
                outputData.writeInt(count);
                break;
            }

            // Runs the task on the analytics host's executor
            case 7: {
                Bundle eventData = ParcelUtil.readParcelable(inputData, Bundle.CREATOR);
                AnalyticsHost analytics = ((AnalyticsServiceImpl) this).mHolder.analytics;
                // Throws NullPointerException before any task is built or queued if the holder has
                // no host.
                Objects.requireNonNull(analytics);
                Runnable task = new AnalyticsAction(analytics, eventData);
                analytics.executor.execute(task);
                // The reply is written as soon as the task is queued, so the client returns before
                // the task has run and never sees an error the task throws later.
                outputData.writeNoException();
                break;
            }

            case 8: {
                String category = inputData.readString();
                String action = inputData.readString();
                Bundle params = ParcelUtil.readParcelable(inputData, Bundle.CREATOR);
                AnalyticsHost analytics = ((AnalyticsServiceImpl) this).mHolder.analytics;
                Objects.requireNonNull(analytics);
                // Uses the same argument order as code 3, but the event is sent later on the
                // executor instead of during the call.
                Runnable task = new EventTask(analytics, category, action, params);
                analytics.executor.execute(task);
                outputData.writeNoException();
                break;
            }

            case 9: {
                String category = inputData.readString();
                String key = inputData.readString();
                List<Bundle> bundles = ((AnalyticsServiceImpl) this).mHolder.analytics.getBundles(category, key);
                outputData.writeNoException();
                outputData.writeList(bundles);
                break;
            }

            case 10: {
                // Asks the service itself, not the host, for the session id.
                String sessionId = ((AnalyticsServiceImpl) this).getSessionId();
                outputData.writeNoException();
                outputData.writeString(sessionId);
                break;
            }

            case 11: {
                String sessionKey = ((AnalyticsServiceImpl) this).mHolder.analytics.getSessionKey();
                outputData.writeNoException();
                outputData.writeString(sessionKey);
                break;
            }

            case 12: {
                long timestamp = ((AnalyticsServiceImpl) this).mHolder.analytics.getTimestamp();
                outputData.writeNoException();
                outputData.writeLong(timestamp);
                break;
            }

            case 13: {
                String category = inputData.readString();
                AnalyticsHost analytics = ((AnalyticsServiceImpl) this).mHolder.analytics;
                Objects.requireNonNull(analytics);
                // Code 13 builds AnalyticsAction from a single string, whereas code 7 passes a
                // Bundle, so the constructor overload chosen decides what the task receives.
                Runnable task = new AnalyticsAction(analytics, category);
                analytics.executor.execute(task);
                outputData.writeNoException();
                break;
            }

            case 14: {
                String sessionKey = inputData.readString();
                AnalyticsHost analytics = ((AnalyticsServiceImpl) this).mHolder.analytics;
                Objects.requireNonNull(analytics);
                Runnable task = new ServiceTask(analytics, sessionKey);
                analytics.executor.execute(task);
                outputData.writeNoException();
                break;
            }

            case 15: {
                // Unlike code 4, the binder comes first and the two strings after it, and the
                // callback is passed on without unwrapping, null included.
                app.binder.RemoteService remoteCallback = app.binder.RemoteService.Stub.asInterface(inputData.readStrongBinder());
                String key1 = inputData.readString();
                String key2 = inputData.readString();
                ((AnalyticsServiceImpl) this).attachListener(remoteCallback, key1, key2);
                outputData.writeNoException();
                break;
            }

            case 16: {
                String version = ((AnalyticsServiceImpl) this).mHolder.analytics.getVersion();
                outputData.writeNoException();
                outputData.writeString(version);
                break;
            }

            case 17: {
                String appId = ((AnalyticsServiceImpl) this).mHolder.analytics.getAppId();
                outputData.writeNoException();
                outputData.writeString(appId);
                break;
            }

            case 18: {
                String name = ((AnalyticsServiceImpl) this).mHolder.analytics.name;
                outputData.writeNoException();
                outputData.writeString(name);
                break;
            }

            case 19: {
                Bundle sessionData = ParcelUtil.readParcelable(inputData, Bundle.CREATOR);
                AnalyticsHost analytics = ((AnalyticsServiceImpl) this).mHolder.analytics;
                Objects.requireNonNull(analytics);
                // Mirrors code 14, but builds ServiceTask from a Bundle instead of a string.
                Runnable task = new ServiceTask(analytics, sessionData);
                analytics.executor.execute(task);
                outputData.writeNoException();
                break;
            }

            default:
                // Unknown codes leave the output parcel untouched.
                return false;
        }
        return true;
    }
}
