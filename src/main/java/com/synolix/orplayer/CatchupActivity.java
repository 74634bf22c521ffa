package com.synolix.orplayer;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.orplayer.util.Methods;

import java.util.ArrayList;
import java.util.HashMap;

import app.epg.list.PlaylistParser;
import app.storage2.RecordDbHelper;
import app.text.strings.StringDecoder;
import app.ui.ChannelEpgAdapter;
import xc725.brplaybr.com.R;

/**
 * The catch-up programme list of one channel, opened by a live channel click in catch-up link mode.
 * The rows are the channel's programmes in the guide store over its archive days, drawn by
 * ChannelEpgAdapter as programme rows; a click plays the programme in CatchupPlayerActivity.
 * The guide store's schema and queries are hidden SQL, so loading stops there.
 */
public class CatchupActivity extends Activity {
    // The programme row keys ChannelEpgAdapter reads.
    static final String TITLE = StringDecoder.StringDecryptor("ScKit-062ecf85fc1d8fa6c54f8769b5dcac0d", "ScKit-77d5fd94f82e2092");
    static final String START = StringDecoder.StringDecryptor("ScKit-5c8defeeca04165fa039c1fedf986f12", "ScKit-77d5fd94f82e2092");
    static final String END = StringDecoder.StringDecryptor("ScKit-be26aa27a71ddd22a19a3d43edee3868", "ScKit-77d5fd94f82e2092");
    static final String DESCRIPTION = StringDecoder.StringDecryptor("ScKit-f4e32772246f359ae1ddea55e63e9845", "ScKit-11ee69522b426d41");

    public String channelName, streamId, archiveDays, guideId;
    public TextView titleView;
    public ListView programmeList;
    public final ArrayList<HashMap<String, String>> programmes = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catchup);
        titleView = findViewById(R.id.catchup_title);
        programmeList = findViewById(R.id.catchup_programmes);
        // The live TV grid and the channel list send the same values, each under its own keys:
        // the rows' catch-up length (ChannelLoader's twelfth column) and guide id (its sixth).
        channelName = extra(StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"),
                StringDecoder.StringDecryptor("ScKit-9239e90c149d51bf3ce2eacda908ed9c", "ScKit-1ee3807d6fc15d2e"));
        streamId = extra(StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1"),
                StringDecoder.StringDecryptor("ScKit-cb2e8a00d532ca62156715fb63854e46", "ScKit-2f8cf4f646c6f67d"));
        archiveDays = extra(StringDecoder.StringDecryptor("ScKit-dbbc997c28dff952164e01a5ff0cb14aeebece02a3fd7eda869e9a91620f1ba5", "ScKit-d4e7ba62b4a35783"),
                StringDecoder.StringDecryptor("ScKit-4fa46ebbed53b7009b7066a46000dcdb97f6ff205d8a9ce567853f2d61084d53", "ScKit-97e3c73dcfb54286"));
        guideId = extra(StringDecoder.StringDecryptor("ScKit-4afb2f8b2bd1efa7c67dc098b5f3e51c", "ScKit-d4e7ba62b4a35783"),
                StringDecoder.StringDecryptor("ScKit-7c66516f527101d9019f814b44d6fb1f", "ScKit-600502a4ba3f2505"));
        titleView.setText(channelName);
        programmeList.setAdapter(new ChannelEpgAdapter(this, programmes, 1));
        programmeList.setOnItemClickListener((parent, view, position, id) -> play(programmes.get(position)));
        new Handler(Looper.getMainLooper()).post(this::loadProgrammes);
    }

    private String extra(String liveTvKey, String channelListKey) {
        Intent intent = getIntent();
        return intent.hasExtra(liveTvKey) ? intent.getStringExtra(liveTvKey) : intent.getStringExtra(channelListKey);
    }

    /** Reads the channel's programmes, by its guide id, from the last stored one back over the archive days. */
    public void loadProgrammes() {
        RecordDbHelper guide = new RecordDbHelper(this);
        String last = guide.findValue(guideId);
        programmes.clear();
        if (last.length() > 4) {
            String[] range = Methods.getEpgRange(last, -24 * Integer.parseInt(archiveDays));
            // The guide item's fields: name is the start, url the end, epg the title, title the description.
            for (PlaylistParser.Item item : guide.queryItems(range[1], range[0], guideId)) {
                HashMap<String, String> row = new HashMap<>();
                row.put(TITLE, item.epg);
                row.put(START, Methods.toUnixTime(Methods.convertEpgTime(item.name)));
                row.put(END, Methods.toUnixTime(Methods.convertEpgTime(item.url)));
                row.put(DESCRIPTION, item.title);
                programmes.add(row);
            }
        }
        ((BaseAdapter) programmeList.getAdapter()).notifyDataSetChanged();
    }

    /**
     * Plays a programme for its length, in the mode that ends the player with the programme, handing
     * on its start under the programme row's key. The code holds no form of an archive address and
     * the callers send no address, so the player gets none.
     */
    public void play(HashMap<String, String> programme) {
        Intent intent = new Intent(this, CatchupPlayerActivity.class);
        intent.putExtra(START, programme.get(START));
        intent.putExtra(CatchupPlayerActivity.EXTRA_DURATION, (int) (Long.parseLong(programme.get(END)) - Long.parseLong(programme.get(START))));
        intent.putExtra(CatchupPlayerActivity.EXTRA_MODE, StringDecoder.StringDecryptor("ScKit-79c16e7e687a0bd231eb190934af73dc", "ScKit-77d13571f6b96ab2"));
        startActivity(intent);
    }
}
