package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.ads.AdService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.IntentServiceController;

@RunWith(RobolectricTestRunner.class)
public class AdServiceTest {

    /**
     * The service hands the intent to the opt-in handler built before it, which reads the
     * intent's type under a hidden key, finds none and stops there.
     */
    @Test
    public void intentReachesOptInHandler() {
        Context context = RuntimeEnvironment.getApplication();
        new OfflineOptInReceiver(context, null, null, null, null);
        IntentServiceController<AdService> service =
                Robolectric.buildIntentService(AdService.class, new Intent(context, AdService.class)).create();

        NullPointerException stop = assertThrows(NullPointerException.class, service::handleIntent);
        assertEquals(OfflineOptInReceiver.class.getName(), stop.getStackTrace()[0].getClassName());
    }
}
