package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import android.os.Bundle;
import android.os.Parcel;
import org.json.JSONArray;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import com.google.android.gms.measurement.internal.d_2;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class MeasurementRuntimeTest {
    /** The runtime's stored bundle keeps String, Long and Double entries as JSON; an empty bundle removes it. */
    @Test
    public void bundleStoreSavesSupportedTypesOnly() throws Exception {
        BundleStore store = d_2.s(RuntimeEnvironment.getApplication(), null, null).r().v;
        Bundle bundle = new Bundle();
        bundle.putString("s", "x");
        bundle.putLong("l", 2L);
        bundle.putDouble("d", 1.5);
        bundle.putInt("i", 3);
        store.saveBundle(bundle);
        assertEquals(3, new JSONArray(store.measurement.n().getString(store.storageKey, null)).length());
        assertSame(bundle, store.loadBundle());
        store.saveBundle(null);
        assertNull(store.measurement.n().getString(store.storageKey, null));
    }

    /** An app's event count stays within int range: the increment past it starts again at 0. */
    @Test
    public void eventCountWrapsPastIntRange() throws Exception {
        d_2 runtime = d_2.s(RuntimeEnvironment.getApplication(), null, null);
        AppSettings settings = runtime.b().submit(() -> {
            AppSettings app = new AppSettings(runtime, "app");
            app.setEventCount(Integer.MAX_VALUE);
            app.incrementEventCount();
            return app;
        }).get(5, TimeUnit.SECONDS);
        assertEquals(0L, settings.eventCount);
        assertTrue(settings.changed);
    }

    /** A user property crosses the binder as a parcel and keeps its one value; other kinds are refused. */
    @Test
    public void userPropertyTravelsInAParcel() {
        Parcel parcel = Parcel.obtain();
        new UserAttribute("level", 5L, 2.5, "app").writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        UserAttribute read = UserAttribute.CREATOR.createFromParcel(parcel);
        assertEquals(2.5, read.getValue());
        assertNull(read.longValue);
        assertEquals("app", read.origin);
        assertThrows(IllegalArgumentException.class, () -> new UserAttribute("level", 5L, 1, "app"));
    }
}
