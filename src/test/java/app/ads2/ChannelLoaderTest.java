package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.SearchActivity;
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
import app.ui.SearchFragment;
import xc725.brplaybr.com.R;

/** Stored channel rows, as the loader gives them (the store's own query is hidden SQL), drawn and clicked where the app shows them. */
@RunWith(RobolectricTestRunner.class)
public class ChannelLoaderTest {

    private static ArrayList<HashMap<String, String>> twoChannels() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        rows.add(ChannelLoader.map("1", "News", "live", "7", "", "news.tv", "", "3", "", "0", "http://localhost/7.ts", "0"));
        rows.add(ChannelLoader.map("2", "Sport", "live", "8", "", "sport.tv", "", "3", "", "0", "http://localhost/8.ts", "0"));
        return rows;
    }

    /** The player the started intent opens. */
    private static PlayStreamEPGActivity player(Activity from) {
        Intent play = shadowOf(from).getNextStartedActivity();
        return Robolectric.buildActivity(PlayStreamEPGActivity.class, play.setClass(RuntimeEnvironment.getApplication(), PlayStreamEPGActivity.class)).setup().get();
    }

    /** The dashboard's channel row draws each channel's cover, title and tag; a card plays its channel. */
    @Test
    public void dashboardCardPlaysItsChannel() {
        // an answered login's account type and live screen mode (any value)
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "x")
                .putString("ScKit-2500f977ade479c946d916fb6e244e150a282c8a352691104faea5ca25dbeca9", "x").commit();
        ORPlayerMainActivity main = Robolectric.buildActivity(ORPlayerMainActivity.class).create().start().get();
        ShadowLooper.idleMainLooper();
        DetailFragment dashboard = (DetailFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_holder);
        dashboard.featuredList.addAll(twoChannels());
        DetailFragment.VodAdapter row = dashboard.new VodAdapter(dashboard.featuredList);
        DetailFragment.VodViewHolder card = null;
        for (int i = 0; i < 2; i++) {
            card = (DetailFragment.VodViewHolder) row.onCreateViewHolder(dashboard.recyclerView, 0);
            row.onBindViewHolder(card, i);
        }
        assertEquals("Sport", card.titleView.getText().toString());
        assertEquals("8", card.favIcon.getTag());

        card.cardView.performClick();
        PlayStreamEPGActivity p = player(main);
        assertEquals("http://localhost/8.ts", p.streamUrl);
        assertEquals("Sport", p.channelName);
        assertEquals("8", p.streamId);
    }

    /** Search's live cards show each channel's title and tag; a card plays its channel. */
    @Test
    public void searchLiveCardPlaysItsChannel() {
        SearchActivity activity = Robolectric.buildActivity(SearchActivity.class).setup().get();
        SearchFragment search = (SearchFragment) activity.getSupportFragmentManager().findFragmentById(R.id.layout_search_host);
        search.seriesList = twoChannels();
        SearchFragment.SeriesAdapter cards = search.new SeriesAdapter(search.seriesList);
        SearchFragment.SeriesViewHolder card = null;
        for (int i = 0; i < 2; i++) {
            card = (SearchFragment.SeriesViewHolder) cards.onCreateViewHolder(search.mainRecycler, 0);
            cards.onBindViewHolder(card, i);
        }
        assertEquals("Sport", card.title.getText().toString());
        assertEquals("8", card.favIcon.getTag());

        card.card.performClick();
        PlayStreamEPGActivity p = player(activity);
        assertEquals("http://localhost/8.ts", p.streamUrl);
        assertEquals("Sport", p.channelName);
        assertEquals("8", p.streamId);
    }
}
