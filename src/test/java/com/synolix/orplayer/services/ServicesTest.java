package com.synolix.orplayer.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.sqlite.SQLiteException;

import com.synolix.orplayer.util.Methods;

import lb.CommandHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stringkit.protect.runtime.codec.support.strings.StringDecoder;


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

    /** The remote service hands a start's extras to RemoteKeyHandler: the status request answers that the screen is on. */
    @Test
    public void controlServiceStartsTheRemoteService() {
        Application app = RuntimeEnvironment.getApplication();
        Methods.controlService(app, OTRServices.class);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OTRServices.class.getName(), started.getComponent().getClassName());
        started.putExtra(StringDecoder.StringDecryptor("ScKit-63e1e69b2c8aab348dee1e4c613c857f", "ScKit-9dfb34adfefd0e72"),
                StringDecoder.StringDecryptor("ScKit-ec8ace9f9320dd4031c2ff947157bbb3", "ScKit-72f1f9fec87ddb20"));
        OTRServices service = Robolectric.buildService(OTRServices.class, started).create().startCommand(0, 1).get();
        assertEquals(CommandHandler.Result.Status.SUCCESS, service.lastResult.status);
        assertEquals(StringDecoder.StringDecryptor("ScKit-ed2ecd3eab7d956480940d91235f257f", "ScKit-72f1f9fec87ddb20"), service.lastResult.body);
    }
}
