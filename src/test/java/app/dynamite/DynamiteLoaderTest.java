package app.dynamite;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import app.errordialog.GooglePlayException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class DynamiteLoaderTest {

    /** With no services package installed, start-up stops at the availability check with its status. */
    @Test
    public void initializeStopsWhenServicesAreMissing() throws Exception {
        try {
            DynamiteLoader.initialize(RuntimeEnvironment.getApplication());
            fail();
        } catch (Exception e) {
            // initialize rethrows its failures undeclared.
            assertEquals(9, ((GooglePlayException) e).errorCode);
        }
    }
}
