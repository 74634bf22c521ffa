package app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import com.synolix.orplayer.MovieInfoActivity;
import com.synolix.orplayer.SearchActivity;
import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.util.Config;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;

import xc725.brplaybr.com.R;

/** The live TV, films, series and search screens, hosted as the main screen hosts them. */
@RunWith(RobolectricTestRunner.class)
public class ContentFragmentsTest {

    /** Robolectric's activity context has no display; the screens read the real metrics from it. */
    private static FragmentActivity host() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    private static void show(FragmentActivity host, Fragment fragment, Lifecycle.State upTo) {
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment)
                .setMaxLifecycle(fragment, upTo).commitNow();
    }

    /** Live TV: the view is built, the clock runs and the guide button opens the guide; the channel load stops at the hidden schema. */
    @Test
    public void liveTvBuildsItsViewsThenStopsAtTheHiddenSchema() {
        FragmentActivity host = host();
        host.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(strings.StringDecoder.StringDecryptor("ScKit-2500f977ade479c946d916fb6e244e150a282c8a352691104faea5ca25dbeca9", "ScKit-0855b557e4a9fb3a"), "none").commit();
        LiveTvFragment tv = new LiveTvFragment();
        assertThrows(SQLiteException.class, () -> show(host, tv, Lifecycle.State.RESUMED));

        assertEquals(View.VISIBLE, tv.progressBar.getVisibility());
        assertEquals(View.GONE, tv.searchField.getVisibility());
        assertEquals(LiveTvFragment.screenHeight / 3 - LiveTvFragment.density * 10, LiveTvFragment.itemSize);
        // the clock's first tick needs its hidden date pattern
        assertThrows(IllegalArgumentException.class, () -> ShadowLooper.idleMainLooper(200, java.util.concurrent.TimeUnit.MILLISECONDS));

        tv.epgButton.performClick();
        assertEquals(EPGActivityXMLTV.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        // the search button searches the stored channels, which need the same schema
        assertThrows(SQLiteException.class, () -> tv.searchButton.performClick());
    }

    /** Films: the screen opens, its load finds no known category and hides the spinner; a card opens the film's page. */
    @Test
    public void filmsLoadThenACardOpensTheFilmPage() throws Exception {
        FragmentActivity host = host();
        VodFragment films = new VodFragment();
        show(host, films, Lifecycle.State.STARTED);
        films.loadThread.join();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, films.progressBar.getVisibility());

        HashMap<String, String> film = new HashMap<>();
        film.put("ScKit-540030089aac52c9afba705608496868", "A film");
        film.put("ScKit-a56912be5ffe44611d883a9c725445da", "7");
        film.put("ScKit-166e8a56a30470e893e97a9c48f3101f", "http://localhost/film.mp4");
        film.put("ScKit-7916d05a0d9f5edafe3f9ce23f9f777c", "http://localhost/poster.png");
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        items.add(film);
        VodFragment.MovieAdapter adapter = films.new MovieAdapter(items);
        VodFragment.MovieViewHolder card = adapter.onCreateViewHolder(films.vodRecycler, 0);
        adapter.onBindViewHolder(card, 0);
        card.cardView.performClick();
        android.content.Intent opened = shadowOf(host).getNextStartedActivity();
        assertEquals(MovieInfoActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals("A film", opened.getStringExtra("ScKit-540030089aac52c9afba705608496868"));
        assertEquals("http://localhost/film.mp4", opened.getStringExtra("ScKit-ff620f8eec11c416cf1f8b246a145b3e"));
        // a long press makes it a favourite, in a store that opens with the hidden schema
        assertThrows(SQLiteException.class, () -> card.cardView.performLongClick());
    }

    /** Series: the screen opens and its load ends with the spinner hidden; resuming reads the saved profile, which needs the hidden schema. */
    @Test
    public void seriesLoadsThenStopsOnResume() throws Exception {
        FragmentActivity host = host();
        FetchFragment series = new FetchFragment();
        show(host, series, Lifecycle.State.STARTED);
        series.loadThread.join();
        ShadowLooper.idleMainLooper();
        assertEquals(View.GONE, series.loadingBar.getVisibility());

        HashMap<String, String> show = new HashMap<>();
        show.put("ScKit-5f5b9af09aa9ad473a3b94d27988e2d4", "http://localhost/cover.png");
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        items.add(show);
        FetchFragment.MovieAdapter adapter = series.new MovieAdapter(items);
        FetchFragment.MovieHolder card = (FetchFragment.MovieHolder) adapter.onCreateViewHolder(series.seriesRecycler, 0);
        adapter.onBindViewHolder(card, 0);
        card.cardView.performClick();
        assertEquals(com.synolix.orplayer.SeriesActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
        assertThrows(SQLiteException.class, () -> host.getSupportFragmentManager().beginTransaction()
                .setMaxLifecycle(series, Lifecycle.State.RESUMED).commitNow());
    }

    /** Search: its host shows it; the search button opens the query field; searching asks for the keyboard by a hidden service name. */
    @Test
    public void searchOpensInItsActivity() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_search_host);
        search.searchHolder.setVisibility(View.GONE);
        search.searchButton.performClick();
        assertEquals(View.VISIBLE, search.searchHolder.getVisibility());
        assertTrue(search.searchInput.hasFocus());

        search.searchInput.setText("news");
        assertThrows(NullPointerException.class, () -> search.tvVodSeriesButton.performClick());
    }
}
