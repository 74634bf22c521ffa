/*
 * Writes a StatusResult and then a FeatureVersion into one Parcel, rewinds it, and reads both back
 * through each type's CREATOR. It checks that the result read back is equal to the one written and
 * keeps its version field, and that the feature read back is equal too.
 */
package app.errordialog;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class StatusResultTest {

    /** A connection result and a feature version come back from a parcel equal to what was written. */
    @Test
    public void parcelsRoundTrip() {
        StatusResult result = new StatusResult(2, 16, null, "no services");
        FeatureVersion feature = new FeatureVersion("time", 3, -1);
        Parcel parcel = Parcel.obtain();
        result.writeToParcel(parcel, 0);
        feature.writeToParcel(parcel, 0);
        // Writing leaves the position at the end, so it must go back to 0. The reads must also
        // follow the write order: the result first, then the feature.
        parcel.setDataPosition(0);

        StatusResult read = StatusResult.CREATOR.createFromParcel(parcel);
        assertEquals(result, read);
        assertEquals(2, read.version);
        assertEquals(feature, FeatureVersion.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
