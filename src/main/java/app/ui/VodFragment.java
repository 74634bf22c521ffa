/*
 * Builds a video browsing screen: a vertical list of category rows, each holding a horizontal row
 * of poster cards, with a details panel on TV-class devices. onCreateView sizes the layout from
 * the screen and wires the search, favourite, continue and all-items buttons. Each button writes a
 * selection key into currentCategory and then calls loadMovies, which starts SyncTask and
 * loadCategories on their own threads. CategoryAdapter builds each row by filtering the shared
 * vodItems array against currentCategory and hands the result to a MovieAdapter. On TV-class
 * devices the first card bound after each load fills the details panel and schedules a delayed
 * task, and DetailsLoader fetches full details for currentVodId over the network. The overridden
 * lifecycle methods flip a shared boolean setting, register or unregister statusReceiver, cancel
 * handler callbacks and interrupt the worker threads.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;
import com.synolix.orplayer.util.ORPlayerLinearLayoutManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import strings.StringDecoder;
import app.di.MiscUtils;
import app.di.StringUtil;
import app.storage2.CacheDatabase2;
import app.storage2.RecordDatabase;
import app.model.Category;
import app.model.ChannelItem2;
import settings.SettingsStore;
import urls.UrlBuilder;
import net.KeyedDecoder;
import app.validation.FieldValidator;
import xc725.brplaybr.com.R;

public class VodFragment extends o_2 {

    /**
     * One instance serves every backdrop load, both in the card bind path and in DetailsLoader, so
     * both use the same transition setting.
     */
    public final c3.a_2 imageTransitionHolder = new c3.a_2(300, true);
    public ProgressBar progressBar;
    public RecyclerView vodRecycler;
    /**
     * Selection key that CategoryAdapter compares against fixed values to decide which items each
     * row shows; every button handler rewrites it before calling loadMovies.
     */
    public String currentCategory = StringDecoder.StringDecryptor("ScKit-daaf8277416ded5ab4b335a7d94a3300","ScKit-8ec5cd98a9b4c8fc");
    public FrameLayout backdropHolder;
    public ImageView backdropView;
    public FrameLayout recyclerHolder;
    public FrameLayout toolsHolder;
    public FrameLayout infoHolder;
    public TextView titleView, ratingView, durationView, genreView, plotView, castView, directorView;
    /**
     * Replaced with a new Handler on each restartDelayedTask call; O() and M() cancel whatever it
     * has pending.
     */
    public Handler handler;
    public Runnable hideRunnable;
    /**
     * Stream key of the card whose details are shown; DetailsLoader appends it to the request URL.
     */
    public String currentVodId = "";
    /**
     * Written by DetailsLoader.doInBackground and read by onPostExecute; null means no details are
     * shown.
     */
    public JSONObject detailsJson;
    public EditText searchField;
    /**
     * Read by every CategoryAdapter bind and must be non-null by the time rows bind, because the
     * filter loop calls length() on it.
     */
    public JSONArray vodItems;
    /**
     * Built on the UI thread at the end of loadCategories, one JSON entry per category map.
     */
    public JSONArray categoryItems;
    public ImageButton continueButton;
    public ImageButton favButton;
    public ImageButton searchButton;
    public ImageButton closeSearchButton;
    public ImageButton allVodsButton;
    public RecordDatabase configStore;
    public CacheDatabase2 vodStore;
    /**
     * Mirrors whether the search field is shown; the search button reads it to choose between
     * submitting and opening.
     */
    public boolean searchVisible = false;
    public ImageView loadingBg;
    /**
     * Kept so that M() can interrupt it; each loadMovies call replaces it, so only the latest
     * worker is reachable.
     */
    public Thread loadThread;
    public Thread filterThread;
    /**
     * Reset by loadMovies and set by the first TV-class card bind, so the details panel is filled
     * once per load.
     */
    public boolean detailsShown = false;
    public static final int defaultIndex = 0;
    /**
     * Stays true only until the user presses a button or submits a search; while it is true,
     * loadMovies also shows the full-screen loading background.
     */
    public boolean autoFocus = true;
    /**
     * Set in S() from configStore; DetailsLoader takes the credentials and fallback portal URL
     * from it.
     */
    public Category selectedVod;
    /**
     * density is densityDpi / 160 in integer division, so 240 dpi gives 1, 480 dpi gives 3 and
     * anything below 160 gives 0.
     */
    public int screenWidth, screenHeight, density;
    public int cardWidth, cardHeight;
    public SharedPreferences prefs;
    /**
     * Text form of categoryItems, passed to FavoritesStore.contains on every card bind; it stays
     * empty until loadCategories posts its result.
     */
    public String categoriesJsonText = "";

    /**
     * Blanks all seven detail text views and clears the backdrop, so fields that the next item
     * lacks don't keep the previous item's text.
     */
    public static void clearDetails(VodFragment vodFragment) {
        vodFragment.titleView.setText("");
        vodFragment.genreView.setText("");
        vodFragment.plotView.setText("");
        vodFragment.castView.setText("");
        vodFragment.directorView.setText("");
        vodFragment.durationView.setText("");
        vodFragment.ratingView.setText("");
        vodFragment.backdropView.setImageResource(0);
    }

    /**
     * Works as a debounce: each call drops the pending runnable and posts a fresh
     * SecondaryTaskLauncher 2000 ms later, so calls closer than two seconds apart leave only the
     * last one to run.
     */
    public static void restartDelayedTask(VodFragment vodFragment) {
        if (vodFragment.hideRunnable != null) {
            vodFragment.handler.removeCallbacks(vodFragment.hideRunnable);
            // removeCallbacksAndMessages(null) clears every pending message on the old handler,
            // not only hideRunnable.
            vodFragment.handler.removeCallbacksAndMessages(null);
        }
        // The no-argument Handler binds to the calling thread's Looper, so this must run on a
        // thread that has one; here it is called from the adapter bind on the UI thread.
        vodFragment.handler = new Handler();
        vodFragment.hideRunnable = new SecondaryTaskLauncher(vodFragment);
        vodFragment.handler.postDelayed(vodFragment.hideRunnable, 2000);
    }

    /**
     * Undoes the VISIBLE calls made in loadMovies, hiding both the progress bar and the loading
     * background.
     */
    public static void hideLoading(VodFragment vodFragment) {
        vodFragment.progressBar.setVisibility(View.GONE);
        vodFragment.loadingBg.setVisibility(View.GONE);
    }

    /**
     * Runs the setup in a fixed order: inflate, write a setting, open the stores, measure the
     * screen, size the cards, look up views, lay out by device class, attach listeners and start
     * the first load. The listeners and the first load depend on the views found earlier.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.orplayer_fragment_vod, container, false);

        ((SettingsStore) MiscUtils.createDefault()).preferences.edit().putString(StringDecoder.StringDecryptor("ScKit-1c540bbb7d1657c118581fc9bd427bfe","ScKit-8ec5cd98a9b4c8fc"), StringDecoder.StringDecryptor("ScKit-d200c03fc51792a4b73e868e3f96224f","ScKit-8ec5cd98a9b4c8fc")).apply();

        // prefs is the app-private preferences file named by Config.BUNDLE_ID; S() copies one
        // entry from it into SettingsStore.
        prefs = n().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        vodStore = new CacheDatabase2(n());
        configStore = new RecordDatabase(n());

        DisplayMetrics displayMetrics = new DisplayMetrics();
        // From API 30 the activity's display gives the real size. On older versions getMetrics
        // runs first and getRealMetrics then overwrites it, so the full physical size is the one
        // kept.
        if (Build.VERSION.SDK_INT >= 30) k().getDisplay().getRealMetrics(displayMetrics);
        else {
            k().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            k().getWindowManager().getDefaultDisplay().getRealMetrics(displayMetrics);
        }

        screenHeight = displayMetrics.heightPixels;
        screenWidth = displayMetrics.widthPixels;
        density = displayMetrics.densityDpi / 160;

        // Large screens fit eight cards across, others three by height
        if (Methods.isTvBox() || Methods.isTv(n())) {
            // Example on a 1920 x 1080 TV at 320 dpi (density 2): cardWidth = 240 - 20 = 220 and
            // cardHeight = 330.
            cardWidth = (screenWidth / 8) - (density * 10);
            cardHeight = (int) ((cardWidth) * 1.5);
        } else {
            // Example on a phone with screenHeight 1080 at 480 dpi (density 3): cardWidth = 360 -
            // 30 = 330, and 330 * 1.5 gives cardHeight 495.
            cardWidth = (screenHeight / 3) - (density * 10);
            cardHeight = (int) ((cardWidth) * 1.5);
        }

        titleView = view.findViewById(R.id.txt_title);
        ratingView = view.findViewById(R.id.txt_rating);
        durationView = view.findViewById(R.id.txt_duration_lenght);
        genreView = view.findViewById(R.id.txt_genre);
        plotView = view.findViewById(R.id.txt_plot);
        directorView = view.findViewById(R.id.txt_director);
        castView = view.findViewById(R.id.txt_cast);
        searchField = view.findViewById(R.id.ed_search_vod);
        // The field and close button start hidden; toggleSearchBar is the only shown code that
        // makes them visible.
        searchField.setVisibility(View.GONE);
        searchButton = view.findViewById(R.id.btn_search_vod);
        closeSearchButton = view.findViewById(R.id.btn_close_search_vod);
        closeSearchButton.setVisibility(View.GONE);
        continueButton = view.findViewById(R.id.btn_continue_watching_vod);
        favButton = view.findViewById(R.id.btn_fav_vod);
        allVodsButton = view.findViewById(R.id.btn_all_vods);
        backdropHolder = view.findViewById(R.id.layout_backdrop_holder);
        recyclerHolder = view.findViewById(R.id.layout_recycler_holder);
        toolsHolder = view.findViewById(R.id.layout_tools_holder);
        infoHolder = view.findViewById(R.id.layout_vod_info_holder);
        backdropView = view.findViewById(R.id.img_backdrop);
        vodRecycler = view.findViewById(R.id.recyclerview_main);
        loadingBg = view.findViewById(R.id.loading_bg);
        progressBar = view.findViewById(R.id.progressBar);
        // Both loading indicators stay hidden until loadMovies shows them.
        progressBar.setVisibility(View.GONE);
        loadingBg.setVisibility(View.GONE);

        // The outer list scrolls vertically, one item per category; each CategoryViewHolder has
        // its own horizontal list for the cards.
        ORPlayerSpeedyLinearLayoutManager layoutManager = new ORPlayerSpeedyLinearLayoutManager(n(), RecyclerView.VERTICAL, false);
        vodRecycler.setLayoutManager(layoutManager);
        // With the container not focusable, D-pad focus lands on the cards. Turning off clipping
        // lets child content draw outside the list's bounds and padding.
        vodRecycler.setFocusable(false);
        vodRecycler.setNestedScrollingEnabled(false);
        vodRecycler.setClipToPadding(false);
        vodRecycler.setClipChildren(false);

        // On TV-class devices the rows take the bottom half of the screen and the backdrop the top
        // half. Example at 1080 px: rows 540 px high, backdrop 540 px high and (int)(540 * 1.77) =
        // 955 px wide.
        if (Methods.isTv(n()) || Methods.isTvBox()) {
            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerHolder.getLayoutParams();
            recyclerParams.height = screenHeight / 2;
            recyclerHolder.setLayoutParams(recyclerParams);

            FrameLayout.LayoutParams backdropParams = (FrameLayout.LayoutParams) backdropHolder.getLayoutParams();
            backdropParams.height = screenHeight / 2;
            backdropParams.width = (int) (backdropParams.height * 1.77);
            backdropHolder.setLayoutParams(backdropParams);
        } else {
            // On other devices the info panel is hidden and the rows take the full screen height,
            // below a top margin of 50 * density px (150 px at density 3).
            infoHolder.setVisibility(View.GONE);

            LinearLayout.LayoutParams recyclerParams = (LinearLayout.LayoutParams) recyclerHolder.getLayoutParams();
            recyclerParams.height = screenHeight;
            recyclerParams.setMargins(0, 50* density, 0, 0);
            recyclerHolder.setLayoutParams(recyclerParams);

            vodRecycler.setPadding(0, 0, 0, 0);
        }

        FrameLayout.LayoutParams toolsParams = (FrameLayout.LayoutParams) toolsHolder.getLayoutParams();
        // screenHeight / 2 is integer division done before the multiply, so 1080 gives 540 * 1.77
        // = 955 px, the same width as the TV backdrop.
        toolsParams.width = (int) (screenHeight / 2 * 1.77);
        toolsHolder.setLayoutParams(toolsParams);

        // While the bar is open, a press submits whatever the field holds and closes the bar;
        // while it is closed, a press only opens it.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoFocus = false;
                if (searchVisible) {
                    // currentCategory must be set before loadMovies, because rows read it when
                    // they bind.
                    currentCategory = StringDecoder.StringDecryptor("ScKit-9d3c23bf17253e183d2934329c6852c7","ScKit-3dbf4856b7e1ebed");

                    loadMovies(searchField.getText().toString());
                    toggleSearchBar(true, view);
                } else {
                    toggleSearchBar(false, view);
                }
            }
        });

        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int keyEvent, KeyEvent keyEvent1) {
                // Only the IME search action is handled. Returning true consumes it; returning
                // false lets other actions run their default handling.
                if (keyEvent == EditorInfo.IME_ACTION_SEARCH) {
                    // Empty input shows an error on the field and leaves the bar open without
                    // loading anything.
                    if (FieldValidator.isEmpty(searchField)) {
                        searchField.setError(n().getString(R.string.xc_search_empty));
                    } else {
                        autoFocus = false;
                        currentCategory = StringDecoder.StringDecryptor("ScKit-4007f8822b7e1e245001fcd59097f96f","ScKit-94a537b7ff1b45cd");

                        // The keyboard is hidden here through the field's window token, and
                        // toggleSearchBar hides it again through the text view's token.
                        InputMethodManager inputMethodManager = (InputMethodManager) n().getSystemService(StringDecoder.StringDecryptor("ScKit-dff4a634956b58f759bdbac07c8aaaf4","ScKit-94a537b7ff1b45cd"));
                        inputMethodManager.hideSoftInputFromWindow(searchField.getWindowToken(), 0);

                        loadMovies(searchField.getText().toString());
                        toggleSearchBar(true, textView);
                    }

                    return true;
                }

                return false;
            }
        });

        // Closes the bar without changing the selection or loading anything.
        closeSearchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                toggleSearchBar(true, view);
            }
        });

        // Closes the search bar, switches the selection and reloads with a fixed key. The continue
        // and all-items handlers below follow the same steps.
        favButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoFocus = false;
                toggleSearchBar(true, view);

                currentCategory = StringDecoder.StringDecryptor("ScKit-af69b235d60dc62ce47391b26a3c9ccb","ScKit-ea7cd96c8df58ac1");

                loadMovies(StringDecoder.StringDecryptor("ScKit-028b09edd8241430192e9def7e737b45","ScKit-ea7cd96c8df58ac1"));
            }
        });

        continueButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoFocus = false;
                toggleSearchBar(true, view);

                currentCategory = StringDecoder.StringDecryptor("ScKit-65e5a0b61edcb6b8b2a69fdf8e11fa68","ScKit-fec2351bb0424125");

                loadMovies(StringDecoder.StringDecryptor("ScKit-aaa5c8a6fce26575583f6f4f72fd9fc0","ScKit-fec2351bb0424125"));
            }
        });

        allVodsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoFocus = false;
                toggleSearchBar(true, view);

                currentCategory = StringDecoder.StringDecryptor("ScKit-34ee854754172f967d279accae92dffd","ScKit-e3d9dbee43d6beda");
                // This handler passes the new currentCategory itself as the load argument.
                loadMovies(currentCategory);
            }
        });

        // First load at view creation; autoFocus is still true here, so the loading background is
        // shown as well.
        loadMovies(StringDecoder.StringDecryptor("ScKit-31ccc35841ee40b0d38ca3c776d68d1f","ScKit-61aa103d2c9e1aea"));

        return view;
    }

    /**
     * The argument goes only to SyncTask. Row filtering uses currentCategory, which callers must
     * set before calling this.
     */
    public final void loadMovies(String childCategory) {
        // Clearing this lets the first card bound after the new load refill the TV details panel.
        detailsShown = false;

        progressBar.setVisibility(View.VISIBLE);

        if (autoFocus) {
            autoFocus = true;

            loadingBg.setVisibility(View.VISIBLE);
        }

        // Runs on its own thread in parallel with SyncTask, so the order in which their results
        // arrive is not fixed.
        loadCategories();

        // One-element holders, filled in by the worker thread
        JSONArray[] loadedData = {null};
        ArrayList[] streamCategoryHolder = {new ArrayList<>()};
        streamCategoryHolder[0].clear();
        ArrayList[] tmpHolder = {new ArrayList<>()};
        tmpHolder[0].clear();
        ArrayList[] favHolder = {new ArrayList<>()};
        favHolder[0].clear();
        ArrayList[] continueHolder = {new ArrayList<>()};
        continueHolder[0].clear();
        ArrayList[] allStreamHolder = {new ArrayList<>()};
        allStreamHolder[0].clear();
        ArrayList[] extraHolder = {new ArrayList<>()};
        extraHolder[0].clear();

        // The worker receives the fragment, the requested category and every holder array; the
        // thread is started and not joined.
        loadThread = new Thread(new SyncTask(this,  streamCategoryHolder, tmpHolder, childCategory, loadedData, favHolder, continueHolder, allStreamHolder, extraHolder));
        loadThread.start();
    }

    /**
     * Reads category summaries from vodStore on a background thread, using a fixed key and a value
     * from SettingsStore (empty string if unset). It copies the twelve fields a to l of each
     * ChannelItem2 into a map under fixed keys, then posts the list to the UI thread.
     */
    public final void loadCategories() {
        ArrayList[] items = {new ArrayList<>()};
        items[0].clear();
        ArrayList[] categoryHolder = {new ArrayList<>()};
        categoryHolder[0].clear();

        filterThread = new Thread(new Runnable() {
            @Override
            public void run() {
                // The returned list replaces the empty placeholder list.
                items[0] = vodStore.loadSummaries(StringDecoder.StringDecryptor("ScKit-4545b7a3e2640d0d380d2f34fcf039a0","ScKit-4896f741d49fcc4c"), ((SettingsStore)MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-624dfec1b5eabec76c4c92786417e96f","ScKit-4896f741d49fcc4c"), ""));

                for (int i = 0; i < items[0].size(); i++) {
                    HashMap<String, String> item = new HashMap<>();
                    item.put(StringDecoder.StringDecryptor("ScKit-00562514960ca8d6f93ed50508edb01c","ScKit-4896f741d49fcc4c"), ((ChannelItem2) items[0].get(i)).a);
                    item.put(StringDecoder.StringDecryptor("ScKit-37b81d56cb27d2a5099ba6b40ac28374","ScKit-4896f741d49fcc4c"), ((ChannelItem2) items[0].get(i)).b);
                    item.put(StringDecoder.StringDecryptor("ScKit-91acf679e9f2da3e14f7fa7a55288fa7","ScKit-4896f741d49fcc4c"), ((ChannelItem2) items[0].get(i)).c);
                    item.put(StringDecoder.StringDecryptor("ScKit-9cf81a57a80915aa25dc7ee931f48e41","ScKit-4896f741d49fcc4c"), ((ChannelItem2) items[0].get(i)).d);
                    item.put(StringDecoder.StringDecryptor("ScKit-62f62d56d15d303b7fee871b91d13e64","ScKit-4896f741d49fcc4c"), ((ChannelItem2) items[0].get(i)).e);
                    item.put(StringDecoder.StringDecryptor("ScKit-c42b589927ea309e839adc606fa06092","ScKit-4896f741d49fcc4c"), ((ChannelItem2) items[0].get(i)).f);
                    item.put(StringDecoder.StringDecryptor("ScKit-effdfa36a6dff2dbd419883e7c89a197","ScKit-b37b2670490205ea"), ((ChannelItem2) items[0].get(i)).g);
                    item.put(StringDecoder.StringDecryptor("ScKit-39f6f3f2f74b7f38f7b51a28e7222d80","ScKit-b37b2670490205ea"), ((ChannelItem2) items[0].get(i)).h);
                    item.put(StringDecoder.StringDecryptor("ScKit-ba40ca5ad275e9a0ea5c5b793a850c4f","ScKit-b37b2670490205ea"), ((ChannelItem2) items[0].get(i)).i);
                    item.put(StringDecoder.StringDecryptor("ScKit-fdce971e72af14e71e87cf780cb19a56b6385d360ef78c02661db0fc72bcd401","ScKit-b37b2670490205ea"), ((ChannelItem2) items[0].get(i)).j);
                    item.put(StringDecoder.StringDecryptor("ScKit-c0c1bae4ea1a8460ea150534191d0af3","ScKit-b37b2670490205ea"), ((ChannelItem2) items[0].get(i)).k);
                    item.put(StringDecoder.StringDecryptor("ScKit-eb35bdc8cfe0731b79b4b66e90f0a3ea","ScKit-b37b2670490205ea"), ((ChannelItem2) items[0].get(i)).l);
                    categoryHolder[0].add(item);
                }

                // If k() returns null, the results are dropped and nothing is posted.
                if (k() == null) return;
                k().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            // A JSONException here is swallowed, and categoryItems is still
                            // assigned below.
                            Config.cachedList = new JSONArray(categoryHolder);
                        } catch (JSONException e) {}

                        // Both fields are assigned on the UI thread, where adapter binds also run,
                        // so a bind never sees them half-written.
                        categoryItems = new JSONArray(categoryHolder[0]);
                        categoriesJsonText = categoryItems.toString();
                    }
                });
            }
        });
        filterThread.start();
    }

    /**
     * Sets D, writes true under a shared boolean key and registers statusReceiver when
     * isOrderedBroadcast() is false. It then refreshes selectedVod and reloads if the main
     * activity has requested it.
     */
    @Override
    public void S() {
        D = true;

        ((SettingsStore) MiscUtils.createDefault()).putBoolean(StringDecoder.StringDecryptor("ScKit-04e206b6cb393824f0fb3b732d328c38ef349376728d09322d8a9d03e4fe351430dc74df717791a6af2a19e234608944","ScKit-37798074d912d87e"), true);
        if (!statusReceiver.isOrderedBroadcast()) ReceiverRegistrar.register(StringDecoder.StringDecryptor("ScKit-c9fd04a569c08616b8d68599cc841ed4ef56af93d46ea096b342f6adb2ccd929","ScKit-37798074d912d87e"), z0.a_2.a(n()), statusReceiver);

        // The copy happens only if prefs holds the key; otherwise the value already in
        // SettingsStore stays.
        if (prefs.contains(StringDecoder.StringDecryptor("ScKit-6312c0c84ac5dd37d1d150eb5ac3a06a","ScKit-37798074d912d87e"))) PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecoder.StringDecryptor("ScKit-97e9259c57c17c2a6d0016e18fd48d3c","ScKit-37798074d912d87e"), prefs.getString(StringDecoder.StringDecryptor("ScKit-6312c0c84ac5dd37d1d150eb5ac3a06a","ScKit-37798074d912d87e"), null));
        // The stored id, or a fixed default, selects the record. The next line reads
        // selectedVod.id, so getRecord must return a record for that id.
        selectedVod = configStore.getRecord(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-97e9259c57c17c2a6d0016e18fd48d3c","ScKit-37798074d912d87e"), StringDecoder.StringDecryptor("ScKit-4076cd3d5445d0d2d1016a7390c0380d","ScKit-37798074d912d87e")));
        PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecoder.StringDecryptor("ScKit-6c1543e1674f4408f83122144346ab97","ScKit-37798074d912d87e"), selectedVod.id);

        // The flag is cleared before reloading, so later calls don't reload again until something
        // sets it.
        if (ORPlayerMainActivity.reloadVod) {
            ORPlayerMainActivity.reloadVod = false;
            loadMovies(StringDecoder.StringDecryptor("ScKit-b7b40d3fd68a801d2909cbf46398695d","ScKit-37798074d912d87e"));
        }
    }

    /**
     * V(), R() and M() each write false under the same key that S() sets to true, so the flag is
     * true only between S() and the next of these.
     */
    @Override
    public void V() {
        D = true;

        ((SettingsStore) MiscUtils.createDefault()).putBoolean(StringDecoder.StringDecryptor("ScKit-04e206b6cb393824f0fb3b732d328c38ef349376728d09322d8a9d03e4fe351430dc74df717791a6af2a19e234608944","ScKit-37798074d912d87e"), false);
    }

    @Override
    public void R() {
        D = true;

        ((SettingsStore) MiscUtils.createDefault()).putBoolean(StringDecoder.StringDecryptor("ScKit-04e206b6cb393824f0fb3b732d328c38ef349376728d09322d8a9d03e4fe351430dc74df717791a6af2a19e234608944","ScKit-37798074d912d87e"), false);
    }

    /**
     * Cancels only the pending delayed task; the threads and the receiver are left as they are.
     */
    @Override
    public void O() {
        D = true;

        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Full teardown: clears the flag, unregisters statusReceiver under the opposite guard to S(),
     * cancels the handler and interrupts both threads.
     */
    @Override
    public void M() {
        D = true;

        ((SettingsStore) MiscUtils.createDefault()).putBoolean(StringDecoder.StringDecryptor("ScKit-04e206b6cb393824f0fb3b732d328c38ef349376728d09322d8a9d03e4fe351430dc74df717791a6af2a19e234608944","ScKit-37798074d912d87e"), false);

        if (statusReceiver.isOrderedBroadcast()) z0.a_2.a(n()).d(statusReceiver);

        if (hideRunnable != null) {
            handler.removeCallbacks(hideRunnable);
            handler.removeCallbacksAndMessages(null);
        }

        // interrupt() only sets the thread's interrupt flag. A runnable that never checks it or
        // blocks runs to the end, and the loadCategories runnable then posts nothing if k()
        // returns null.
        if (loadThread != null) loadThread.interrupt();

        if (filterThread != null) filterThread.interrupt();
    }

    /**
     * Handles a string extra under a fixed key. One fixed value starts SavePreferenceKeyRunnable
     * on a new thread. Any other value is copied into the search field only while that field has
     * focus, and focus moves to the search button so one press submits it.
     */
    public BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (k() == null) return;
            k().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if (intent.hasExtra(StringDecoder.StringDecryptor("ScKit-7dd5f0c2aa8af469b8e939abecdba0e2","ScKit-7f10d7e2558f7231"))) {
                        String resultRaw = intent.getStringExtra(StringDecoder.StringDecryptor("ScKit-7dd5f0c2aa8af469b8e939abecdba0e2","ScKit-7f10d7e2558f7231"));

                        if (resultRaw.equals(StringDecoder.StringDecryptor("ScKit-bf0c11657b940dde3a1e31d64d430481","ScKit-7f10d7e2558f7231"))) new Thread(new SavePreferenceKeyRunnable(VodFragment.this)).start();
                        else {
                            if (searchField.isFocused()) {
                                searchField.setText(resultRaw);
                                searchButton.requestFocus();
                            }
                        }
                    }
                }
            });
        }
    };

    /**
     * One instance per category row, holding that row's filtered item maps.
     */
    public class MovieAdapter extends RecyclerView.Adapter<MovieViewHolder> {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final VodFragment fragment = VodFragment.this;
        public ArrayList<HashMap<String, String>> items;
        /**
         * Overwritten on every bind, so it holds the last bound map, not the focused one.
         */
        public HashMap<String, String> selectedItem = new HashMap<>();

        public MovieAdapter(ArrayList<HashMap<String, String>> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public void onBindViewHolder(MovieViewHolder movieViewHolder, int i) {
            String encoding = StringDecoder.StringDecryptor("ScKit-158476e8dbe09a5919c7732dc5843b41","ScKit-6f3112d2929106a8");
            String portalUrlB64 = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-51e36871296c09f0fb6364407f937039472a0d73b0b77cddca4580112c1dd673","ScKit-6f3112d2929106a8"), "");
            String portalUser = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-a1dfee645dd1f9b6bda9922b02c33c969398125f2db95815441bb055c2e999f8","ScKit-6f3112d2929106a8"), "");

            String portalUrl = Encrypt.decrypt(portalUrlB64);
            String username = Encrypt.decrypt(portalUser);

            try {
                // If encoding fails the exception is swallowed, and the click listener receives
                // the decoded strings without URL encoding.
                portalUrl = URLEncoder.encode(portalUrl, encoding);
                username = URLEncoder.encode(username, encoding);
            } catch (UnsupportedEncodingException encodingEx) {}

            selectedItem = items.get(i);
            Glide.with(VodFragment.this.n()).load(selectedItem.get(StringDecoder.StringDecryptor("ScKit-7916d05a0d9f5edafe3f9ce23f9f777c","ScKit-1b0f6bf28ebba181"))).error(R.drawable.logo).into(movieViewHolder.posterView);

            String streamKey = StringDecoder.StringDecryptor("ScKit-8dfd5df65d30a89cad9ca3808d4150e3","ScKit-1b0f6bf28ebba181");
            // Membership is checked against categoriesJsonText, so the result depends on whether
            // loadCategories has posted yet.
            if (FavoritesStore.contains(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-c03545e6459094903d765a6ab1391676","ScKit-1b0f6bf28ebba181")), selectedItem.get(streamKey), StringDecoder.StringDecryptor("ScKit-a38f9d2ee586a7244ab32238d8d9f3c4","ScKit-1b0f6bf28ebba181"), categoriesJsonText))
                movieViewHolder.favIcon.setVisibility(View.VISIBLE);
            else movieViewHolder.favIcon.setVisibility(View.GONE);

            movieViewHolder.favIcon.setTag(selectedItem.get(streamKey));

            // Every card gets the size computed in onCreateView, whatever the item layout
            // declares.
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) movieViewHolder.cardView.getLayoutParams();
            cardParams.height = cardHeight;
            cardParams.width = cardWidth;
            movieViewHolder.cardView.setLayoutParams(cardParams);

            // The title text is set but the view stays hidden.
            movieViewHolder.titleView.setVisibility(View.GONE);
            movieViewHolder.titleView.setText(selectedItem.get(StringDecoder.StringDecryptor("ScKit-123cf08071842a6f3a5164128bb9270f","ScKit-1b0f6bf28ebba181")));

            // Holders are recycled and may still carry the selected background from an earlier
            // bind, so it is reset here first.
            movieViewHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            movieViewHolder.cardView.setOnFocusChangeListener(new CardFocusListener5(this, movieViewHolder, i));
            movieViewHolder.cardView.setFocusable(true);
            // The listener gets the position twice, along with the encoded portal URL and username
            // computed above.
            movieViewHolder.cardView.setOnClickListener(new MovieClickListener(this, i, movieViewHolder, portalUrl, username, i));
            movieViewHolder.cardView.setOnLongClickListener(new FavoriteLongClickListener2(this, i, movieViewHolder));

            // On large screens the first bound item fills the details panel once per load
            if ((Methods.isTvBox() || Methods.isTv(VodFragment.this.n())) && !detailsShown) {
                // Every row's adapter shares this one fragment flag, so only the first card bound
                // across all rows fills the panel.
                detailsShown = true;
                clearDetails(VodFragment.this);

                // The details panel refresh is followed by a task that runs 2000 ms later unless
                // another bind restarts it.
                restartDelayedTask(VodFragment.this);

                ORPlayerMainActivity.vodDetailsShown = true;

                String rating = items.get(i).get(StringDecoder.StringDecryptor("ScKit-202e8be25f39e88e4c9ad14cab935ea9","ScKit-1b0f6bf28ebba181"));
                String stars = "";

                // The first character is parsed as the star count, so "7.5" gives seven stars and
                // "0.0" gives none, leaving the cleared view blank. Here the rating must start
                // with a digit, because parseInt throws otherwise and this path has no catch.
                if (rating.length() > 0) {
                    for (int j = 0; j < Integer.parseInt(rating.substring(0, 1)); j++) {
                        stars = StringUtil.concat(stars, StringDecoder.StringDecryptor("ScKit-4eb9eca685f849d98d420ccbe4e97f97","ScKit-18bd8d141b07d44d"));
                        // The text is rebuilt on each pass, so after the last pass it holds every
                        // star, a fixed separator, the raw rating and a fixed suffix.
                        ratingView.setText(android.support.v4.media.e_2.a(stars, StringDecoder.StringDecryptor("ScKit-fd99dda7bf49d63d844ec9cf75d58021","ScKit-18bd8d141b07d44d")).append(items.get(i).get(StringDecoder.StringDecryptor("ScKit-202e8be25f39e88e4c9ad14cab935ea9","ScKit-1b0f6bf28ebba181"))).append(StringDecoder.StringDecryptor("ScKit-66f2f7f352cabf2e871eb001a281662a","ScKit-18bd8d141b07d44d")).toString());
                    }
                }

                // toUpperCase() without an argument uses the default locale.
                titleView.setText(items.get(i).get(StringDecoder.StringDecryptor("ScKit-123cf08071842a6f3a5164128bb9270f","ScKit-1b0f6bf28ebba181")).toUpperCase());

                // The poster field serves as the backdrop here, centre-cropped, with a blank
                // drawable on error.
                Glide.with(VodFragment.this.n()).load(items.get(i).get(StringDecoder.StringDecryptor("ScKit-7916d05a0d9f5edafe3f9ce23f9f777c","ScKit-1b0f6bf28ebba181"))).centerCrop().error(R.drawable.blank).transition(t2.c_2.b(imageTransitionHolder)).into(backdropView);

                // The details fetch therefore targets this first bound card.
                currentVodId = items.get(i).get(streamKey);

                // Focusing this card and marking it selected makes D-pad navigation start from it.
                movieViewHolder.cardView.requestFocus();
                movieViewHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_selected);
            }

        }

        @Override
        public MovieViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_item, viewGroup, false);
            return new MovieViewHolder(view);
        }
    }

    /**
     * Looks up the four views once per created holder, so binds reuse them.
     */
    public class MovieViewHolder extends RecyclerView.ViewHolder {
        public ImageView posterView, favIcon;
        public TextView titleView;
        public CardView cardView;

        public MovieViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.txt_movie_name);
            posterView = itemView.findViewById(R.id.img_poster);
            favIcon = itemView.findViewById(R.id.img_fav);
            cardView = itemView.findViewById(R.id.cardview_vod);
        }
    }

    /**
     * One row per category map. Each bind rescans all of vodItems to build that row's list and
     * attaches a fresh MovieAdapter.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryViewHolder> {
        public final VodFragment fragment = VodFragment.this;
        public ArrayList<HashMap<String, String>> items;
        /**
         * Assigned a new list on every bind, so adapters made by earlier binds keep their own
         * lists.
         */
        public ArrayList<HashMap<String, String>> filteredItems;
        public HashMap<String, String> selectedItem = new HashMap<>();

        public CategoryAdapter(ArrayList<HashMap<String, String>> items) {
            this.items = items;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        @Override
        public CategoryViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_cat_item, viewGroup, false);
            return new CategoryViewHolder(view);
        }

        @Override
        public void onBindViewHolder(CategoryViewHolder categoryViewHolder, int i) {
            // Key of the category id, read from both the category map and each item.
            String streamCatIdKey = StringDecoder.StringDecryptor("ScKit-9ce3317ee1c046879869bfef31630269","ScKit-7a5758cbb942aecc");
            selectedItem = items.get(i);
            categoryViewHolder.titleView.setText(selectedItem.get(StringDecoder.StringDecryptor("ScKit-6cd7b017e14500a978239dda5f736342","ScKit-7a5758cbb942aecc")).toUpperCase());

            filteredItems = null;
            filteredItems = new ArrayList<>();

            // Every row bind walks the whole array, so binding R rows costs R times the item
            // count.
            for (int j = 0; j < vodItems.length(); j++) {
                String streamCatId;
                boolean showAll;

                // An item without the category id key is skipped before any copying.
                try {
                    streamCatId = vodItems.getJSONObject(j).getString(streamCatIdKey);
                    showAll = currentCategory.equals(StringDecoder.StringDecryptor("ScKit-b71737df27c3ad86f5b892c4553a35a4","ScKit-6c433567d4991e3e"));
                } catch (JSONException e) {
                    continue;
                }

                // These eleven keys plus streamCatIdKey make the twelve fields copied into each
                // card's map.
                String hKey7 = StringDecoder.StringDecryptor("ScKit-f904f9af4a0aeaddedaa53f6527da5ce","ScKit-6c433567d4991e3e");
                String hKey6 = StringDecoder.StringDecryptor("ScKit-f692afa4f03cd270ba8b6ab66db39d85","ScKit-6c433567d4991e3e");
                String hKey1 = StringDecoder.StringDecryptor("ScKit-abf8a6a9e521714f81719c812cfe11101b976b0c414303fe801a8859922cff4c","ScKit-6c433567d4991e3e");
                String hKey = StringDecoder.StringDecryptor("ScKit-d7c8464e15ce4d1a06e9fc4835aefea9","ScKit-6c433567d4991e3e");
                String hKey5 = StringDecoder.StringDecryptor("ScKit-3766e260c80564570b7b92236104dc16","ScKit-6c433567d4991e3e");
                String hKey4 = StringDecoder.StringDecryptor("ScKit-2e95618e05f10e79f18dac6f0874c600","ScKit-6c433567d4991e3e");
                String hKey3 = StringDecoder.StringDecryptor("ScKit-371da1329455b242614fa27c85f2d0cb","ScKit-6c433567d4991e3e");
                String hKey2 = StringDecoder.StringDecryptor("ScKit-3a7844c922b37f9692349b2640a84219","ScKit-6c433567d4991e3e");
                String hKey10 = StringDecoder.StringDecryptor("ScKit-5d67f8467c6c5564ba13ed8163501c61","ScKit-b1512b27fbd4d13d");
                String hKey8 = StringDecoder.StringDecryptor("ScKit-24ea007b378d9b75d6f16edee02eb320","ScKit-b1512b27fbd4d13d");
                String hKey9 = StringDecoder.StringDecryptor("ScKit-20661553bb5c661b7a6937e33a64d958","ScKit-b1512b27fbd4d13d");

                try {
                    // Three selections take every item; one takes only the items of this row's category
                    if (!showAll
                            && !currentCategory.equals(StringDecoder.StringDecryptor("ScKit-2a14c981f413ca3c982b86ed6caeb37c","ScKit-b1512b27fbd4d13d"))
                            && !currentCategory.equals(StringDecoder.StringDecryptor("ScKit-532704423542f4e3b5024f4de3e6af62","ScKit-b1512b27fbd4d13d"))) {
                        // Example: with currentCategory equal to this value and the row's id "12",
                        // items with ids "12", "7" and "12" give two cards. The row map must hold
                        // streamCatIdKey, because a null from get throws NullPointerException,
                        // which the JSONException catch does not handle. Any currentCategory
                        // matching none of the four values leaves every row empty.
                        if (currentCategory.equals(StringDecoder.StringDecryptor("ScKit-fa0c343883f514366a72cbd01ee0a520","ScKit-b1512b27fbd4d13d")) && selectedItem.get(streamCatIdKey).equals(streamCatId)) {
                            HashMap<String, String> map = new HashMap<>();

                            map.put(hKey9, vodItems.getJSONObject(j).getString(hKey9));
                            map.put(hKey8, vodItems.getJSONObject(j).getString(hKey8));
                            map.put(hKey10, vodItems.getJSONObject(j).getString(hKey10));
                            map.put(hKey2, vodItems.getJSONObject(j).getString(hKey2));
                            map.put(hKey3, vodItems.getJSONObject(j).getString(hKey3));
                            map.put(hKey4, vodItems.getJSONObject(j).getString(hKey4));
                            map.put(hKey5, vodItems.getJSONObject(j).getString(hKey5));
                            map.put(hKey, vodItems.getJSONObject(j).getString(hKey));
                            map.put(streamCatIdKey, vodItems.getJSONObject(j).getString(streamCatIdKey));
                            map.put(hKey1, vodItems.getJSONObject(j).getString(hKey1));
                            map.put(hKey6, vodItems.getJSONObject(j).getString(hKey6));
                            map.put(hKey7, vodItems.getJSONObject(j).getString(hKey7));

                            filteredItems.add(map);
                        }
                        // Ends the filtered branch so the unconditional copy below never runs for
                        // it.
                        continue;
                    }

                    HashMap<String, String> map = new HashMap<>();

                    map.put(hKey9, vodItems.getJSONObject(j).getString(hKey9));
                    map.put(hKey8, vodItems.getJSONObject(j).getString(hKey8));
                    map.put(hKey10, vodItems.getJSONObject(j).getString(hKey10));
                    map.put(hKey2, vodItems.getJSONObject(j).getString(hKey2));
                    map.put(hKey3, vodItems.getJSONObject(j).getString(hKey3));
                    map.put(hKey4, vodItems.getJSONObject(j).getString(hKey4));
                    map.put(hKey5, vodItems.getJSONObject(j).getString(hKey5));
                    map.put(hKey, vodItems.getJSONObject(j).getString(hKey));
                    map.put(streamCatIdKey, vodItems.getJSONObject(j).getString(streamCatIdKey));
                    map.put(hKey1, vodItems.getJSONObject(j).getString(hKey1));
                    map.put(hKey6, vodItems.getJSONObject(j).getString(hKey6));
                    map.put(hKey7, vodItems.getJSONObject(j).getString(hKey7));

                    filteredItems.add(map);
                } catch (JSONException e) {}
            }

            VodFragment.this.n();
            // Each bind attaches a new adapter built on this row's list.
            MovieAdapter movieAdapter = new MovieAdapter(filteredItems);
            categoryViewHolder.listView.setAdapter(movieAdapter);
            categoryViewHolder.listView.addOnScrollListener(new ScheduledTask(this));

            ViewTreeObserver vto = categoryViewHolder.listView.getViewTreeObserver();
            vto.addOnGlobalLayoutListener(new CategoryLayoutListener(this, categoryViewHolder));
        }
    }

    /**
     * Each row has a horizontal list with its own layout manager, created once per holder.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public RecyclerView listView;

        public CategoryViewHolder(View itemView) {
            super(itemView);

            titleView = itemView.findViewById(R.id.txt_cat_name_ch);
            listView = itemView.findViewById(R.id.recyler_vod);

            ORPlayerLinearLayoutManager layoutManager = new ORPlayerLinearLayoutManager(VodFragment.this.n(), RecyclerView.HORIZONTAL, false);
            listView.setLayoutManager(layoutManager);
        }
    }

    /**
     * Fetches full details for currentVodId. doInBackground builds the request URL and parses the
     * response on a background thread, and onPostExecute fills the panel on the UI thread. Both
     * pass data through the shared detailsJson field.
     */
    public class DetailsLoader extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... voids) {
            String encoding = StringDecoder.StringDecryptor("ScKit-b80e93e1caa7b07320f20c536bd73346","ScKit-4b7006df1d04975e");
            // If the stored portal value differs from the fixed default, it is used. If it is
            // unset or equals the default, the URL from selectedVod is decoded instead.
            String portalUrl = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-0ded952905bf6276906cff688ea4b7a6","ScKit-4b7006df1d04975e"), StringDecoder.StringDecryptor("ScKit-4cedc363c2789f816f9d242f429fe970","ScKit-4b7006df1d04975e"));
            String portalDefault = StringDecoder.StringDecryptor("ScKit-4cedc363c2789f816f9d242f429fe970","ScKit-4b7006df1d04975e");

            if (!portalUrl.equals(portalDefault)) portalUrl = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-0ded952905bf6276906cff688ea4b7a6","ScKit-4b7006df1d04975e"), portalDefault);
            else portalUrl = Encrypt.decrypt(selectedVod.url);

            // selectedVod must already be set by S(), since the credentials come from it.
            String username = Encrypt.decrypt(selectedVod.username);
            String password = Encrypt.decrypt(selectedVod.password);

            try {
                username = URLEncoder.encode(username, encoding);
                password = URLEncoder.encode(password, encoding);
            } catch (UnsupportedEncodingException encodingEx) {}

            // The username and password are encoded; currentVodId is appended as it stands after a
            // fixed suffix.
            StringBuilder url = UrlBuilder.build(portalUrl, StringDecoder.StringDecryptor("ScKvj-v5zv2i010381h5g9bm8c2k5kr5088c4478spin4n5y55ica5z852990c34h77see","ScKit-4b7006df1d04975e"), username, StringDecoder.StringDecryptor("ScYwi-is7v7l7390k069114x4w8xtv38v2672i","ScKit-4b7006df1d04975e"), password);
            url.append(StringDecoder.StringDecryptor("ScKit-e65f751fc4db860fa66c9486e50c230ada37086f0545f63af1494bc0c2bd56d8","ScKit-4b7006df1d04975e")).append(currentVodId);

            String jsonString;

            KeyedDecoder streamProvider = new KeyedDecoder(12);
            // A null result leaves detailsJson unchanged, so onPostExecute shows whatever it held
            // before.
            jsonString = streamProvider.fetch(url.toString());

            if (jsonString != null) {
                try {
                    JSONObject jsonObject = new JSONObject(jsonString);
                    // The details come from one nested object; a parse error sets null so nothing
                    // is shown.
                    detailsJson = jsonObject.getJSONObject(StringDecoder.StringDecryptor("ScKit-2c45dae65001526ac4243708402de2c0","ScKit-4b7006df1d04975e"));
                } catch (JSONException e) {
                    Log.d(StringDecoder.StringDecryptor("ScKit-d33a927651da78cbcfdc11b9ca149c3f","ScKit-4b7006df1d04975e"), StringDecoder.StringDecryptor("ScKit-f6496c2b695fc64b8f8764b425b304c6d1d2157481ef335024dad532a6468345","ScKit-4b7006df1d04975e"));
                    detailsJson = null;
                }
            }

            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            super.onPostExecute(aVoid);

            // A missing key throws JSONException, which the outer catch swallows; fields set
            // before it stay and the rest are skipped.
            if (detailsJson != null) {
                try {
                    genreView.setText(detailsJson.getString(StringDecoder.StringDecryptor("ScKit-4c238f57fb0e32bea60d9c440ace5e04","ScKit-76a6e50b0f9ff1ae")));
                    plotView.setText(detailsJson.getString(StringDecoder.StringDecryptor("ScKit-06b8ecc77424104eb48ac04775e74ed4","ScKit-76a6e50b0f9ff1ae")));

                    // Cast and director are shown with a fixed prefix only when longer than three
                    // characters; otherwise the text already there stays.
                    if (detailsJson.getString(StringDecoder.StringDecryptor("ScKit-cebe2fdbe199653db73bd7d5a5c1dc81","ScKit-76a6e50b0f9ff1ae")).length() > 3) castView.setText(StringDecoder.StringDecryptor("ScKit-ccaeb4856c5eff2536429350ff499983","ScKit-76a6e50b0f9ff1ae") + detailsJson.getString(StringDecoder.StringDecryptor("ScKit-cebe2fdbe199653db73bd7d5a5c1dc81","ScKit-76a6e50b0f9ff1ae")));

                    if (detailsJson.getString(StringDecoder.StringDecryptor("ScKit-de20cd44d70e8326d6fb4c6ec72936f4","ScKit-76a6e50b0f9ff1ae")).length() > 3) directorView.setText(StringDecoder.StringDecryptor("ScKit-e1cba2103d3450bced94fc8a7d7e80d1","ScKit-f9cd59f08d47fb10") + detailsJson.getString(StringDecoder.StringDecryptor("ScKit-de20cd44d70e8326d6fb4c6ec72936f4","ScKit-76a6e50b0f9ff1ae")));

                    String duration = detailsJson.getString(StringDecoder.StringDecryptor("ScKit-0258fbc39f8909e97957d00c928b246e","ScKit-76a6e50b0f9ff1ae"));
                    String item_duration = detailsJson.getString(StringDecoder.StringDecryptor("ScKit-bb4f81b5d2ba3cfa6d295c320979e752","ScKit-f9cd59f08d47fb10"));

                    // A value longer than two characters must be numeric (for example "5400" goes
                    // to formatDuration), because NumberFormatException is not a JSONException.
                    // Shorter values fall back to another field, which is blanked if it equals a
                    // fixed value.
                    if (item_duration.length() > 2) item_duration = Methods.formatDuration(Integer.parseInt(item_duration));
                    else {
                        if (detailsJson.getString(StringDecoder.StringDecryptor("ScKit-5baea750c606a460eeafbfcbb3b4b990","ScKit-76a6e50b0f9ff1ae")).equals(StringDecoder.StringDecryptor("ScKit-129cd3489642d613b45db63bd68af53f","ScKit-f9cd59f08d47fb10"))) item_duration = "";
                        else item_duration = detailsJson.getString(StringDecoder.StringDecryptor("ScKit-5baea750c606a460eeafbfcbb3b4b990","ScKit-76a6e50b0f9ff1ae"));
                    }

                    // Values longer than eight characters are converted between two fixed
                    // patterns; any failure keeps the raw text.
                    if (duration.length() > 8) {
                        try {
                            duration = Methods.convertFormat(StringDecoder.StringDecryptor("ScKit-178559ca57c69093430b9043f36bf350","ScKit-f9cd59f08d47fb10"), StringDecoder.StringDecryptor("ScKit-a824bb92c8847e54b169c6a548135829","ScKit-f9cd59f08d47fb10"), detailsJson.getString(StringDecoder.StringDecryptor("ScKit-0258fbc39f8909e97957d00c928b246e","ScKit-76a6e50b0f9ff1ae")));
                        } catch (Exception e) {}
                    }

                    durationView.setText(item_duration + StringDecoder.StringDecryptor("ScKit-05d3508882e320558540db6bb092fab6","ScKit-f9cd59f08d47fb10") + duration);

                    String rating = detailsJson.getString(StringDecoder.StringDecryptor("ScKit-638f4a1e50903bbb6279ef884824691d","ScKit-76a6e50b0f9ff1ae"));
                    String stars = "";

                    // The count comes from the first character, as in the card bind. Here any
                    // exception falls back to the raw rating text, so "N/A" is shown as it is.
                    if (rating.length() > 0) {
                        try {
                            for (int j = 0; j < Integer.parseInt(rating.substring(0, 1)); j++) {
                                stars = stars + StringDecoder.StringDecryptor("ScKit-7719af8cb2ad4c702b5d37039a168234","ScKit-86d9fd93483f8f66");
                                ratingView.setText(stars + StringDecoder.StringDecryptor("ScKit-7ec8a301f5ee592593c38afd9b010e05","ScKit-86d9fd93483f8f66") + detailsJson.getString(StringDecoder.StringDecryptor("ScKit-638f4a1e50903bbb6279ef884824691d","ScKit-76a6e50b0f9ff1ae")) + StringDecoder.StringDecryptor("ScKit-6965ab6aeed5f46bab0d29a83972caf1","ScKit-86d9fd93483f8f66"));
                            }
                        } catch (Exception e) {
                            ratingView.setText(detailsJson.getString(StringDecoder.StringDecryptor("ScKit-638f4a1e50903bbb6279ef884824691d","ScKit-76a6e50b0f9ff1ae")));
                        }
                    }

                    JSONArray backdrop = new JSONArray();
                    backdrop = detailsJson.getJSONArray(StringDecoder.StringDecryptor("ScKit-a73d3f35e22ffb60e4f4afa6bdbd9f32","ScKit-76a6e50b0f9ff1ae"));

                    // The first backdrop entry is preferred. Both replaceAll calls treat their
                    // first argument as a regular expression.
                    if (backdrop.length() > 0) {
                        final String image = backdrop.getString(0).replaceAll(StringDecoder.StringDecryptor("ScKit-29ecf6d6b249493c2cd9a9cc4cabd0ee","ScKit-f6e6889923f73b60"), StringDecoder.StringDecryptor("ScKit-e969c3f508722371d6d5466e12ee43ec","ScKit-86d9fd93483f8f66")).replaceAll(StringDecoder.StringDecryptor("ScKit-421cf5accb059f52981377a76919d6b6","ScKit-86d9fd93483f8f66"), "");
                        try {
                            Glide.with(n()).load(image).centerCrop().transition(t2.c_2.b(imageTransitionHolder)).error(R.drawable.blank).into(backdropView);
                        } catch (Exception e) {
                            Log.d(StringDecoder.StringDecryptor("ScKit-bfb72247273da3c03147f7e3c8650d60","ScKit-86d9fd93483f8f66"), StringDecoder.StringDecryptor("ScKit-d8e9811238f5510371fef989a763cf95ee9604d86c72adcac3fc77cf446bcffde9275b59a12ae1948cc5a0b044920463","ScKit-f6e6889923f73b60"));
                        }
                    } else {
                        // With no backdrop entries and an empty fallback field, the method returns
                        // and the backdrop set at card bind stays.
                        if (detailsJson.getString(StringDecoder.StringDecryptor("ScKit-3419ba5c548be50b239ccaa5a2d23d1f","ScKit-4b7006df1d04975e")).equals(""))
                            return;

                        final String image = detailsJson.getString(StringDecoder.StringDecryptor("ScKit-3419ba5c548be50b239ccaa5a2d23d1f","ScKit-4b7006df1d04975e")).replaceAll(StringDecoder.StringDecryptor("ScKit-29ecf6d6b249493c2cd9a9cc4cabd0ee","ScKit-f6e6889923f73b60"), StringDecoder.StringDecryptor("ScKit-e969c3f508722371d6d5466e12ee43ec","ScKit-86d9fd93483f8f66")).replaceAll(StringDecoder.StringDecryptor("ScKit-421cf5accb059f52981377a76919d6b6","ScKit-86d9fd93483f8f66"), "");
                        try {
                            // Unlike the branch above, this load sets no error drawable.
                            Glide.with(n()).load(image).centerCrop().transition(t2.c_2.b(imageTransitionHolder)).into(backdropView);
                        } catch (Exception e) {
                            Log.d(StringDecoder.StringDecryptor("ScKit-bfb72247273da3c03147f7e3c8650d60","ScKit-86d9fd93483f8f66"), StringDecoder.StringDecryptor("ScKit-de4f241933566b0b709379a8d7c652b4","ScKit-5c74cd5a38c60838"));
                        }
                    }
                } catch (JSONException e) {}
            }
        }
    }

    /**
     * Passing true hides the field and close button, moves focus to the search button and hides
     * the keyboard through the given view's window token. Passing false shows both and focuses the
     * field without opening the keyboard. searchVisible is updated to match in both cases.
     */
    public void toggleSearchBar(boolean hide, View view) {
        if (hide) {
            this.searchVisible = false;
            this.searchField.setVisibility(View.GONE);
            this.closeSearchButton.setVisibility(View.GONE);
            this.searchButton.requestFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) k().getSystemService(StringDecoder.StringDecryptor("ScKit-4d645e1ac6b5d416c68d88143ca578c1","ScKit-a9c99f88208e2940"));
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        } else {
            this.searchVisible = true;
            this.searchField.setVisibility(View.VISIBLE);
            this.closeSearchButton.setVisibility(View.VISIBLE);
            this.searchField.requestFocus();
        }
    }
}
