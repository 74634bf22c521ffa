package app.measurement;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.gms.measurement.internal.d_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementRuntimeTest {
    /** Work handed to the runtime's executor runs on its worker thread, where the worker checks pass. */
    @Test
    public void executorRunsTasksOnItsWorker() throws Exception {
        d_2 runtime = d_2.s(RuntimeEnvironment.getApplication(), null, null);
        boolean onWorker = runtime.b().submit(() -> {
            runtime.b().g();
            return runtime.b().isOnMainThread();
        }).get(5, TimeUnit.SECONDS);
        assertTrue(onWorker);
    }

    /** The store's table is made by hidden SQL: opening fails, the store closes and stores nothing. */
    @Test
    public void storeClosesWhenItsTableCannotBeMade() throws Exception {
        d_2 runtime = d_2.s(RuntimeEnvironment.getApplication(), null, null);
        SqliteStore store = new SqliteStore(runtime);
        boolean stored = runtime.b().submit(() -> store.insertEntry(0, new byte[] {1})).get(5, TimeUnit.SECONDS);
        assertFalse(stored);
        assertTrue(store.closed);
    }
}
