package com.synolix.orplayer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.exoplayer2.ui.PlayerView;
import com.synolix.orplayer.util.Config;

import org.json.JSONArray;
import org.videolan.libvlc.LibVLC;
import org.videolan.libvlc.Media;
import org.videolan.libvlc.MediaPlayer;

import java.util.ArrayList;
import java.util.HashMap;

import app.ads2.ChannelLoader;
import app.di.MiscUtils;
import app.model.ChannelItem;
import app.storage2.CacheDatabase2;
import app.storage2.RecordDbHelper;
import app.text.strings.StringDecoder;
import app.ui.ChannelListAdapter2;
import app.ui.ItemClickDispatcher;
import app.ui.DialogActionListener;
import app.ui.DialogActionClickListener;
import app.ui.EpgFocusListener;
import app.ui.EpgPlaybackTask;
import app.ui.PlayStreamEpgLongClickListener;
import app.ui.PlayerControlClickListener;
import settings.SettingsStore;
import xc725.brplaybr.com.R;

/**
 * The live, film and episode player. It plays the stream it was opened with on the ExoPlayer or on
 * VLC, as the player setting says, and carries the control bar (PlayerControlClickListener), the 1 s
 * progress tick and timers (EpgPlaybackTask), the resume and stop dialogs and the channel list.
 */
public class PlayStreamEPGActivity extends Activity {
    public static String THEME = "";
    // A category's id under the key the category lookup (EpgPlaybackTask) reads, and its id and
    // name under the keys of the category rows (ChannelListAdapter2).
    static final String CATEGORY_ID = StringDecoder.StringDecryptor("ScKit-fd23a3002563daebff371b1fce87a941", "ScKit-11a2d45408701fe4");
    static final String ROW_ID = StringDecoder.StringDecryptor("ScKit-25f84aca6bc1ce52d9de5c904ac64387", "ScKit-ae501813ea8a9155");
    static final String ROW_NAME = StringDecoder.StringDecryptor("ScKit-634331d720cbe5ecfc360e58d3545ffc", "ScKit-ae501813ea8a9155");

    /** Joins the channel list's click listeners to this screen. */
    public static class PlayStreamEpgHandler {
        public static int index;
        public final PlayStreamEPGActivity activity;
        public final PlayStreamEPGActivity outer;

        public PlayStreamEpgHandler(PlayStreamEPGActivity activity) {
            this.activity = activity;
            this.outer = activity;
        }
    }

    /** Loads the stream again (the stop dialog's retry). */
    public class LoadStreamTask extends AsyncTask<Void, Void, Void> {
        public LoadStreamTask(Object unused) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            resetPlayer();
            startPlayback(streamUrl);
        }
    }

    /** Redraws the channel list after a favourite changed. */
    public class RefreshTask extends AsyncTask<Void, Void, Void> {
        public RefreshTask(Object unused) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            showChannels();
        }
    }

    /** Loads the channels of the category at categoryPosition into channels and shows them. */
    public class LoadCategoryTask extends AsyncTask<Void, Void, Void> {
        ArrayList<HashMap<String, String>> rows;

        public LoadCategoryTask(Object unused) {
        }

        @Override
        protected Void doInBackground(Void... voids) {
            // The category id is the argument the store's filtered channel query binds.
            rows = ChannelLoader.loadChannels(context, true, "", categoryRows.get(categoryPosition).get(CATEGORY_ID), "");
            return null;
        }

        @Override
        protected void onPostExecute(Void unused) {
            channels = new JSONArray(rows);
            showChannels();
            channelList.setSelection(selectedPosition);
        }
    }

    /** Opens the stop dialog on an ExoPlayer error, as libVLC's error event does. */
    public class PlayerErrorListener implements z3.z0_2.e_2 {
        @Override public void n(z3.w0_2 error) { showStopDialog(); }
    }

    /** Keeps the address the next-episode information is loaded from. */
    public static class NextEpisodeLoader {
        public String url;

        public void load(String url) {
            this.url = url;
        }
    }

    /** Finds the guide entry stored for a channel in the programme guide's table. */
    public static class EpgHelper {
        public final RecordDbHelper db;

        public EpgHelper(Context context) {
            db = new RecordDbHelper(context);
        }

        public String lookup(String channelId) {
            return db.findValue(channelId);
        }
    }

    public Context context;
    public SharedPreferences preferences, host;
    public z3.l1_2 player, exoPlayer, playbackTimer;
    public x5.i_2 trackSelector = new x5.i_2();
    public CharSequence trackDialogTitle;
    public PlayerView playerView;
    public LibVLC libVLC;
    public MediaPlayer mediaPlayer, vlcPlayer, clock;
    public SeekBar seekBar;
    public View channelListLayout, controlsLayout, infoLayout, popupLayout, nextEpisodeLayout, dimOverlay, alternateView, playPauseButton;
    public TextView popupText, durationText, positionText, titleView, infoTitleView, epgInfoText;
    public Button nextEpisodeButton;
    public ListView channelList, categoryList;
    public final ArrayList<HashMap<String, String>> categoryRows = new ArrayList<>();
    public long seekPosition;
    public boolean stopRequested, controlsShown, syncSeekBar, durationLoaded, endActionTriggered, nextEpisodeShown, controlsLocked, alternateViewEnabled;
    public int durationMs, intervalMinutes = 1, secondaryIntervalMinutes = 1, lastTriggeredMinute = -1, endActionOffset = 14400000, categoryPosition, aspectMode, selectedPosition, entryIndex;
    public String streamInfoUrl, contentType = "", listId, categoryName = "", streamId, streamUrl, channelName, streamInfo, selectedName, streamType = "", playPauseState = "";
    public JSONArray channels = new JSONArray(), categories = new JSONArray();
    public final Handler progressHandler = new Handler(Looper.getMainLooper());
    public Runnable progressUpdater, hideControls, hidePopup;
    public NextEpisodeLoader nextEpisodeLoader = new NextEpisodeLoader();
    public CacheDatabase2 databaseHelper;
    public EpgHelper epgHelper;
    public Object[] entries = new Object[1];
    public Object currentEntry;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_play_stream_epg);
        context = this;
        preferences = getSharedPreferences(Config.BUNDLE_ID, 0);
        host = preferences;
        databaseHelper = new CacheDatabase2(this);
        epgHelper = new EpgHelper(this);
        playerView = findViewById(R.id.pse_player_view);
        alternateView = findViewById(R.id.pse_alt_surface);
        dimOverlay = findViewById(R.id.pse_dim);
        channelListLayout = findViewById(R.id.pse_channel_list_layout);
        channelList = findViewById(R.id.pse_channel_list);
        categoryList = findViewById(R.id.pse_category_list);
        categoryList.setOnItemClickListener((parent, view, position, id) -> {
            categoryPosition = position;
            categoryName = categoryRows.get(position).get(ROW_NAME);
            new LoadCategoryTask(null).execute();
        });
        infoLayout = findViewById(R.id.pse_info_layout);
        infoTitleView = findViewById(R.id.pse_info_title);
        epgInfoText = findViewById(R.id.pse_info_epg);
        controlsLayout = findViewById(R.id.pse_controls_layout);
        titleView = findViewById(R.id.pse_title);
        positionText = findViewById(R.id.pse_position);
        seekBar = findViewById(R.id.pse_seek);
        durationText = findViewById(R.id.pse_duration);
        popupLayout = findViewById(R.id.pse_popup_layout);
        popupText = findViewById(R.id.pse_popup_text);
        nextEpisodeLayout = findViewById(R.id.pse_next_episode_layout);
        nextEpisodeButton = findViewById(R.id.pse_next_episode);

        // Each extra is read under the keys its callers send it by: the live TV grid, the channel
        // grid, the episode list, the recordings, the guide's two cells, the dashboard card and search.
        streamUrl = sent(StringDecoder.StringDecryptor("ScKit-9c86613e6550f9620628a5c0e545a2fd", "ScKit-c9e06ffa43315230"),
                StringDecoder.StringDecryptor("ScKit-9ad797a1333de8197e2f3b1246e9b778", "ScKit-3ab24f42a804f527"), StringDecoder.StringDecryptor("ScKit-6dc1fe591470642c75fbb3d752c166f9", "ScKit-f21b8e3daf2d83c9"),
                StringDecoder.StringDecryptor("ScKit-36f49262050852a306e422d67f7593d3", "ScKit-f4d3b6df0b6c4ead"), StringDecoder.StringDecryptor("ScKit-e59ec129f9e8a5dbe51d298b329816b7", "ScKit-c55b509d2a2ac337"),
                StringDecoder.StringDecryptor("ScKit-1c141da9db36643ad0228464bcd76b92", "ScKit-72c9ef322463b474"), StringDecoder.StringDecryptor("ScKit-819f35d1b3aaf4b64e30a50b74fe5ba9", "ScKit-b7108ff18afe099b"),
                StringDecoder.StringDecryptor("ScKit-9244623db642a50abad2b10de51af8a5", "ScKit-40ee9bf6ee79a87d"));
        channelName = sent(StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"),
                StringDecoder.StringDecryptor("ScKit-9239e90c149d51bf3ce2eacda908ed9c", "ScKit-1ee3807d6fc15d2e"), StringDecoder.StringDecryptor("ScKit-f4af649c5c3246288491a7e4ef89c02b", "ScKit-f21b8e3daf2d83c9"),
                StringDecoder.StringDecryptor("ScKit-c4aec7bf622c5936e357aaecbcd3e506", "ScKit-f4d3b6df0b6c4ead"), StringDecoder.StringDecryptor("ScKit-7b4a6423ceb6e874dc70e8c2f0c2ce60", "ScKit-ea56f791ac384738"),
                StringDecoder.StringDecryptor("ScKit-a82d700a1f0ce1e40cbee13bee1e8705", "ScKit-93eecc6477df5aaf"), StringDecoder.StringDecryptor("ScKit-453940902fc7444c218d8fe3d6e084cb", "ScKit-cdcba6b4c72fd8e4"),
                StringDecoder.StringDecryptor("ScKit-730458e3f2ac5a53ff0b9962fa7e42eb", "ScKit-40ee9bf6ee79a87d"));
        streamId = sent(StringDecoder.StringDecryptor("ScKit-ab2531f9ccf8237e39d1fb05397621f0", "ScKit-205ab9d256acf7a1"),
                StringDecoder.StringDecryptor("ScKit-cb2e8a00d532ca62156715fb63854e46", "ScKit-2f8cf4f646c6f67d"), StringDecoder.StringDecryptor("ScKit-dccc651a995e096c59ad4f1ab04b9467", "ScKit-f21b8e3daf2d83c9"),
                StringDecoder.StringDecryptor("ScKit-65a2174d6a364d036dfb49d91b8ae308", "ScKit-f4d3b6df0b6c4ead"), StringDecoder.StringDecryptor("ScKit-4f2866e23510454b203dcdabbd33d78b", "ScKit-ea56f791ac384738"),
                StringDecoder.StringDecryptor("ScKit-03e44556b5a28727475af755b5b74514", "ScKit-93eecc6477df5aaf"), StringDecoder.StringDecryptor("ScKit-7eab9ffc873fa6323b2317b0c4eb1712", "ScKit-b7108ff18afe099b"),
                StringDecoder.StringDecryptor("ScKit-82d5337d5011f04647aaa81aa48dacae", "ScKit-40ee9bf6ee79a87d"));
        String position = sent(StringDecoder.StringDecryptor("ScKit-992baf3b848600d80a4d5c9bca5f92c0", "ScKit-869cdd52f3de20d2"),
                StringDecoder.StringDecryptor("ScKit-db5638b34cbb100abef8902c31357c17", "ScKit-f7c325e7e30b9d0a"), StringDecoder.StringDecryptor("ScKit-d95f344e59b31053bebf05a7b8b62600", "ScKit-f21b8e3daf2d83c9"),
                StringDecoder.StringDecryptor("ScKit-dd82ce898311b2faf81d12b44ff6fd71", "ScKit-f4d3b6df0b6c4ead"), StringDecoder.StringDecryptor("ScKit-164bbd1f5c4f744c9da40a22f3549e03", "ScKit-ea56f791ac384738"),
                StringDecoder.StringDecryptor("ScKit-481c58e6dce748e37d585774cace4bc9", "ScKit-93eecc6477df5aaf"), StringDecoder.StringDecryptor("ScKit-87023d5d233de04cdab4a7a4b5a81f9e", "ScKit-cdcba6b4c72fd8e4"),
                StringDecoder.StringDecryptor("ScKit-65bb0ba4cc173a3370459dcdda33bd99", "ScKit-bb87552b2bddb5a3"));
        selectedPosition = position == null ? 0 : Integer.parseInt(position);
        titleView.setText(channelName);
        infoTitleView.setText(channelName);

        String[] labels = getResources().getStringArray(R.array.player_controls);
        ViewGroup bar = findViewById(R.id.pse_buttons);
        int[] rendererTags = {0, 1, 0, 0, 0, 0, 0, 0, 0, 0, 0, 0, 2, 0, 0};
        for (int id = 0; id < labels.length; id++) {
            Button button = new Button(this);
            button.setText(labels[id]);
            button.setTag(rendererTags[id]);
            button.setOnClickListener(new PlayerControlClickListener(this, id));
            button.setOnFocusChangeListener(new EpgFocusListener(this, Math.min(id, 10)));
            bar.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
        }
        playPauseButton = bar.getChildAt(5);
        playPauseButton.setBackgroundResource(R.drawable.btn_player_pause);

        // A tap on the picture, or the centre key once the hidden controls leave it the focus, brings
        // the controls back, as in the catch-up player.
        playerView.setOnClickListener(v -> resetControlsTimer());

        PlayStreamEpgHandler handler = new PlayStreamEpgHandler(this);
        channelList.setOnItemClickListener(new ItemClickDispatcher(handler));
        channelList.setOnItemLongClickListener(new PlayStreamEpgLongClickListener(handler));

        libVLC = new LibVLC(this, new ArrayList<>());
        // The VLC player exists whichever player plays, as the surface toggle stops it in both modes.
        vlcPlayer = new MediaPlayer(libVLC);
        mediaPlayer = vlcPlayer;
        clock = vlcPlayer;
        vlcPlayer.setEventListener(event -> {
            if (event.type == MediaPlayer.Event.EncounteredError) {
                showStopDialog();
            }
        });
        hideControls = new EpgPlaybackTask(this, 0);
        hidePopup = new EpgPlaybackTask(this, 1);
        progressUpdater = new EpgPlaybackTask(this, 3);
        startPlayback(streamUrl);
        progressHandler.postDelayed(new EpgPlaybackTask(this, 5), 1000);
        resetControlsTimer();
        if (seekPosition > 0) {
            showResumeDialog();
        }
    }

    /** The first of these extras the caller sent. */
    private String sent(String... keys) {
        for (String key : keys) {
            if (getIntent().hasExtra(key)) {
                return getIntent().getStringExtra(key);
            }
        }
        return null;
    }

    /** Whether the player setting chose VLC rather than the default ExoPlayer. */
    public boolean usesVlc() {
        String key = StringDecoder.StringDecryptor("ScKit-9630cf83d8f88f0e1e50188eb61b99247abd00ce8cd7c748056f020f79d5a616", "ScKit-84bd9a9801b2f0cf");
        return ((SettingsStore) MiscUtils.createDefault()).getString(key, StringDecoder.StringDecryptor("ScKit-0d93f1b202d3b41ba16e6fcf394b6df6", "ScKit-84bd9a9801b2f0cf"))
                .equals(StringDecoder.StringDecryptor("ScKit-02072d5414da5f05bd565447a645927f", "ScKit-84bd9a9801b2f0cf"));
    }

    public void startPlayback(String url) {
        if (usesVlc()) {
            startAltPlayer(url);
        } else {
            startPlayer(url);
        }
    }

    public void startPlayer(String url) {
        if (player == null) {
            player = new z3.l1_2(this, trackSelector);
            exoPlayer = player;
            playbackTimer = player;
            playerView.setPlayer(player);
            player.addListener(new PlayerErrorListener());
        }
        player.k0();
        player.g0(new z3.l0_2(Uri.parse(url)));
        player.prepare();
        player.setPlayWhenReady(true);
        durationLoaded = false;
    }

    public void startAltPlayer(String url) {
        vlcPlayer.stop();
        vlcPlayer.setMedia(new Media(libVLC, Uri.parse(url)));
        vlcPlayer.play();
        durationLoaded = false;
    }

    /** Drops the ExoPlayer, so the next start builds a fresh one. */
    public void resetPlayer() {
        if (player != null) {
            player.release();
            player = exoPlayer = playbackTimer = null;
        }
    }

    public void resumeExoPlayback() {
        player.setPlayWhenReady(true);
    }

    public void pauseExoPlayback() {
        player.setPlayWhenReady(false);
    }

    /** Play/pause for the stream type that has its own toggle: a stopped stream is started again. */
    public void handleStreamTypePlayPause() {
        boolean playing = usesVlc() ? vlcPlayer.isPlaying() : player != null && player.isPlaying();
        if (playing) {
            if (usesVlc()) {
                vlcPlayer.pause();
            } else {
                pauseExoPlayback();
            }
            playPauseButton.setBackgroundResource(R.drawable.btn_player_play);
        } else {
            resetPlayer();
            startPlayback(streamUrl);
            playPauseButton.setBackgroundResource(R.drawable.btn_player_pause);
        }
    }

    public void seekBackward(int ms) {
        seekTo(-ms);
    }

    public void seekForward(int ms) {
        seekTo(ms);
    }

    private void seekTo(int deltaMs) {
        resetControlsTimer();
        if (usesVlc()) {
            vlcPlayer.setTime(Math.max(0, vlcPlayer.getTime() + deltaMs));
        } else if (player != null) {
            player.W(Math.max(0, player.getCurrentPosition() + deltaMs));
        }
        new EpgPlaybackTask(this, 2).run();
    }

    /** The aspect ratios VLC cycles through; null fits the video to the screen. */
    public void applyVlcAspectRatio() {
        String[] ratios = {null, "16:9", "4:3", "5:4", "21:9"};
        vlcPlayer.setAspectRatio(ratios[aspectMode]);
    }

    /** Shows the controls and hides them again 5 s after the last use. */
    public void resetControlsTimer() {
        controlsLayout.setVisibility(View.VISIBLE);
        controlsShown = true;
        progressHandler.removeCallbacks(hideControls);
        progressHandler.postDelayed(hideControls, 5000);
    }

    public void handleFocus() {
        resetControlsTimer();
    }

    public void refreshControls() {
        resetControlsTimer();
    }

    /** Keeps the controls up while a track dialog is open. */
    public void prepareTrackDialog() {
        progressHandler.removeCallbacks(hideControls);
    }

    public void refreshTrackInfo() {
        trackDialogTitle = getString(R.string.player_tracks);
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showInfoPanel() {
        infoLayout.setVisibility(View.VISIBLE);
        resetControlsTimer();
    }

    public void showEpgInfo(Object epg, String mode) {
        epgInfoText.setText(String.valueOf(epg));
        infoLayout.setVisibility(View.VISIBLE);
    }

    public void showChannelList() {
        channelListLayout.setVisibility(View.VISIBLE);
        loadCategories();
        showChannels();
        channelList.requestFocus();
        // Finds the playing channel's category and shows its channels (LoadCategoryTask).
        progressHandler.post(new EpgPlaybackTask(this, 4));
    }

    /** Fills the categories from the store the live TV screen lists them from (its default link type). */
    public void loadCategories() {
        categoryRows.clear();
        for (ChannelItem item : databaseHelper.loadTags()) {
            HashMap<String, String> row = new HashMap<>();
            row.put(CATEGORY_ID, item.a);
            row.put(ROW_ID, item.a);
            row.put(ROW_NAME, item.b);
            categoryRows.add(row);
        }
        categories = new JSONArray(categoryRows);
        categoryList.setAdapter(new ChannelListAdapter2(this, categoryRows));
    }

    /** Binds the channel names of the current list. */
    public void showChannels() {
        ArrayList<String> names = new ArrayList<>();
        for (int i = 0; i < channels.length(); i++) {
            names.add(channels.optJSONObject(i) == null ? "" : String.valueOf(channels.optJSONObject(i).opt(StringDecoder.StringDecryptor("ScKit-e6b09db468a059c39582e6bc41f14db2", "ScKit-c8aaf91741e102ef"))));
        }
        channelList.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
    }

    public void onReselect() {
        channelListLayout.setVisibility(View.GONE);
    }

    /** Looks the channel's category up again, without the favourites shortcut, and reselects it. */
    public void refreshSelection() {
        progressHandler.post(new EpgPlaybackTask(this, 7));
    }

    /** Zaps as a click on the neighbouring row of the channel list does. */
    public void playNextChannel() {
        zap(selectedPosition + 1);
    }

    public void playPreviousChannel() {
        zap(selectedPosition - 1);
    }

    private void zap(int position) {
        if (position >= 0 && position < channels.length()) {
            showChannels();
            channelList.performItemClick(null, position, 0);
        }
    }

    public void showSettingsMenu() {
        startActivity(new Intent(this, PlayerSettingsActivity.class));
    }

    /** A scheduled action: shows the popup for 5 s; atEnd marks the end-of-playback action. */
    public void triggerAction(boolean fromPlayer, boolean atEnd) {
        popupLayout.setVisibility(View.VISIBLE);
        popupText.setVisibility(View.VISIBLE);
        dimOverlay.setAlpha(0.5f);
        progressHandler.removeCallbacks(hidePopup);
        progressHandler.postDelayed(hidePopup, 5000);
        progressHandler.postDelayed(new EpgPlaybackTask(this, 6), 5000);
    }

    public void triggerPlayerAction(boolean fromPlayer, boolean atEnd) {
        triggerAction(true, atEnd);
    }

    public void playNextEpisode() {
        nextEpisodeLayout.setVisibility(View.GONE);
        finishPlayback();
    }

    public void runDelayedTask() {
        progressHandler.post(progressUpdater);
    }

    public void finishPlayback() {
        finish();
    }

    /** Offers to resume at seekPosition. */
    public void showResumeDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        Button resume = new Button(this);
        resume.setText(R.string.player_resume);
        dialog.setView(resume);
        resume.setOnClickListener(new DialogActionListener(this, dialog));
        dialog.show();
    }

    /** After a playback error: retry (0) or stop (1). */
    public void showStopDialog() {
        AlertDialog dialog = new AlertDialog.Builder(this).create();
        LinearLayout buttons = new LinearLayout(this);
        int[] texts = {R.string.player_retry, R.string.player_stop};
        for (int action = 0; action < 2; action++) {
            Button button = new Button(this);
            button.setText(texts[action]);
            button.setOnClickListener(new DialogActionClickListener(this, dialog, action));
            buttons.addView(button);
        }
        dialog.setView(buttons);
        dialog.show();
    }

    @Override
    protected void onDestroy() {
        progressHandler.removeCallbacksAndMessages(null);
        resetPlayer();
        vlcPlayer.setEventListener(null);
        vlcPlayer.release();
        libVLC.release();
        super.onDestroy();
    }
}
