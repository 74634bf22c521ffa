package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import java.util.Objects;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import android.app.Application;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import com.google.android.gms.measurement.internal.d_2;

@RunWith(RobolectricTestRunner.class)
public class MeasurementComponentsTest {
    private static final Intent BIND = new Intent("bind");

    /** Waits until the worker has run everything posted before this call. */
    private static void drain(d_2 runtime) throws Exception {
        runtime.b().submit(() -> null).get(10, TimeUnit.SECONDS);
    }

    private static boolean logged(int priority, String text) {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == priority && item.msg.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** A bound client gets the engine's binder; the engine's start-up runs on the worker, and its upload check stops at its hidden SQL with the connectivity receiver unregistered. */
    @Test
    public void hostServiceBindsTheEngine() throws Exception {
        MeasurementHostService service = Robolectric.buildService(MeasurementHostService.class, BIND).create().get();
        IBinder binder = service.onBind(BIND);
        AppMetadataManager engine = AppMetadataManager.getInstance(service);
        assertSame(engine, ((MeasurementServiceImpl) binder).measurementContext);
        drain(engine.appContext2);
        assertTrue(engine.initialized);
        assertNotNull(engine.database);
        assertFalse(engine.sessionManager.registered);
        assertTrue(service.onUnbind(BIND));
    }

    /** A started job is logged on the worker and finished without a reschedule. */
    @Test
    public void jobServiceFinishesItsJob() throws Exception {
        MeasurementJobService service = Robolectric.buildService(MeasurementJobService.class).create().get();
        assertTrue(service.onStartJob(null));
        drain(d_2.s(service, null, null));
        assertTrue(shadowOf(service).getIsJobFinished());
        assertFalse(shadowOf(service).getIsRescheduleNeeded());
    }

    /** The connectivity action the engine's receiver waits for is hidden: a broadcast is warned about and changes nothing. */
    @Test
    public void connectivityReceiverIgnoresTheBroadcast() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppMetadataManager engine = AppMetadataManager.getInstance(app);
        drain(engine.appContext2);
        ShadowLog.clear();
        engine.sessionManager.onReceive(app, new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        assertTrue(logged(Log.WARN, ConnectivityManager.CONNECTIVITY_ACTION));
    }

    /** The README's event: the runtime's start-up gets past the app's installer (the signature hash
     * after it is worked out) and its first-open time, and the event gets past ensureStarted to the
     * local store (whose table is made by hidden SQL, so it closes); both stop where the upload
     * request needs the fallback app id, at a requireNonNull, not at an unboxing. */
    @Test
    public void loggedEventReachesTheLocalStore() throws Exception {
        d_2 runtime = d_2.s(RuntimeEnvironment.getApplication(), null, null);
        MeasurementService analytics = runtime.t();
        drain(runtime);
        assertNotEquals(0L, runtime.o().g);
        ShadowLog.clear();
        Bundle params = new Bundle();
        params.putLong("level", 2L);
        analytics.logEvent("app", "level_up", params);
        drain(runtime);
        assertTrue(runtime.p().closed);
        assertFalse(logged(Log.ERROR, IllegalStateException.class.getName()));
        assertTrue(logged(Log.ERROR, NullPointerException.class.getName()));
        ExecutionException stop = assertThrows(ExecutionException.class,
                () -> runtime.b().submit(() -> runtime.w().buildMetadata(true)).get(10, TimeUnit.SECONDS));
        assertTrue(stop.getCause() instanceof NullPointerException);
        assertEquals(Objects.class.getName(), stop.getCause().getStackTrace()[0].getClassName());
    }
}
