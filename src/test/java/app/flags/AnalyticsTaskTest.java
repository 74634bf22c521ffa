package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class AnalyticsTaskTest {

    /** A logged event goes from its task through the client proxy as call 2 of the implementation's binder. */
    @Test
    public void eventTaskCallsTheImplementation() {
        int[] codes = new int[1];
        Binder implementation = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                codes[0] = code;
                return true;
            }
        };
        AnalyticsHost host = new AnalyticsHost();
        host.client = new MeasurementServiceProxy(implementation);

        new EventLogTask(host, null, "origin", "screen_view", new Bundle(), true, false).run();
        assertEquals(2, codes[0]);
    }

    /** With no analytics module installed, loading fails, collection stops and later events are dropped. */
    @Test
    public void missingModuleStopsCollection() {
        int[] calls = new int[1];
        AnalyticsHost host = new AnalyticsHost();
        new RemoteModuleLoader(host, "app", "name", RuntimeEnvironment.getApplication(), new Bundle()).run();
        assertTrue(host.failed);
        assertNull(host.client);

        host.client = new MeasurementServiceProxy(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                calls[0]++;
                return true;
            }
        });
        new EventLogTask(host, null, "origin", "screen_view", new Bundle(), true, false).run();
        assertEquals(0, calls[0]);
    }

    /** Without an implementation the call fails, the task aborts and the waiting caller gets null at once. */
    @Test
    public void failedCallAnswersTheCallerWithNull() {
        AnalyticsHost host = new AnalyticsHost();
        BundleResultHolder answer = new BundleResultHolder();

        new CachedIdTask(host, answer, 0).run();
        assertNull(answer.awaitString(60000));
        assertFalse(host.failed);
    }
}
