/*
 * Builds the programme guide screen. onCreate derives the grid sizes from the screen width and
 * adds one group button per category found in the shared channel list. It also starts a thread
 * that parses the guide into epgDatabase. openGroupChannels filters the channels by
 * selectedGroupTag and gives the same filtered list to the channel column and the programme rows.
 * Most state lives in static fields, which openGroupChannels reads and writes.
 */
package com.synolix.orplayer.epg;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.synolix.orplayer.util.Config;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import app.epg.list.ChannelFocusListener;
import app.epg.list.ChannelGridAdapter;
import app.epg.list.EpgChannelClickListener;
import app.epg.list.EpgProgramAdapter;
import app.epg.list.PlaylistParser;
import app.storage2.RecordDbHelper;
import app.storage2.SyncDbHelper;
import strings.StringDecoder;
import xc725.brplaybr.com.R;

/**
 * XMLTV programme guide: group buttons over a channel column and a row of programme cells per
 * channel. The guide file is parsed into epgDatabase on a worker thread; the channels are the
 * loaded live channels (Config.channelsArray).
 */
public class EPGActivityXMLTV extends Activity {
    public static int FRAME_WIDTH, FRAME_HEIGHT, LOGO_SIZE, CELL_WIDTH, CELL_PADDING;
    public static int epgHours, cellLayoutWidth, cellLayoutHeight, cellWidth, cellMargin, cellHeight, cellLines;
    public static RecordDbHelper epgDatabase;
    public static String channelName, channelLogo, serverUrl = "", userName = "", userPassword = "";
    /**
     * Starts empty; onCreate replaces it with Config.channelsArray when that is not null, so both
     * then refer to the same array.
     */
    public static JSONArray channelsArray = new JSONArray();
    public static Handler dismissHandler;
    public static Runnable dismissRunnable;
    public static ProgressDialog loadingDialog;
    public static TextView programTitleText, programTimeText, programDescriptionText;
    public static boolean reminderMode;
    /**
     * openGroupChannels filters on selectedGroupTag, so it must be set before that call.
     */
    public static String selectedGroupName, selectedGroupTag;
    /** Tag of the group button that shows every channel. */
    public static final String ALL_GROUPS = "all";

    public Context context;
    public SyncDbHelper favorites;
    public ListView channelColumn, programRows;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_epg_xmltv);
        context = this;
        favorites = new SyncDbHelper(this);
        epgDatabase = new RecordDbHelper(this);
        dismissHandler = new Handler();
        // Example at 1920 px wide: CELL_WIDTH is 480, logo and frame are 120, and each of the 4
        // hour cells is (1920 − 480) / 4 = 360 wide and 120 high; integer division drops any
        // remainder.
        int width = getResources().getDisplayMetrics().widthPixels;
        CELL_WIDTH = width / 4;
        LOGO_SIZE = FRAME_WIDTH = FRAME_HEIGHT = CELL_WIDTH / 4;
        CELL_PADDING = 4;
        epgHours = 4;
        cellWidth = cellLayoutWidth = (width - CELL_WIDTH) / epgHours;
        cellHeight = cellLayoutHeight = LOGO_SIZE;
        cellMargin = 2;
        cellLines = 2;
        programTitleText = findViewById(R.id.txt_now_program);
        programTimeText = findViewById(R.id.txt_now_time);
        programDescriptionText = findViewById(R.id.txt_now_desc);
        channelColumn = findViewById(R.id.listView);
        programRows = findViewById(R.id.layout_epg_holder);
        if (Config.channelsArray != null) {
            channelsArray = Config.channelsArray;
        }
        LinearLayout groups = findViewById(R.id.layout_cat_btn_holder);
        // Favorites come first, then the all-channels button, then each category in the order
        // first met in the channel list; label and tag are the same text for every button.
        addGroupButton(groups, getString(R.string.xc_favorites), getString(R.string.xc_favorites));
        addGroupButton(groups, ALL_GROUPS, ALL_GROUPS);
        for (String category : categories()) {
            addGroupButton(groups, category, category);
        }
        // Guide parsing runs off the main thread, so the buttons appear before epgDatabase holds
        // the guide.
        new Thread(() -> epgDatabase.replaceAll(PlaylistParser.loadItems().items)).start();
    }

    public void addGroupButton(LinearLayout holder, String label, String tag) {
        Button button = new Button(this);
        button.setText(label);
        button.setTag(tag);
        button.setOnClickListener(new EpgChannelClickListener(this));
        button.setOnFocusChangeListener(new ChannelFocusListener(this, button));
        holder.addView(button);
    }

    /** Shows the channels of the selected group in the channel column and the programme rows. */
    public static void openGroupChannels(EPGActivityXMLTV activity) {
        ArrayList<HashMap<String, String>> channels = new ArrayList<>();
        for (HashMap<String, String> channel : rows()) {
            // A channel is kept when the tag is ALL_GROUPS or equals its category value; e.g. the
            // tag Sports keeps only rows whose category is Sports.
            if (ALL_GROUPS.equals(selectedGroupTag) || selectedGroupTag.equals(channel.get(categoryKey()))) {
                channels.add(channel);
            }
        }
        // The new dialog replaces any earlier one in the shared static field.
        loadingDialog = new ProgressDialog(activity);
        loadingDialog.show();
        // Both adapters get the same filtered list, so row i of the channel column and row i of
        // the programme rows are the same channel.
        activity.channelColumn.setAdapter(new ChannelGridAdapter(activity, channels));
        // A tap only records the channel's name and logo in the static fields; it opens nothing
        // here.
        activity.channelColumn.setOnItemClickListener((parent, view, position, id) -> {
            // the name and logo keys ChannelGridAdapter reads
            channelName = channels.get(position).get(StringDecoder.StringDecryptor("ScKit-f215693b138c97b754f9db3b149ae4b3", "ScKit-6ebbc172175f4638"));
            channelLogo = channels.get(position).get(StringDecoder.StringDecryptor("ScKit-7ab71b8611c0c323411be67565210f27", "ScKit-a80aad1ee7ed9e06"));
        });
        activity.programRows.setAdapter(new EpgProgramAdapter(activity, channels));
    }

    /** The category key ChannelListAdapter.ChannelLoadTask stores each channel's category under. */
    static String categoryKey() {
        return StringDecoder.StringDecryptor("ScKit-46717a1e2088c76037d2a02872a0bbe7", "ScKit-5a19bdffc07626cc");
    }

    /**
     * Rebuilt from channelsArray on every call, turning each JSON object into a map with every
     * value as text via optString.
     */
    static ArrayList<HashMap<String, String>> rows() {
        ArrayList<HashMap<String, String>> rows = new ArrayList<>();
        for (int i = 0; i < channelsArray.length(); i++) {
            JSONObject object = channelsArray.optJSONObject(i);
            HashMap<String, String> row = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                row.put(key, object.optString(key));
            }
            rows.add(row);
        }
        return rows;
    }

    /**
     * Keeps first-seen order and drops duplicates and rows without a category; e.g. categories A,
     * B, A give [A, B].
     */
    static ArrayList<String> categories() {
        ArrayList<String> categories = new ArrayList<>();
        for (HashMap<String, String> row : rows()) {
            String category = row.get(categoryKey());
            if (category != null && !categories.contains(category)) {
                categories.add(category);
            }
        }
        return categories;
    }
}
