package com.synolix.orplayer;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteException;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.updatecontents.XCUpdateContents;
import com.synolix.orplayer.util.Config;

import app.adid.AdIdClient;
import app.ui.ConfigFetchTask;
import app.ui.DetailFragment;
import app.ui.FetchFragment;
import app.ui.HomeLoadTask;
import app.ui.LiveTvFragment;
import app.ui.ResultsUpdater;
import app.ui.StringDecryptor;
import app.ui.VodFragment;
import xc725.brplaybr.com.R;

/** The main screen and its dashboard, started as login would hand over to it. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static final String ACCOUNT_TYPE = StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2");
    static final String MESSAGE = strings.StringDecoder.StringDecryptor("ScKit-af6a0181fcbc45f00c7523398ecc4988", "ScKit-bca126b436615d51");
    static final String AD_ID = strings.StringDecoder.StringDecryptor("ScKit-60936bd6fa0abdc672bfc1b94e456541", "ScKit-ed1ee1f09876e172");

    SharedPreferences prefs;
    ActivityController<ORPlayerMainActivity> controller;
    ORPlayerMainActivity a;

    @Before
    public void login() {
        prefs = org.robolectric.RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        // An answered login stores the account type and the live screen's mode; any value will
        // do here.
        prefs.edit().putString(ACCOUNT_TYPE, "x")
                .putString(strings.StringDecoder.StringDecryptor("ScKit-2500f977ade479c946d916fb6e244e150a282c8a352691104faea5ca25dbeca9", "ScKit-0855b557e4a9fb3a"), "x")
                .commit();
    }

    void start() {
        // Started, not resumed: the dashboard's onResume stops at the hidden SQL of its first query.
        controller = Robolectric.buildActivity(ORPlayerMainActivity.class).create().start();
        a = controller.get();
        ShadowLooper.idleMainLooper();
    }

    Fragment shown() {
        ShadowLooper.idleMainLooper();
        return a.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_holder);
    }

    DetailFragment dashboard() {
        return (DetailFragment) shown();
    }

    String next() {
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void startsWithMenuAndDashboard() {
        start();
        assertEquals(10, a.menuList.getAdapter().getCount());
        assertTrue(shown() instanceof DetailFragment);
        assertEquals(View.VISIBLE, a.menuList.getVisibility());
        // onResume reads the saved profile, whose table has a hidden schema
        assertThrows(SQLiteException.class, () -> controller.resume());
    }

    @Test
    public void menuRowsSwapFragmentsOrOpenScreens() {
        start();
        Object[][] rows = {{3, VodFragment.class}, {4, FetchFragment.class}, {0, DetailFragment.class}};
        for (Object[] row : rows) {
            a.menuList.performItemClick(null, (Integer) row[0], 0);
            assertEquals(View.GONE, a.menuList.getVisibility());
            assertSame(row[1], shown().getClass());
            a.onBackPressed();
            assertEquals(View.VISIBLE, a.menuList.getVisibility());
        }
        assertTrue(ORPlayerMainActivity.homeRequested);
        // the live screen is swapped in; its view loads the channels, whose table has a hidden schema
        a.menuList.performItemClick(null, 1, 0);
        assertThrows(SQLiteException.class, ShadowLooper::idleMainLooper);
        Object[][] screens = {{2, EPGActivityXMLTV.class}, {7, UsersHistoryActivity.class}, {8, SettingsMenuActivity.class}};
        for (Object[] row : screens) {
            a.menuList.performItemClick(null, (Integer) row[0], 0);
            assertEquals(((Class<?>) row[1]).getName(), next());
        }
    }

    @Test
    public void exitRowFinishes() {
        start();
        a.menuList.performItemClick(null, 9, 0);
        assertTrue(a.isFinishing());
    }

    /** The settings' sign-out, once cancelled then confirmed, and its switch-user close this screen. */
    @Test
    public void signOutAndSwitchUserInTheSettingsCloseIt() {
        for (int i = 0; i < 2; i++) {
            // Created only: the dashboard's clock, started with the screen, stops at a hidden pattern.
            a = Robolectric.buildActivity(ORPlayerMainActivity.class).create().get();
            SettingsMenuActivity s = Robolectric.buildActivity(SettingsMenuActivity.class).create().get();
            if (i == 0) {
                int row = java.util.Arrays.asList(s.menuItems).indexOf(s.getString(R.string.xc_signout));
                s.grid.performItemClick(null, row, row);
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
                ShadowLooper.idleMainLooper();
                assertFalse(a.isFinishing());
                s.grid.performItemClick(null, row, row);
                ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            } else {
                new app.ui.SettingsMenuClickListener2(s).onClick(null);
            }
            ShadowLooper.idleMainLooper();
            assertTrue(a.isFinishing());
        }
    }

    @Test
    public void infoDialogShowsStoredMessageAndOkCloses() {
        prefs.edit().putString(MESSAGE, "Renew soon").commit();
        start();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Renew soon", ((TextView) dialog.findViewById(R.id.txt_title_xd)).getText().toString());
        ((Button) dialog.findViewById(R.id.button_yes)).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void noMessageNoDialog() {
        start();
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void adIdFetchFallsBackToStoredIdWithoutPlayServices() throws Exception {
        prefs.edit().putString(AD_ID, "stored-id").commit();
        start();
        AdIdClient.AdIdInfo[] info = new AdIdClient.AdIdInfo[1];
        String[] id = new String[1];
        // on a worker thread, as the screen runs it; no Play services, so the lookup fails
        Thread fetch = new Thread(new ConfigFetchTask(a, info, id));
        fetch.start();
        fetch.join();
        assertNull(info[0]);
        assertEquals("stored-id", id[0]);
        assertEquals("stored-id", prefs.getString(AD_ID, null));
    }

    @Test
    public void comingBackRaisesTheRefreshFlags() {
        start();
        ORPlayerMainActivity.reloadChannels = ORPlayerMainActivity.reloadVod = false;
        ORPlayerMainActivity.needsRefresh = ORPlayerMainActivity.reloadRequested = false;
        controller.stop().restart();
        assertTrue(ORPlayerMainActivity.needsRefresh && ORPlayerMainActivity.reloadRequested
                && ORPlayerMainActivity.reloadVod && ORPlayerMainActivity.reloadChannels);
    }

    @Test
    public void toolbarButtonsOpenTheirScreens() {
        start();
        View root = dashboard().getView();
        Object[][] buttons = {{R.id.btn_multi, MultiScreenActivityEXO.class}, {R.id.btn_records, RecordsActivity.class},
                {R.id.btn_vpn, OpenVPNActivity.class}, {R.id.btn_pr, ProgramRemindersActivity.class},
                {R.id.btn_epg, EPGActivityXMLTV.class}, {R.id.btn_gs, SearchActivity.class}, {R.id.btn_update, XCUpdateContents.class}};
        for (Object[] b : buttons) {
            root.findViewById((Integer) b[0]).performClick();
            assertEquals(((Class<?>) b[1]).getName(), next());
        }
    }

    @Test
    public void dashboardCardFocusMarksItAndClickOpensTheSeries() {
        start();
        DetailFragment f = dashboard();
        HashMap<String, String> item = new HashMap<>();
        item.put("ScKit-574363fa383d5ead92ab81d8d2929b15", "http://localhost/cover.png");
        item.put("ScKit-c6ec1c9dc8f815acfbc2dc4525c7680c", "A series");
        f.favoritesItems.add(item);
        DetailFragment.VodItemAdapterC adapter = f.new VodItemAdapterC(f.favoritesItems);
        DetailFragment.VodItemHolderC card = (DetailFragment.VodItemHolderC) adapter.onCreateViewHolder(f.recyclerView, 0);
        adapter.onBindViewHolder(card, 0);
        f.titleView.setText("old");
        card.cardView.getOnFocusChangeListener().onFocusChange(card.cardView, true);
        assertEquals(View.VISIBLE, card.titleText.getVisibility());
        assertEquals("A series", card.titleText.getText().toString());
        // the card's list is named by a hidden value, so the details are cleared, not filled
        assertEquals("", f.titleView.getText().toString());
        card.cardView.performClick();
        assertEquals(SeriesActivity.class.getName(), next());
    }

    @Test
    public void homeLoadStopsAtTheHiddenCacheSchema() {
        start();
        DetailFragment f = dashboard();
        prefs.edit().putString(strings.StringDecoder.StringDecryptor("ScKit-c16a4946f82453e459a8a93c9f85f58ccafde97b87e5c62b1eeaffd0c7979a95", "ScKit-b73750698d36f859"), "x").commit();
        f.catchUpItems.add(new HashMap<>());
        assertThrows(SQLiteException.class, () -> new HomeLoadTask(f).run());
        assertTrue(f.catchUpItems.isEmpty());
        assertTrue(f.itemMaps.isEmpty());
    }

    @Test
    public void clockTickReschedulesThenStopsAtItsHiddenPattern() {
        start();
        assertThrows(IllegalArgumentException.class, () -> ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS));
        assertTrue(shadowOf(a.getMainLooper()).getNextScheduledTaskTime().toMillis() > 0);
    }
    @Test
    public void longPressAndEpgRefreshStopAtHiddenSchemas() {
        start();
        DetailFragment f = dashboard();
        HashMap<String, String> item = new HashMap<>();
        item.put("ScKit-a402ce205e56d3d9aa9e5acfe1abf071", "http://localhost/logo.png");
        f.episodeList.add(item);
        DetailFragment.VodItemAdapterD adapter = f.new VodItemAdapterD(f.episodeList);
        DetailFragment.VodItemHolderD card = (DetailFragment.VodItemHolderD) adapter.onCreateViewHolder(f.recyclerView, 0);
        adapter.onBindViewHolder(card, 0);
        // a long press looks the channel up in the continue-watching table before removing it
        assertThrows(SQLiteException.class, () -> card.cardView.performLongClick());
        // a channel card's focus posts the programme lines, which look the title up in the guide table
        HashMap<String, String> channel = new HashMap<>();
        channel.put("ScKit-325bec7c6b4da0898fcdb4e1572b7c0d", "News");
        channel.put("ScKit-6b358a8c776f2beffeae5f1a34fb5560", "");
        f.featuredList.add(channel);
        DetailFragment.VodAdapter channels = f.new VodAdapter(f.featuredList);
        DetailFragment.VodViewHolder channelCard = (DetailFragment.VodViewHolder) channels.onCreateViewHolder(f.recyclerView, 0);
        channels.onBindViewHolder(channelCard, 0);
        channelCard.cardView.getOnFocusChangeListener().onFocusChange(channelCard.cardView, true);
        assertEquals("NEWS", f.channelNameText.getText().toString());
        // (run here, not by the looper, whose clock tick stops first at its hidden pattern)
        assertTrue(f.epgRunnable instanceof ResultsUpdater);
        assertThrows(SQLiteException.class, () -> f.epgRunnable.run());
    }
}
