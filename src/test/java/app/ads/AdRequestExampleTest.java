package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import app.ads.bridge.AppContext;
import app.ads2.FeatureConfig;
import app.ads2.NotifierCallback;
import app.ads2.VersionInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestExampleTest {

    /** The README's example: the SDK starts, and the loader for one ad unit gets the fallback. */
    @Test
    public void initialiseAndRequestOneAd() {
        Context context = RuntimeEnvironment.getApplication();
        FeatureConfig.initialize(context);
        AppContext.instance.adsInitializer.initialize(context, new VersionInfo(1, 1, false, false, false));
        AdRequestWrapper request = new AdRequestWrapper(new AdRequestWrapper.AdRequestBuilder());
        AdLoader.AdLoaderBuilder loader = new AdLoader.AdLoaderBuilder(context, "unit");

        assertTrue(AppContext.instance.adsInitializer.initialized);
        assertEquals(1, request.getAdRequest().tags.size());
        assertTrue(loader.adLoader instanceof NotifierCallback);
    }
}
