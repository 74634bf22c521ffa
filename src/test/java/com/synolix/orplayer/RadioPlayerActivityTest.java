/*
 * Launches the radio player the way a caller would, with a stream address and a title as intent
 * extras. It then checks that the title is shown, that the stream plays, and that playback is
 * running again after stop().
 */
package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.text.strings.StringDecoder;
import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class RadioPlayerActivityTest {

    /** Opened as the live list opens it, the radio plays its stream and restarts it once it stops. */
    @Test
    public void playsTheStreamAndRestartsItWhenStopped() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), RadioPlayerActivity.class);
        // Both extra keys are built at run time by StringDecoder.StringDecryptor from two tokens
        // each. The first carries the stream address and the second the title.
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-e4cdfcde6c87a8b7deb615fd8cc9b9bb", "ScKit-43bfe1072bc0abff"), "http://localhost/radio.mp3");
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-3277233cc56045c6b12e6b1b360588c5", "ScKit-e330baa34b797270"), "Radio One");
        RadioPlayerActivity activity = Robolectric.buildActivity(RadioPlayerActivity.class, intent).setup().get();

        assertEquals("Radio One", ((TextView) activity.findViewById(R.id.radio_title)).getText().toString());
        // mediaPlayer.media.uri is read straight from the activity's fields, so renaming any of
        // them breaks this assertion.
        assertEquals("http://localhost/radio.mp3", activity.mediaPlayer.media.uri.toString());
        assertTrue(activity.mediaPlayer.isPlaying());
        activity.mediaPlayer.stop();
        // The player still reports playing right after stop(), which is how the test observes the
        // restart.
        assertTrue(activity.mediaPlayer.isPlaying());
    }
}
