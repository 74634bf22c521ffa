package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdRequestWrapperTest {

    /** Extras land under the adapter's class name; without the flag the default tag stays. */
    @Test
    @SuppressWarnings({"unchecked", "rawtypes"})
    public void builderCarriesExtrasAndTag() {
        Bundle extras = new Bundle();
        AdRequestWrapper request = new AdRequestWrapper(
                new AdRequestWrapper.AdRequestBuilder().addNetworkExtras((Class) AdMobAdapter.class, extras));
        assertSame(extras, request.getAdRequest().networkExtras.getBundle(AdMobAdapter.class.getName()));
        assertEquals(1, request.getAdRequest().tags.size());
    }
}
