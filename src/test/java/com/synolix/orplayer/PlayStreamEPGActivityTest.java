package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import java.time.Duration;

import org.json.JSONArray;
import org.json.JSONObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.text.strings.StringDecoder;
import xc725.brplaybr.com.R;

/** The main player, opened with the extras a live channel click passes. */
@RunWith(RobolectricTestRunner.class)
public class PlayStreamEPGActivityTest {
    private static final String URL = "http://localhost/live/7.ts";

    private static PlayStreamEPGActivity open() {
        return open(new Intent());
    }

    private static PlayStreamEPGActivity open(Intent intent) {
        intent.setClass(RuntimeEnvironment.getApplication(), PlayStreamEPGActivity.class);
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
        assertTrue(a.syncSeekBar);
        control(a, 3).performClick();
        assertEquals(0, a.player.getCurrentPosition());
        control(a, 7).performClick();
        assertEquals(View.VISIBLE, a.infoLayout.getVisibility());
        // The channel list opens; its categories stop at the store's hidden schema.
        assertThrows(SQLiteException.class, () -> control(a, 10).performClick());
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

    /** A key or a tap on the picture brings the hidden controls back. */
    @Test
    public void keyOrTapAfterHidingShowsTheControls() {
        PlayStreamEPGActivity a = open();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, a.controlsLayout.getVisibility());
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_CENTER));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DPAD_CENTER));
        assertEquals(View.VISIBLE, a.controlsLayout.getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        a.playerView.performClick();
        assertEquals(View.VISIBLE, a.controlsLayout.getVisibility());
    }

    /** An ExoPlayer error opens the same stop dialog; stop rewinds and leaves. */
    @Test
    public void playerErrorOpensTheStopDialog() {
        PlayStreamEPGActivity a = open();
        a.player.W(15000);
        a.player.reportError(new z3.w0_2());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ViewGroup) shadowOf(dialog).getView()).getChildAt(1).performClick();
        assertEquals(1, a.player.getCurrentPosition());
        assertTrue(a.stopRequested);
        assertTrue(a.isFinishing());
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

    /** VLC track choices (audio, subtitles, video): a stream without tracks gets the no-track message, no dialog. */
    @Test
    public void trackControlsWithoutTracksShowMessage() {
        chooseVlc();
        PlayStreamEPGActivity a = open();
        control(a, 1).performClick();
        assertEquals(protection.runtime.strings.codec.text.StringDecoder.decode("ScKit-4946ccbf902a49d9924572cd46bc4c26c8421383ca8a9fbb3ab477c37ac3cbe4", "ScKit-230fc90d6492e54a"),
                ShadowToast.getTextOfLatestToast());
        String noTrack = StringDecoder.StringDecryptor("ScKit-b93acdbc48d1c57937fea215a8c4150952b01b5b9459d35e93fb98621a07f37d", "ScKit-02752424b776e6e8");
        control(a, 12).performClick();
        assertEquals(noTrack, ShadowToast.getTextOfLatestToast());
        ShadowToast.reset();
        control(a, 14).performClick();
        assertEquals(noTrack, ShadowToast.getTextOfLatestToast());
    }

    /** In the default mode the audio, subtitle and video controls open the track picker of their renderer. */
    @Test
    public void trackControlsOpenThePicker() {
        PlayStreamEPGActivity a = open();
        for (int id : new int[] {1, 12, 14}) {
            control(a, id).performClick();
            assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView() instanceof com.synolix.orplayer.exo.CustomTrackSelectionView);
        }
    }

    /** The surface control shows the alternate surface and restarts the same stream; a second click hides it. */
    @Test
    public void surfaceToggleRestartsTheStream() {
        PlayStreamEPGActivity a = open();
        control(a, 6).performClick();
        assertEquals(View.VISIBLE, a.alternateView.getVisibility());
        assertEquals(URL, a.player.mediaItem.uri.toString());
        assertTrue(a.player.isPlaying());
        control(a, 6).performClick();
        assertEquals(View.GONE, a.alternateView.getVisibility());
        assertFalse(a.alternateViewEnabled);
    }

    /** A category's channels come from the store's hidden SQL, so the tests give them. */
    private static void giveChannels(PlayStreamEPGActivity a) throws Exception {
        a.channels = new JSONArray();
        for (int i = 0; i < 2; i++) {
            a.channels.put(new JSONObject()
                    .put(StringDecoder.StringDecryptor("ScKit-37ff3f05c2561acd37fe8302d608aeff", "ScKit-2f0a6bbc03c69a88"), "s" + i)
                    .put(StringDecoder.StringDecryptor("ScKit-8066621ad8d6972d2461bc0f451159a2", "ScKit-c7e0b91a53a76994"), "http://localhost/" + i + ".ts")
                    .put(StringDecoder.StringDecryptor("ScKit-e483fefbaf718903b5aa6078d3f35b5f", "ScKit-5fe6103e5c3ebbb4"), "Ch" + i)
                    .put(StringDecoder.StringDecryptor("ScKit-89a352d2a95a32ac5646c98646913286", "ScKit-2f0a6bbc03c69a88"), ""));
        }
    }

    /** In the other guide mode a channel click keeps the name and reselects its category (task 7), which stops at the store's hidden SQL. */
    @Test
    public void channelClickInNameModeReselectsTheCategory() throws Exception {
        RuntimeEnvironment.getApplication().getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-3a4a763cdd54cd05f244fe44a7278ebf", "ScKit-5fe6103e5c3ebbb4"),
                        StringDecoder.StringDecryptor("ScKit-6e2a2906d5e662baf0cb02aeb4b6f463", "ScKit-204eca5286c6774a")).commit();
        PlayStreamEPGActivity a = open();
        giveChannels(a);
        a.channelList.performItemClick(null, 1, 0);
        assertEquals("Ch1", a.selectedName);
        assertThrows(SQLiteException.class, ShadowLooper::idleMainLooper);
    }

    /** Next and previous zap through the channel list; the zap stops at the guide lookup's hidden schema. */
    @Test
    public void nextAndPreviousChannel() throws Exception {
        PlayStreamEPGActivity a = open();
        giveChannels(a);
        a.selectedPosition = 0;
        assertThrows(SQLiteException.class, () -> control(a, 8).performClick());
        assertEquals("http://localhost/1.ts", a.player.mediaItem.uri.toString());
        assertEquals("Ch1", a.titleView.getText().toString());
        assertThrows(SQLiteException.class, () -> control(a, 9).performClick());
        assertEquals("s0", a.streamId);
        // Before the first channel there is none to go to.
        control(a, 9).performClick();
        assertEquals(0, a.selectedPosition);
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
}
