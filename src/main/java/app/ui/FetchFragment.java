/*
 * Shows a browsable video catalogue as a vertical list of category rows, each holding a horizontal
 * strip of poster cards, with a details panel, backdrop and search and filter buttons on TV or
 * large screens. loadSeries drives every refresh: it shows the loading indicators, then starts two
 * worker threads at once. loadSeriesList turns cached records into key/value rows and publishes
 * them as JSON on the UI thread. A DataLoadTask is given the filter text. When CategoryAdapter
 * binds a row, it scans rawSeries under currentFilter and hands the matches to a new MovieAdapter.
 * S registers searchReceiver and M unregisters it and interrupts both worker threads.
 */
package app.ui;

import static app.strings.StringCipher.StringDecryptor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;
import com.synolix.orplayer.util.ORPlayerLinearLayoutManager;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;

import app.di.MiscUtils;
import app.model.Category;
import app.model.CategoryItem;
import app.model.ChannelEntry2;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;
import app.storage2.RecordDatabase;
import app.storage2.SqlStore;
import app.validation.FieldValidator;
import xc725.brplaybr.com.R;

/**
 * Every field is public. The inner adapters, holders and listener classes read and write them
 * directly, so changing a field's meaning affects all of them.
 */
public class FetchFragment extends androidx.fragment.app.o_2 {
    /**
     * The JSON array that every category row scans when it binds. It must be set before the outer
     * list binds its first row, because each bind calls rawSeries.length().
     */
    public JSONArray rawSeries;
    public SharedPreferences preferences;
    public ProgressBar loadingBar;
    public ImageView loadingBackdrop;
    public Thread loadThread;
    /**
     * The text form of the latest parsedSeries. MovieAdapter passes it to the favourite check. It
     * stays "" until the first loadSeriesList thread publishes its rows.
     */
    public String seriesJson = "";
    public Category seriesInfo;
    public RecordDatabase dataStore;
    public FrameLayout seriesInfoHolder;
    public TextView titleText;
    public TextView ratingText;
    public TextView durationText;
    public TextView genreText;
    public TextView plotText;
    public TextView directorText;
    public TextView castText;
    public FrameLayout backdropHolder;
    public FrameLayout toolsHolder;
    /**
     * Built on the UI thread from the rows that loadSeriesList reads. Config.cachedEntries gets a
     * separate JSONArray made from the same rows.
     */
    public JSONArray parsedSeries;
    public RecyclerView seriesRecycler;
    public FrameLayout recyclerHolder;
    /**
     * Real display size in pixels, taken when the view is created. The poster, recycler, backdrop
     * and tools sizes below are all derived from it.
     */
    public int screenHeight;
    public CacheDatabase2 cacheStore;
    public boolean searchVisible = false;
    public EditText searchEdit;
    public ImageButton searchButton;
    public ImageButton closeSearchButton;
    public ImageButton continueWatchingButton;
    public ImageButton favoriteButton;
    public ImageButton allVodsButton;
    public int screenWidth;
    /**
     * densityDpi divided by 160 with integer division, so the fraction is dropped: 420dpi gives 2,
     * 240dpi gives 1 and 120dpi gives 0. At 0 the density-based margins and poster insets
     * disappear.
     */
    public int screenDensity;
    /**
     * Computed once when the view is created, then applied to every card in MovieAdapter. The
     * height is always 1.5 times this width.
     */
    public int posterWidth;
    public Thread fetchThread;
    public int posterHeight;
    public ArrayList<HashMap<String, String>> categoryItems = new ArrayList<>();
    public ImageView backdropImage;
    public ArrayList<HashMap<String, String>> vodItems = new ArrayList<>();
    /**
     * Replaced with a fresh empty list at the start of each loadSeries call.
     */
    public ArrayList<HashMap<String, String>> items;
    /**
     * Ensures the details panel is filled only once per load. loadSeries clears it, and the first
     * card bound afterwards on a TV or large screen sets it and fills the panel.
     */
    public boolean infoLoaded = false;
    public ArrayList<HashMap<String, String>> filteredItems = new ArrayList<>();
    public ArrayList<HashMap<String, String>> favoriteItems = new ArrayList<>();
    public ArrayList<CategoryItem> categories = new ArrayList<>();
    /**
     * Overwritten by every CategoryHolder constructor, so it always refers to the layout manager
     * of the most recently created row holder.
     */
    public ORPlayerLinearLayoutManager categoryLayoutManager;
    /**
     * Decides whether loadSeries also shows the full loading backdrop. The search, favourites and
     * all buttons clear it; the continue-watching button leaves it unchanged.
     */
    public boolean firstLoad = true;
    /**
     * Compared by CategoryAdapter against four fixed values to decide which entries a row shows.
     * Each button assigns it before calling loadSeries.
     */
    public String currentFilter = StringDecryptor("ScKit-1d7b14aedefa60281ccd517e0afec90f", "ScKit-f8c30b3dc22b7528");
    /**
     * Created once and passed to the transition of every backdrop image load.
     */
    public c3.a_2 imageOptions = new c3.a_2(300, true);
    /**
     * Receives key input from outside the fragment. One special value starts a KeyPressRunnable;
     * any other value becomes the search text, but only while the search field has focus.
     */
    public BroadcastReceiver searchReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // When k() returns null the broadcast is dropped, so no view is touched after the
            // fragment has lost it.
            if (k() == null) {
                return;
            }
            // The work is posted with runOnUiThread so the EditText and focus changes happen on
            // the UI thread, not on the thread that delivered the broadcast.
            k().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (intent.hasExtra(StringDecryptor("ScKit-ec1a45eac12056a8d339a48791ccdc66", "ScKit-d7c1345852ff587f"))) {
                        String value = intent.getStringExtra(StringDecryptor("ScKit-ec1a45eac12056a8d339a48791ccdc66", "ScKit-d7c1345852ff587f"));
                        // One reserved value is a command rather than text. It starts a
                        // KeyPressRunnable on a new thread and leaves the search field unchanged.
                        if (value.equals(StringDecryptor("ScKit-c548033c44632bd2d987412830bfcf68", "ScKit-d7c1345852ff587f"))) {
                            new Thread(new KeyPressRunnable(FetchFragment.this))
                                    .start();
                        } else if (searchEdit.isFocused()) {
                            searchEdit.setText(value);
                            searchButton.requestFocus();
                        }
                    }
                }
            });
        }
    };
    // Whether searchReceiver is currently registered with the broadcast registry.
    private boolean receiverRegistered = false;

    /**
     * Hides both the progress bar and the backdrop overlay. loadSeries only shows them, so this is
     * the way they are cleared.
     */
    public static void hideLoading(FetchFragment fetchFragment) {
        fetchFragment.loadingBar.setVisibility(View.GONE);
        fetchFragment.loadingBackdrop.setVisibility(View.GONE);
    }

    /**
     * Inflates the series layout, opens the stores, and sizes the posters and panels from the
     * screen. It then wires the search and filter buttons and starts the first loadSeries before
     * returning the view.
     */
    @Override
    public View L(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = inflater.inflate(R.layout.orplayer_fragment_series, viewGroup, false);
        ((SettingsStore) MiscUtils.createDefault()).preferences.edit()
                .putString(StringDecryptor("ScKit-fde09fade7ff379a87f6fbdf221c2208", "ScKit-f8c30b3dc22b7528"), StringDecryptor("ScKit-f08aa82561833a7b1363b2ee07a16162", "ScKit-f8c30b3dc22b7528"))
                .apply();
        // Opened with mode 0, which is MODE_PRIVATE. S reads a stored value from this file.
        preferences = n().getSharedPreferences(Config.BUNDLE_ID, 0);
        cacheStore = new CacheDatabase2(n());
        new SqlStore(n());
        dataStore = new RecordDatabase(n());
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the metrics are read from the display itself. Older versions go through the
        // window manager.
        if (android.os.Build.VERSION.SDK_INT >= 30) {
            k().getDisplay()
                    .getRealMetrics(displayMetrics);
        } else {
            k().getWindowManager()
                    .getDefaultDisplay()
                    .getMetrics(displayMetrics);
            // The second call fills the same DisplayMetrics object, so its real metrics (which
            // include the system bars) replace the values from getMetrics.
            k().getWindowManager()
                    .getDefaultDisplay()
                    .getRealMetrics(displayMetrics);
        }
        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        screenDensity = displayMetrics.densityDpi / 160;
        // On TV or large screens, eight posters span the width. For example, a width of 1920 at
        // density 2 gives 240 - 20 = 220 px wide and 330 px high.
        if (Methods.isTvMode() || Methods.isLargeScreen(n())) {
            int i = (screenWidth / 8) - (screenDensity * 10);
            posterHeight = (int) (i * 1.5d);
            posterWidth = i;
        } else {
            // On phones, posters are sized from the height. For example, a height of 2400 at
            // density 2 gives 800 - 20 = 780 px wide and 1170 px high.
            int i2 = (screenHeight / 3) - (screenDensity * 10);
            posterHeight = (int) (i2 * 1.5d);
            posterWidth = i2;
        }
        seriesRecycler = inflate.findViewById(R.id.recyclerview_main);
        // Constructed with 1, where each category row's manager in CategoryHolder uses 0, so the
        // outer list of rows and the inner strips are laid out differently.
        ORPlayerSpeedyLinearLayoutManager categoryManager = new ORPlayerSpeedyLinearLayoutManager(n(), 1, false);
        seriesRecycler.setLayoutManager(categoryManager);
        // The outer list neither takes focus nor scrolls as a nested child. Focus goes to the
        // poster cards inside the rows, and clipping is off so focused cards can draw past their
        // bounds.
        seriesRecycler.setFocusable(false);
        seriesRecycler.setNestedScrollingEnabled(false);
        seriesRecycler.setClipToPadding(false);
        seriesRecycler.setClipChildren(false);
        backdropHolder = (FrameLayout) inflate.findViewById(R.id.layout_backdrop_holder);
        recyclerHolder = (FrameLayout) inflate.findViewById(R.id.layout_recycler_holder);
        toolsHolder = (FrameLayout) inflate.findViewById(R.id.layout_tools_holder);
        seriesInfoHolder = (FrameLayout) inflate.findViewById(R.id.layout_series_info_holder);
        backdropImage = inflate.findViewById(R.id.img_backdrop);
        titleText = inflate.findViewById(R.id.txt_title);
        ratingText = (TextView) inflate.findViewById(R.id.txt_rating);
        durationText = (TextView) inflate.findViewById(R.id.txt_duration_lenght);
        genreText = (TextView) inflate.findViewById(R.id.txt_genre);
        plotText = (TextView) inflate.findViewById(R.id.txt_plot);
        directorText = inflate.findViewById(R.id.txt_director);
        castText = inflate.findViewById(R.id.txt_cast);
        searchEdit = (EditText) inflate.findViewById(R.id.ed_search_vod);
        searchEdit.setVisibility(View.GONE);
        searchButton = inflate.findViewById(R.id.btn_search_vod);
        closeSearchButton = (ImageButton) inflate.findViewById(R.id.btn_close_search_vod);
        closeSearchButton.setVisibility(View.GONE);
        continueWatchingButton = (ImageButton) inflate.findViewById(R.id.btn_continue_watching_vod);
        favoriteButton = inflate.findViewById(R.id.btn_fav_vod);
        allVodsButton = inflate.findViewById(R.id.btn_all_vods);
        loadingBackdrop = inflate.findViewById(R.id.loading_bg);
        loadingBar = inflate.findViewById(R.id.progressBar);
        loadingBar.setVisibility(View.GONE);
        loadingBackdrop.setVisibility(View.GONE);
        cacheStore = new CacheDatabase2(n());
        // On TV or large screens, the recycler takes the lower half of the screen. The backdrop is
        // half the screen high and 1.77 times as wide.
        if (Methods.isLargeScreen(n()) || Methods.isTvMode()) {
            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerHolder.getLayoutParams();
            recyclerParams.height = (screenHeight / 2);
            recyclerHolder.setLayoutParams(recyclerParams);
            FrameLayout.LayoutParams backdropParams = (FrameLayout.LayoutParams) backdropHolder.getLayoutParams();
            backdropParams.height = (screenHeight / 2);
            // A 1080 px screen gives a backdrop 540 px high and 955 px wide; the fraction is
            // truncated by the int cast.
            backdropParams.width = (int) ((backdropParams.height * 1.77d));
            backdropHolder.setLayoutParams(backdropParams);
        } else {
            // On phones, the details panel is hidden, and the recycler gets the full screen height
            // below a top margin of 50 times screenDensity.
            seriesInfoHolder.setVisibility(View.GONE);
            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerHolder.getLayoutParams();
            recyclerParams.height = screenHeight;
            recyclerParams.setMargins(0, screenDensity * 50, 0, 0);
            recyclerHolder.setLayoutParams(recyclerParams);
            seriesRecycler.setPadding(0, 0, 0, 0);
        }
        FrameLayout.LayoutParams toolParams = (FrameLayout.LayoutParams) toolsHolder.getLayoutParams();
        // The tools bar width is always derived from half the screen height, on every screen type.
        // For example, 1080 gives 540 * 1.77 = 955 px.
        toolParams.width = (int) (((screenHeight / 2) * 1.77d));
        toolsHolder.setLayoutParams(toolParams);
        new androidx.recyclerview.widget.p_2().a(seriesRecycler);

        // The button does two jobs. With the field hidden it opens the field; with the field open
        // it runs the search on the typed text and closes the field again.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstLoad = false;
                if (searchVisible) {
                    currentFilter = StringDecryptor("ScKit-c95140a910167179d46c6458c7b694a9", "ScKit-10bfbb4e4834fde8");
                    loadSeries(searchEdit.getText().toString());
                    toggleSearch(true, view);
                    return;
                }
                toggleSearch(false, view);
            }
        });
        searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action id 3 is EditorInfo.IME_ACTION_SEARCH, so only the keyboard's search key
                // runs a search.
                if (i == 3) {
                    // An empty field gets an error message and no load is started.
                    if (FieldValidator.isEmpty(searchEdit)) {
                        searchEdit.setError(n().getString(R.string.xc_search_empty));
                    } else {
                        firstLoad = false;
                        currentFilter = StringDecryptor("ScKit-59969f15b02f9990a90bb716c6c734b3", "ScKit-97ed937f990adb2e");
                        ((InputMethodManager) n().getSystemService(StringDecryptor("ScKit-d059db77637e9abdb4161faa3daec506", "ScKit-97ed937f990adb2e")))
                                .hideSoftInputFromWindow(searchEdit.getWindowToken(), 0);
                        loadSeries(searchEdit.getText().toString());
                        toggleSearch(true, textView);
                    }
                    // Returns true for the search action even when the field was empty, so the
                    // keyboard does not handle the key a second time.
                    return true;
                }
                return false;
            }
        });
        closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSearch(true, view);
            }
        });
        // Switches between the focused and unfocused icon, so a remote-control user can see where
        // focus is.
        searchButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus) {
                    searchButton.setBackgroundResource(R.drawable.search_icon_f);
                } else {
                    searchButton.setBackgroundResource(R.drawable.search_icon);
                }
            }
        });
        // Sets the favourites filter, then reloads with a fixed argument rather than any search
        // text.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstLoad = false;
                currentFilter = StringDecryptor("ScKit-9a3c47949547e0dc7036ef1c343af99a", "ScKit-6d2fec914ada827e");
                loadSeries(StringDecryptor("ScKit-b4dc12c7be749028461ce1636534572b", "ScKit-6d2fec914ada827e"));
            }
        });
        // Unlike the other buttons, this one does not clear firstLoad, so before any other filter
        // is used the full loading backdrop still appears.
        continueWatchingButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                currentFilter = StringDecryptor("ScKit-69bf15bcdf16d0d4a1b970c072d3d8a4", "ScKit-64efc55eb955b83f");
                loadSeries(StringDecryptor("ScKit-7b9b3e0fb98d34f930061d2a29cd8e96", "ScKit-64efc55eb955b83f"));
            }
        });
        // The filter value itself is passed as the loadSeries argument.
        allVodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                firstLoad = false;
                currentFilter = StringDecryptor("ScKit-2863069fe6895d02fb6511861a666665", "ScKit-8654e1c312f37a83");
                loadSeries(currentFilter);
            }
        });
        // Starts the first load while the view is still being created. The loading views and the
        // recycler must already be found above, because loadSeries uses them straight away.
        loadSeries(StringDecryptor("ScKit-64b6a50c2df98234abdf4e2c3fb5807a", "ScKit-07b723fb6c91d6c1"));
        return inflate;
    }


    /**
     * Writes a false flag to the settings store. It unregisters searchReceiver only if S
     * registered it, and interrupts both load threads.
     */
    @Override
    public void M() {
        D = true;
        ((SettingsStore) MiscUtils.createDefault()).setPreferenceWriter(StringDecryptor("ScKit-db8b9770211513ccff4ce16783a9b3b4c3c909ba3a2da886d07a943738b019a8498d20d127dca808258ccb1b05c8713c", "ScKit-07b723fb6c91d6c1"), false);
        if (receiverRegistered) {
            z0.a_2.a(n()).d(searchReceiver);
            receiverRegistered = false;
        }
        // interrupt only sets the thread's flag. A worker that never checks the flag runs to
        // completion, so the worker code must tolerate finishing after this point.
        if (loadThread != null) {
            loadThread.interrupt();
        }
        if (fetchThread != null) {
            fetchThread.interrupt();
        }
    }

    /**
     * Only sets D; nothing else happens at this point.
     */
    @Override
    public void O() {
        D = true;
    }

    /**
     * Writes the same false flag that M and V write.
     */
    @Override
    public void R() {
        D = true;
        ((SettingsStore) MiscUtils.createDefault()).setPreferenceWriter(StringDecryptor("ScKit-db8b9770211513ccff4ce16783a9b3b4c3c909ba3a2da886d07a943738b019a8498d20d127dca808258ccb1b05c8713c", "ScKit-07b723fb6c91d6c1"), false);
    }

    /**
     * Writes the flag as true and registers searchReceiver if needed. It copies one stored value
     * into the settings store, looks up a record by it and stores that record's id. It then
     * reloads if the main activity asked for a reload.
     */
    @Override
    public void S() {
        D = true;
        ((SettingsStore) MiscUtils.createDefault()).setPreferenceWriter(StringDecryptor("ScKit-db8b9770211513ccff4ce16783a9b3b4c3c909ba3a2da886d07a943738b019a8498d20d127dca808258ccb1b05c8713c", "ScKit-07b723fb6c91d6c1"), true);
        // The receiverRegistered flag pairs this registration with the unregister in M, so
        // repeated calls never register the receiver twice.
        if (!receiverRegistered) {
            ReceiverRegistrar.register(StringDecryptor("ScKit-9bce2585dee40e052e1b6e8ad62943470873a8e626cf4c2a6a2c93246070f62d", "ScKit-07b723fb6c91d6c1"), z0.a_2.a(n()), searchReceiver);
            receiverRegistered = true;
        }
        // The value is copied only when the fragment's own preferences contain it. Otherwise the
        // settings store keeps its earlier value or the default used on the next line.
        if (preferences.contains(StringDecryptor("ScKit-04f19fab6701584ab02ae95200ea4b19", "ScKit-07b723fb6c91d6c1"))) {
            PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecryptor("ScKit-ceb982d6cb8e5c2f13c97fa41a2638de", "ScKit-07b723fb6c91d6c1"), preferences.getString(StringDecryptor("ScKit-04f19fab6701584ab02ae95200ea4b19", "ScKit-07b723fb6c91d6c1"), null));
        }
        seriesInfo = dataStore.getRecord(((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor("ScKit-ceb982d6cb8e5c2f13c97fa41a2638de", "ScKit-07b723fb6c91d6c1"), StringDecryptor("ScKit-501e5c29ebf9ddbbb26c6b8cfb69a1aa", "ScKit-07b723fb6c91d6c1")));
        PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecryptor("ScKit-63651879f19a4ffaa765249cb647c8af", "ScKit-07b723fb6c91d6c1"), seriesInfo.id);
        // The static request flag is cleared before reloading, so the reload runs once per request
        // even if this is called again.
        if (ORPlayerMainActivity.reloadRequested) {
            ORPlayerMainActivity.reloadRequested = false;
            loadSeries(StringDecryptor("ScKit-64b6a50c2df98234abdf4e2c3fb5807a", "ScKit-07b723fb6c91d6c1"));
        }
    }

    /**
     * Writes the false flag again; no other work.
     */
    @Override
    public void V() {
        D = true;
        ((SettingsStore) MiscUtils.createDefault()).setPreferenceWriter(StringDecryptor("ScKit-db8b9770211513ccff4ce16783a9b3b4c3c909ba3a2da886d07a943738b019a8498d20d127dca808258ccb1b05c8713c", "ScKit-07b723fb6c91d6c1"), false);
    }

    /**
     * Reads cached records on a new thread and turns each one into a key/value map. It then sets
     * Config.cachedEntries, parsedSeries and seriesJson on the UI thread. It returns at once,
     * before any of this is done.
     */
    public final void loadSeriesList() {
        // A one-element array lets the anonymous Runnable replace the list, because a captured
        // local variable cannot be reassigned from inside it.
        final ArrayList<ChannelEntry2>[] arrayListHolder = new ArrayList[]{new ArrayList<>()};
        arrayListHolder[0].clear();
        final ArrayList<HashMap<String, String>> rows = new ArrayList<>();

        arrayListHolder[0].clear();

        fetchThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The query takes a fixed first argument and a string from the settings store,
                // with "" used when that setting is absent.
                arrayListHolder[0] = cacheStore.loadRecords(StringDecryptor("ScKit-3ab4b4fd9f0341261f4f6f0b2881d0d9", "ScKit-a8e12feed17a409e"), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor("ScKit-a61e8f32a06abf9d4f24a2f4723a5a97", "ScKit-a8e12feed17a409e"), ""));

                // Each record's sixteen fields a to p are copied into one map under fixed keys. An
                // empty result leaves rows empty, and empty JSON arrays are published.
                for (int i = 0; i < arrayListHolder[0].size(); i++) {
                    HashMap<String, String> item = new HashMap<>();

                    item.put(StringDecryptor("ScKit-93b28ac66a5255f5b66381941cae6811", "ScKit-a8e12feed17a409e"), arrayListHolder[0].get(i).a);
                    item.put(StringDecryptor("ScKit-7cb14836baff5c77787f3283391d2d44", "ScKit-a8e12feed17a409e"), arrayListHolder[0].get(i).b);
                    item.put(StringDecryptor("ScKit-ded34b19d417e0a09e2876a0af97be01", "ScKit-a8e12feed17a409e"), arrayListHolder[0].get(i).c);
                    item.put(StringDecryptor("ScKit-f1ef764e29a3eea8b291920e39765845", "ScKit-a8e12feed17a409e"), arrayListHolder[0].get(i).d);
                    item.put(StringDecryptor("ScKit-9c0ed91b97ba9773ee1d79d09a23bf95", "ScKit-a8e12feed17a409e"), arrayListHolder[0].get(i).e);
                    item.put(StringDecryptor("ScKit-d65f530c255d890c41111b508f8b9555", "ScKit-a8e12feed17a409e"), arrayListHolder[0].get(i).f);
                    item.put(StringDecryptor("ScKit-40843d2d273f2a849dae826772b72871", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).g);
                    item.put(StringDecryptor("ScKit-4027a7a70c68c7ea34467e24dfc87940", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).h);
                    item.put(StringDecryptor("ScKit-46319f007579d7a061685c5a232562f7", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).i);
                    item.put(StringDecryptor("ScKit-2d73f4c6630009833046607551180d27", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).j);
                    item.put(StringDecryptor("ScKit-e40b5b89b5128c8693f7e6395362dc38", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).k);
                    item.put(StringDecryptor("ScKit-15cbd5ffa1d89a362dfd8841d82ee12e", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).l);
                    item.put(StringDecryptor("ScKit-d2cbc8019205a74f850c7dedde2831ef", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).m);
                    item.put(StringDecryptor("ScKit-9876cf996ebe8f5660dca6b6cf398de6", "ScKit-4f3c06a669dd51aa"), arrayListHolder[0].get(i).n);
                    item.put(StringDecryptor("ScKit-d30fe278a822743dcb2eb3c4a6fa95619fc72efe1e17643b53a92b274210053d", "ScKit-bd3cec18502055d4"), arrayListHolder[0].get(i).o);
                    item.put(StringDecryptor("ScKit-cb98ad002a52455812262700a6f72f7c", "ScKit-bd3cec18502055d4"), arrayListHolder[0].get(i).p);
                    rows.add(item);
                }

                // If k() returns null the rows are discarded, and parsedSeries and seriesJson keep
                // their previous values.
                if (k() == null) {
                    return;
                }
                k().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // These assignments run on the UI thread, so the UI code that reads
                        // seriesJson reads it on that same thread.
                        Config.cachedEntries = new JSONArray(rows);
                        parsedSeries = new JSONArray(rows);
                        seriesJson = parsedSeries.toString();
                    }
                });
            }
        });
        fetchThread.start();
    }

    /**
     * Shows the loading bar, and the backdrop only while firstLoad is set. It then starts
     * loadSeriesList and a DataLoadTask with the filter. Both threads run concurrently and nothing
     * here orders them.
     */
    public final void loadSeries(final String filter) {

        loadingBar.setVisibility(View.VISIBLE);
        if (firstLoad) {
            firstLoad = true;
            loadingBackdrop.setVisibility(View.VISIBLE);
        }
        loadSeriesList();
        // Clearing this lets the first card bound after the new load fill the details panel again.
        infoLoaded = false;
        items = new ArrayList<>();
        items.clear();
        final JSONArray[] jSONArrayHolder = {null};
        final ArrayList[] arrayListHolder = new ArrayList[]{new ArrayList<>()};
        arrayListHolder[0].clear();
        new ArrayList<>().clear();
        // The one-element holder is passed to the task together with the filter, and loadThread
        // keeps the handle so M can interrupt it.
        loadThread = new Thread(new DataLoadTask(this, filter, jSONArrayHolder));
        loadThread.start();
    }
    /**
     * Outer adapter with one row per category map. Each bind filters rawSeries into a new list for
     * that row's horizontal MovieAdapter.
     */
    public class CategoryAdapter extends RecyclerView.Adapter implements View.OnKeyListener {
        public final FetchFragment fragment = FetchFragment.this;
        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> selectedItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> filteredSeries;

        public CategoryAdapter(ArrayList<HashMap<String, String>> arrayList) {
            items = arrayList;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }


        /**
         * Sets the upper-cased category name, then walks every entry of rawSeries and keeps those
         * allowed by currentFilter. Each row bind costs one pass over the whole array.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {
            CategoryHolder categoryHolder = (CategoryHolder) holder;
            // The field an entry is matched on against the category map's own value under the same
            // key.
            String categoryKey = StringDecryptor("ScKit-7154e1f9d6e691b789961fe02f7bfc9f", "ScKit-62cc50bca6d9104a");
            selectedItem = items.get(i);
            categoryHolder.categoryTitle.setText(selectedItem.get(StringDecryptor("ScKit-a74e7ec500fc1b94fe673d139d30b819", "ScKit-62cc50bca6d9104a")).toUpperCase());
            filteredSeries = null;
            filteredSeries = new ArrayList<>();
            // Any JSONException while reading an entry, such as a missing key, skips only that
            // entry, and the scan continues.
            for (int i2 = 0; i2 < rawSeries.length(); i2++) {
                try {
                    String string = rawSeries.getJSONObject(i2).getString(categoryKey);
                    // Under three of the filter values every entry goes into every row. Only under
                    // the fourth value does an entry need a matching category field.
                    if (currentFilter.equals(StringDecryptor("ScKit-e6092f41bebfabe287aa2c53e48b765a", "ScKit-62cc50bca6d9104a"))
                            || currentFilter.equals(StringDecryptor("ScKit-17fe0919bb76129e2ab3a50e03a6be42", "ScKit-935c4159a572bd36"))
                            || currentFilter.equals(StringDecryptor("ScKit-1007a84f69624f5d6098aa8d8ddfff61", "ScKit-935c4159a572bd36"))
                            || (currentFilter.equals(StringDecryptor("ScKit-b2ff5a1ce1bb8326e52d32b943d3bf8c", "ScKit-935c4159a572bd36")) && selectedItem.get(categoryKey).equals(string))) {
                        // Copies the entry's fields into a new map. Each line reads the key it
                        // writes except two, which read a different field's key.
                        HashMap<String, String> hashMap = new HashMap<>();
                        hashMap.put(StringDecryptor("ScKit-1f0db8588a00fcbd4776c795c46c7043", "ScKit-e03850c3e21d3fc4"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-1f0db8588a00fcbd4776c795c46c7043", "ScKit-e03850c3e21d3fc4")));
                        hashMap.put(StringDecryptor("ScKit-0402cae3bb5d8c7cd6007002e06751af", "ScKit-e03850c3e21d3fc4"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-0402cae3bb5d8c7cd6007002e06751af", "ScKit-e03850c3e21d3fc4")));
                        hashMap.put(StringDecryptor("ScKit-a4c2e8d467d8a7228ead6238dda80853", "ScKit-e03850c3e21d3fc4"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-a4c2e8d467d8a7228ead6238dda80853", "ScKit-e03850c3e21d3fc4")));
                        hashMap.put(StringDecryptor("ScKit-5a8f7af357a44dc0e28ecf15fd187ba0", "ScKit-e03850c3e21d3fc4"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-5a8f7af357a44dc0e28ecf15fd187ba0", "ScKit-e03850c3e21d3fc4")));
                        hashMap.put(StringDecryptor("ScKit-1103af370a5d6451ad2a3cbceda8ba1a", "ScKit-e03850c3e21d3fc4"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-1103af370a5d6451ad2a3cbceda8ba1a", "ScKit-e03850c3e21d3fc4")));
                        hashMap.put(StringDecryptor("ScKit-b7a3b49373150ec9abd46a61c3b8b5d6", "ScKit-e03850c3e21d3fc4"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-b7a3b49373150ec9abd46a61c3b8b5d6", "ScKit-e03850c3e21d3fc4")));
                        hashMap.put(StringDecryptor("ScKit-e39bd789be2e6691ba8c89a27be6772b", "ScKit-9ac22ed8e83d300a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-e39bd789be2e6691ba8c89a27be6772b", "ScKit-9ac22ed8e83d300a")));
                        hashMap.put(StringDecryptor("ScKit-884209b8bd748e3c3691c3bd539874e6", "ScKit-9ac22ed8e83d300a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-a3ac42034844afa6e0c9266c2a8b00b5", "ScKit-935c4159a572bd36")));
                        hashMap.put(StringDecryptor("ScKit-b16d40e17d4102e7e3efbb068e135b0e", "ScKit-9ac22ed8e83d300a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-b16d40e17d4102e7e3efbb068e135b0e", "ScKit-9ac22ed8e83d300a")));
                        hashMap.put(StringDecryptor("ScKit-5ae6b491cda015c19294003aa8e7efff", "ScKit-9ac22ed8e83d300a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-5ae6b491cda015c19294003aa8e7efff", "ScKit-9ac22ed8e83d300a")));
                        hashMap.put(StringDecryptor("ScKit-de4857f9e3fea4fa626995ec2f2e6474", "ScKit-9ac22ed8e83d300a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-de4857f9e3fea4fa626995ec2f2e6474", "ScKit-9ac22ed8e83d300a")));
                        hashMap.put(StringDecryptor("ScKit-3904d4ef3b3c43c532492a4b43a0ee41", "ScKit-935c4159a572bd36"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-3904d4ef3b3c43c532492a4b43a0ee41", "ScKit-935c4159a572bd36")));
                        hashMap.put(StringDecryptor("ScKit-a3ac42034844afa6e0c9266c2a8b00b5", "ScKit-935c4159a572bd36"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-a3ac42034844afa6e0c9266c2a8b00b5", "ScKit-935c4159a572bd36")));
                        hashMap.put(StringDecryptor("ScKit-a2a561385594a239c98cad78132f59fb", "ScKit-62cc50bca6d9104a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-884209b8bd748e3c3691c3bd539874e6", "ScKit-9ac22ed8e83d300a")));
                        hashMap.put(StringDecryptor("ScKit-fa9b43e6d9a107d73b083200142ebc169d2f2caae12cf2651cb9f04d2a27993b", "ScKit-62cc50bca6d9104a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-fa9b43e6d9a107d73b083200142ebc169d2f2caae12cf2651cb9f04d2a27993b", "ScKit-62cc50bca6d9104a")));
                        hashMap.put(StringDecryptor("ScKit-7154e1f9d6e691b789961fe02f7bfc9f", "ScKit-62cc50bca6d9104a"), rawSeries.getJSONObject(i2).getString(StringDecryptor("ScKit-7154e1f9d6e691b789961fe02f7bfc9f", "ScKit-62cc50bca6d9104a")));
                        filteredSeries.add(hashMap);
                    }
                } catch (JSONException e) {
                }
            }
            n();
            // A new MovieAdapter is built on every bind, so a recycled row shows only the list
            // filtered for its new position.
            MovieAdapter movieAdapter = new MovieAdapter(filteredSeries);
            categoryHolder.categoryList.setAdapter(movieAdapter);
            // Both listeners receive this adapter; the layout listener also receives the holder
            // whose inner list it observes.
            categoryHolder.categoryList.addOnScrollListener(new CategoryScrollListener(this));
            categoryHolder.categoryList.getViewTreeObserver().addOnGlobalLayoutListener(new CategoryLayoutListener(this, categoryHolder));
        }


        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new CategoryHolder(com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_cat_item, viewGroup, false));
        }


        /**
         * Logs each key event. On key down it logs an extra line for codes 19 and 20, which are
         * KEYCODE_DPAD_UP and KEYCODE_DPAD_DOWN.
         */
        @Override
        public boolean onKey(View view, int i, KeyEvent keyEvent) {
            String tag = StringDecryptor("ScKit-528c5f63c486bfc920c11d4f19bc50ca", "ScKit-752944bc0360300a");
            Log.d(tag, StringDecryptor("ScKit-e7bb5bbb45d91515e7609d5668b791b893f6510451662cfdcff8f991643626e4", "ScKit-752944bc0360300a"));
            // Action 0 is KeyEvent.ACTION_DOWN, so the key-up event of the same press adds no
            // extra log line.
            if (keyEvent.getAction() == 0) {
                if (i != 19) {
                    if (i == 20) {
                        Log.d(tag, StringDecryptor("ScKit-334f24cce2fb4ff63a7b4166bf039fffbaac5a8aa3a4bfbe5dcd94c573343415", "ScKit-752944bc0360300a"));
                    }
                } else {
                    Log.d(tag, StringDecryptor("ScKit-c47e9fd0087d6f144a617f0a9dc42bec15a04084937a32b2063d0953fa3148a2", "ScKit-0bef4cf162b16879"));
                }
            }
            // Always returns false, so the event is never consumed and normal focus movement still
            // happens.
            return false;
        }
    }

    /**
     * Holds the category title and the horizontal inner list for one row.
     */
    public class CategoryHolder extends RecyclerView.ViewHolder {
        public TextView categoryTitle;
        public RecyclerView categoryList;

        public CategoryHolder(View view) {
            super(view);
            categoryTitle = (TextView) view.findViewById(R.id.txt_cat_name_ch);
            categoryList = (RecyclerView) view.findViewById(R.id.recyler_vod);
            // Orientation 0 with no reverse. Storing the manager in the shared field means the
            // field changes with every holder created.
            categoryLayoutManager = new ORPlayerLinearLayoutManager(n(), 0, false);
            categoryList.setLayoutManager(categoryLayoutManager);
        }
    }

    /**
     * Binds one poster card per map. On TV or large screens, the first card bound after a load
     * also fills the shared details panel and takes focus.
     */
    public class MovieAdapter extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final FetchFragment fragment = FetchFragment.this;
        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> selectedItem;

        public MovieAdapter(ArrayList<HashMap<String, String>> list) {
            this.selectedItem = new HashMap<>();
            this.items = list;
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

        /**
         * Loads the poster, shows the favourite mark, and sets the card size and its listeners. It
         * fills the details panel only when infoLoaded is still false.
         */
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i) {

            MovieHolder userHolder = (MovieHolder) holder;
            // Overwritten on every bind, so it holds the most recently bound item rather than the
            // focused or clicked one.
            selectedItem = items.get(i);
            // If the image fails to load, the app logo is shown in its place.
            RequestBuilder<Drawable> noImage = Glide.with(n())
                    .load(selectedItem.get(StringDecryptor("ScKit-5f5b9af09aa9ad473a3b94d27988e2d4", "ScKit-41c6e9d78428fe1b")))
                    .error(R.drawable.logo);
            noImage.into(userHolder.posterView);
            // The icon's tag holds the item's id, so code that has the view can recover which item
            // it belongs to.
            userHolder.favIcon.setTag(selectedItem.get(StringDecryptor("ScKit-6bbda9517417e98a96c79283a48d7ef3", "ScKit-41c6e9d78428fe1b")));
            // The lookup includes seriesJson. Before the first loadSeriesList finishes, seriesJson
            // is still "".
            if (FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecryptor("ScKit-1e9f0126d882c8544b7c68c9f0866208", "ScKit-41c6e9d78428fe1b")), selectedItem.get(StringDecryptor("ScKit-6bbda9517417e98a96c79283a48d7ef3", "ScKit-41c6e9d78428fe1b")), StringDecryptor("ScKit-dd2282cdfbecefb23fb878c40de082f6", "ScKit-41c6e9d78428fe1b"), seriesJson)) {
                userHolder.favIcon.setVisibility(View.VISIBLE);
            } else {
                userHolder.favIcon.setVisibility(View.GONE);
            }
            userHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            // Every card gets the fixed poster size computed when the view was created, whatever
            // the image's own size.
            FrameLayout.LayoutParams playParams = (FrameLayout.LayoutParams) userHolder.cardView.getLayoutParams();
            playParams.height = posterHeight;
            playParams.width = posterWidth;
            userHolder.cardView.setLayoutParams(playParams);
            // The title is set but stays hidden; the details panel shows the title instead.
            userHolder.titleView.setVisibility(View.GONE);
            userHolder.titleView.setText(items.get(i).get(StringDecryptor("ScKit-6acd2f342dd2b924c7c0d1c178f37ca0", "ScKit-41c6e9d78428fe1b")));
            // Each listener gets this adapter, the holder and the bound position, so it can reach
            // both the item and the fragment.
            userHolder.cardView.setOnFocusChangeListener(new SeriesFocusListener(this, userHolder, i));
            userHolder.cardView.setFocusable(true);
            userHolder.cardView.setOnClickListener(new FavouriteClickListener(this, userHolder, i));
            userHolder.cardView.setOnLongClickListener(new FavoriteLongClickListener(this, i, userHolder));
            // Runs at most once per loadSeries call, for the first card bound on TV or large
            // screens. The detail fields are cleared first, so no value from the previous item
            // remains.
            if ((Methods.isTvMode() || Methods.isLargeScreen(n())) && !infoLoaded) {
                infoLoaded = true;
                ORPlayerMainActivity.detailsPending = false;
                genreText.setText("");
                plotText.setText("");
                castText.setText("");
                directorText.setText("");
                durationText.setText("");
                ratingText.setText("");
                titleText.setText(items.get(i).get(StringDecryptor("ScKit-6acd2f342dd2b924c7c0d1c178f37ca0", "ScKit-41c6e9d78428fe1b")).toUpperCase());
                // The backdrop uses its own image key when that value is non-empty. Otherwise it
                // falls back to the poster image, centre-cropped in both cases.
                if (!items.get(i).get(StringDecryptor("ScKit-6bcc86aad9291a7027367f8a7a285a10", "ScKit-4e23f2596f231e62")).equals("")) {
                    RequestBuilder<Drawable> backdropRequest = (RequestBuilder<Drawable>) Glide.with(n())
                            .load(items.get(i).get(StringDecryptor("ScKit-6bcc86aad9291a7027367f8a7a285a10", "ScKit-4e23f2596f231e62")))
                            .centerCrop();
                    backdropRequest.transition(t2.c_2.b(imageOptions));
                    backdropRequest.into(backdropImage);
                } else {
                    RequestBuilder<Drawable> backdropRequest = (RequestBuilder<Drawable>) Glide.with(n())
                            .load(items.get(i).get(StringDecryptor("ScKit-5f5b9af09aa9ad473a3b94d27988e2d4", "ScKit-41c6e9d78428fe1b")))
                            .centerCrop();
                    backdropRequest.transition(t2.c_2.b(imageOptions));
                    backdropRequest.into(backdropImage);
                }
                String vodId = items.get(i).get(StringDecryptor("ScKit-6bbda9517417e98a96c79283a48d7ef3", "ScKit-41c6e9d78428fe1b"));
                genreText.setText(items.get(i).get(StringDecryptor("ScKit-cb83f530a893a748141fd4e31ccd8ebe", "ScKit-4e23f2596f231e62")));
                plotText.setText(items.get(i).get(StringDecryptor("ScKit-0585acc57d167b019f78b5d79918a92d", "ScKit-7800b55737ed4aa1")));
                castText.setText(items.get(i).get(StringDecryptor("ScKit-aecdb846a94b22ba53a4f020714898cd", "ScKit-7800b55737ed4aa1")));
                String rating = items.get(i).get(StringDecryptor("ScKit-06d7ba2d78cb86601294417fd49b93ac", "ScKit-7800b55737ed4aa1"));
                String str = "";
                // One star is drawn for each unit of the rating's first character, which is
                // expected to be a digit. For example, "7.5" gives seven stars followed by the
                // full value.
                if (rating.length() > 0) {
                    String star = StringDecryptor("ScKit-e0de92fb1605a77b52cfe709a402e573", "ScKit-7800b55737ed4aa1");
                    int ratingValue = Integer.parseInt(rating.substring(0, 1));
                    for (int i2 = 0; i2 < ratingValue; i2++) {
                        str = str + star;
                        // The text is reset on every pass, so only the last pass counts. A rating
                        // that starts with 0 runs no passes and leaves the empty text set earlier.
                        ratingText.setText(str + StringDecryptor("ScKit-d7b662cb7949a5894f61f08799f93c8f", "ScKit-7800b55737ed4aa1") + items.get(i).get(StringDecryptor("ScKit-06d7ba2d78cb86601294417fd49b93ac", "ScKit-7800b55737ed4aa1")) + StringDecryptor("ScKit-8fe956dff337e35a2efa5431cfc7c908", "ScKit-67de4c86fe9d7517"));
                    }
                }
                String duration = items.get(i).get(StringDecryptor("ScKit-65aa98c0ccd18ef50650a727ab2f63ba", "ScKit-67de4c86fe9d7517"));
                // Values longer than eight characters are reformatted by Methods.convertFormat
                // from one fixed pattern to another. Shorter values are shown unchanged.
                if (duration.length() > 8) {
                    duration = Methods.convertFormat(StringDecryptor("ScKit-80f3c8561b13231e749133840d2112a6", "ScKit-67de4c86fe9d7517"), StringDecryptor("ScKit-fbff1c92fcb647aefa0cd1c267deb267", "ScKit-67de4c86fe9d7517"), duration);
                }
                durationText.setText(duration);
                // Gives focus to this first card and marks it selected, so remote-control
                // navigation starts from the item shown in the details panel.
                userHolder.cardView.requestFocus();
                userHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
            }
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            return new MovieHolder(com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_item, viewGroup, false));
        }
    }

    /**
     * Finds the title, poster, favourite mark and card views once per inflated item, for reuse on
     * later binds.
     */
    public class MovieHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView posterView;
        public ImageView favIcon;
        public CardView cardView;

        public MovieHolder(View view) {
            super(view);
            titleView = (TextView) view.findViewById(R.id.txt_movie_name);
            posterView = (ImageView) view.findViewById(R.id.img_poster);
            favIcon = (ImageView) view.findViewById(R.id.img_fav);
            cardView = (CardView) view.findViewById(R.id.cardview_vod);
        }
    }

    /**
     * Passing true hides the field and the close button, returns focus to the search button and
     * closes the keyboard using the given view's window token. Passing false shows the field and
     * focuses it.
     */
    public void toggleSearch(boolean hide, View view) {
        if (hide) {
            searchVisible = false;
            searchEdit.setVisibility(View.GONE);
            closeSearchButton.setVisibility(View.GONE);
            searchButton.requestFocus();
            ((InputMethodManager) k().getSystemService(StringDecryptor("ScKit-43b1a28586b21c77d55e8019105e29fd", "ScKit-3a05c0cc421bcfc8"))).hideSoftInputFromWindow(view.getWindowToken(), 0);
            return;
        }
        // searchVisible mirrors the field's visibility. The search button reads it to choose
        // between opening the field and running the search.
        searchVisible = true;
        searchEdit.setVisibility(View.VISIBLE);
        closeSearchButton.setVisibility(View.VISIBLE);
        searchEdit.requestFocus();
    }

    public static final int DEFAULT_INDEX = 0;
}
