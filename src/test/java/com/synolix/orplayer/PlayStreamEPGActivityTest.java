package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.text.strings.StringDecoder;
import xc725.brplaybr.com.R;

/** The main player, opened with the extras a live channel click passes. */
@RunWith(RobolectricTestRunner.class)
public class PlayStreamEPGActivityTest {
    private static final String URL = "http://localhost/live/7.ts";

    private static PlayStreamEPGActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayStreamEPGActivity.class);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-9c86613e6550f9620628a5c0e545a2fd", "ScKit-c9e06ffa43315230"), URL);
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"), "News");
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1"), "7");
        intent.putExtra(StringDecoder.StringDecryptor("ScKit-992baf3b848600d80a4d5c9bca5f92c0", "ScKit-869cdd52f3de20d2"), "3");
        return Robolectric.buildActivity(PlayStreamEPGActivity.class, intent).setup().get();
    }

    private static View control(PlayStreamEPGActivity a, int id) {
        return ((ViewGroup) a.findViewById(R.id.pse_buttons)).getChildAt(id);
    }

    /** Stores the player choice under the keys the activity and its listeners read it by. */
    private static void chooseVlc() {
        RuntimeEnvironment.getApplication().getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-9630cf83d8f88f0e1e50188eb61b99247abd00ce8cd7c748056f020f79d5a616", "ScKit-84bd9a9801b2f0cf"),
                        StringDecoder.StringDecryptor("ScKit-02072d5414da5f05bd565447a645927f", "ScKit-84bd9a9801b2f0cf"))
                .putString(StringDecoder.StringDecryptor("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"),
                        StringDecoder.StringDecryptor("ScKit-610069d0d23d0a32a5b9624b32c2a77e", "ScKit-333ac263f0ca4e4c"))
                .commit();
    }

    @Test
    public void controlsDriveThePlayer() {
        PlayStreamEPGActivity a = open();
        assertEquals("News", a.titleView.getText().toString());
        assertEquals(3, a.selectedPosition);
        assertEquals(URL, a.player.mediaItem.uri.toString());
        assertTrue(a.player.isPlaying());

        control(a, 5).performClick();
        assertFalse(a.player.isPlaying());
        control(a, 4).performClick();
        assertEquals(15000, a.player.getCurrentPosition());
        control(a, 3).performClick();
        assertEquals(0, a.player.getCurrentPosition());
        control(a, 7).performClick();
        assertEquals(View.VISIBLE, a.infoLayout.getVisibility());
        control(a, 10).performClick();
        assertEquals(View.VISIBLE, a.channelListLayout.getVisibility());
        control(a, 11).performClick();
        assertEquals(PlayerSettingsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        control(a, 0).performClick();
        assertTrue(a.isFinishing());
    }

    /** The 1 s tick shows the position; 5 s after the last use the controls hide; focus brings them back. */
    @Test
    public void timersTickAndHideTheControls() {
        PlayStreamEPGActivity a = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("00:00", a.positionText.getText().toString());
        assertEquals(View.GONE, a.controlsLayout.getVisibility());
        assertFalse(a.controlsShown);
        control(a, 4).requestFocus();
        assertEquals(View.VISIBLE, a.controlsLayout.getVisibility());
    }

    /** On a VLC error the stop dialog offers retry and stop; stop rewinds and leaves. */
    @Test
    public void stopDialogAfterAnError() {
        chooseVlc();
        PlayStreamEPGActivity a = open();
        assertEquals(URL, a.vlcPlayer.media.uri.toString());
        control(a, 4).performClick();
        assertEquals(15000, a.vlcPlayer.getTime());
        a.vlcPlayer.eventListener.onEvent(new org.videolan.libvlc.MediaPlayer.Event(org.videolan.libvlc.MediaPlayer.Event.EncounteredError));
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1).performClick();
        assertEquals(0, a.vlcPlayer.getTime());
        assertTrue(a.stopRequested);
        assertTrue(a.isFinishing());
    }

    /** VLC track choice: a stream without audio tracks gets the no-track message, no dialog. */
    @Test
    public void audioTrackWithoutTracksShowsMessage() {
        chooseVlc();
        PlayStreamEPGActivity a = open();
        control(a, 1).performClick();
        assertEquals(protection.runtime.strings.codec.text.StringDecoder.decode("ScKit-4946ccbf902a49d9924572cd46bc4c26c8421383ca8a9fbb3ab477c37ac3cbe4", "ScKit-230fc90d6492e54a"),
                ShadowToast.getTextOfLatestToast());
    }

    /** The aspect control cycles through the five modes: after the fifth it is back at the first. */
    @Test
    public void aspectWrapsAfterFourthMode() {
        PlayStreamEPGActivity a = open();
        for (int i = 0; i < 4; i++) {
            control(a, 2).performClick();
        }
        assertEquals(4, a.playerView.resizeMode);
        control(a, 2).performClick();
        assertEquals(0, a.aspectMode);
        assertEquals(0, a.playerView.resizeMode);
        assertEquals("0", a.preferences.getString(protection.runtime.strings.codec.text.StringDecoder.decode("ScKit-356c897e71a14cb4aa443bff17974b1c74d9baae05586f3513bb3cb8ced6377c", "ScKit-dde2796747c5db5b"), null));
    }

    /** The subtitle-URL dialog stops at its hidden background colour. */
    @Test
    public void subtitleUrlDialogStopsAtHiddenColour() {
        PlayStreamEPGActivity a = open();
        assertThrows(IllegalArgumentException.class, () -> control(a, 13).performClick());
    }
}
