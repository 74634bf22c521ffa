package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class MovieInfoActivityTest {

    /** Opened with the extras the film grid's click sends; play reaches the player with the film. */
    @Test
    public void playsTheFilmItsCallerPassedInThePlayer() {
        Intent intent = new Intent()
                .putExtra("ScKit-540030089aac52c9afba705608496868", "A film")
                .putExtra("ScKit-a56912be5ffe44611d883a9c725445da", "7")
                .putExtra("ScKit-ff620f8eec11c416cf1f8b246a145b3e", "http://localhost/film.mp4");
        MovieInfoActivity activity = Robolectric.buildActivity(MovieInfoActivity.class, intent).setup().get();
        assertEquals(3, ((LinearLayout) activity.findViewById(R.id.layout_info_holder)).getChildCount());

        activity.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayStreamEPGActivity.class.getName(), play.getComponent().getClassName());
        PlayStreamEPGActivity player = Robolectric.buildActivity(PlayStreamEPGActivity.class,
                play.setClass(RuntimeEnvironment.getApplication(), PlayStreamEPGActivity.class)).setup().get();
        assertEquals("A film", player.titleView.getText().toString());
        assertEquals("http://localhost/film.mp4", player.player.mediaItem.uri.toString());
    }
}
