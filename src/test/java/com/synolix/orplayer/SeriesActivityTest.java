package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteException;

import androidx.fragment.app.FragmentActivity;

import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import app.ui.DetailFragment;
import app.ui.EpisodeListAdapter;
import app.ui.FetchFragment;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class SeriesActivityTest {

    /** Opened as the series grid opens it: the name and stores are set, then the account stops at its store's hidden schema. */
    @Test
    public void takesTheSeriesItsCallerNamesThenLooksUpTheAccount() {
        Intent intent = new Intent()
                .putExtra(StringDecoder.StringDecryptor("ScKit-c11e6d7d9dd0b4fe0744ffc0899dba5a", "ScKit-8e745c551763712d"), "A series");
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(SeriesActivity.class, intent).create());
        assertEquals("A series", SeriesActivity.seriesName);
        assertNotNull(SeriesActivity.syncDbHelper);
        assertNotNull(SeriesActivity.cacheDatabase);
        assertEquals(EpisodeListAdapter.class, SeriesActivity.episodeList.getAdapter().getClass());
    }

    /** The series screen the started intent opens; it stops at the account's hidden schema. */
    private static void openSeries(android.app.Activity from) {
        Intent opened = shadowOf(from).getNextStartedActivity();
        assertThrows(SQLiteException.class, () -> Robolectric.buildActivity(SeriesActivity.class, opened.setClass(from, SeriesActivity.class)).create());
    }

    /** A card of the series screen opens the series it shows. */
    @Test
    public void seriesCardOpensItsSeries() throws Exception {
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        FetchFragment series = new FetchFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, series)
                .setMaxLifecycle(series, androidx.lifecycle.Lifecycle.State.STARTED).commitNow();
        series.loadThread.join();
        ShadowLooper.idleMainLooper();
        ArrayList<HashMap<String, String>> items = new ArrayList<>();
        for (int i = 1; i <= 2; i++) {
            HashMap<String, String> show = new HashMap<>();
            show.put("ScKit-fcb20a411a8c4dcd70dd577d45bbb078", "Series " + i);
            show.put("ScKit-e5db0b40b89822e42f217db0d8fc4773", String.valueOf(i));
            items.add(show);
        }
        FetchFragment.MovieAdapter adapter = series.new MovieAdapter(items);
        FetchFragment.MovieHolder card = null;
        for (int i = 0; i < 2; i++) {
            card = (FetchFragment.MovieHolder) adapter.onCreateViewHolder(series.seriesRecycler, 0);
            adapter.onBindViewHolder(card, i);
        }
        card.cardView.performClick();
        openSeries(host);
        assertEquals("Series 2", SeriesActivity.seriesName);
    }

    /** A dashboard series card opens the series screen; its list is chosen by a hidden name, so every extra it sends, the name too, is empty. */
    @Test
    public void dashboardSeriesCardOpensTheSeriesScreen() {
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "x")
                .putString("ScKit-2500f977ade479c946d916fb6e244e150a282c8a352691104faea5ca25dbeca9", "x").commit();
        ORPlayerMainActivity main = Robolectric.buildActivity(ORPlayerMainActivity.class).create().start().get();
        ShadowLooper.idleMainLooper();
        DetailFragment dashboard = (DetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_holder);
        dashboard.favoritesItems.add(new HashMap<>());
        DetailFragment.VodItemAdapterC adapter = dashboard.new VodItemAdapterC(dashboard.favoritesItems);
        DetailFragment.VodItemHolderC card = (DetailFragment.VodItemHolderC) adapter.onCreateViewHolder(dashboard.recyclerView, 0);
        adapter.onBindViewHolder(card, 0);
        SeriesActivity.seriesName = null;
        card.cardView.performClick();
        openSeries(main);
        assertEquals("", SeriesActivity.seriesName);
    }
}
