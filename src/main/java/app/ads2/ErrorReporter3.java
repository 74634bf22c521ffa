package app.ads2;

import android.os.ConditionVariable;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Objects;
import java.util.Random;

import ads.overlay.WorkTask;
import strings.StringDecoder;

public final class ErrorReporter3 {

    /**
     * Shared by all instances. report() blocks every caller until this is opened.
     */
    public static final ConditionVariable ready = new ConditionVariable();

    public static volatile ModuleConnector connector = null;

    public static volatile Random random = null;

    public final DexLoader loader;

    public volatile Boolean enabled;

    public ErrorReporter3(DexLoader dexLoader) {
        this.loader = dexLoader;
        dexLoader.executor.execute(new WorkTask(this));
    }

    /**
     * The field is volatile, so this double-checked lock creates exactly one shared Random.
     */
    public static Random getRandom() {
        if (random == null) {
            synchronized (ErrorReporter3.class) {
                if (random == null) {
                    random = new Random();
                }
            }
        }
        return random;
    }

    /**
     * Every exception is swallowed. If enabled is still null, unboxing it throws and the report is
     * dropped.
     */
    public final void report(int code, int extra, long timestamp, String message, Exception exception) {
        try {
            ready.block();
            if (this.enabled && connector != null) {
                MessageBuilder builder = ErrorEvent.newBuilder();
                String packageName = this.loader.context.getPackageName();
                // If the builder has already produced a message, its instance is copied before
                // each setter so the built message is not changed.
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ErrorEvent.setPackageName((ErrorEvent) builder.instance, packageName);
                if (builder.isBuilt) {
                    builder.copyOnWrite();
                    builder.isBuilt = false;
                }
                ErrorEvent.setTimestamp((ErrorEvent) builder.instance, timestamp);
                if (message != null) {
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ErrorEvent.setMessage((ErrorEvent) builder.instance, message);
                }
                if (exception != null) {
                    StringWriter stringWriter = new StringWriter();
                    PrintWriter printWriter = new PrintWriter(stringWriter);
                    exception.printStackTrace(printWriter);
                    String stackTrace = stringWriter.toString();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ErrorEvent.setStackTrace((ErrorEvent) builder.instance, stackTrace);
                    String name = exception.getClass().getName();
                    if (builder.isBuilt) {
                        builder.copyOnWrite();
                        builder.isBuilt = false;
                    }
                    ErrorEvent.setExceptionName((ErrorEvent) builder.instance, name);
                }
                // The volatile connector is read once, so the null check and the calls below use
                // the same object.
                ModuleConnector moduleConnector = connector;
                byte[] payload = ((ErrorEvent) builder.build()).toByteArray();
                Objects.requireNonNull(moduleConnector);
                // -1 is sent as 0. Other values pass unchanged.
                if (extra == -1) {
                    extra = 0;
                }
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // Nothing is sent while disconnected. Calls go in the order 5 (payload), 6
                    // (extra), 7 (code), 4, then 3 with an empty parcel.
                    if (moduleConnector.connected) {
                        RemoteModuleService service = moduleConnector.remoteService;
                        Parcel parcel = service.obtainParcel();
                        parcel.writeByteArray(payload);
                        service.call(5, parcel);
                        RemoteModuleService service1 = moduleConnector.remoteService;
                        Parcel parcel1 = service1.obtainParcel();
                        parcel1.writeInt(extra);
                        service1.call(6, parcel1);
                        RemoteModuleService service2 = moduleConnector.remoteService;
                        Parcel parcel2 = service2.obtainParcel();
                        parcel2.writeInt(code);
                        service2.call(7, parcel2);
                        RemoteModuleService service3 = moduleConnector.remoteService;
                        Parcel parcel3 = service3.obtainParcel();
                        parcel3.writeIntArray(null);
                        service3.call(4, parcel3);
                        RemoteModuleService service4 = moduleConnector.remoteService;
                        service4.call(3, service4.obtainParcel());
                    }
                } catch (RemoteException e) {
                    // Remote failures are only logged, never rethrown.
                    Log.d(StringDecoder.StringDecryptor("ScKit-ed8b19824a478f2376152c4c4f33ddc4", "ScKit-f65a93575308471d"), StringDecoder.StringDecryptor("ScKit-8e0f50ce3a4c1f79b2e6e3ac37019d90b29113f48fb7ba4a9c676dff740b8629", "ScKit-f65a93575308471d"), e);
                }
            }
        } catch (Exception unused) {
        }
    }
}
