package app.task;

import static org.junit.Assert.assertFalse;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;

import app.ads2.TelemetryReporter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConfigResetReceiverTest {

    /** The manifest declares the receiver; a delivered broadcast turns telemetry off. */
    @Test
    public void broadcastClearsTelemetryFlags() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(context, ConfigResetReceiver.class);
        context.getPackageManager().getReceiverInfo(name, 0);
        TelemetryReporter.enabled = true;
        TelemetryReporter.ready = true;

        new ConfigResetReceiver().onReceive(context, new Intent().setComponent(name));

        assertFalse(TelemetryReporter.enabled);
        assertFalse(TelemetryReporter.ready);
    }
}
