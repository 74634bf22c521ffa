package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ui.SearchFragment;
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

    /** A search film card without a poster draws its placeholder; a click opens the film's page, whose play plays that film. */
    @Test
    public void searchFilmCardOpensItsPageAndPlaysIt() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_search_host);
        for (int i = 1; i <= 2; i++) {
            HashMap<String, String> film = new HashMap<>();
            film.put("ScKit-71eea39dd8617de0e05c4eafdb1498f4", "Film " + i);
            film.put("ScKit-41a71e41860cce355d25ab6469a1a77f", String.valueOf(i));
            film.put("ScKit-a96998876c95c65d8197328a1e3d1c56", "");
            film.put("ScKit-e24cfecc9020113146b7780d8558154e", "http://localhost/film" + i + ".mp4");
            search.moviesList.add(film);
        }
        SearchFragment.MovieAdapter cards = search.new MovieAdapter(search.moviesList);
        SearchFragment.MovieViewHolder card = null;
        for (int i = 0; i < 2; i++) {
            card = (SearchFragment.MovieViewHolder) cards.onCreateViewHolder(search.mainRecycler, 0);
            cards.onBindViewHolder(card, i);
        }
        card.card.performClick();

        Intent page = shadowOf(activity).getNextStartedActivity();
        MovieInfoActivity info = Robolectric.buildActivity(MovieInfoActivity.class, page.setClass(activity, MovieInfoActivity.class)).setup().get();
        info.findViewById(R.id.btn_play).performClick();
        Intent play = shadowOf(info).getNextStartedActivity();
        PlayStreamEPGActivity player = Robolectric.buildActivity(PlayStreamEPGActivity.class, play.setClass(info, PlayStreamEPGActivity.class)).setup().get();
        assertEquals("Film 2", player.channelName);
        assertEquals("2", player.streamId);
        assertEquals("http://localhost/film2.mp4", player.streamUrl);
    }
}
