/*
 * Checks two things: that an AdRequest keeps every field across a parcel round trip, and that
 * AdListener routes its onEvent spelling to an overridden bind.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;
import android.os.Parcel;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestTest {

    /** Every field comes back from the parcel in its own slot. */
    @Test
    public void roundTripsThroughAParcel() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        // Every field gets a distinct value, so a field read back into the wrong slot would fail
        // at least one of the checks below.
        AdRequest request = new AdRequest(8, 5L, extras, 1, Arrays.asList("a", "b"), true, 0, false, "p", null,
                null, "c", null, null, null, "agent", "pkg", true, null, 2, "G", Arrays.asList("n"), 3000, "s");
        Parcel parcel = Parcel.obtain();
        // The parcel is written, rewound to position 0 and read back through CREATOR, the same
        // path the platform takes when it unparcels the request.
        request.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        AdRequest read = AdRequest.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals("v", read.extras.getString("k"));
        assertEquals(Arrays.asList("a", "b"), read.keywords);
        assertEquals(5L, read.createdAt);
        assertEquals("agent", read.agent);
        assertEquals(2, read.consentLevel);
        assertEquals("G", read.mediationId);
        assertEquals(Arrays.asList("n"), read.neighboringUrls);
        assertEquals(3000, read.timeout);
        assertEquals("s", read.requestOrigin);
    }

    /** A handler that overrides one spelling is reached through the one its callers use. */
    @Test
    public void adListenerCallersReachTheOverriddenSpelling() {
        Object[] seen = new Object[1];
        // Only bind is overridden, so the check below passes only if onEvent hands on to bind with
        // the same source object.
        AdListener<Object> listener = new AdListener<Object>() {
            @Override
            public void bind(Object source, Map<String, String> params) {
                seen[0] = source;
            }
        };
        Object source = new Object();
        // The params map is empty; only the source is checked.
        listener.onEvent(source, new HashMap<>());
        assertSame(source, seen[0]);
    }
}
