package ads.tasks;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;
import android.os.Looper;

import com.google.android.gms.common.api.internal.LifecycleCallback;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LifecycleFragmentTest {

    /** A callback added to a resumed fragment is brought up to created, started and resumed. */
    @Test
    public void lateCallbackCatchesUp() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        LifecycleFragment fragment = new LifecycleFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "f").commitNow();
        StringBuilder seen = new StringBuilder();
        fragment.addCallback("k", new LifecycleCallback(fragment) {
            @Override
            public void onCreate(Bundle savedState) {
                seen.append('c');
            }

            @Override
            public void onStart() {
                seen.append('s');
            }

            @Override
            public void onResume() {
                seen.append('r');
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("csr", seen.toString());
    }
}
