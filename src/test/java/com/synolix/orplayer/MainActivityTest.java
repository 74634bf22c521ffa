package com.synolix.orplayer;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import com.synolix.orplayer.util.Config;

import app.ui.DetailFragment;
import app.ui.StringDecryptor;
import xc725.brplaybr.com.R;

/** The main screen's jobs, from the screen login would hand over to. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    static {
        // The fragments read the activity's display (Activity.getDisplay, API 30+).
        System.setProperty("robolectric.createActivityContexts", "true");
    }

    ActivityController<ORPlayerMainActivity> controller;
    ORPlayerMainActivity a;

    @Before
    public void start() {
        // Login's result path (hidden) would store the account type; any value will do here.
        RuntimeEnvironment.getApplication().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE).edit()
                .putString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), "x")
                .commit();
        // Started, not resumed: the dashboard's onResume stops at the hidden SQL of its first query.
        controller = Robolectric.buildActivity(ORPlayerMainActivity.class).create().start();
        a = controller.get();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void startsWithDashboard() {
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.layout_fragment_holder) instanceof DetailFragment);
    }
}
