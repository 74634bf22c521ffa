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

@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    @Test
    public void recordingServiceCopiesTheGivenStreamToTheFile() throws Exception {
        File stream = File.createTempFile("stream", ".ts");
        Files.write(stream.toPath(), "stream bytes".getBytes());
        File target = new File(stream.getParent(), stream.getName() + ".rec");
        Intent intent = new Intent().putExtra("url", stream.toURI().toString()).putExtra("path", target.getPath());
        RecordingServices service = Robolectric.buildService(RecordingServices.class, intent).create().startCommand(0, 1).get();
        service.worker.join(5000);
        assertEquals("stream bytes", new String(Files.readAllBytes(target.toPath())));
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
