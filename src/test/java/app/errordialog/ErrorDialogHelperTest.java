/*
 * Checks that, with no services package installed, the helper reports code 9 and shows its error
 * dialog inside a fragment of the support fragment manager, with the unsupported-services message.
 */
package app.errordialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import androidx.fragment.app.r_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import app.playservices.messages.PlayServicesErrorMessages;
import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ErrorDialogHelperTest {

    /** Services missing: the helper's answer opens the unsupported-services dialog in a support fragment. */
    @Test
    public void missingServicesShowTheErrorDialog() {
        // An activity of type r_2, which has a support fragment manager that the dialog fragment
        // can be added to.
        r_2 activity = Robolectric.buildActivity(r_2.class).setup().get();
        ErrorDialogHelper helper = ErrorDialogHelper.INSTANCE2;
        // The test environment has no services package installed, so the check returns 9.
        int code = helper.isGooglePlayServicesAvailable(activity);
        assertEquals(9, code);
        assertTrue(helper.showErrorDialogFragment(activity, code, 1, null));
        // The fragment transaction and the dialog are shown through posted work, so the looper is
        // drained before they are inspected.
        shadowOf(Looper.getMainLooper()).idle();

        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The error fragment is the only fragment, so it sits at index 0.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof ErrorDialogFragmentV4);
        String appName = PlayServicesErrorMessages.getAppName(activity);
        // The expected message is built from the same string resource, with the app name filled
        // in, so the check compares the full text.
        assertEquals(activity.getString(R.string.common_google_play_services_unsupported_text, appName),
                shadowOf(dialog).getMessage().toString());
    }
}
