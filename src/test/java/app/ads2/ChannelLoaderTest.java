package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.content.Intent;
import android.database.sqlite.SQLiteException;

import com.synolix.orplayer.PlayStreamEPGActivity;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import strings.StringDecoder;

/** Rows in the loader's shape, read by the player's channel list and its click. */
@RunWith(RobolectricTestRunner.class)
public class ChannelLoaderTest {

    @Test
    public void theLoadersRowsAreListedAndZappedToByThePlayer() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        rows.add(ChannelLoader.map("1", "News", "live", "7", "", "news", "", "3", "", "0", "http://localhost/7.ts", "0"));
        rows.add(ChannelLoader.map("2", "Sport", "live", "8", "", "sport", "", "3", "", "0", "http://localhost/8.ts", "0"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayStreamEPGActivity.class)
                .putExtra(StringDecoder.StringDecryptor("ScKit-9c86613e6550f9620628a5c0e545a2fd", "ScKit-c9e06ffa43315230"), "http://localhost/7.ts")
                .putExtra(StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"), "News")
                .putExtra(StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1"), "7")
                .putExtra(StringDecoder.StringDecryptor("ScKit-992baf3b848600d80a4d5c9bca5f92c0", "ScKit-869cdd52f3de20d2"), "0");
        PlayStreamEPGActivity a = Robolectric.buildActivity(PlayStreamEPGActivity.class, intent).setup().get();
        a.channels = new JSONArray(rows);
        a.showChannels();
        assertEquals("Sport", a.channelList.getAdapter().getItem(1));

        // the click zaps, then the programme info stops at the guide store's hidden SQL
        assertThrows(SQLiteException.class, () -> a.channelList.performItemClick(null, 1, 1));
        assertEquals("8", a.streamId);
        assertEquals("Sport", a.channelName);
        assertEquals("http://localhost/8.ts", a.player.mediaItem.uri.toString());
    }
}
