/*
 * Opens MovieInfoActivity with a name extra and checks that the first child of the info holder
 * shows that name, so the screen lays out its info from the intent it was given.
 */
package com.synolix.orplayer;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import xc725.brplaybr.com.R;

@RunWith(RobolectricTestRunner.class)
public class MovieInfoActivityTest {

    @Test
    public void showsTheExtrasItsCallerPassed() {
        Intent intent = new Intent().putExtra("name", "A film");
        MovieInfoActivity activity = Robolectric.buildActivity(MovieInfoActivity.class, intent).setup().get();
        LinearLayout info = activity.findViewById(R.id.layout_info_holder);
        assertEquals("A film", ((TextView) info.getChildAt(0)).getText().toString());
    }
}
