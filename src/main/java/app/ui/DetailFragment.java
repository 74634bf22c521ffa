/*
 * Drives a home screen made of a vertical list of category rows and a detail panel that shows the
 * card a row reports. L inflates the layout, binds many fields to the same views under several
 * names, sizes the backdrop and info panel from the display metrics, applies stored rules to the
 * button row and wires each button to another activity. CategoryAdapter gives every row one of
 * several horizontal card adapters according to the row's type value. The static helpers fill the
 * detail panel, or launch the movie-info and series activities, from the list a category string
 * selects, and they index the same lists the card adapters show. EpgLoadTask and DetailLoader
 * fetch text on a worker thread and write it into shared fields and views once done, while
 * updateReceiver can start a reload thread or collapse the info panels.
 */
package app.ui;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Handler;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.util.Methods;
import com.synolix.orplayer.util.ORPlayerLinearLayoutManager;
import app.di.MiscUtils;
import app.di.StringUtil;
import app.storage2.RecordDatabase;
import app.storage2.CacheDatabase2;
import app.model.CategoryItem;
import app.model.ChannelEntry2;
import app.model.Category;
import app.model.ChannelItem2;
import settings.SettingsStore;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;
import app.security.strings.StringDecoder;
import app.di.MessageFormatter;
import urls.UrlBuilder;
import com.synolix.orplayer.MovieInfoActivity;
import com.synolix.orplayer.SeriesActivity;
import com.synolix.orplayer.encryption.Encrypt;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import android.content.res.ColorStateList;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;
import androidx.fragment.app.o_2;
import com.synolix.orplayer.MultiScreenActivityEXO;
import com.synolix.orplayer.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.orplayer.OpenVPNActivity;
import com.synolix.orplayer.ProgramRemindersActivity;
import com.synolix.orplayer.RecordsActivity;
import com.synolix.orplayer.SearchActivity;
import com.synolix.orplayer.epg.EPGActivityXMLTV;
import com.synolix.orplayer.updatecontents.EZServerUpdateContents;
import com.synolix.orplayer.updatecontents.M3UUpdateContents;
import com.synolix.orplayer.updatecontents.XCUpdateContents;
import com.synolix.orplayer.util.Config;
import xc725.brplaybr.com.R;
import android.animation.ValueAnimator;
import android.util.Log;
import app.update.Updater;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import android.os.AsyncTask;
import net.KeyedDecoder;
import java.util.Calendar;
import androidx.cardview.widget.CardView;
import org.json.JSONArray;
import org.json.JSONException;
import app.di.StoreLocator;
import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;
import com.google.android.material.datepicker.e_2;

/**
 * Holds three movie lists and three series lists, one map of fields per item. The openers read the
 * same keys from whichever list the category string selects. selectedStreamId keeps the stream id
 * of the last movie opened.
 * Builds the home screen: a vertical list, a backdrop and info panel sized from the screen, and a
 * row of navigation buttons. Each button's visibility comes from stored settings, and the build
 * flavor has the final say.
 * The fragment owns the card size shared by all five adapters below, and each adapter reads it at
 * bind time.
 * Fragment whose vertical list holds category rows, each row a horizontal list of cards; the
 * public lists are filled from outside and read by the row adapters at bind time.
 */
public class DetailFragment extends androidx.fragment.app.o_2 {
    /**
     * Set by CategoryAdapter to the VodItemAdapterA it creates for the row that shows
     * catchUpItems. Because it is static, every instance of this fragment shares it. It holds
     * whichever adapter was assigned last, which may belong to a row that has since been rebound
     * or to a fragment no longer on screen.
     */
    public static VodItemAdapterA adapter;

    /**
     * Several of these names end up on the same view once L runs: titleView, titleText and
     * streamNameTextTitle share one TextView, firstLabel, contentRatingText and qualityText share
     * another, and durationText, adultText and yearText a third. Text set through one name shows
     * under all of its aliases, so clearDetails and the bind helpers act on the same widgets even
     * though they use different names.
     */
    public TextView titleView, firstLabel, durationText, genreText, descriptionView, castView, castText, channelNameText, nowProgramText, nextDescView, episodeView, nextProgramText, castText2, infoText;
    public ProgressBar progressBar;
    public TextView nameView, countryView;
    public ImageView posterView, iconView;
    public ImageButton nextButton, closeButton, menuButton, reminderButton, favoriteButton, notiButton, backButton, playButton;
    /**
     * The private preferences file that L opens under Config.BUNDLE_ID. It is separate from the
     * SettingsStore preferences reached through MiscUtils. Several handlers read a value here and
     * copy it into SettingsStore with PreferenceWriter.write, and a value only becomes visible in
     * the other store once it has been copied.
     */
    public SharedPreferences preferences;
    /**
     * Created in L over the fragment's context. S and EpgLoadTask call getRecord on it to look up
     * the active Category by a stored key, so both need L to have run first.
     */
    public RecordDatabase apiClient;
    public CacheDatabase2 catalogRepository;

    public Category entries;

    public LinearLayout infoLayout;

    public RecyclerView recyclerView;
    public FrameLayout firstFrame, overlayLayout, epgHolder, backdropHolder;
    public LinearLayoutManager layoutManager;
    /**
     * Reassigned each time a CategoryViewHolder is constructed. It therefore refers only to the
     * horizontal manager of the most recently created row holder, not to any particular row on
     * screen.
     */
    public ORPlayerLinearLayoutManager layoutManager2;
    public ArrayList<HashMap<String, String>> itemMaps;
    /**
     * screenHeight and screenWidth are taken from the real display metrics in L. The card adapters
     * read cardHeight and cardWidth on every bind, so changing them affects cards bound
     * afterwards, while cards already laid out keep the size they were given.
     */
    public int screenHeight, cardHeight, cardWidth;
    /**
     * L replaces handler with a new instance that carries pendingRunnable. delayHandler stays null
     * until bindSlideDetails creates it. That method only dereferences it after checking
     * progressRunnable, which it assigns in the same step, so the two fields are always set
     * together.
     */
    public Handler handler = new Handler(), delayHandler;
    public int pageCount, screenWidth;
    public ArrayList<CategoryItem> featuredItems = new ArrayList<>();
    /**
     * Source objects for one row type. Each time CategoryAdapter binds that row, it copies fields
     * a through l of every entry into a new map and appends the map to bannerItems, which
     * MovieAdapter then shows and bindSlideDetails indexes.
     */
    public ArrayList<ChannelItem2> liveItems = new ArrayList<>(new ArrayList<ChannelItem2>());
    /**
     * Source objects for another row type. On each bind of that row, CategoryAdapter copies fields
     * a through p of every entry into a new map and appends it to favoritesItems, the list
     * VodItemAdapterC shows and bindItemDetails reads under its matching category.
     */
    public ArrayList<ChannelEntry2> seriesItems = new ArrayList<>(new ArrayList<ChannelEntry2>());

    /**
     * Each list holds one string map per card. CategoryAdapter hands each list to a row adapter by
     * reference: featuredList to VodAdapter, channelList to VodItemAdapterE, episodeItems to
     * VodItemAdapterB, episodeList to VodItemAdapterD and catchUpItems to VodItemAdapterA. The
     * static detail helpers index the same lists, so a card's position is also its index for those
     * helpers. EpgLoadTask appends a placeholder map to epgItems when no entry matches.
     */
    public ArrayList<HashMap<String, String>> featuredList = new ArrayList<>(), bannerItems = new ArrayList<>(), channelList = new ArrayList<>(), favoritesItems = new ArrayList<>(), episodeItems = new ArrayList<>(),
            episodeList = new ArrayList<>(), catchUpItems = new ArrayList<>(), epgItems = new ArrayList<>();

    /**
     * DetailLoader stores the parsed response in bannerJson and one nested object of it in
     * detailJson. A parse failure sets detailJson to null. A fetch that returns null touches
     * neither field, so onPostExecute then shows whatever detailJson an earlier load left.
     */
    public JSONObject bannerJson, detailJson;

    /**
     * EpgLoadTask writes parts 2 and 3 of the first matching guide entry into currentGenre and
     * currentYear, and that entry's time range into currentCountry. It writes the same parts of
     * the second entry into currentLanguage, currentRuntime and currentRating, and its
     * onPostExecute puts all six on screen. currentCast is inserted into that task's request URL,
     * and categoryName, set by bindSlideDetails, ends DetailLoader's request.
     */
    public String categoryName = "", currentTitle = "", currentLanguage = "", currentRuntime = "", currentRating = "", currentYear = "", currentCast = "", currentCountry = "",
    currentGenre = "", apiKey = StringDecoder.StringDecryptor("ScFnt-5se64v5685c1990a89l9h8g60ex8h7n4", "ScKit-9b0378f2f3300deb");

    /**
     * progressRunnable is the delayed task that bindSlideDetails schedules on delayHandler.
     * pendingRunnable is the DateTimeRefresher that L posts on handler 100 ms after building the
     * view.
     */
    public Runnable progressRunnable, pendingRunnable;
    /**
     * Passed to t2.c_2.b by both bindSlideDetails and DetailLoader when they build a poster
     * request, so the two share one instance.
     */
    public c3.a_2 imageCacheTransform = new c3.a_2(300, true);

    // Reacts to broadcast commands by reloading data or resetting the list and detail state
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The receiver can fire while k() yields null. Returning here keeps the runOnUiThread
            // call below from throwing a NullPointerException.
            if (DetailFragment.this.k() == null) {
                return;
            }
            // The action is handled on the UI thread because the collapse branch changes the
            // layout parameters of views, which has to happen on that thread.
            DetailFragment.this.k().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // An intent without this extra is ignored. With it, only two action values do
                    // anything, and any other value falls through both comparisons silently. If
                    // the extra is present but is not a string, getStringExtra returns null and
                    // the equals call throws.
                    String actionKey = StringDecoder.StringDecryptor("ScKit-0cf600b0584648965593fbf1d8614302", "ScKit-f71335e6609803f9");
                    if (intent.hasExtra(actionKey)) {
                        String action = intent.getStringExtra(actionKey);
                        DetailFragment fragment = DetailFragment.this;
                        if (action.equals(StringDecoder.StringDecryptor("ScKit-718deef0ddaa86bd40f594d7eaf601c4", "ScKit-f71335e6609803f9"))) {
                            // Each reload broadcast starts a new thread running HomeLoadTask.
                            // Nothing here waits for or cancels an earlier one, so two broadcasts
                            // in quick succession run two loads at the same time.
                            new Thread(new HomeLoadTask(fragment)).start();
                        } else if (action.equals(StringDecoder.StringDecryptor("ScKit-e552d566907a7ae4931c6d4c7f9a6aee", "ScKit-f71335e6609803f9"))) {
                            // Both info panels are collapsed, the second first.
                            fragment.animateSecondPanel(false);
                            fragment.animateFirstPanel(false);
                        }
                    }
                }
            });
        }
    };

    /**
     * Fills the detail panel for the card at directionIndex of the list the category string names:
     * favoritesItems, episodeItems or catchUpItems. The index is used unchecked and must lie
     * within that list. An unrecognised category leaves every value empty, so the panel is cleared
     * but not filled. The rating, duration and poster values must be present in the map, because
     * their length or equals is read below and a missing key returns null.
     */
    public static void bindItemDetails(DetailFragment detailFragment, String category, int directionIndex) {
        // Clearing first matters because the steps below do not set every view. The rating label
        // is only written when a rating exists and the poster only when a request is made, so
        // without this step the previous card's values would stay on screen.
        detailFragment.clearDetails();
        // The main activity's static isBusy flag is cleared before any lookup, so it stays cleared
        // even if a lookup below throws.
        ORPlayerMainActivity.isBusy = false;

        // The keys are looked up once and shared by all three branches, so the three lists must
        // use the same key names for the same fields.
        boolean isFavorites = category.equals(StringDecoder.StringDecryptor("ScKit-f89246372f5ef22a357e6cb89724b3e1", "ScKit-9b0378f2f3300deb"));
        String durationKey = StringDecoder.StringDecryptor("ScKit-831b2efefeeb1967df023d527660d912", "ScKit-2807e47cd10a6c0e");
        String numberKey = StringDecoder.StringDecryptor("ScKit-41e6b95651f8a12ac3c4e86b58810465", "ScKit-2807e47cd10a6c0e");
        String posterKey = StringDecoder.StringDecryptor("ScKit-d9752b66bc19278cc7130fe3775fc7bb", "ScKit-2807e47cd10a6c0e");
        String detailedRatingKey = StringDecoder.StringDecryptor("ScKit-254f6b4f91c7913f8eab4a8a100e813b", "ScKit-2807e47cd10a6c0e");
        String ratingKey = StringDecoder.StringDecryptor("ScKit-058d535ba46a1ea3a620d08276f84d2a", "ScKit-2807e47cd10a6c0e");
        String castKey = StringDecoder.StringDecryptor("ScKit-5ed1543cbaec4ddf2a030ec716418e39", "ScKit-2807e47cd10a6c0e");
        String descKey = StringDecoder.StringDecryptor("ScKit-0028227f9b412eb95de636655e76d609", "ScKit-dd1e72421e18718f");
        String genreKey = StringDecoder.StringDecryptor("ScKit-9341ea1e9e209ad5d2a97d6725ce0341", "ScKit-dd1e72421e18718f");
        String nameKey = StringDecoder.StringDecryptor("ScKit-9b822800f395007697164a5b2cd68102", "ScKit-dd1e72421e18718f");

        String name, genre, desc, cast, detailedRating, poster, number, duration;
        if (isFavorites) {
            name = detailFragment.favoritesItems.get(directionIndex).get(nameKey);
            genre = detailFragment.favoritesItems.get(directionIndex).get(genreKey);
            desc = detailFragment.favoritesItems.get(directionIndex).get(descKey);
            cast = detailFragment.favoritesItems.get(directionIndex).get(castKey);
            String rating = detailFragment.favoritesItems.get(directionIndex).get(ratingKey);
            detailedRating = detailFragment.favoritesItems.get(directionIndex).get(detailedRatingKey);
            poster = detailFragment.favoritesItems.get(directionIndex).get(posterKey);
            number = detailFragment.favoritesItems.get(directionIndex).get(numberKey);
            duration = detailFragment.favoritesItems.get(directionIndex).get(durationKey);
        } else if (category.equals(StringDecoder.StringDecryptor("ScKit-b8014114744c34f1278a547bb78ca8f4", "ScKit-dd1e72421e18718f"))) {
            name = detailFragment.episodeItems.get(directionIndex).get(nameKey);
            genre = detailFragment.episodeItems.get(directionIndex).get(genreKey);
            desc = detailFragment.episodeItems.get(directionIndex).get(descKey);
            cast = detailFragment.episodeItems.get(directionIndex).get(castKey);
            String rating = detailFragment.episodeItems.get(directionIndex).get(ratingKey);
            detailedRating = detailFragment.episodeItems.get(directionIndex).get(detailedRatingKey);
            poster = detailFragment.episodeItems.get(directionIndex).get(posterKey);
            number = detailFragment.episodeItems.get(directionIndex).get(numberKey);
            duration = detailFragment.episodeItems.get(directionIndex).get(durationKey);
        } else if (category.equals(StringDecoder.StringDecryptor("ScKit-93cdc34a6b646558d1e77b4590d7a045", "ScKit-12525b9c5bf15534"))) {
            name = detailFragment.catchUpItems.get(directionIndex).get(nameKey);
            genre = detailFragment.catchUpItems.get(directionIndex).get(genreKey);
            desc = detailFragment.catchUpItems.get(directionIndex).get(descKey);
            cast = detailFragment.catchUpItems.get(directionIndex).get(castKey);
            String rating = detailFragment.catchUpItems.get(directionIndex).get(ratingKey);
            detailedRating = detailFragment.catchUpItems.get(directionIndex).get(detailedRatingKey);
            poster = detailFragment.catchUpItems.get(directionIndex).get(posterKey);
            number = detailFragment.catchUpItems.get(directionIndex).get(numberKey);
            duration = detailFragment.catchUpItems.get(directionIndex).get(durationKey);
        } else {
            name = "";
            genre = "";
            duration = "";
            number = "";
            poster = "";
            detailedRating = "";
            cast = "";
            desc = "";
        }
        detailFragment.titleView.setText(name);
        detailFragment.genreText.setText(genre);
        detailFragment.descriptionView.setText(desc);
        detailFragment.castText.setText(cast);

        // The first digit of the rating decides how many rating symbols are shown
        if (detailedRating.length() > 0) {
            // Only the first character is parsed, and it must be a digit. A rating such as "7.5"
            // gives 7, while a value starting with a letter or a sign throws
            // NumberFormatException, which this method does not catch.
            int value = Integer.parseInt(detailedRating.substring(0, 1));
            String ratingHtml = "";
            // The label is rewritten on every pass, so only the last pass counts: for "7.5" it
            // ends with seven symbols, the separator, "7.5" and the suffix. A rating starting with
            // 0 runs no pass and leaves the label as clearDetails left it.
            for (int i = 0; i < value; i++) {
                ratingHtml = StringUtil.concat(ratingHtml, StringDecoder.StringDecryptor("ScKit-5d4fa0d8f07c3f32dcb3f2b6d73433e1", "ScKit-d72fbba18778cfc4"));
                detailFragment.firstLabel.setText(ratingHtml + StringDecoder.StringDecryptor("ScKit-39b23e8eaf44bc5df7987c1810a4c3f5", "ScKit-d72fbba18778cfc4") + detailedRating + StringDecoder.StringDecryptor("ScKit-f7f22582668f32cfae7647795b142def", "ScKit-d72fbba18778cfc4"));
            }
        }

        // Values of eight characters or fewer are shown as stored. Longer ones are passed to
        // Methods.reformat together with two fixed format strings.
        if (duration.length() > 8) {
            duration = Methods.reformat(StringDecoder.StringDecryptor("ScKit-6614f55f8ffe1010268a00213e5da173", "ScKit-d72fbba18778cfc4"), StringDecoder.StringDecryptor("ScKit-52752f4657549b22654f813562397e6c", "ScKit-d72fbba18778cfc4"), duration);
        }
        detailFragment.durationText.setText(duration);
        // When the boolean setting read here is false, the item's own poster is requested. When it
        // is true, the else branch below replaces the texts with placeholders. A missing setting
        // counts as false.
        if (!((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-1a320a3444b8d17b048f7ac7c001f164", "ScKit-5ff1c9a1947f1f7b"), false)) {
            // With no poster value, the request is built from the number field instead. Otherwise
            // the poster string is written into the request object directly.
            if (poster.equals("")) {
                ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(detailFragment.n()).n(number).b()).z(detailFragment.posterView);
            } else {
                com.bumptech.glide.g_2 glideRequest = com.bumptech.glide.b_2.d(detailFragment.n()).k();
                glideRequest.G = poster;
                glideRequest.I = true;
                ((com.bumptech.glide.g_2) glideRequest.b()).z(detailFragment.posterView);
            }
        }
        else {
            // Placeholder content instead of the item's own metadata
            ((com.bumptech.glide.g_2) ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(detailFragment.n()).n(poster).k(12, 6)).h()).z(detailFragment.posterView);
            // The title becomes a fixed digit string with the index appended, so index 4 gives
            // "21318863024". The genre still comes from the item.
            detailFragment.titleView.setText("2131886302" + String.valueOf(directionIndex));
            detailFragment.genreText.setText(genre);
            detailFragment.descriptionView.setText(xc725.brplaybr.com.R.string.dummyDescription);
            detailFragment.castText.setText(xc725.brplaybr.com.R.string.dummyName);
        }
    }

    /**
     * Fills the detail panel for the card at directionIndex of bannerItems, channelList or
     * episodeList, chosen by the category string, and records the item's category value in
     * categoryName. When the placeholder setting is off, it also restarts a one-second delayed
     * PrimaryTaskLauncher, so rapid repeated calls leave only the last one scheduled. The index
     * must lie within the chosen list.
     */
    public static void bindSlideDetails(DetailFragment detailFragment, String category, int directionIndex) {
        // Cleared first because only the title and the poster are rewritten below. Without this
        // step, the genre, plot and cast of the previous card would remain.
        detailFragment.clearDetails();
        ORPlayerMainActivity.isBusy = false;

        // Only the banner comparison is computed ahead of the branch. The other two categories are
        // compared inline, in the order shown, and the first match wins.
        boolean isBanner = category.equals(StringDecoder.StringDecryptor("ScKit-871d2e5d3a9c62b4a5e155f423f8160f", "ScKit-58f55a67b548d92c"));
        String categoryKey = StringDecoder.StringDecryptor("ScKit-3cd7161102bb73abff636423db56664a", "ScKit-58f55a67b548d92c");
        String posterKey = StringDecoder.StringDecryptor("ScKit-0da32b7d748513185e6f5227775acf23", "ScKit-58f55a67b548d92c");
        String nameKey = StringDecoder.StringDecryptor("ScKit-a204dc857fac253e04c5576361a6fe63", "ScKit-58f55a67b548d92c");

        String name, poster;
        if (isBanner) {
            name = detailFragment.bannerItems.get(directionIndex).get(nameKey);
            poster = detailFragment.bannerItems.get(directionIndex).get(posterKey);
            // DetailLoader reads categoryName later when it builds its request. Only these three
            // branches change it, so an unrecognised category keeps the value from the previous
            // call.
            detailFragment.categoryName = detailFragment.bannerItems.get(directionIndex).get(categoryKey);
        } else if (category.equals(StringDecoder.StringDecryptor("ScKit-00f2226b8670551afdbb990dba6d705e", "ScKit-58f55a67b548d92c"))) {
            name = detailFragment.channelList.get(directionIndex).get(nameKey);
            poster = detailFragment.channelList.get(directionIndex).get(posterKey);
            detailFragment.categoryName = detailFragment.channelList.get(directionIndex).get(categoryKey);
        } else if (category.equals(StringDecoder.StringDecryptor("ScKit-c58da88314e52dadce5df5916277ab19", "ScKit-d94879da0637ca93"))) {
            name = detailFragment.episodeList.get(directionIndex).get(nameKey);
            poster = detailFragment.episodeList.get(directionIndex).get(posterKey);
            detailFragment.categoryName = detailFragment.episodeList.get(directionIndex).get(categoryKey);
        } else {
            name = "";
            poster = "";
        }
        if (!((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-1a1fc808233899804699cfb50eb8fc23", "ScKit-d94879da0637ca93"), false)) {
            detailFragment.titleView.setText(name);
            // With an empty poster no request is made, and the image stays cleared by
            // clearDetails.
            if (!poster.equals("")) {
                com.bumptech.glide.g_2 glideRequest = com.bumptech.glide.b_2.d(detailFragment.n()).k();
                glideRequest.G = poster;
                glideRequest.I = true;
                com.bumptech.glide.g_2 glideRequest2 = (com.bumptech.glide.g_2) glideRequest.b();
                com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions transform = t2.c_2.b(detailFragment.imageCacheTransform);
                glideRequest2.F = transform;
                glideRequest2.z(detailFragment.posterView);
            }
            // Restart the delayed follow-up task, dropping any pending one
            if (detailFragment.progressRunnable != null) {
                detailFragment.delayHandler.removeCallbacks(detailFragment.progressRunnable);
                // removeCallbacksAndMessages(null) drops everything still queued on the old
                // handler, not only progressRunnable.
                detailFragment.delayHandler.removeCallbacksAndMessages(null);
            }
            // A fresh Handler is made on each call and bound to the calling thread's looper, so
            // this method must run on a thread that has one. Example: calls at 0, 300 and 600 ms
            // each cancel the task queued before them, and the single remaining
            // PrimaryTaskLauncher runs at 1600 ms.
            detailFragment.delayHandler = new Handler();
            detailFragment.progressRunnable = new PrimaryTaskLauncher(detailFragment);
            detailFragment.delayHandler.postDelayed(detailFragment.progressRunnable, 1000L);
        } else {
            // Placeholder content instead of the item's own metadata
            detailFragment.titleView.setText("2131886297" + String.valueOf(directionIndex));
            detailFragment.genreText.setText(xc725.brplaybr.com.R.string.dummyGenre);
            detailFragment.descriptionView.setText(xc725.brplaybr.com.R.string.dummyDescription);
            detailFragment.castText.setText(xc725.brplaybr.com.R.string.dummyName);
            detailFragment.castView.setText(xc725.brplaybr.com.R.string.dummyName);
            detailFragment.durationText.setText(xc725.brplaybr.com.R.string.dummyLength);
            detailFragment.firstLabel.setText(xc725.brplaybr.com.R.string.dummyRating);
            ((com.bumptech.glide.g_2) ((com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(detailFragment.n()).n(poster).b()).k(11, 6)).z(detailFragment.posterView);
        }
    }

    public int selectedPosition;
    /**
     * The three movie lists are read only by openMovieInfo, and the three series lists only by
     * openSeries, each chosen by a category string. Lists of the same kind must use the same keys,
     * because each method looks its keys up once for all branches.
     */
    public ArrayList<HashMap<String, String>> firstMovieList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> secondMovieList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> firstSeriesList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> secondSeriesList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> thirdMovieList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> thirdSeriesList = new ArrayList<>();
    /**
     * openMovieInfo overwrites this only for a recognised category. Otherwise it keeps the
     * previous movie's id, and that old id is what the launched intent then carries.
     */
    public String selectedStreamId = "";

    // Picks the series list by category and opens the series screen for the item at the given index.
    public static void openSeries(DetailFragment detailFragment, String str, int i) {
        // All keys are looked up before the branch so that the same names serve both for reading
        // the map and for naming the intent extras further down.
        boolean equals = str.equals(StringDecryptor.StringDecryptor("ScKit-d8d9914deea9d2b03c5cad6d809e0cde", "ScKit-d08e8d398fa2e04f"));
        String str2 = StringDecryptor.StringDecryptor("ScKit-ac3e4964318799fd160722676045012e", "ScKit-d08e8d398fa2e04f");
        String str3 = StringDecryptor.StringDecryptor("ScKit-90b4d695f3ae6b84cf5f23be3780fd00", "ScKit-d08e8d398fa2e04f");
        String str4 = StringDecryptor.StringDecryptor("ScKit-0d6e4136c3fc05028176b8444a98f1c6", "ScKit-d08e8d398fa2e04f");
        String str5 = StringDecryptor.StringDecryptor("ScKit-8c1273a23c67384a7782f6d75acd7d66", "ScKit-d08e8d398fa2e04f");
        String str6 = StringDecryptor.StringDecryptor("ScKit-6d2bb817ebc713f33e250b298d3372a0", "ScKit-d08e8d398fa2e04f");
        String str7 = StringDecryptor.StringDecryptor("ScKit-82573dc4fd4df1a823d7cc4d543f94de", "ScKit-d08e8d398fa2e04f");
        String str8 = StringDecryptor.StringDecryptor("ScKit-42efca018c2b5144f83619a1e6ceadc4", "ScKit-4494289db62992c5");
        String str9 = StringDecryptor.StringDecryptor("ScKit-2706c667ba41235df786b13b11848c6c8895ddadbda31c3c800f595567d8ec85", "ScKit-4494289db62992c5");
        String str10 = StringDecryptor.StringDecryptor("ScKit-476ed1b7d92d513796b1e1f7813abec8", "ScKit-4494289db62992c5");
        String str11 = StringDecryptor.StringDecryptor("ScKit-5208089e1f8978b9152724d2cf797d54", "ScKit-4494289db62992c5");
        String str12 = StringDecryptor.StringDecryptor("ScKit-2d7afb7333f6a50e4fa656675d0673b1", "ScKit-4494289db62992c5");
        // str13 is the only result given a starting value, because the fallback branch below does
        // not assign it and it is still put into the intent. The fallback sets every other result
        // to an empty string.
        String str13 = "";
        String str14;
        String str15;
        String str16;
        String str17;
        String str18;
        String str19;
        // Each branch reads eleven values from the map at index i of its list. Four of them go
        // into locals that nothing below reads, and the rest feed the intent. The index is not
        // checked.
        if (equals) {
            str13 = detailFragment.firstSeriesList.get(i).get(str12);
            str14 = detailFragment.firstSeriesList.get(i).get(str8);
            String str20 = detailFragment.firstSeriesList.get(i).get(str7);
            String str21 = detailFragment.firstSeriesList.get(i).get(str6);
            String str22 = detailFragment.firstSeriesList.get(i).get(str5);
            str15 = detailFragment.firstSeriesList.get(i).get(str4);
            String str23 = detailFragment.firstSeriesList.get(i).get(str3);
            str16 = detailFragment.firstSeriesList.get(i).get(str11);
            str17 = detailFragment.firstSeriesList.get(i).get(str2);
            str18 = detailFragment.firstSeriesList.get(i).get(str10);
            str19 = detailFragment.firstSeriesList.get(i).get(str9);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-df150e016d36f1cd29daee04dd56b338", "ScKit-4494289db62992c5"))) {
            str13 = detailFragment.secondSeriesList.get(i).get(str12);
            str14 = detailFragment.secondSeriesList.get(i).get(str8);
            String str20 = detailFragment.secondSeriesList.get(i).get(str7);
            String str21 = detailFragment.secondSeriesList.get(i).get(str6);
            String str22 = detailFragment.secondSeriesList.get(i).get(str5);
            str15 = detailFragment.secondSeriesList.get(i).get(str4);
            String str23 = detailFragment.secondSeriesList.get(i).get(str3);
            str16 = detailFragment.secondSeriesList.get(i).get(str11);
            str17 = detailFragment.secondSeriesList.get(i).get(str2);
            str18 = detailFragment.secondSeriesList.get(i).get(str10);
            str19 = detailFragment.secondSeriesList.get(i).get(str9);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-13b7d52ac5a37d7a7166cda907ef3c42", "ScKit-71d35ef9f9ed7208"))) {
            str13 = detailFragment.thirdSeriesList.get(i).get(str12);
            str14 = detailFragment.thirdSeriesList.get(i).get(str8);
            String str20 = detailFragment.thirdSeriesList.get(i).get(str7);
            String str21 = detailFragment.thirdSeriesList.get(i).get(str6);
            String str22 = detailFragment.thirdSeriesList.get(i).get(str5);
            str15 = detailFragment.thirdSeriesList.get(i).get(str4);
            String str23 = detailFragment.thirdSeriesList.get(i).get(str3);
            str16 = detailFragment.thirdSeriesList.get(i).get(str11);
            str17 = detailFragment.thirdSeriesList.get(i).get(str2);
            str18 = detailFragment.thirdSeriesList.get(i).get(str10);
            str19 = detailFragment.thirdSeriesList.get(i).get(str9);
        } else {
            str14 = "";
            str19 = "";
            str15 = "";
            str17 = "";
            str16 = "";
            str18 = "";
        }
        ((SettingsStore) MiscUtils.createDefault()).preferences.edit()
                .putString(StringDecryptor.StringDecryptor("ScKit-8c11134a5d7ad5ac211a46172c8d9218", "ScKit-725468055a9694f0"),
                        StringDecryptor.StringDecryptor("ScKit-54c16f582fbd585d2ab80825cd4a56b9", "ScKit-725468055a9694f0")).apply();
        // Four map values are passed on under the same key names they were read with, so
        // SeriesActivity must read its extras under those names.
        Intent intent = new Intent(detailFragment.n(), SeriesActivity.class);
        intent.putExtra(str12, str13);
        intent.putExtra(str11, str16);
        intent.putExtra(str10, str18);
        intent.putExtra(str9, str19);
        String string = detailFragment.n().getString(xc725.brplaybr.com.R.string.xc_rating);
        String str20 = StringDecryptor.StringDecryptor("ScKit-31b9b8fbf02b6a1ba33779b4501bcbbb", "ScKit-cdd4c83f759252c4");
        // Builds one summary line from three labelled parts: the rating label, a separator and the
        // rating value; then the genre label, separator and genre; then the date label, separator
        // and date, with each part joined by its own string. For an unrecognised category every
        // value is empty and only the labels and separators remain.
        String str21 = string + str20 + str15 + StringDecryptor.StringDecryptor("ScKit-dfb050bdc1832116a4674012e95ce0af", "ScKit-cdd4c83f759252c4") + detailFragment.n().getString(xc725.brplaybr.com.R.string.xc_genre) + str20 + str14 + StringDecryptor.StringDecryptor("ScKit-ba0711a792eb810758f9c97ef009cae0", "ScKit-cdd4c83f759252c4") + detailFragment.n().getString(xc725.brplaybr.com.R.string.xc_date) + str20 + str17;
        intent.putExtra(StringDecryptor.StringDecryptor("ScKit-b29e9650db84bd7f8f6e9df779da78da", "ScKit-cdd4c83f759252c4"), str21);
        // The activity is started even when the category matched no list, in which case its extras
        // are empty.
        detailFragment.n().startActivity(intent);
    }

    // Picks the movie list by category and opens the movie info screen for the item at the given index.
    public static void openMovieInfo(DetailFragment detailFragment, String str, int i) {
        // str2 is the encoding name passed to URLEncoder.encode below.
        String str2 = StringDecryptor.StringDecryptor("ScKit-06620a6510ec8126e48059013ff98122", "ScKit-56c2df31aa1e1b61");
        SettingsStore settingsStore = (SettingsStore) MiscUtils.createDefault();
        String str3 = StringDecryptor.StringDecryptor("ScKit-79784d03ba83315282b987e5a9e8f6199a27d9f5771401996664a922414acf74", "ScKit-56c2df31aa1e1b61");
        String str4 = "";
        // Two stored values are decrypted with Encrypt.decrypt and then URL-encoded for use in the
        // request built further down. A missing setting is decrypted from an empty string.
        String encrypt = Encrypt.decrypt(settingsStore.getString(str3, ""));
        String encrypt2 = Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.StringDecryptor("ScKit-8fefa29332ffd09ffd31bc7dc6e4d4e537a0a9f969487ee7bc981510ef1e6e0c", "ScKit-56c2df31aa1e1b61"), ""));
        // If the encoding name is not supported, the first encode throws before the second runs,
        // so both values go into the URL as decrypted but unencoded text.
        try {
            encrypt = URLEncoder.encode(encrypt, str2);
            encrypt2 = URLEncoder.encode(encrypt2, str2);
        } catch (UnsupportedEncodingException unused) {
        }
        boolean equals = str.equals(StringDecryptor.StringDecryptor("ScKit-282fd1f968d38abc63419e5fef1ef610", "ScKit-56c2df31aa1e1b61"));
        String str7 = StringDecryptor.StringDecryptor("ScKit-6dd3954803b11029d21001c4823ec108591a1e7ceb11cc0c60795bc2ccaba314", "ScKit-28bd6865503b72ab");
        String str8 = StringDecryptor.StringDecryptor("ScKit-02feb490fbe974393883288a2891c1d1", "ScKit-28bd6865503b72ab");
        String str9 = StringDecryptor.StringDecryptor("ScKit-d2d011f578541e985407dcd3826f0c93", "ScKit-28bd6865503b72ab");
        String str10 = StringDecryptor.StringDecryptor("ScKit-f769ce15203a9904381840471403fde8", "ScKit-28bd6865503b72ab");
        String str11 = StringDecryptor.StringDecryptor("ScKit-9f4d5ada5df34a2ed5c7159929337e30", "ScKit-28bd6865503b72ab");
        String str12;
        String str13;
        String str14;
        String str15;
        if (equals) {
            str12 = detailFragment.firstMovieList.get(i).get(str11);
            str13 = detailFragment.firstMovieList.get(i).get(str10);
            // selectedStreamId is set as a side effect of the lookup. It is therefore updated
            // before the intent is built, and it is used both as an extra and inside the fallback
            // value below.
            detailFragment.selectedStreamId = detailFragment.firstMovieList.get(i).get(str9);
            str14 = detailFragment.firstMovieList.get(i).get(str8);
            str15 = detailFragment.firstMovieList.get(i).get(str7);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-17f3ab17b8de0ef2a1966af67d72b3f7", "ScKit-28bd6865503b72ab"))) {
            str12 = detailFragment.secondMovieList.get(i).get(str11);
            str13 = detailFragment.secondMovieList.get(i).get(str10);
            detailFragment.selectedStreamId = detailFragment.secondMovieList.get(i).get(str9);
            str14 = detailFragment.secondMovieList.get(i).get(str8);
            str15 = detailFragment.secondMovieList.get(i).get(str7);
        } else if (str.equals(StringDecryptor.StringDecryptor("ScKit-7aa5cccc403dff6c2347479914648d82", "ScKit-28bd6865503b72ab"))) {
            str12 = detailFragment.thirdMovieList.get(i).get(str11);
            str13 = detailFragment.thirdMovieList.get(i).get(str10);
            detailFragment.selectedStreamId = detailFragment.thirdMovieList.get(i).get(str9);
            str14 = detailFragment.thirdMovieList.get(i).get(str8);
            str15 = detailFragment.thirdMovieList.get(i).get(str7);
        } else {
            str12 = "";
            str13 = "";
            str15 = "";
            str14 = "";
        }
        SettingsStore settingsStore2 = (SettingsStore) MiscUtils.createDefault();
        String str16 = StringDecryptor.StringDecryptor("ScKit-34a23641e8f4da91e6f7edd1a73b4f2d", "ScKit-9495befa57df45b8");
        String str17 = StringDecryptor.StringDecryptor("ScKit-deaead776bb1d7046c7a113bb2aa56ae", "ScKit-9495befa57df45b8");
        // equals1 is true when the setting under str16 is absent or equals its default, str17.
        // Example: with no value stored, getString returns str17, so the base comes from the
        // decrypted setting under str18. Any other stored value is used as the base directly.
        boolean equals1 = settingsStore2.getString(str16, str17).equals(str17);
        String str18 = StringDecryptor.StringDecryptor("ScKit-89dae56a5d8dae2178380398549536aebd61912ad2a1db5ea11c582e48b5d475", "ScKit-9495befa57df45b8");
        String str19 = !equals1 ? ((SettingsStore) MiscUtils.createDefault()).getString(str16, str17) : Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(str18, ""));
        String str20 = StringDecryptor.StringDecryptor("ScKit-99209726cec66c39169b6da3dade3adf", "ScKit-9495befa57df45b8");
        String str21 = StringDecryptor.StringDecryptor("ScKit-c4aaa34467d9ee65309c24c86d43f44d", "ScKit-9495befa57df45b8");
        // str22 is assembled from the base, the two encoded values and the separators in the order
        // shown, with str21 appended once more at the end.
        String str22 = UrlBuilder.concat(str19, str20, encrypt, str21, encrypt2).append(str21).toString();
        ((SettingsStore) MiscUtils.createDefault()).preferences.edit()
                .putString(StringDecryptor.StringDecryptor("ScKit-220deaca37720d6acd45df6748b7db97", "ScKit-b4a51454a10e398c"),
                        StringDecryptor.StringDecryptor("ScKit-05fbc689cb52e6d7141ed28f860a3668", "ScKit-b4a51454a10e398c")).apply();
        Intent intent = new Intent(detailFragment.n(), MovieInfoActivity.class);
        intent.putExtra(str11, str12);
        intent.putExtra(str9, detailFragment.selectedStreamId);
        intent.putExtra(str10, str13);
        // A non-empty value under str8 in the item map is passed on as is. Only when that value is
        // empty is the extra built by MessageFormatter from str22, the stream id, a fixed string
        // and str15.
        boolean equals2 = str14.equals("");
        String str23 = StringDecryptor.StringDecryptor("ScKit-9d3f5d2b69d203e059dd88f0e5e02e6e", "ScKit-b4a51454a10e398c");
        if (equals2) {
            intent.putExtra(str23, MessageFormatter.format(android.support.v4.media.d_2.a(str22), detailFragment.selectedStreamId, StringDecryptor.StringDecryptor("ScKit-0e06125633c29629494a7bb05ba8bcd8", "ScKit-b4a51454a10e398c"), str15));
        } else {
            intent.putExtra(str23, str14);
        }
        // This extra is added only when a setting matches one fixed value. Otherwise the intent
        // carries nothing under that key at all, not even an empty string.
        if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.StringDecryptor("ScKit-a174b1a4e62c143c82fa5f35d3e01589", "ScKit-b4a51454a10e398c"), StringDecryptor.StringDecryptor("ScKit-58be22f6f6ad3fdc2fa5ce63f3b85ded", "ScKit-b4a51454a10e398c")).equals(StringDecryptor.StringDecryptor("ScKit-b58b5f9dbccc8984aa0ddfa0aa60eb53", "ScKit-eb63cd586b76aa48"))) {
            if (!str13.equals("")) {
                // replaceAll treats its first argument as a regular expression and its second as a
                // replacement string, in which backslash and dollar are special. The decrypted
                // value used as a replacement a few lines down must not contain them unescaped, or
                // the result changes or an exception is thrown.
                String str24 = str13.replaceAll(StringDecryptor.StringDecryptor("ScKit-9d213aac605d952bcab5c0b20efc4203", "ScKit-eb63cd586b76aa48"), StringDecryptor.StringDecryptor("ScKit-0004d45d5b09c2f8177998fb16e69034", "ScKit-eb63cd586b76aa48"))
                        .replaceAll(StringDecryptor.StringDecryptor("ScKit-8290b155a5cf6c17b695bf49394033eb", "ScKit-eb63cd586b76aa48"), "");
                String str25 = Encrypt.decrypt(((SettingsStore) MiscUtils.createDefault()).getString(str18, ""));
                str4 = str24.replaceAll(StringDecryptor.StringDecryptor("ScKit-4893342eddbcf1c8ff3eecbe349baed4", "ScKit-eb63cd586b76aa48"), str25);
            }
            // With an empty str13 the extra is still added, holding the empty string str4 started
            // with.
            intent.putExtra(StringDecryptor.StringDecryptor("ScKit-96a31e74ba5f277f7ddee5357ebb03a8", "ScKit-eb63cd586b76aa48"), str4);
        }
        // The list position is passed as a string, not an int, so the receiving activity must read
        // it with a string getter.
        String str24 = String.valueOf(i);
        intent.putExtra(StringDecryptor.StringDecryptor("ScKit-7fbd53b1c635f14c462d68bd7039bde8", "ScKit-eb63cd586b76aa48"), str24);
        detailFragment.n().startActivity(intent);
    }

    public ImageButton wishlistButton;
    public FrameLayout recyclerHolderLayout;
    public FrameLayout allChannelsLayout;
    public TextView streamNameText;
    public ImageView streamLogo;
    public ProgressBar placeholderProgressBar;
    /**
     * Starts from one fixed value. L replaces it only when a stored preference equals a second
     * value, and it then sets the field to that same second value.
     */
    public String current_pin = StringDecryptor.decrypt("ScKit-9aa99d3415f3875b29a7c5b78af7e1e3", "ScKit-9b0378f2f3300deb");
    public LinearLayout subAllChannelsLayout;
    public TextView streamHoursText, streamEndTimeText;
    public String streamCountry = "";
    public ImageButton homeButton;
    public ImageButton movieButton;
    public ImageButton seriesButton;

    /**
     * L fills screenDensity by integer division of the display density by
     * DisplayMetrics.DENSITY_DEFAULT (160), so fractional factors are cut off. cardCategoryWidth
     * and cardCategoryHeight are computed there from the screen size.
     */
    public int screenDensity, cardCategoryHeight, cardCategoryWidth;
    public FrameLayout subAllChannelsEpgLayout;
    public TextView nowStreamNameText;
    public TextView nowStreamHoursText;
    public TextView nowStreamDescText;
    public TextView nextStreamNameText;
    public TextView nextStreamHoursText;
    public TextView nextStreamDescText;
    public TextView streamNameTextTitle;
    public TextView qualityText;
    public TextView yearText;
    public TextView watchedTimesText;
    public TextView descriptionText;
    public TextView directorText;
    public TextView actorsText;
    public ImageView streamLogoBg;
    public ImageButton multiButton;

    public String current_url = "";

    /**
     * Inflates the home layout, opens the preferences file and the two databases, binds the view
     * fields, sizes the list and panels from the display, sets button visibility from stored
     * settings and wires every button, then returns the root view. The view fields, preferences
     * and apiClient used elsewhere in this class are all assigned here, so code that reads them
     * needs this method to have run.
     */
    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root_view = inflater.inflate(R.layout.fragment_orplayer_home, container, false);

        // MODE_PRIVATE makes the file readable by this app alone. The file has to be opened here,
        // before the visibility checks further down read it.
        preferences = n().getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
        catalogRepository = new CacheDatabase2(n());
        apiClient = new RecordDatabase(n());

        // The other parts of this class read the same views under their own field names.
        streamHoursText = root_view.findViewById(R.id.txt_date_ch);
        streamEndTimeText = root_view.findViewById(R.id.txt_time_ch);
        progressBar = placeholderProgressBar = root_view.findViewById(R.id.progressBar);
        placeholderProgressBar.setVisibility(View.GONE);
        // A chained assignment gives one ImageView three names. S makes it visible under the name
        // loadingIcon while a reload runs.
        loadingIcon = iconView = streamLogoBg = root_view.findViewById(R.id.loading_bg_tv);
        multiButton = root_view.findViewById(R.id.btn_multi);
        homeButton = root_view.findViewById(R.id.btn_noti_ct);
        movieButton = root_view.findViewById(R.id.btn_records);
        seriesButton = root_view.findViewById(R.id.btn_update);
        wishlistButton = root_view.findViewById(R.id.btn_vpn);
        reminderButton = root_view.findViewById(R.id.btn_pr);
        favoriteButton = root_view.findViewById(R.id.btn_epg);
        // Hidden here so that only the checks below can show it again: the settings check makes it
        // visible for its default value, and the flavor check at the end shows it unconditionally.
        favoriteButton.setVisibility(View.GONE);

        backButton = root_view.findViewById(R.id.btn_gs);
        recyclerHolderLayout = root_view.findViewById(R.id.layout_recycler_holder);
        allChannelsLayout = root_view.findViewById(R.id.layout_info_holder);
        backdropHolder = root_view.findViewById(R.id.layout_backdrop_holder);
        // Each chained assignment binds one TextView to three field names used by different parts
        // of the class. For example, clearDetails clears titleText while bindItemDetails writes
        // titleView, and both reach this same view.
        titleText = titleView = streamNameTextTitle = root_view.findViewById(R.id.txt_title);
        contentRatingText = firstLabel = qualityText = root_view.findViewById(R.id.txt_rating);
        adultText = durationText = yearText = root_view.findViewById(R.id.txt_duration_lenght);
        favoriteText = genreText = watchedTimesText = root_view.findViewById(R.id.txt_genre);
        descriptionView = descriptionText = root_view.findViewById(R.id.txt_plot);
        typeText = castView = directorText = root_view.findViewById(R.id.txt_director);
        epgTitleText = castText = actorsText = root_view.findViewById(R.id.txt_cast);
        logoImage = posterView = streamLogo = root_view.findViewById(R.id.img_backdrop);

        // The now and next guide rows are bound the same way. clearEpgInfo writes through the epg
        // names, while EpgLoadTask's onPostExecute writes through countryView, nextProgramText,
        // episodeView and nextDescView, which are the now-time, next-program, next-description and
        // next-time views.
        secondEpgSection = subAllChannelsEpgLayout = root_view.findViewById(R.id.layout_epg_holder);
        epgPreviousText = nowProgramText = nowStreamNameText = root_view.findViewById(R.id.txt_now_program);
        epgDurationText = countryView = nowStreamHoursText = root_view.findViewById(R.id.txt_now_time);
        epgGenreText = castText2 = nowStreamDescText = root_view.findViewById(R.id.txt_now_desc);
        epgStartTimeText = nextProgramText = nextStreamNameText = root_view.findViewById(R.id.txt_next_program);
        epgCastLabelText = nextDescView = nextStreamHoursText = root_view.findViewById(R.id.txt_next_time);
        epgCastText = episodeView = nextStreamDescText = root_view.findViewById(R.id.txt_next_desc);
        channelNameText = streamNameText = root_view.findViewById(R.id.txt_channel_name);
        subAllChannelsLayout = root_view.findViewById(R.id.layout_vod_sereis_info_holder);

        recyclerView = root_view.findViewById(R.id.recyclerview_main);
        // The vertical manager lists category rows from top to bottom, and setStackFromEnd(false)
        // keeps the first row at the top.
        layoutManager = new ORPlayerSpeedyLinearLayoutManager(n(), LinearLayoutManager.VERTICAL, false);
        layoutManager.setStackFromEnd(false);

        recyclerView.setLayoutManager(layoutManager);
        // The outer list does not take focus itself, so focus moves straight to the cards inside
        // the rows.
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        // Turning off clipping to padding and clipping of children lets a row's content draw
        // outside the list's padding and bounds.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);

        DisplayMetrics metrics = new DisplayMetrics();
        // From API 30 the display is read through k().getDisplay(). Before that, getMetrics is
        // followed by getRealMetrics on the same object, so the real size, including system
        // decorations, is the one that remains.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            k().getDisplay().getRealMetrics(metrics);
        }
        else {
            k().getWindowManager().getDefaultDisplay().getMetrics(metrics);
            k().getWindowManager().getDefaultDisplay().getRealMetrics(metrics);
        }
        screenHeight = metrics.heightPixels;
        screenWidth = metrics.widthPixels;

        // Integer division by 160: a 480 dpi screen gives 3 and a 320 dpi screen gives 2, but 240
        // dpi gives 1 rather than 1.5. A screen under 160 dpi gives 0, which removes every
        // density-based offset and padding below.
        screenDensity = metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT;
        // Card size follows the screen width on the wide layout, the screen height otherwise
        if (Methods.isTvBox() || Methods.isTablet(n())) {
            // Example on a 1920-pixel-wide screen with density 2: 1920/8 = 240, minus 20 gives a
            // width of 220, and 220 × 1.5 gives a height of 330. The height repeats the width
            // expression rather than reading cardCategoryWidth.
            cardCategoryWidth = screenWidth / 8 - (10 * screenDensity);
            cardCategoryHeight = (int) ((screenWidth / 8 - (10 * screenDensity)) * 1.5);
        }
        else {
            // Example with a screen height of 1080 and density 3: 1080/3 = 360, minus 30 gives 330
            // wide and 495 tall.
            cardCategoryWidth = screenHeight / 3 - (10 * screenDensity);
            cardCategoryHeight = (int) ((screenHeight / 3 - (10 * screenDensity)) * 1.5);
        }

        // h is half the screen height less 40 density units; on a 1080-pixel-high screen with
        // density 2 it is 540 − 80 = 460. Phones only get top padding on the list, while wide
        // layouts size the panels from h.
        int h = screenHeight / 2 - 40 * screenDensity;
        if (!Methods.isTablet(n()) && !Methods.isTvBox()) {
            recyclerView.setPadding(0, screenDensity * 10, 0, 0);
        }
        else {
            // The backdrop width is h × 1.77, close to a 16:9 frame: for h = 460 it is (int) 814.2
            // = 814.
            int w = (int) (h * 1.77);

            // Both casts require the backdrop and info views to sit inside FrameLayout parents.
            // With any other parent type these casts throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) backdropHolder.getLayoutParams();
            layoutParams.height = h;
            layoutParams.width = w;
            backdropHolder.setLayoutParams(layoutParams);

            FrameLayout.LayoutParams infoLayoutParams = (FrameLayout.LayoutParams) subAllChannelsLayout.getLayoutParams();
            // The info panel spans half the screen width plus 40 density units: 960 + 80 = 1040 on
            // a 1920-pixel screen with density 2.
            infoLayoutParams.width = 40 * screenDensity + screenWidth / 2;
            infoLayoutParams.height = h;
            subAllChannelsLayout.setLayoutParams(infoLayoutParams);
        }

        // The button is shown when the setting equals its default, which also covers a missing
        // key, since getString then returns that default. It is hidden when the setting equals a
        // second value, and for any other value it stays hidden from the earlier step.
        SettingsStore settingsStore = (SettingsStore) MiscUtils.createDefault();
        if (settingsStore.getString(StringDecryptor.decrypt("ScKit-0863ee9197ce1e42fce37a14698a0ac7", "ScKit-94351244e69f0f5e"),
                        StringDecryptor.decrypt("ScKit-7587668ec2841cad2a37973a40c0473f", "ScKit-94351244e69f0f5e")).equals(
                                StringDecryptor.decrypt("ScKit-7587668ec2841cad2a37973a40c0473f", "ScKit-94351244e69f0f5e")))
            favoriteButton.setVisibility(View.VISIBLE);
        else {
            if (((SettingsStore)MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-0863ee9197ce1e42fce37a14698a0ac7", "ScKit-94351244e69f0f5e"), StringDecryptor.decrypt("ScKit-7587668ec2841cad2a37973a40c0473f", "ScKit-94351244e69f0f5e"))
                    .equals(StringDecryptor.decrypt("ScKit-be1229bcf6e8e9ae19327172a9ecf004", "ScKit-3efcbac3983a6db0")))
                favoriteButton.setVisibility(View.GONE);
        }
        // The contains check is needed because getString with a null default returns null when the
        // key is missing, and the equals call would then throw.
        if (preferences.contains(StringDecryptor.decrypt("ScKit-75237410aed6bb3465e8f9f047bc0f05", "ScKit-3efcbac3983a6db0"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-75237410aed6bb3465e8f9f047bc0f05", "ScKit-3efcbac3983a6db0"), null).equals(StringDecryptor.decrypt("ScKit-01c32c5c8b9e30312e137198cbaf2b38", "ScKit-3efcbac3983a6db0")))
                current_pin = StringDecryptor.decrypt("ScKit-01c32c5c8b9e30312e137198cbaf2b38", "ScKit-3efcbac3983a6db0");
        }


        multiButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each navigation listener calls k().startActivity with the intent, then adds
                // FLAG_ACTIVITY_CLEAR_TOP before passing the same intent to m0, so only the m0
                // call carries the flag.
                Intent intent = new Intent(k(), MultiScreenActivityEXO.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        multiButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Every button in the row uses this focus pattern: the focus colour as tint while
                // it has focus, and the grey tint when focus leaves.
                if (b)
                    multiButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    multiButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        homeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        homeButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    homeButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    homeButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        movieButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), RecordsActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        movieButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    movieButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    movieButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        seriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When the private file holds this value, it is first copied into the
                // SettingsStore key that the branches below read, so a value stored there takes
                // priority over what SettingsStore held.
                if (preferences.contains(StringDecryptor.decrypt("ScKit-f5bb3672d799944566efd9addadf47f9", "ScKit-3b4282bb43e36e83")))
                    PreferenceWriter.write(((SettingsStore)MiscUtils.createDefault()).prefs, StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83")
                            , preferences.getString(StringDecryptor.decrypt("ScKit-f5bb3672d799944566efd9addadf47f9", "ScKit-3b4282bb43e36e83"),null));
                // The update screens open only while the integer setting read here is 0, which is
                // also its value when absent. Any other value shows a long toast instead.
                if (((SettingsStore) MiscUtils.createDefault()).getInt(StringDecryptor.decrypt("ScKit-d90bba3166bf53c98be8e915f0d37ee5c0afe71659625e03986be694d82e6a89", "ScKit-3b4282bb43e36e83"), 0) == 0) {

                    // The stored source type picks one of three content-update activities. A
                    // missing type returns the default, which equals the first value, so the first
                    // activity opens. A type that matches none of the three does nothing.
                    if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83"), StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83"))
                            .equals(StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83"))) {
                        Methods.logMessage(n(), StringDecryptor.decrypt("ScKit-7d7254102ae3e1afda6f295b8bfe8b68", "ScKit-3b4282bb43e36e83"));
                        Intent intent = new Intent(k(), XCUpdateContents.class);
                        k().startActivity(intent);
                    }
                    else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83"), StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83")).equals(StringDecryptor.decrypt("ScKit-5a56717511bab1186be388523ba7517a", "ScKit-3b4282bb43e36e83"))) {
                        Intent intent = new Intent(k(), EZServerUpdateContents.class);
                        k().startActivity(intent);
                    }
                    else if (((SettingsStore) MiscUtils.createDefault()).getString(StringDecryptor.decrypt("ScKit-a37006a91cfda97dafed30304e712b8c", "ScKit-3b4282bb43e36e83"), StringDecryptor.decrypt("ScKit-43a48fd8eea0603125e593c36180ec52", "ScKit-3b4282bb43e36e83")).equals(StringDecryptor.decrypt("ScKit-38d19fc3c38b8c1d4b3644bcd9e1efa2", "ScKit-3b4282bb43e36e83"))) {
                        Intent intent = new Intent(k(), M3UUpdateContents.class);
                        k().startActivity(intent);
                    }
                }
                else
                    Toast.makeText(n(), StringDecryptor.decrypt("ScKit-d318eb4980a0d4044bfd62fb523081c6ff2edbcf89064a214b0353a48ac1bc7c4ec748756bf92bc45ec2246bfac23c3d", "ScKit-3b4282bb43e36e83"), Toast.LENGTH_LONG).show();
            }
        });
        seriesButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    seriesButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    seriesButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));            }
        });
        // Opens the VPN activity with the same start-then-flag pattern as the other buttons.
        wishlistButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), OpenVPNActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
            });
        wishlistButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    wishlistButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    wishlistButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        reminderButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), ProgramRemindersActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        reminderButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    reminderButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    reminderButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        // Opens the XMLTV guide activity. The button can only be pressed when the checks further
        // down leave it visible.
        favoriteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), EPGActivityXMLTV.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        favoriteButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    favoriteButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    favoriteButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(k(), SearchActivity.class);
                k().startActivity(intent);
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                m0(intent);
            }
        });
        backButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b)
                    backButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.orplayer_focuse_item_color)));
                else
                    backButton.setBackgroundTintList(ColorStateList.valueOf(A().getColor(R.color.browser_actions_bg_grey)));
            }
        });
        // handler is replaced here, so pendingRunnable sits on this new instance, and anything
        // that must cancel it has to go through this handler.
        handler = new Handler();
        pendingRunnable = new DateTimeRefresher(this);
        handler.postDelayed(pendingRunnable, 100);

        // Button visibility from the stored settings
        if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-aee9fc01a2be0c9c9b2c3d8b0506b7ea", "ScKit-49afbe36e98adcb2"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-727fb9c0600e5a0ab89947b224fae527", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-5b8b664d793f664cea27a3ec79df52c1", "ScKit-ee89db08327cccad"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-287ca56705fa743ccc4b729df89bb64f", "ScKit-ee89db08327cccad"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-f97af368ae158cdf40153d43f6b99ce9", "ScKit-9f7ddf1f2b6185d4"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-07bc4cb83f9b322f0d9f215d55c352e8", "ScKit-9f7ddf1f2b6185d4"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-26bc684e0d575c01c238f5ad27ac260b", "ScKit-9f7ddf1f2b6185d4"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-68265c578da0be2618ed617f57ae17b2", "ScKit-d878a959f31c9dba"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-020e23f6465d293d3a431591cc26c385", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }
        else if (preferences.getString(StringDecryptor.decrypt("ScKit-ad2dbc0fdaa77414dd29149a580e3f7164f507e82d705c9bd06e2f8df56da673", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-de702e6d615035d447067a88fc07a0a0", "ScKit-d878a959f31c9dba"))) {
            if (preferences.getString(StringDecryptor.decrypt("ScKit-d27590b657b2d81799c471fc0b377946", "ScKit-e8bc47cf38572d53"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                favoriteButton.setVisibility(View.GONE);
            // In this last branch the multiButton check compares against the same value the
            // favoriteButton checks use, not the one the other branches use for multiButton.
            if (preferences.getString(StringDecryptor.decrypt("ScKit-8b5c408aec4cdfb1a73ad30b46414483", "ScKit-49afbe36e98adcb2"), null).equals(StringDecryptor.decrypt("ScKit-dab1f4ea78a8a5fbf35de1b23873f875", "ScKit-49afbe36e98adcb2")))
                multiButton.setVisibility(View.GONE);
        }

        // This check runs last, so for that flavor it overrides every hide above and shows both
        // buttons.
        if (Config.flavor.equals(StringDecryptor.decrypt("ScKit-81ac88e25343c6bc7db1139c324546ff", "ScKit-e8bc47cf38572d53"))) {
            favoriteButton.setVisibility(View.VISIBLE);
            multiButton.setVisibility(View.VISIBLE);
        }

        return root_view;
    }

    public RecordDatabase recordDatabase;
    public CacheDatabase2 cacheDatabase;
    /**
     * Set in S from apiClient by a stored key. DetailLoader reads its url, username and password,
     * so S must have run before that task starts.
     */
    public Category currentCategory;
    /**
     * panelHeight and densityFactor set the expanded heights that the two panel animations aim
     * for.
     */
    public int panelHeight;
    public ImageView logoImage;
    public int densityFactor;
    public TextView titleText;
    public TextView contentRatingText;
    public TextView epgTitleText;
    public TextView adultText;
    public TextView favoriteText;
    public TextView typeText;
    public FrameLayout firstEpgSection;
    public FrameLayout secondEpgSection;
    public TextView epgPreviousText;
    public TextView epgDurationText;
    public TextView epgGenreText;
    public TextView epgStartTimeText;
    public TextView epgCastLabelText;
    public TextView epgCastText;
    /**
     * epgHandler with epgRunnable, and refreshHandler with refreshRunnable, are the callbacks that
     * M cancels.
     */
    public Handler epgHandler;
    public int position;
    public Runnable epgRunnable;
    public TextView secondTitleText;
    public TextView secondInfoText;
    public ImageView loadingIcon;
    public Runnable refreshRunnable;
    public Handler refreshHandler = new Handler();

    /**
     * Passes a fixed key and false to k1_2.a, unregisters updateReceiver when its
     * isOrderedBroadcast() reports true, and cancels the refresh and guide callbacks. The
     * epgRunnable check also guards epgHandler, which is only dereferenced when a guide runnable
     * exists.
     */
    @Override
    public void M() {
        D = true;
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-6298b04bca518ba09934b1fc6f55196f79c202803e7b45f3a7a7e459bc839e7925f6657b69f7417e906d568230a0cf0b",
                        "ScKit-180d9e0fe9091b64"), false);
        if (updateReceiver.isOrderedBroadcast()) {
            z0.a_2.a(n()).d(updateReceiver);
        }
        if (refreshRunnable != null) {
            refreshHandler.removeCallbacks(refreshRunnable);
        }
        if (epgRunnable != null) {
            epgHandler.removeCallbacks(epgRunnable);
            epgHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void O() {
        D = true;
    }

    @Override
    public void R() {
        D = true;
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-6298b04bca518ba09934b1fc6f55196f79c202803e7b45f3a7a7e459bc839e7925f6657b69f7417e906d568230a0cf0b",
                        "ScKit-180d9e0fe9091b64"), false);
    }

    @Override
    public void S() {
        D = true;
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-6298b04bca518ba09934b1fc6f55196f79c202803e7b45f3a7a7e459bc839e7925f6657b69f7417e906d568230a0cf0b",
                        "ScKit-180d9e0fe9091b64"), true);
        // Registration is skipped when isOrderedBroadcast() reports true, which mirrors the check
        // M makes before unregistering.
        if (!updateReceiver.isOrderedBroadcast()) {
            ReceiverRegistrar.register(StringCipher.decrypt("ScKit-1b7bbef51a63e9f3e64645f33b5abace445c4119ead771581b9401d6f3a38f57",
                    "ScKit-180d9e0fe9091b64"), z0.a_2.a(n()), updateReceiver);
        }
        String savedKey = StringCipher.decrypt("ScKit-ff9ac137991581a5a9e1bfa56162185e",
                "ScKit-180d9e0fe9091b64");
        String selectedKey = StringCipher.decrypt("ScKit-2cb5df6c1e6c4f87d0b77e0bd0f25484",
                "ScKit-180d9e0fe9091b64");
        // A saved value in the private file overrides the SettingsStore selection before the
        // lookup below uses it.
        if (preferences.contains(savedKey))
            PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).prefs, selectedKey,
                    preferences.getString(savedKey, null));
        // getRecord must return a Category for the stored key or its default, because that
        // Category's name is read on the next step and a null result would throw.
        currentCategory = apiClient.getRecord(((SettingsStore) MiscUtils.createDefault())
                .getString(selectedKey, StringCipher.decrypt("ScKit-44c2d54148b2c98912c453484728e03d",
                        "ScKit-a609a003ddea91c2")));
        PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-4d387d1e67c3193f1a5680704296b980",
                        "ScKit-a609a003ddea91c2"), currentCategory.name);
        // The flag is reset before the thread starts, so a second call of this method before the
        // load ends does not start another load. The progress bar and loading image are made
        // visible here, and this method does not hide them again.
        if (ORPlayerMainActivity.needsRefresh) {
            ORPlayerMainActivity.needsRefresh = false;
            progressBar.setVisibility(View.VISIBLE);
            loadingIcon.setVisibility(View.VISIBLE);
            new Thread(new HomeLoadTask(this)).start();
        }
        // The update check runs only when the private file contains the first key and a
        // SettingsStore value equals its default, which includes the case where that value is
        // missing.
        if (preferences.contains(StringCipher.decrypt("ScKit-a7d922b5e44ec0f8e1e17add26e49ebb75913f091601fe9363069be2a2c92ff0",
                "ScKit-a609a003ddea91c2"))) {
            String expected = StringCipher.decrypt("ScKit-a65d239e98de3f4ba895c265115976ec",
                    "ScKit-a609a003ddea91c2");
            if (((SettingsStore) MiscUtils.createDefault()).getString(StringCipher.decrypt("ScKit-205bdd3fc250c6e7f0df802b9499e7ee",
                    "ScKit-a609a003ddea91c2"), expected).equals(expected)) {
                String dateKey = StringCipher.decrypt("ScKit-4f340cec4fc6c942a40d53a2a66eef45",
                        "ScKit-a609a003ddea91c2");
                String updateMessage = StringCipher.decrypt("ScKit-59a03311025d66acf5ae0dfe3338eac4fe752ebac8f7dfef96e8bc894f98c4c5240f67676613310ae7c81555e451db30",
                        "ScKit-a609a003ddea91c2");
                String tag = StringCipher.decrypt("ScKit-6475d9a78d74509969cdca509b0ec0b5",
                        "ScKit-a609a003ddea91c2");
                // i stays 0 when parsing fails, so an unreadable stored date never triggers the
                // download.
                int i = 0;
                if (preferences.contains(dateKey)) {
                    try {
                        SimpleDateFormat format = new SimpleDateFormat(StringCipher.decrypt("ScKit-c4e1ac33074c4aba0235f8659b9306f06dd0815607d945d42eeff73f37fa0545",
                                "ScKit-a609a003ddea91c2"));
                        // The current time is formatted and parsed back with the same pattern as
                        // the stored date, so both dates have the same precision before they are
                        // compared.
                        Date now = format.parse(format.format(new Date()));
                        Date lastDate = format.parse(preferences.getString(dateKey, null));
                        i = Methods.dateDifference(lastDate, now);
                    } catch (ParseException e) {
                    }
                    // Start the update once the stored date is more than 12 units behind
                    if (i > 12) {
                        Log.d(tag, updateMessage);
                        Updater.downloadUpdate(n());
                    } else {
                        Log.d(tag, StringCipher.decrypt("ScKit-59a03311025d66acf5ae0dfe3338eac40407358e39b175ac44d702732e0f0a15a5a0cd28ef30e4f76f5ba2f2da4a51c9ccc7624860bc32608f57eb8e6b030cc6",
                                "ScKit-a609a003ddea91c2"));
                        Log.d(tag, StringCipher.decrypt("ScKit-59a03311025d66acf5ae0dfe3338eac4a18a996addb0a2cf2c60c8e38fd96e524f1876d3ed2470a00fa1d053492b14648632de99d6977a5a53c98fde9ca6d323a2e77829b7152f1528353d67d6e445a0fd5fa55868dc63be73691cc36a0623cd",
                                "ScKit-a609a003ddea91c2"));
                    }
                } else {
                    Log.d(tag, StringCipher.decrypt("ScKit-6529de1e5f773bf08a37602306b97dde20009b4b75c8afa503f1d095e56c6a67b48ce70a66b660cb4ce5cd91520f555dda3d0729a4340e9995a58577d560d551",
                            "ScKit-3d29a0b24d0d91e1"));
                    Log.d(tag, updateMessage);
                    Updater.downloadUpdate(n());
                }
            }
        }
    }

    @Override
    public void V() {
        D = true;
        androidx.appcompat.widget.k1_2.a(((SettingsStore) MiscUtils.createDefault()).prefs,
                StringCipher.decrypt("ScKit-fb0029053cdd9039a92752a2725aadb8d68a751c1d0cb9d8799e734d5a341cb8351ce1074f6f41e4ae1277556b13af66",
                        "ScKit-3d29a0b24d0d91e1"), false);
    }

    /**
     * Writes a fixed text into the now-program view and empties the other five guide views.
     * Through the aliases from L, these are the same now and next views that EpgLoadTask fills.
     */
    public final void clearEpgInfo() {
        epgPreviousText.setText(StringCipher.decrypt("ScKit-2ba42e844f7b716f825c1b369cfa8199a0c7a9e68b575abbaeeeef434b1fc46182d3e5ed84ac80afec455e15c3801c3d",
                "ScKit-3d29a0b24d0d91e1"));
        epgDurationText.setText("");
        epgGenreText.setText("");
        epgStartTimeText.setText("");
        epgCastLabelText.setText("");
        epgCastText.setText("");
    }

    /**
     * Through the aliases from L, these are exactly the views the bind helpers fill: title,
     * duration, genre, director, plot, cast, rating and the backdrop image, where resource 0
     * removes the picture.
     */
    public final void clearDetails() {
        titleText.setText("");
        adultText.setText("");
        favoriteText.setText("");
        typeText.setText("");
        descriptionText.setText("");
        epgTitleText.setText("");
        contentRatingText.setText("");
        logoImage.setImageResource(0);
    }

    // Expands or collapses the second EPG section on TV layouts
    public final void animateSecondPanel(final boolean z) {
        if (Methods.isTvBox() || Methods.isTelevision(n())) {
            final ValueAnimator valueAnimator;
            if (z) {
                // The animation starts from the measured height, so an interrupted expand or
                // collapse continues from where it was. Example: panelHeight 800 and densityFactor
                // 2 give an expanded height of 400 − 100 = 300 pixels.
                valueAnimator = ValueAnimator.ofInt(secondEpgSection.getMeasuredHeight(), panelHeight / 2 - densityFactor * 50);
            } else {
                valueAnimator = ValueAnimator.ofInt(secondEpgSection.getMeasuredHeight(), 0);
            }
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    // Each frame sets the animated value as the layout height and reassigns the
                    // params, so the view lays itself out again.
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = secondEpgSection.getLayoutParams();
                    layoutParams.height = val;
                    secondEpgSection.setLayoutParams(layoutParams);
                }
            });
            // Both directions run for 500 ms. When both Methods.isTvBox and Methods.isTelevision
            // report false, the method does nothing.
            valueAnimator.setDuration(500);
            valueAnimator.start();
        }
    }

    // Expands or collapses the first EPG section on TV layouts
    public final void animateFirstPanel(final boolean z) {
        if (Methods.isTvBox() || Methods.isTelevision(n())) {
            final ValueAnimator valueAnimator;
            if (z) {
                // Same as the second panel but 40 density units shorter instead of 50: with
                // panelHeight 800 and densityFactor 2 the target is 400 − 80 = 320 pixels.
                valueAnimator = ValueAnimator.ofInt(firstEpgSection.getMeasuredHeight(), panelHeight / 2 - densityFactor * 40);
            } else {
                valueAnimator = ValueAnimator.ofInt(firstEpgSection.getMeasuredHeight(), 0);
            }
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    ViewGroup.LayoutParams layoutParams = firstEpgSection.getLayoutParams();
                    layoutParams.height = val;
                    firstEpgSection.setLayoutParams(layoutParams);
                }
            });
            valueAnimator.setDuration(500);
            valueAnimator.start();
        }
    }

    public TextView currentProgramText, currentDescView;

    /**
     * Fetches guide text on a worker thread, keeps up to two entries whose end time compares as
     * required against now, and shows them through six views in onPostExecute. The fields are
     * written in doInBackground and read in onPostExecute, which AsyncTask runs on the main thread
     * after doInBackground returns.
     */
    public class EpgLoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {

            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {

            // Four strings are read before the fetch: two time formats, and the end and start
            // markers that are stripped from each entry's time parts.
            final String nextTimeFormat = StringDecryptor.decrypt("ScKit-896c5717dc1032117e3d3214b5f01e7909774a647f3b8e2e26693de5041163ec","ScKit-ce29fe980bf5a4f9");
            final String currentTimeFormat = StringDecryptor.decrypt("ScKit-0502478fab5913c5875fcf07c152fb60","ScKit-ce29fe980bf5a4f9");
            final String endTimeMarker = StringDecryptor.decrypt("ScKit-dc8952cac414956c3217a465b9bd27f4","ScKit-ce29fe980bf5a4f9");
            final String startTimeMarker = StringDecryptor.decrypt("ScKit-5da524f352b117e69792335479ab843b","ScKit-ce29fe980bf5a4f9");

            final String tag = StringDecryptor.decrypt("ScKit-330cc8dff80c126873293fd07681caf1","ScKit-3db94a4704d0a7c8");
            Log.d(tag, StringDecryptor.decrypt("ScKit-4d138118769fa2db85b46d4aa172a84b619c3b2866d0ab4839f0e010d10e9db87eded3b6bc9592a7f002ca1be05c298d","ScKit-3db94a4704d0a7c8"));

            // The Category comes from the same stored key that S uses. getRecord must return one,
            // because its url is read right away.
            Category category = apiClient.getRecord(((SettingsStore) MiscUtils.getSettings()).getString(StringDecryptor.decrypt("ScKit-b301be24838c68c7fb991f29e1ba1045","ScKit-3db94a4704d0a7c8"), StringDecryptor.decrypt("ScKit-ba711f88603c25e2a20ca279c5e79df3","ScKit-3db94a4704d0a7c8")));
            StringBuilder builder = new StringBuilder();
            // The request is the category url, followed by a decrypted value from the private
            // file, currentCast, the current year and the device id twice, with the separators
            // shown. A missing key in the private file passes null to Encrypt.decrypt.
            SegmentAppender.append(category.url, builder, StringDecryptor.decrypt("ScKit-a95767ce11273de35e28284386725be78c6ed838f4a07174569d30f7d83ff37c","ScKit-3db94a4704d0a7c8"));
            builder.append(Encrypt.decrypt(preferences.getString(StringDecryptor.decrypt("ScKit-6f6ea1f393865aa48317532219d3797a","ScKit-a6211f3a0000e194"), null)));
            builder.append(StringDecryptor.decrypt("ScKit-eec990a2031b8a0b0467da9ea557f353","ScKit-a6211f3a0000e194")).append(currentCast).append(StringDecryptor.decrypt("ScKit-bc712f7584587acd22032a1954afe17c","ScKit-a6211f3a0000e194"));
            SharedPreferences methodsPreferences = Methods.sharedPreferences;
            Calendar cal = Calendar.getInstance();
            int year = cal.get(Calendar.YEAR);
            builder.append(year);
            builder.append(StringDecryptor.decrypt("ScKit-cde182659109bdadc6dc9f7adeeaddc5","ScKit-a6211f3a0000e194"));
            builder.append(Methods.deviceId());
            builder.append(StringDecryptor.decrypt("ScKit-87e6d96203cdaedce287ba45c45fe70c","ScKit-a6211f3a0000e194"));
            builder.append(Methods.deviceId());
            String response;
            // Two regex replacements clean up the assembled request before it is logged and
            // fetched.
            String request = builder.toString().replaceAll(StringDecryptor.decrypt("ScKit-d1250b5506599ab4dee75aff78386960","ScKit-3191b56dd28ce3f2"), StringDecryptor.decrypt("ScKit-fc1ad6353c8399fe257326d06ceb3dc4","ScKit-3191b56dd28ce3f2")).replaceAll(StringDecryptor.decrypt("ScKit-ec255a960dcc4d7f93bd31f2e42ac155","ScKit-3191b56dd28ce3f2"), "");
            Log.d(tag, StringDecryptor.decrypt("ScKit-731e74a582bd7192e799103c41ee7461a23e3765c7950df282aba431e188d72d","ScKit-3191b56dd28ce3f2") + request);
            try {
                // Any failure of the fetch ends the task with nothing changed, and onPostExecute
                // then shows whatever the six fields held from before.
                response = new KeyedDecoder(12).fetch(request);
                Log.d(tag, StringDecryptor.decrypt("ScKit-21f688c6e39ee654fd30b742db8d87e5","ScKit-3191b56dd28ce3f2") + response);
            } catch (Exception e) {
                return null;
            }

            try {
                // The start marker is rewritten first so the response can be split into entries.
                // The loop starts at 1, so element 0 of the split is never read.
                response = response.replaceAll(startTimeMarker, StringDecryptor.decrypt("ScKit-9e3931600478a301a42e8255925256d2","ScKit-3191b56dd28ce3f2"));
                String[] EPGList = response.split(StringDecryptor.decrypt("ScKit-50a7b64bd66d14dfcb4454b95120d595","ScKit-2b2aefac17a64e0c"));
                boolean isInternational = true;
                // keyRaw is the current time, taken once so that every entry is compared against
                // the same moment.
                String keyRaw = Methods.currentTime();
                int c = 0;
                // Each entry is split again: part 0 is the start time, part 1 the end time, and
                // parts 2 and 3 the texts. An entry with fewer parts throws an index error that
                // the outer catch swallows, which leaves earlier results in place.
                for (int i = 1; i < EPGList.length; i++) {
                    String startTime = Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[0].replaceAll(startTimeMarker, ""));
                    String endTime = Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[1].replaceAll(endTimeMarker, ""));
                    String compareResult = Methods.compareTime(endTime, keyRaw);
                    // Entries whose compareTime result is not the expected value are skipped. c
                    // counts matches: the first fills the now fields, the second the next fields,
                    // a third only raises c to 3, and the fourth match breaks the loop. So with
                    // five matching entries, only the first two reach the screen.
                    if (!compareResult.equals(StringDecryptor.decrypt("ScKit-946dd194e75b863dbef1d2c952444ad1","ScKit-2b2aefac17a64e0c"))) continue;
                    else if (c > 2) break;

                    // mac is the setting key checked below, password the value compared with it,
                    // clon joins the start and end times, and equal is passed to formatTimeWith.
                    final String password  = StringDecryptor.decrypt("ScEfc-x1523k6225k4eq8olo5696w2i3u4l569","ScKit-2b2aefac17a64e0c");
                    final String codeInsert = StringDecryptor.decrypt("ScKit-46a5efbb502fb6376bcfbf19309e9f97","ScKit-ce4dcff4ad9b6c3d");
                    final String mac = StringDecryptor.decrypt("ScKit-5c1e6f1e4bc5ba4ddb7789c4be2c3235","ScKit-ce4dcff4ad9b6c3d");
                    final String pass_new = StringDecryptor.decrypt("ScKit-1854da0daf6e39120d80ae329e8a04c3","ScKit-ce4dcff4ad9b6c3d");
                    final String pass_local= StringDecryptor.decrypt("ScKit-a165cdebdb30c31e2186634e0a83a024","ScKit-ce4dcff4ad9b6c3d");
                    final String equal = StringDecryptor.decrypt("ScKit-a1457dbc0bed8feb324ee24f53007046","ScKit-ce4dcff4ad9b6c3d");
                    final String clon = StringDecryptor.decrypt("ScKit-35855656c9fc6cd23a334aa86d62e110","ScKit-ce4dcff4ad9b6c3d");

                    // Only positions 0 and 1 have a case: the now slot takes the first match and
                    // the next slot the second.
                    switch (c) {
                        case 0:
                            currentGenre = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[2].replaceAll(pass_local, "");
                            currentYear = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[3].replaceAll(pass_new, "");

                            // When the setting named by mac equals the value in password, the
                            // times go through formatTimeWith with a format string. Otherwise
                            // isInternational stays true and Methods.formatTime is used.
                            if (((SettingsStore) MiscUtils.getSettings()).getString(mac, codeInsert).equals(password)) {
                                isInternational = false;
                                // The result is the start time, the clon joiner and the end time,
                                // each formatted with currentTimeFormat.
                                currentCountry = Methods.formatTimeWith(n(), startTime, currentTimeFormat, equal) + clon + Methods.formatTimeWith(n(), endTime, currentTimeFormat, equal);
                            }
                            if (isInternational) {
                                currentCountry = Methods.formatTime(startTime) + clon + Methods.formatTime(endTime);
                            }

                            break;

                        case 1:
                            // Reset so that the second entry's choice of formatter depends only on
                            // its own setting check.
                            isInternational = true;
                            currentLanguage = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[2].replaceAll(pass_local, "");
                            currentRuntime = EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[3].replaceAll(pass_new, "");

                            if (((SettingsStore) MiscUtils.getSettings()).getString(mac, codeInsert).equals(password)) {
                                isInternational = false;
                                currentRating = Methods.formatTimeWith(n(), EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[0].replaceAll(startTimeMarker, ""), nextTimeFormat, equal) + clon + Methods.formatTimeWith(n(), EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[1].replaceAll(endTimeMarker, ""), nextTimeFormat, equal);
                            }
                            if (isInternational) {
                                currentRating = Methods.formatTime(Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[0].replaceAll(startTimeMarker, ""))) + clon + Methods.formatTime(Methods.convertTime(EPGList[i].split(StringDecryptor.decrypt("ScKit-66ab4e4715a0aa3768a0044247170ceb","ScKit-2b2aefac17a64e0c"))[1].replaceAll(endTimeMarker, "")));
                            }

                            break;
                    }
                    c++;
                }

                // When no entry matched, a placeholder map with not-available texts is added to
                // epgItems, and the six fields are left as they were.
                if (c == 0) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put(StringDecryptor.decrypt("ScKit-04372e76aa56f756bcbb4664e5d6a6e7","ScKit-de30811a4133cb9d"), n().getString(R.string.xc_epg_not_available_for_this_channel));
                    map.put(StringDecryptor.decrypt("ScKit-3e0516df8d7dd6036e6e68cfb3e6cdef","ScKit-e7e79a0011e93e7c"), n().getString(R.string.xc_epg_not_available_for_this_channel));
                    map.put(StringDecryptor.decrypt("ScKit-0182d7e65c9f077d3135d4e8b94431e7","ScKit-e7e79a0011e93e7c"), n().getString(R.string.xc_unavailable));
                    map.put(StringDecryptor.decrypt("ScKit-1fadc2c55f91f3fda3a9cc2d88e45e35","ScKit-e7e79a0011e93e7c"), "");
                    epgItems.add(map);
                }

            } catch (Exception e) {
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);

            // Puts the values on screen. The first entry's texts and time go to
            // currentProgramText, currentDescView and countryView, and the second entry's to
            // nextProgramText, episodeView and nextDescView.
            currentProgramText .setText(currentGenre);
            currentDescView .setText(currentYear);
            countryView .setText(currentCountry);
            nextProgramText .setText(currentLanguage);
            episodeView .setText(currentRuntime);
            nextDescView .setText(currentRating);

        }
    }

    public app.model.Category currentItem;

    /**
     * Holds the poster, title, favourite icon and card of one orplayer_vod_item card for
     * VodAdapter.
     */
    public static class VodViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public ImageView posterImage, favIcon;
        public CardView cardView;

        public VodViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.txt_movie_name);
            posterImage = (ImageView) itemView.findViewById(R.id.img_poster);
            favIcon = (ImageView) itemView.findViewById(R.id.img_fav);
            cardView = (CardView) itemView.findViewById(R.id.cardview_vod);
        }
    }

    /**
     * Card adapter for featuredList. Unlike the other card adapters, it loads posters through the
     * Glide API directly, rewrites the poster link before loading, makes each card a square of
     * cardWidth and tags the card with an Integer position.
     */
    public class VodAdapter extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final DetailFragment fragment = DetailFragment.this;
        public HashMap<String, String> currentItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> items;
        /**
         * posterUrl and currentItem are overwritten on every bind, so they describe the last card
         * bound, which after scrolling need not be the focused one.
         */
        public String posterUrl = "";
        public c3.a_2 posterTransform = new c3.a_2(300, true);

        public VodAdapter(ArrayList<HashMap<String, String>> list) {
            items = list;
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        // Metodo principal onde a UI (Imagem, Texto, Foco) é montada para cada filme
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder vodViewHolder, int position) {
            final VodViewHolder holder = (VodViewHolder) vodViewHolder;
            currentItem = items.get(position);

            String cover = StringDecryptor.StringDecryptor("ScKit-6b358a8c776f2beffeae5f1a34fb5560", "ScKit-e30347fbc8289883");
            // An item without a cover value throws here, since get returns null. An empty cover
            // shows the logo drawable instead.
            if (currentItem.get(cover).equals("")) {
                com.bumptech.glide.RequestBuilder placeholderLoad = com.bumptech.glide.Glide.with(n()).load(R.drawable.logo).fitCenter();
                placeholderLoad.transition(t2.c_2.b(posterTransform));
                placeholderLoad.into(holder.posterImage);
            } else {
                posterUrl = currentItem.get(cover);
                // The three regex rewrites adjust the stored link. The last one inserts a
                // decrypted setting as a replacement string, in which backslash and dollar are
                // special.
                posterUrl = posterUrl.replaceAll(StringDecryptor.StringDecryptor("ScKit-72b090eb04f7afb4e6b9345e5af2a1cc", "ScKit-e30347fbc8289883"), StringDecryptor.StringDecryptor("ScKit-3b5842296f42703d29d9932dd5870547", "ScKit-e30347fbc8289883"));
                posterUrl = posterUrl.replaceAll(StringDecryptor.StringDecryptor("ScKit-2452fae5bb2cfd2fcf24e7acff49ad79", "ScKit-e30347fbc8289883"), "");
                posterUrl = posterUrl.replaceAll(StringDecryptor.StringDecryptor("ScKit-f15488bb914f35aa216a2b5a98f9449d", "ScKit-e30347fbc8289883"), Encrypt.decrypt(((settings.SettingsStore) MiscUtils.getSettings())
                        .getString(StringDecryptor.StringDecryptor("ScKit-17fa4b690fbb6e6c4a96e5954296256b993ff0e009b6b33fcc20567c6619fc0f", "ScKit-e30347fbc8289883"), "")));
                // When this setting is on, the link is loaded at a 6 × 6 override with centerCrop.
                // Otherwise it loads with fitCenter, the shared transition and the logo as error
                // image, inside a try, so a failing request leaves the card as it was.
                if (((settings.SettingsStore) MiscUtils.getSettings()).getBoolean(StringDecryptor.StringDecryptor("ScKit-8025212f35a9e5678770ab59c350764d", "ScKit-e30347fbc8289883"), false)) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(n())
                            .load(posterUrl)
                            .override(6, 6))
                            .centerCrop()).into(holder.posterImage);
                } else {
                    try {
                        com.bumptech.glide.RequestBuilder load = com.bumptech.glide.Glide.with(n()).load(posterUrl).fitCenter();
                        load.transition(t2.c_2.b(posterTransform));
                        ((com.bumptech.glide.RequestBuilder) load.error(R.drawable.logo)).into(holder.posterImage);
                    } catch (Exception e) {
                    }
                }
            }
            // favIcon carries a map value as its tag but is hidden. The title is filled but also
            // hidden, so only the poster shows.
            holder.favIcon.setTag(currentItem.get(StringDecryptor.StringDecryptor("ScKit-308611adf29d9dc8d45a58efa2f5055a", "ScKit-e30347fbc8289883")));
            holder.favIcon.setVisibility(8);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            // VodAdapter tags the card with an Integer, while the other card adapters use a
            // String, so a listener reading the tag must expect this adapter's type.
            holder.cardView.setTag(Integer.valueOf(position));
            holder.titleView.setVisibility(8);
            holder.titleView.setText(currentItem.get(StringDecryptor.StringDecryptor("ScKit-2119eb10f114b8d23a277ed8a470c6b0", "ScKit-46d22c76be05fa71")));
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            // Both sides use cardWidth, giving a square card, whereas the other adapters use
            // cardHeight for the height.
            cardParams.height = cardWidth;
            cardParams.width = cardWidth;
            holder.cardView.setLayoutParams(cardParams);
            // The listeners receive this adapter and the holder, and they reach the fragment
            // through the adapter's fragment field.
            holder.cardView.setOnFocusChangeListener(new ChannelFocusListener(this, holder));
            holder.cardView.setOnClickListener(new FavoriteClickListener(this));
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
            View view = com.google.android.material.datepicker.e_2.a(parent, R.layout.orplayer_vod_item, parent, false);
            VodViewHolder holder = new VodViewHolder(view);
            return holder;
        }
    }

    /**
     * Fetches details for the item named by categoryName, then fills genre, plot, cast, director,
     * duration, rating and backdrop in onPostExecute. currentCategory must be set before it runs,
     * because its fields are read without a check.
     */
    public class DetailLoader extends AsyncTask<Void, Void, Void> {
        public DetailLoader() {
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            String strStringDecryptor = StringDecryptor.StringDecryptor("ScKit-620e5966e57a8be259c9b2157b436c69", "ScKit-a469e2d89632e6ee");
            // The base is the decrypted category url when the setting holds its default, which
            // includes a missing key. Any other stored value is used as the base directly.
            String server_url = ((settings.SettingsStore) MiscUtils.getSettings()).getString(StringDecryptor.StringDecryptor("ScKit-9885390a4823b1ff04fa624dc81d1a9e", "ScKit-a469e2d89632e6ee"), StringDecryptor.StringDecryptor("ScKit-00ff5cebb69f035044d7589689e585ee", "ScKit-a469e2d89632e6ee")).equals(StringDecryptor.StringDecryptor("ScKit-00ff5cebb69f035044d7589689e585ee", "ScKit-a469e2d89632e6ee"))
                    ? Encrypt.decrypt(currentCategory.url) : ((settings.SettingsStore) MiscUtils.getSettings()).getString(StringDecryptor.StringDecryptor("ScKit-9885390a4823b1ff04fa624dc81d1a9e", "ScKit-a469e2d89632e6ee"), StringDecryptor.StringDecryptor("ScKit-00ff5cebb69f035044d7589689e585ee", "ScKit-a469e2d89632e6ee"));
            String username = Encrypt.decrypt(currentCategory.username);
            String password = Encrypt.decrypt(currentCategory.password);
            // If the encoding name is unsupported, the first encode throws, and both credentials
            // go into the URL unencoded.
            try {
                username = URLEncoder.encode(username, strStringDecryptor);
                password = URLEncoder.encode(password, strStringDecryptor);
            } catch (UnsupportedEncodingException ignored) {
            }
            // The request joins the base, a path, the username, a separator, the password and a
            // final path part, with categoryName appended last.
            String strB = urls.UrlBuilder.build(
                    server_url,
                    StringDecryptor.StringDecryptor("ScKit-8fad49618921e94036e06e301c4ebdec8c46becaa8b177ca921084c6ead9a5bd", "ScKit-a469e2d89632e6ee"),
                    username,
                    StringDecryptor.StringDecryptor("ScKit-66c7e3efd04c63b4dd96081d6039b07f", "ScKit-a469e2d89632e6ee"),
                    password
            ).append(StringDecryptor.StringDecryptor("ScKit-2a120b0b7662e906824a07479e24a420223f12d76e48b88e8e6fed71f92a2544", "ScKit-a469e2d89632e6ee")).append(categoryName).toString();
            // KeyedDecoder(12).fetch runs on the worker thread, and its result is null-checked
            // before parsing.
            String strD = new KeyedDecoder(12).fetch(strB);
            // A null response leaves bannerJson and detailJson untouched. A parse error clears
            // detailJson, so onPostExecute shows nothing new.
            if (strD != null) {
                try {
                    bannerJson = new JSONObject(strD);
                    detailJson = bannerJson.getJSONObject(StringDecryptor.StringDecryptor("ScKit-1bc7563fe07c7dbbaee6189be2ca81df", "ScKit-6bf88ad7010363fe"));
                } catch (JSONException e) {
                    Log.d(StringDecryptor.StringDecryptor("ScKit-17836e8afc1707cb414f95614c13b1af", "ScKit-6bf88ad7010363fe"), StringDecryptor.StringDecryptor("ScKit-2d784e112e5b1f29f3c01e8f1162b0bf2454bae36befdd0b75e7e6699abf4ecc", "ScKit-6bf88ad7010363fe"));
                    detailJson = null;
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void unused) {
            super.onPostExecute(unused);
            // Each step reads a key with getString or getJSONArray, which throw JSONException when
            // the key is absent, and the outer catch then ends the update. Views written before
            // the missing key keep their new text, and those after it keep their old text.
            if (detailJson != null) {
                try {
                    genreText.setText(detailJson.getString(StringDecryptor.StringDecryptor("ScKit-991edc393c9a72fc0cd34fa4e9aed08c", "ScKit-71c809ffcd120199")));
                    descriptionView.setText(detailJson.getString(StringDecryptor.StringDecryptor("ScKit-526016a14aea23af9944cc3566bc91c8", "ScKit-71c809ffcd120199")));
                    // Cast and director replace their views only when the value is longer than
                    // three characters, each with its own prefix. Shorter values leave the view as
                    // it was.
                    if (detailJson.getString(StringDecryptor.StringDecryptor("ScKit-6625e7ad300c5423e8e75cf2b9852081", "ScKit-71c809ffcd120199")).length() > 3) {
                        castText.setText(StringDecryptor.StringDecryptor("ScKit-ca3867ac6465acaffe5a6c8d93c35585", "ScKit-71c809ffcd120199") + detailJson.getString(
                                StringDecryptor.StringDecryptor("ScKit-6625e7ad300c5423e8e75cf2b9852081", "ScKit-71c809ffcd120199")));
                    }
                    if (detailJson.getString(StringDecryptor.StringDecryptor("ScKit-f461c6f632e38a1027a7c538d5cd1aa0", "ScKit-6bf88ad7010363fe")).length() > 3) {
                        castView.setText(StringDecryptor.StringDecryptor("ScKit-57b4c8a3b9ad2471ff51a0f161dda2fa", "ScKit-71c809ffcd120199") + detailJson.getString(
                                StringDecryptor.StringDecryptor("ScKit-f461c6f632e38a1027a7c538d5cd1aa0", "ScKit-6bf88ad7010363fe")));
                    }
                    String str_length = detailJson.getString(StringDecryptor.StringDecryptor("ScKit-fd8266574cec7acd87a521900f641f45", "ScKit-6bf88ad7010363fe"));
                    String strV = detailJson.getString(StringDecryptor.StringDecryptor("ScKit-2b65be13946a1662bd60b7ccc0777edb", "ScKit-71c809ffcd120199"));
                    String strPrefix;
                    // A value longer than two characters is parsed as an integer and formatted by
                    // Methods.formatDuration. It must be all digits, because NumberFormatException
                    // is not caught here. Example: "125" is formatted, while "90" falls through to
                    // the next check.
                    if (strV.length() > 2) {
                        strPrefix = Methods.formatDuration(Integer.parseInt(strV));
                    } else if (detailJson.getString(StringDecryptor.StringDecryptor("ScKit-fbae36caa57921a8ff40e8564b9eecc1", "ScKit-6bf88ad7010363fe")).equals(StringDecryptor.StringDecryptor("ScKit-170a749886281cc3873baf3e1d767078", "ScKit-969a7a38553d56b3"))) {
                        // When the other field equals the fixed value the prefix is empty;
                        // otherwise that field is shown as is.
                        strPrefix = "";
                    } else {
                        strPrefix = detailJson.getString(StringDecryptor.StringDecryptor("ScKit-fbae36caa57921a8ff40e8564b9eecc1", "ScKit-6bf88ad7010363fe"));
                    }
                    // Values over eight characters go through Methods.formatDate, and a failure
                    // keeps the raw value.
                    if (str_length.length() > 8) {
                        try {
                            str_length = Methods.formatDate(StringDecryptor.StringDecryptor("ScKit-9792a382c34bffafd4f32fc088c872ba", "ScKit-969a7a38553d56b3"), StringDecryptor.StringDecryptor("ScKit-7bc1ad4ce732153d7f5895d8dbca4724", "ScKit-969a7a38553d56b3"), detailJson.getString(StringDecryptor.StringDecryptor("ScKit-fd8266574cec7acd87a521900f641f45", "ScKit-6bf88ad7010363fe")));
                        } catch (Exception e) {
                        }
                    }
                    // The duration line is the prefix, a separator and the date value, so with an
                    // empty prefix it begins with the separator.
                    durationText.setText(strPrefix + StringDecryptor.StringDecryptor("ScKit-fa1dd668ee6dcefc040c3796251100af", "ScKit-969a7a38553d56b3") + str_length);
                    detailJson.getString(StringDecryptor.StringDecryptor("ScKit-6c82542db2adf899f62a23587e37088a", "ScKit-71c809ffcd120199"));
                    String str_length2 = detailJson.getString(StringDecryptor.StringDecryptor("ScKit-6c82542db2adf899f62a23587e37088a", "ScKit-71c809ffcd120199"));
                    if (str_length2.length() > 0) {
                        try {
                            // The leading digit tells how often the prefix is repeated
                            int number = Integer.parseInt(str_length2.substring(0, 1));
                            String strStringDecryptor2 = "";
                            // The label is rewritten on each pass, so the last one stands: "8.1"
                            // ends with eight symbols, the separator, "8.1" and the suffix. A
                            // first character that is not a digit lands in the catch, which shows
                            // the raw rating.
                            for (int i = 1; i <= number; i++) {
                                strStringDecryptor2 = strStringDecryptor2 + StringDecryptor.StringDecryptor("ScKit-03a971142c9d63225fceac29595a49f8", "ScKit-969a7a38553d56b3");
                                firstLabel.setText(strStringDecryptor2 + StringDecryptor.StringDecryptor("ScKit-1fd790207de6f02a3518c3a7ac106708", "ScKit-969a7a38553d56b3") + detailJson.getString(
                                        StringDecryptor.StringDecryptor("ScKit-6c82542db2adf899f62a23587e37088a", "ScKit-71c809ffcd120199")) + StringDecryptor.StringDecryptor("ScKit-4e03163b6bfdb03b3bb3c8d44b8ed7f1", "ScKit-07063b88b66ed420"));
                            }
                        } catch (Exception e) {
                            firstLabel.setText(detailJson.getString(
                                    StringDecryptor.StringDecryptor("ScKit-6c82542db2adf899f62a23587e37088a", "ScKit-71c809ffcd120199")));
                        }
                    }
                    new JSONArray();
                    // The first element of this array is the preferred image. When the array is
                    // empty a separate field is used instead, and when that is empty too, no image
                    // is requested.
                    JSONArray jSONArrayA = detailJson.getJSONArray(StringDecryptor.StringDecryptor("ScKit-0289302e9c13282c7da5f43840e3c2f7", "ScKit-6bf88ad7010363fe"));
                    int length = jSONArrayA.length();
                    String strStringDecryptor3 = StringDecryptor.StringDecryptor("ScKit-5641f8abadf2ef47b467d65b40a7bfb6", "ScKit-07063b88b66ed420");
                    String strReplaceAll = StringDecryptor.StringDecryptor("ScKit-5e0780f73b832b1ba452f308563fdf17", "ScKit-07063b88b66ed420");
                    String strStringDecryptor4 = StringDecryptor.StringDecryptor("ScKit-5ba52d272acca2bbe51583a84cef6037", "ScKit-07063b88b66ed420");
                    String strReplaceAll2 = StringDecryptor.StringDecryptor("ScKit-a9e86980d9642d5577a2f003fc6f1043", "ScKit-07063b88b66ed420");
                    if (length > 0) {
                        // Two regex rewrites adjust the link before loading. This path falls back
                        // to the blank drawable on error, while the fallback path below sets no
                        // error image.
                        String incImageUrl = jSONArrayA.getString(0).replaceAll(strReplaceAll2, strStringDecryptor4).replaceAll(strReplaceAll, "");
                        try {
                            com.bumptech.glide.RequestBuilder load = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(n())
                                    .load(incImageUrl).centerCrop();
                            load.transition(t2.c_2.b(imageCacheTransform));
                            ((com.bumptech.glide.RequestBuilder) load.error(R.drawable.blank)).into(posterView);
                        } catch (Exception e) {
                            Log.d(strStringDecryptor3, StringDecryptor.StringDecryptor("ScKit-6e7a0672ffb291313b299b1009a0fe78e54b124157f78895586424398b358e3fd63b772d472f72112172ff27bf3764fa", "ScKit-2e299dd224b2f756"));
                        }
                    } else if (!detailJson.getString(StringDecryptor.StringDecryptor("ScKit-4ce136ff92ea007baee719c2819bd44b", "ScKit-6bf88ad7010363fe")).equals("")) {
                        String incImageUrl = detailJson.getString(StringDecryptor.StringDecryptor("ScKit-4ce136ff92ea007baee719c2819bd44b", "ScKit-6bf88ad7010363fe")).replaceAll(strReplaceAll2, strStringDecryptor4).replaceAll(strReplaceAll, "");
                        try {
                            com.bumptech.glide.RequestBuilder load = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(n())
                                    .load(incImageUrl).centerCrop();
                            load.transition(t2.c_2.b(imageCacheTransform));
                            load.into(posterView);
                        } catch (Exception e) {
                            Log.d(strStringDecryptor3, StringDecryptor.StringDecryptor("ScKit-5941cfa7bef31885254dcd9c225d85ea", "ScKit-2e299dd224b2f756"));
                        }
                    }
                } catch (JSONException ignored) {
                }
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

    }


    /**
     * Card adapter for catchUpItems, which CategoryAdapter also stores in the static adapter
     * field. Like VodItemAdapterB and VodItemAdapterC, it tags cards with a String index and sizes
     * them cardWidth by cardHeight. Unlike those two, it also adds a long-click listener.
     */
    public class VodItemAdapterA extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final DetailFragment fragment = DetailFragment.this;

        public HashMap<String, String> currentItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> items;

        public VodItemAdapterA(ArrayList arrayList) {
            this.items = arrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // inflates the item layout into the parent without attaching it
            final View inflate = com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_item, viewGroup, false);
            return new VodItemHolderA(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            VodItemHolderA holder = (VodItemHolderA) viewHolder;
            currentItem = this.items.get(i);
            // When this boolean setting is false, the request includes g(R.drawable.logo); when it
            // is true, it uses k(6, 9) instead. A missing setting counts as false.
            if (!((SettingsStore) StoreLocator.MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-c3e0fc08180975e816380a952190ff3f", "ScKit-ffb109c1d6cb5cef"), false)) {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(currentItem.get(StringDecoder.StringDecryptor("ScKit-8b93fafe8f6172b3c8c875480b125ab6", "ScKit-ffb109c1d6cb5cef"))).g(R.drawable.logo);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            } else {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-8b93fafe8f6172b3c8c875480b125ab6", "ScKit-ffb109c1d6cb5cef"))).k(6, 9);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            }
            holder.favIcon.setTag(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-1102600e99aadf300be32a0bea65886c", "ScKit-bfa46f143e764830")));
            holder.favIcon.setVisibility(8);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            // The index is stored as a String tag, so anything that indexes the list from the tag
            // must parse it back to an int.
            holder.cardView.setTag(String.valueOf(i));
            holder.titleText.setVisibility(8);
            holder.titleText.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-4a371c1349b8de1b7163014429a2ac82", "ScKit-bfa46f143e764830")));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            layoutParams.height = cardHeight;
            layoutParams.width = cardWidth;
            holder.cardView.setLayoutParams(layoutParams);
            // The focus, click and long-click listeners get this adapter, and through its fragment
            // field they reach the fragment's lists and views.
            holder.cardView.setOnFocusChangeListener(new CardFocusListener6(this, holder));
            holder.cardView.setOnClickListener(new CardClickListener(this));
            holder.cardView.setOnLongClickListener(new LinkLongClickListener(this));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

    }

    /**
     * This holder, the holders for B to E and MovieViewHolder all look up the same four views in
     * orplayer_vod_item. Each adapter casts to its own holder type, so a holder built by one
     * adapter cannot be bound by another.
     */
    public static class VodItemHolderA extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView posterImage;
        public ImageView favIcon;
        public CardView cardView;

        public VodItemHolderA(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_movie_name);
            this.posterImage = view.findViewById(R.id.img_poster);
            this.favIcon = view.findViewById(R.id.img_fav);
            this.cardView = view.findViewById(R.id.cardview_vod);
        }
    }

    /**
     * Card adapter for episodeItems. It binds like VodItemAdapterA, but without a long-click
     * listener and with its own focus and click listener types.
     */
    public class VodItemAdapterB extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final DetailFragment fragment = DetailFragment.this;

        public HashMap<String, String> currentItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> items;

        public VodItemAdapterB(ArrayList arrayList) {
            this.items = arrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            final View inflate = com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_item, viewGroup, false);
            return new VodItemHolderB(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            VodItemHolderB holder = (VodItemHolderB) viewHolder;
            currentItem = this.items.get(i);
            // The same setting-driven choice between a g request and a k request as in
            // VodItemAdapterA, read under this adapter's own setting key.
            if (!((SettingsStore) StoreLocator.MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-a394e559f561ffe7bdad481f4e931819", "ScKit-3e4eb7ddfd1c08c1"), false)) {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(currentItem.get(StringDecoder.StringDecryptor("ScKit-a7a77cc713c7c97f68fcee062632f858", "ScKit-3e4eb7ddfd1c08c1"))).g(R.drawable.logo);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            } else {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-a7a77cc713c7c97f68fcee062632f858", "ScKit-3e4eb7ddfd1c08c1"))).k(6, 9);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            }
            holder.favIcon.setTag(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-8b33b12006c97b3c6fb5260a978c101b", "ScKit-3e4eb7ddfd1c08c1")));
            holder.favIcon.setVisibility(8);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            holder.cardView.setTag(String.valueOf(i));
            holder.titleText.setVisibility(8);
            holder.titleText.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-fe9b7c5632e86f417a5e9084845cd270", "ScKit-3e4eb7ddfd1c08c1")));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            layoutParams.height = cardHeight;
            layoutParams.width = cardWidth;
            holder.cardView.setLayoutParams(layoutParams);
            holder.cardView.setOnFocusChangeListener(new CardFocusListener(this, holder));
            holder.cardView.setOnClickListener(new TagClickListener(this));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

    }

    public static class VodItemHolderB extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView posterImage;
        public ImageView favIcon;
        public CardView cardView;

        public VodItemHolderB(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_movie_name);
            this.posterImage = view.findViewById(R.id.img_poster);
            this.favIcon = view.findViewById(R.id.img_fav);
            this.cardView = view.findViewById(R.id.cardview_vod);
        }
    }

    /**
     * Card adapter for favoritesItems, which CategoryAdapter fills from seriesItems before
     * creating it. Binding follows VodItemAdapterB.
     */
    public class VodItemAdapterC extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final DetailFragment fragment = DetailFragment.this;

        public HashMap<String, String> currentItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> items;

        public VodItemAdapterC(ArrayList arrayList) {
            this.items = arrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            final View inflate = com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_item, viewGroup, false);
            return new VodItemHolderC(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            VodItemHolderC holder = (VodItemHolderC) viewHolder;
            currentItem = this.items.get(i);
            if (!((SettingsStore) StoreLocator.MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-fc524936d6dcd1ac0e5849ea1737a404", "ScKit-5cc86ce9efa1e7ed"), false)) {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(currentItem.get(StringDecoder.StringDecryptor("ScKit-574363fa383d5ead92ab81d8d2929b15", "ScKit-5cc86ce9efa1e7ed"))).g(R.drawable.logo);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            } else {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-574363fa383d5ead92ab81d8d2929b15", "ScKit-5cc86ce9efa1e7ed"))).k(6, 9);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            }
            holder.favIcon.setTag(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-35c2609db4d34619aa7bdff890166a23", "ScKit-5cc86ce9efa1e7ed")));
            holder.favIcon.setVisibility(8);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            holder.cardView.setTag(String.valueOf(i));
            holder.titleText.setVisibility(8);
            holder.titleText.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-c6ec1c9dc8f815acfbc2dc4525c7680c", "ScKit-5cc86ce9efa1e7ed")));
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            layoutParams.height = cardHeight;
            layoutParams.width = cardWidth;
            holder.cardView.setLayoutParams(layoutParams);
            holder.cardView.setOnFocusChangeListener(new FocusHighlightListener(this, holder));
            holder.cardView.setOnClickListener(new ChannelNumberClickListener(this));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

    }

    public static class VodItemHolderC extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView posterImage;
        public ImageView favIcon;
        public CardView cardView;

        public VodItemHolderC(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_movie_name);
            this.posterImage = view.findViewById(R.id.img_poster);
            this.favIcon = view.findViewById(R.id.img_fav);
            this.cardView = view.findViewById(R.id.cardview_vod);
        }
    }

    /**
     * Card adapter for episodeList. It uses a different fallback drawable in its first request
     * branch, sets the size before the tag and background, and adds a long-click listener.
     */
    public class VodItemAdapterD extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final DetailFragment fragment = DetailFragment.this;

        public HashMap<String, String> currentItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> items;

        public VodItemAdapterD(ArrayList arrayList) {
            this.items = arrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            final View inflate = com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_item, viewGroup, false);
            return new VodItemHolderD(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            VodItemHolderD holder = (VodItemHolderD) viewHolder;
            currentItem = this.items.get(i);
            if (!((SettingsStore) StoreLocator.MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-b258dbbcd84e97a076db38b180e6417e", "ScKit-7e6df8c7a0322f0b"), false)) {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(currentItem.get(StringDecoder.StringDecryptor("ScKit-a402ce205e56d3d9aa9e5acfe1abf071", "ScKit-374685859b3696b1"))).g(R.drawable.xciptv_vod);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            } else {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-a402ce205e56d3d9aa9e5acfe1abf071", "ScKit-374685859b3696b1"))).k(6, 9);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(holder.posterImage);

            }
            holder.favIcon.setTag(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-d9cd321585da332fe2647c3b87985a43", "ScKit-374685859b3696b1")));
            holder.favIcon.setVisibility(8);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            layoutParams.height = cardHeight;
            layoutParams.width = cardWidth;
            holder.cardView.setLayoutParams(layoutParams);
            holder.titleText.setVisibility(8);
            holder.titleText.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-7a7ab656e373555366d3e025217d0d8f", "ScKit-374685859b3696b1")));
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            holder.cardView.setTag(String.valueOf(i));
            holder.cardView.setOnFocusChangeListener(new CardFocusListener2(this, holder));
            holder.cardView.setOnClickListener(new ItemClickListener(this));
            holder.cardView.setOnLongClickListener(new ChannelLongClickListener(this));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

    }

    public static class VodItemHolderD extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView posterImage;
        public ImageView favIcon;
        public CardView cardView;

        public VodItemHolderD(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_movie_name);
            this.posterImage = view.findViewById(R.id.img_poster);
            this.favIcon = view.findViewById(R.id.img_fav);
            this.cardView = view.findViewById(R.id.cardview_vod);
            this.titleText = view.findViewById(R.id.txt_movie_name);
        }
    }


    /**
     * Card adapter for channelList. It binds like VodItemAdapterD, but without a long-click
     * listener.
     */
    public class VodItemAdapterE extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final DetailFragment fragment = DetailFragment.this;

         public HashMap<String, String> currentItem = new HashMap<>();
         public ArrayList<HashMap<String, String>> items;

         public VodItemAdapterE(ArrayList arrayList) {
            this.items = arrayList;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            final View inflate = com.google.android.material.datepicker.e_2.a(viewGroup, R.layout.orplayer_vod_item, viewGroup, false);
            return new VodItemHolderE(inflate);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
            VodItemHolderE vodItemHolderE = (VodItemHolderE) viewHolder;
            currentItem = this.items.get(i);
            if (!((SettingsStore) StoreLocator.MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-2379b20dd85c610ce15081fa802c9742", "ScKit-4b02a92a4fec35f4"), false)) {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(currentItem.get(StringDecoder.StringDecryptor("ScKit-a198d1400d353d15f16711e3adfb8d1b", "ScKit-4b02a92a4fec35f4"))).g(R.drawable.xciptv_vod);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(vodItemHolderE.posterImage);

            } else {
                com.bumptech.glide.g_2 request = (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-a198d1400d353d15f16711e3adfb8d1b", "ScKit-4b02a92a4fec35f4"))).k(6, 9);
                request = (com.bumptech.glide.g_2) request.b();
                request.z(vodItemHolderE.posterImage);

            }
            vodItemHolderE.favIcon.setTag(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-e44947665c0acc7f0572669cb9a789fe", "ScKit-4b02a92a4fec35f4")));
            vodItemHolderE.favIcon.setVisibility(8);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) vodItemHolderE.cardView.getLayoutParams();
            layoutParams.height = cardHeight;
            layoutParams.width = cardWidth;
            vodItemHolderE.cardView.setLayoutParams(layoutParams);
            vodItemHolderE.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            vodItemHolderE.cardView.setFocusable(true);
            vodItemHolderE.cardView.setTag(String.valueOf(i));
            vodItemHolderE.titleText.setVisibility(8);
            vodItemHolderE.titleText.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-177d9c00e3c9ca0ead912b618cbd293d", "ScKit-0a3b23cb60ada92a")));
            vodItemHolderE.cardView.setOnFocusChangeListener(new CardFocusListener4(this, vodItemHolderE));
            vodItemHolderE.cardView.setOnClickListener(new ItemTagClickListener(this));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }

    }

    public static class VodItemHolderE extends RecyclerView.ViewHolder {

        public TextView titleText;
        public ImageView posterImage;
        public ImageView favIcon;
        public CardView cardView;

         public VodItemHolderE(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_movie_name);
            this.posterImage = view.findViewById(R.id.img_poster);
            this.favIcon = view.findViewById(R.id.img_fav);
            this.cardView = view.findViewById(R.id.cardview_vod);
        }
    }


    /**
     * Holder for MovieAdapter, looking up the same four views as the other card holders.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder {


         public TextView titleText;
         public ImageView posterImage;
         public ImageView favIcon;
         public CardView cardView;

        public MovieViewHolder(View view) {
            super(view);
            this.titleText = view.findViewById(R.id.txt_movie_name);
            this.posterImage = view.findViewById(R.id.img_poster);
            this.favIcon = view.findViewById(R.id.img_fav);
            this.cardView = view.findViewById(R.id.cardview_vod);
        }
    }

    public TextView nameText;
    public TextView subtitleText;
    public TextView metaText;
    public TextView extraText;
    public FrameLayout topFrame;
    public FrameLayout middleFrame;
    public FrameLayout bottomFrame;
    public TextView headerLabel;
    public TextView infoLabel;
    public TextView statusLabel;
    public TextView footerLabel;
    public TextView hintLabel;
    public String selectedValue = "";

    /**
     * An inner class because it writes the fragment's layoutManager2. Each holder needs its own
     * manager, since a LayoutManager can be attached to only one RecyclerView at a time, and
     * orientation 0 makes the row scroll horizontally.
     */
    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryName;
        public RecyclerView recyclerView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.categoryName = (TextView) itemView.findViewById(R.id.txt_cat_name_ch);
            this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recyler_vod);
            DetailFragment.this.layoutManager2 = new ORPlayerLinearLayoutManager(DetailFragment.this.n(), 0, false);
            this.recyclerView.setLayoutManager(DetailFragment.this.layoutManager2);
        }
    }

    /**
     * Binds each category row: the row title comes from its map, and the type value decides which
     * card adapter and list the row's horizontal RecyclerView gets.
     */
    public class CategoryAdapter extends RecyclerView.Adapter {
        public ArrayList<HashMap<String, String>> categories;
        public HashMap<String, String> currentCategory = new HashMap<>();

        public CategoryAdapter(ArrayList<HashMap<String, String>> categories) {
            this.categories = categories;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new CategoryViewHolder(e_2.a(parent, R.layout.orplayer_vod_cat_item, parent, false));
        }

        // Each category row gets a horizontal adapter chosen by the row's type value.
        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int i2) {
            CategoryViewHolder catViewHolder = (CategoryViewHolder) holder;
            // currentCategory holds the map of the last row bound, and says nothing about which
            // row has focus.
            this.currentCategory = this.categories.get(i2);
            // toUpperCase without a locale uses the device default, so letters such as i change
            // with the locale. A row map without a name value throws here.
            catViewHolder.categoryName.setText(this.currentCategory.get(StringDecryptor.decrypt("ScKit-e591a8eb408efaf4c0041f7859eeabad", "ScKit-6da9930d8f0a0bd0")).toUpperCase());
            // Seven type values are recognised. A row whose type matches none of them gets no new
            // adapter, so a recycled holder keeps showing its previous row's cards.
            if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-a12d369eadc4ade5a258749c7b69157c", "ScKit-6da9930d8f0a0bd0"))) {
                DetailFragment detailFragment = DetailFragment.this;
                detailFragment.n();
                catViewHolder.recyclerView.setAdapter(detailFragment.new VodAdapter(detailFragment.featuredList));
                catViewHolder.recyclerView.addOnScrollListener(new FeaturedRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-4fc52df4cb2ba1fd63a1df9bc99b9b86", "ScKit-6da9930d8f0a0bd0"))) {
                // Each bind appends one map per entry of liveItems to bannerItems. One of the keys
                // written is the same key the row's type is read from.
                for (int i3 = 0; i3 < DetailFragment.this.liveItems.size(); i3++) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(StringDecryptor.decrypt("ScKit-ea9f6028e8791b79e2c1e952ab8c9994", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).a);
                    hashMap.put(StringDecryptor.decrypt("ScKit-e53af45883f35591b934945f225db63f", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).b);
                    hashMap.put(StringDecryptor.decrypt("ScKit-87d3e7d3bdfbad660f0b1392d27cdcb6", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).c);
                    hashMap.put(StringDecryptor.decrypt("ScKit-1d58abd46f7aef1ab18cffdc55355814", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).d);
                    hashMap.put(StringDecryptor.decrypt("ScKit-b0c10d44dd8aa41ec1f7891691db893b", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).e);
                    hashMap.put(StringDecryptor.decrypt("ScKit-2b93c36206be0d5f1a32d53491a3958a", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).f);
                    hashMap.put(StringDecryptor.decrypt("ScKit-8cefd26dd3770500eb8a10f55a9e6fe1", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.liveItems.get(i3).g);
                    hashMap.put(StringDecryptor.decrypt("ScKit-099d09fc5f9cb80b00082c9b9b99e465", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).h);
                    hashMap.put(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.liveItems.get(i3).i);
                    hashMap.put(StringDecryptor.decrypt("ScKit-91f9b67f750d605711f006515e5fed940d8fbd79fb8a1944020abc2fa295bf20", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).j);
                    hashMap.put(StringDecryptor.decrypt("ScKit-9886322bd813dec3e3f48394fd1b571f", "ScKit-336c9e84b1c3ccf1"), DetailFragment.this.liveItems.get(i3).k);
                    hashMap.put(StringDecryptor.decrypt("ScKit-5ec0e99049dbfa85abf8fa7748e66d93", "ScKit-336c9e84b1c3ccf1"), DetailFragment.this.liveItems.get(i3).l);
                    DetailFragment.this.bannerItems.add(hashMap);
                }
                DetailFragment detailFragment2 = DetailFragment.this;
                detailFragment2.n();
                RecyclerView recyclerView = catViewHolder.recyclerView;
                // MovieAdapter gets the bannerItems list itself, so the maps appended above are
                // what it shows and what bindSlideDetails indexes.
                MovieAdapter movieAdapter = detailFragment2.new MovieAdapter(detailFragment2.bannerItems);
                recyclerView.setAdapter(movieAdapter);
                catViewHolder.recyclerView.addOnScrollListener(new MoviesRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-70e800ca59dcff6cc5397c818590228c", "ScKit-336c9e84b1c3ccf1"))) {
                // The same conversion for seriesItems, copying fields a through p into maps
                // appended to favoritesItems.
                for (int i4 = 0; i4 < DetailFragment.this.seriesItems.size(); i4++) {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put(StringDecryptor.decrypt("ScKit-ea9f6028e8791b79e2c1e952ab8c9994", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.seriesItems.get(i4).a);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-e53af45883f35591b934945f225db63f", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.seriesItems.get(i4).b);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-0d397a861d4dbdb1e25f983506178675", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).c);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-a378db2350dad62c99e842324400921e", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).d);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-26d56d8842577ee11d9d078ea188bb29", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).e);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-7a9744155699dc052093ede994471240", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).f);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-07366db7e48a6b4202d854fba12da6ab", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).g);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-6e09737838815b9befcd430bc9956b6e", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).h);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-1743761659879e1aebdc85f8b6aee70f", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).i);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-fcd322a357e81e77f17ee35326995dde", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).j);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-2b93c36206be0d5f1a32d53491a3958a", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.seriesItems.get(i4).k);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-8cefd26dd3770500eb8a10f55a9e6fe1", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.seriesItems.get(i4).l);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-cee21a1bbebdedcab77f1619bd0b19fd", "ScKit-89fa599aa5cbab3e"), DetailFragment.this.seriesItems.get(i4).m);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-c393dfb8596fc243ffb8db55934b86da", "ScKit-89fa599aa5cbab3e"), DetailFragment.this.seriesItems.get(i4).n);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-df018920b76a064eb9d7fa5078207c182df8a9b54d4ed0296bfab473d7184784", "ScKit-89fa599aa5cbab3e"), DetailFragment.this.seriesItems.get(i4).o);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.seriesItems.get(i4).p);
                    DetailFragment.this.favoritesItems.add(hashMap2);
                }
                DetailFragment detailFragment3 = DetailFragment.this;
                detailFragment3.n();
                RecyclerView recyclerView2 = catViewHolder.recyclerView;
                // VodItemAdapterC gets favoritesItems itself, the list bindItemDetails reads for
                // its favourites category, so card positions and detail indexes agree.
                VodItemAdapterC vodItemAdapterC = detailFragment3.new VodItemAdapterC(detailFragment3.favoritesItems);
                recyclerView2.setAdapter(vodItemAdapterC);
                catViewHolder.recyclerView.addOnScrollListener(new MixedRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-a527dc5bf9d50795f3e47da54e277f80", "ScKit-23c0334485b87220"))) {
                DetailFragment detailFragment4 = DetailFragment.this;
                detailFragment4.n();
                RecyclerView recyclerView3 = catViewHolder.recyclerView;
                // channelList is shown here and indexed by bindSlideDetails, so both see the same
                // order.
                VodItemAdapterE vodItemAdapterE = detailFragment4.new VodItemAdapterE(detailFragment4.channelList);
                recyclerView3.setAdapter(vodItemAdapterE);
                catViewHolder.recyclerView.addOnScrollListener(new ChannelRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-7fe51ce371ca1f9c4adee04bef946ce4", "ScKit-23c0334485b87220"))) {
                DetailFragment detailFragment5 = DetailFragment.this;
                detailFragment5.n();
                RecyclerView recyclerView4 = catViewHolder.recyclerView;
                VodItemAdapterB vodItemAdapterB = detailFragment5.new VodItemAdapterB(detailFragment5.episodeItems);
                recyclerView4.setAdapter(vodItemAdapterB);
                catViewHolder.recyclerView.addOnScrollListener(new EpisodeItemsRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-4aa8834cf74940e7fea89f5b2b2b5ac1", "ScKit-02d0c69457e340f3"))) {
                DetailFragment detailFragment6 = DetailFragment.this;
                detailFragment6.n();
                RecyclerView recyclerView5 = catViewHolder.recyclerView;
                VodItemAdapterD vodItemAdapterD = detailFragment6.new VodItemAdapterD(detailFragment6.episodeList);
                recyclerView5.setAdapter(vodItemAdapterD);
                catViewHolder.recyclerView.addOnScrollListener(new EpisodeListRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-b8ef7c3a6af503a4fcbff9767e21f258", "ScKit-02d0c69457e340f3"))) {
                DetailFragment detailFragment7 = DetailFragment.this;
                detailFragment7.n();
                RecyclerView recyclerView6 = catViewHolder.recyclerView;
                VodItemAdapterA vodItemAdapterA = detailFragment7.new VodItemAdapterA(detailFragment7.catchUpItems);
                // Stored in the static field before it is set on the row, so the static field
                // refers to the adapter this row uses.
                DetailFragment.adapter = vodItemAdapterA;
                recyclerView6.setAdapter(vodItemAdapterA);
                catViewHolder.recyclerView.addOnScrollListener(new CatchUpRefreshListener(this));
            }
        }

        @Override
        public int getItemCount() {
            return this.categories.size();
        }
    }

    /**
     * Card adapter for bannerItems. Its requests fall back to a different drawable than
     * VodItemAdapterA's, and its cards carry focus and click listeners only.
     */
    public class MovieAdapter extends RecyclerView.Adapter {
        /** The fragment this adapter belongs to; its listeners reach it here. */
        public final DetailFragment fragment = DetailFragment.this;
        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> currentItem = new HashMap<>();

        public MovieAdapter(ArrayList<HashMap<String, String>> items) {
            this.items = items;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new MovieViewHolder(e_2.a(parent, R.layout.orplayer_vod_item, parent, false));
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            MovieViewHolder movieHolder = (MovieViewHolder) holder;
            // currentItem is overwritten on every bind, so it only reflects the last card bound.
            this.currentItem = this.items.get(position);
            if (!((SettingsStore) MiscUtils.getSettings()).getBoolean(StringDecryptor.decrypt("ScKit-71443160ec3ddd6c4890aabced59d86b", "ScKit-ad4efbdc46328b76"), false)) {
                g_2 request = (g_2) ((g_2) b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecryptor.decrypt("ScKit-c977ec3f07ccd30f3f83f1de0484b11b", "ScKit-ad4efbdc46328b76"))).g(R.drawable.xciptv_vod)).b();
                request.z(movieHolder.posterImage);
            } else {
                g_2 request2 = (g_2) ((g_2) b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecryptor.decrypt("ScKit-c977ec3f07ccd30f3f83f1de0484b11b", "ScKit-ad4efbdc46328b76"))).k(6, 9)).b();
                request2.z(movieHolder.posterImage);
            }
            movieHolder.favIcon.setTag(this.currentItem.get(StringDecryptor.decrypt("ScKit-fb1f30531533b9380bfef3581a22c08e", "ScKit-ad4efbdc46328b76")));
            movieHolder.favIcon.setVisibility(8);
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) movieHolder.cardView.getLayoutParams();
            layoutParams.height = DetailFragment.this.cardHeight;
            layoutParams.width = DetailFragment.this.cardWidth;
            movieHolder.cardView.setLayoutParams(layoutParams);
            movieHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            movieHolder.cardView.setFocusable(true);
            // The index is tagged as a String, as in the lettered adapters and unlike VodAdapter's
            // Integer tag.
            movieHolder.cardView.setTag(String.valueOf(position));
            movieHolder.titleText.setVisibility(8);
            movieHolder.titleText.setText(this.currentItem.get(StringDecryptor.decrypt("ScKit-1383b1d80efe4e1da1088aa771f63cad", "ScKit-ad4efbdc46328b76")));
            movieHolder.cardView.setOnFocusChangeListener(new MenuFocusListener(this, movieHolder));
            movieHolder.cardView.setOnClickListener(new CategoryClickListener(this));
        }

        @Override
        public int getItemCount() {
            return this.items.size();
        }
    }
}

