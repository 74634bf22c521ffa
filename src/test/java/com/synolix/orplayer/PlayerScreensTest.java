package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import strings.StringDecoder;
import xc725.brplaybr.com.R;

/** The multi-screen and catch-up players. */
@RunWith(RobolectricTestRunner.class)
public class PlayerScreensTest {

    /** Each tile plays the channel picked for it; with a limit of one screen, a second tile is refused until the first one is stopped. */
    @Test
    public void multiScreenKeepsToTheScreenLimit() {
        RuntimeEnvironment.getApplication().getSharedPreferences(com.synolix.orplayer.util.Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(StringDecoder.StringDecryptor("ScKit-76ab4996ec16b71bac4b925d1a31310f", "ScKit-29568933ff0095ee"), "1").commit();
        MultiScreenActivityEXO a = Robolectric.buildActivity(MultiScreenActivityEXO.class).setup().get();
        // a long press picks each tile's channel, which the picker gives back with its address
        for (int tile : new int[] {R.id.multi_play_1, R.id.multi_play_2}) {
            a.findViewById(tile).performLongClick();
            Intent pick = shadowOf(a).getNextStartedActivity();
            assertEquals(ChannelPickerActivity.class.getName(), pick.getComponent().getClassName());
            shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().putExtra("name", "News")
                    .putExtra("url", tile == R.id.multi_play_1 ? "http://localhost/1.ts" : "http://localhost/2.ts"));
        }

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

    /** Opened as the live TV grid opens it in catch-up mode: its rows' catch-up length and guide id go with the name and id. */
    private static CatchupActivity catchup() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatchupActivity.class)
                .putExtra(StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"), "News")
                .putExtra(StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1"), "7")
                .putExtra(StringDecoder.StringDecryptor("ScKit-dbbc997c28dff952164e01a5ff0cb14aeebece02a3fd7eda869e9a91620f1ba5", "ScKit-d4e7ba62b4a35783"), "3")
                .putExtra(StringDecoder.StringDecryptor("ScKit-4afb2f8b2bd1efa7c67dc098b5f3e51c", "ScKit-d4e7ba62b4a35783"), "news.tv");
        return Robolectric.buildActivity(CatchupActivity.class, intent).create().get();
    }

    /** A programme click hands the programme's start and length to the catch-up player, which has no archive address to play. */
    @Test
    public void catchupProgrammeClickHandsOnItsStart() {
        CatchupActivity a = catchup();
        assertEquals("News", a.titleView.getText().toString());
        // The programme load stops at the guide store's hidden schema, so the test gives the rows.
        assertThrows(SQLiteException.class, ShadowLooper::idleMainLooper);
        for (long start : new long[] {1700000000L, 1700001800L}) {
            HashMap<String, String> row = new HashMap<>();
            row.put(CatchupActivity.START, String.valueOf(start));
            row.put(CatchupActivity.END, String.valueOf(start + 1800));
            a.programmes.add(row);
        }
        a.programmeList.performItemClick(null, 1, 1);

        Intent started = shadowOf(a).getNextStartedActivity();
        assertEquals("1700001800", started.getStringExtra(CatchupActivity.START));
        assertEquals(1800, started.getIntExtra(CatchupPlayerActivity.EXTRA_DURATION, 0));
        // the code holds no form of an archive address, so the player parses none
        assertThrows(NullPointerException.class, () -> Robolectric.buildActivity(CatchupPlayerActivity.class, started).setup());
    }
}
