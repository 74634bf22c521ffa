package app.errordialog;

import static org.junit.Assert.assertEquals;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlayServicesAvailabilityTest {

    /** With the app's manifest entry in place and no store or services package installed, the check answers 9 (invalid). */
    @Test
    public void answersThatServicesAreNotUsable() {
        assertEquals(9, PlayServicesAvailability.INSTANCE.isAvailable(RuntimeEnvironment.getApplication()));
    }
}
