package app.flags;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

import android.os.Binder;
import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
