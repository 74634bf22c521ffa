package com.synolix.orplayer.services;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;


import com.synolix.orplayer.util.Methods;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.storage2.ItemDbHelper;

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void scheduledRecordingDueNowIsCopiedToItsFile() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File stream = File.createTempFile("stream", ".ts");
        Files.write(stream.toPath(), "stream bytes".getBytes());
        File target = new File(stream.getParent(), stream.getName() + ".rec");
        String now = String.valueOf(System.currentTimeMillis() / 1000);
        new ItemDbHelper(app).insert(target.getPath(), "Match", stream.toURI().toString(), "scheduled", "5", now);
        Methods.refreshRecordings(app);
        Intent started = shadowOf(app).getNextStartedService();
        RecordingServices service = Robolectric.buildService(RecordingServices.class, started).create().startCommand(0, 1).get();
        service.workers.get(0).join(5000);
        assertEquals("stream bytes", new String(Files.readAllBytes(target.toPath())));
    }

    @Test
    public void recordingNotYetDueIsLeftAlone() {
        Application app = RuntimeEnvironment.getApplication();
        String inAnHour = String.valueOf(System.currentTimeMillis() / 1000 + 3600);
        new ItemDbHelper(app).insert("later.ts", "Later", "file:///nothing", "scheduled", "5", inAnHour);
        RecordingServices service = Robolectric.buildService(RecordingServices.class).create().startCommand(0, 1).get();
        assertEquals(0, service.workers.size());
    }

    @Test
    public void controlServiceStartsTheRemoteService() {
        Application app = RuntimeEnvironment.getApplication();
        Methods.controlService(app, OTRServices.class);
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(OTRServices.class.getName(), started.getComponent().getClassName());
        OTRServices service = Robolectric.buildService(OTRServices.class, started).create().startCommand(0, 1).get();
        assertEquals(1, service.handler.type);
    }
}
