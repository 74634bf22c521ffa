package com.synolix.orplayer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteException;

import com.synolix.orplayer.util.Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;


@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /** Methods.refreshRecordings starts the recorder, which reads the schedule table by its hidden name: it stops there. */
    @Test
    public void recorderStopsAtTheHiddenTableName() {
        Application app = RuntimeEnvironment.getApplication();
        Methods.refreshRecordings(app);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RecordingServices.class.getName(), started.getComponent().getClassName());
        assertThrows(SQLiteException.class, () -> Robolectric.buildService(RecordingServices.class, started).create().startCommand(0, 1));
    }

    @Test
    public void controlServiceStartsTheRemoteService() {
        Application app = RuntimeEnvironment.getApplication();
        Methods.controlService(app, OTRServices.class);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OTRServices.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(OTRServices.class, started).create().startCommand(0, 1);
    }
}
