package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.JsonWriter;

import java.io.StringWriter;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import app.task.SafeLogger;

/** Reporting is on only when both flags are set; otherwise the log calls record nothing. */
@RunWith(RobolectricTestRunner.class)
public class TelemetryReporterTest {
    @After
    public void resetFlags() {
        TelemetryReporter.enabled = false;
        TelemetryReporter.ready = false;
    }

    private static void setFlags(boolean enabled, boolean ready) {
        TelemetryReporter.enabled = enabled;
        TelemetryReporter.ready = ready;
    }

    /** While inactive no call touches the connection or logs a record; a null body is dropped even when active. */
    @Test
    public void nothingIsRecordedWhileInactiveOrForANullBody() {
        TelemetryReporter reporter = new TelemetryReporter("unit");
        reporter.logRequest(null, new byte[] {1});
        reporter.logResponse(null, 500);
        reporter.logBody("body");

        setFlags(true, true);
        reporter.logBody(null);

        assertTrue(ShadowLog.getLogsForTag(SafeLogger.TAG).isEmpty());
    }

    /** Null extras add no field at all, not even an empty array. */
    @Test
    public void nullExtrasWriteNoField() throws Exception {
        StringWriter out = new StringWriter();
        JsonWriter writer = new JsonWriter(out);
        writer.beginObject();
        TelemetryReporter.writeExtras(writer, null);
        writer.endObject();
        writer.close();
        assertEquals("{}", out.toString());
    }
}
