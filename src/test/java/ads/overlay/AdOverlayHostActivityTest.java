package ads.overlay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import app.ads2.FeatureConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdOverlayHostActivityTest {

    /** Started with no overlay parcel, the delegate takes its failure path: result code 4, finished. */
    @Test
    public void startWithoutParcelFinishesWithCodeFour() {
        // The SDK loads its flags before any ad opens the overlay; the delegate reads one in onStart.
        FeatureConfig.initialize(RuntimeEnvironment.getApplication());
        AdOverlayHostActivity activity = Robolectric.buildActivity(AdOverlayHostActivity.class).setup().get();
        AdOverlayActivityDelegate delegate = (AdOverlayActivityDelegate) activity.overlay;
        assertEquals(4, delegate.resultCode);
        assertTrue(activity.isFinishing());
    }
}
