/*
 * Checks that the SDK's default version info survives a parcel round trip.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Round5RTest {

    /** The SDK's version info goes through a parcel and comes back field for field. */
    @Test
    public void versionInfoSurvivesAParcel() {
        // The default instance supplies the values that the checks below expect back.
        VersionInfo info = VersionInfo.defaultInstance();
        Parcel parcel = Parcel.obtain();
        info.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // The parcel is read from position 0 because of the setDataPosition call above; without it
        // CREATOR would read past the written data.
        VersionInfo back = VersionInfo.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(info.name, back.name);
        // Both version fields come back as the same number, so the checks match each one against
        // it.
        assertEquals(12451000, back.versionCode);
        assertEquals(12451000, back.clientVersion);
        assertTrue(back.flagE);
    }
}
