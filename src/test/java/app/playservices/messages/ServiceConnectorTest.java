package app.playservices.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Unbinding from the shared binding manager. */
@RunWith(RobolectricTestRunner.class)
public class ServiceConnectorTest {
    private static final String ACTION = "com.example.BIND";
    private static final String PACKAGE = "com.example.service";

    private final Application app = RuntimeEnvironment.getApplication();
    private final ServiceConnectionManager manager = new ServiceConnectionManager(app, Looper.getMainLooper());
    private final ClientKey key = new ClientKey(ACTION, PACKAGE, 1, false);
    private final ServiceConnection connection = newConnection();

    private static ServiceConnection newConnection() {
        return new ServiceConnection() {
            @Override
            public void onServiceConnected(ComponentName name, IBinder service) {
            }

            @Override
            public void onServiceDisconnected(ComponentName name) {
            }
        };
    }

    @Test(expected = IllegalStateException.class)
    public void unbindingAKeyWithNoBindingThrows() {
        manager.unbindService(ACTION, PACKAGE, 1, connection, "client", false);
    }

    @Test(expected = IllegalStateException.class)
    public void unbindingAConnectionNeverAddedThrows() {
        manager.bindService(key, connection, "client", null);
        manager.unbindService(ACTION, PACKAGE, 1, newConnection(), "client", false);
    }

    @Test
    public void theLastConnectionLeavingUnbindsAfterTheDelay() {
        assertTrue(manager.bindService(key, connection, "client", null));
        ConnectionRecord record = manager.connectionRecords.get(key);

        manager.unbindService(ACTION, PACKAGE, 1, connection, "client", false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertTrue(manager.connectionRecords.containsKey(key));
        assertTrue(shadowOf(app).getUnboundServiceConnections().isEmpty());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertFalse(manager.connectionRecords.containsKey(key));
        assertEquals(1, shadowOf(app).getUnboundServiceConnections().size());
        assertSame(record, shadowOf(app).getUnboundServiceConnections().get(0));
    }
}
