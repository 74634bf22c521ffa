package ads.tasks;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;

import com.google.android.gms.common.api.internal.c_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.errordialog.ErrorDialogHelper;
import app.errordialog.StatusResult;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ApiLifecycleListenerTest {

    private static ApiLifecycleListener listener(Activity activity, c_2 manager) {
        LifecycleFragment fragment = new LifecycleFragment();
        activity.getFragmentManager().beginTransaction().add(fragment, "host").commitNow();
        ApiLifecycleListener listener = new ApiLifecycleListener(fragment, manager, ErrorDialogHelper.INSTANCE2);
        listener.resolving = true;
        return listener;
    }

    /** Status 18 waits for the package behind a spinner; with the package absent it retries at once and closes the spinner. */
    @Test
    public void updatingStatusRetriesAtOnceWhenThePackageIsAbsent() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        c_2 manager = new c_2();
        ApiLifecycleListener listener = listener(activity, manager);

        new ResolutionTask(listener, new ConnectionResultHolder(new StatusResult(18), 4)).run();

        assertTrue(manager.handler.hasMessages(3));
        assertNull(listener.pending.get());
    }

    /** The awaited package broadcast retries the resolution, closes the spinner and unregisters the receiver. */
    @Test
    public void packageBroadcastRetriesAndDismisses() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        c_2 manager = new c_2();
        ApiLifecycleListener listener = listener(activity, manager);
        Dialog dialog = new Dialog(activity);
        dialog.show();
        PackageRemovalReceiver receiver = new PackageRemovalReceiver(new UpdateDialogCallback(
                new ResolutionTask(listener, new ConnectionResultHolder(new StatusResult(18), 4)), dialog));
        activity.getApplicationContext().registerReceiver(receiver, new IntentFilter(Intent.ACTION_PACKAGE_ADDED));
        receiver.context = activity.getApplicationContext();
        String awaited = StringDecoder.decode("ScKit-211e87dd3d56d3910dbe1cb232f3253a460b96a4fc69d9d9716823be77855a29", "ScKit-6cbae69ab1c8db89");

        receiver.onReceive(activity, new Intent().setData(Uri.fromParts("package", awaited, null)));

        assertTrue(manager.handler.hasMessages(3));
        assertFalse(dialog.isShowing());
        assertNull(receiver.context);
    }
}
