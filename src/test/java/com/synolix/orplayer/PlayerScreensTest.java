package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import strings.StringDecoder;
import xc725.brplaybr.com.R;

/** The multi-screen and catch-up players. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    /** With a limit of one screen, a second tile is refused until the first one is stopped. */
    @Test
    public void multiScreenKeepsToTheScreenLimit() {
        RuntimeEnvironment.getApplication().getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-76ab4996ec16b71bac4b925d1a31310f", "ScKit-29568933ff0095ee"), "1").commit();
        MultiScreenActivityEXO a = Robolectric.buildActivity(MultiScreenActivityEXO.class).setup().get();
        // No code gives the tiles their channels, so the test does.
        a.screen1Url = "http://localhost/1.ts";
        a.screen2Url = "http://localhost/2.ts";

        a.findViewById(R.id.multi_play_1).performClick();
        assertTrue(a.exoPlayers[0].isPlaying());
        a.findViewById(R.id.multi_play_2).performClick();
        assertNull(a.exoPlayers[1]);
        assertEquals(a.getString(R.string.player_screen_limit), ShadowToast.getTextOfLatestToast());
        a.findViewById(R.id.multi_play_1).performClick();
        a.findViewById(R.id.multi_play_2).performClick();
        assertNull(a.exoPlayers[0]);
        assertEquals("http://localhost/2.ts", a.exoPlayers[1].mediaItem.uri.toString());
        assertEquals(1, a.activeScreens);
    }

    /** The catch-up player plays its address, hides its controls after 5 s and rebuilds the source on a player error. */
    @Test
    public void catchupPlaysHidesControlsAndRestarts() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatchupPlayerActivity.class)
                .putExtra(CatchupPlayerActivity.EXTRA_URL, "http://localhost/archive/9.ts")
                .putExtra(CatchupPlayerActivity.EXTRA_DURATION, 3600);
        CatchupPlayerActivity a = Robolectric.buildActivity(CatchupPlayerActivity.class, intent).setup().get();
        assertTrue(a.player.isPlaying());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals(View.GONE, a.controlsLayout.getVisibility());

        z3.l0_2 first = a.mediaSource;
        a.player.listeners.get(0).n(null);
        assertNotSame(first, a.mediaSource);
        assertEquals("http://localhost/archive/9.ts", a.player.mediaItem.uri.toString());
        assertTrue(a.player.isPlaying());
    }
}
