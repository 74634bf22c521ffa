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
import app.image.ImageCacheHelper;
import app.cache.LruCache;
import java.util.ArrayList;
import java.util.HashMap;
import org.json.JSONObject;

import app.security.strings.StringDecoder;

public class DetailFragment extends androidx.fragment.app.o_2 {

    /**
     * Because it is static, whichever instance assigns it last replaces the adapter for all
     * instances.
     */
    public static ContentAdapter adapter;

    public TextView titleView, firstLabel, durationText, genreText, descriptionView, castView, castText, channelNameText, nowProgramText, nextDescView, episodeView, nextProgramText, castText2, infoText;
    public ProgressBar progressBar;
    public TextView nameView, countryView;
    public ImageView posterView, iconView;
    public ImageButton nextButton, closeButton, menuButton, reminderButton, favoriteButton, notiButton, backButton, playButton;
    public SharedPreferences preferences;
    public RecordDatabase apiClient;
    public CacheDatabase2 catalogRepository;

    public Category entries;

    public LinearLayout infoLayout;

    public RecyclerView recyclerView;
    public FrameLayout firstFrame, overlayLayout, epgHolder, backdropHolder;
    public LinearLayoutManager layoutManager;
    public ORPlayerLinearLayoutManager layoutManager2;
    public ArrayList<HashMap<String, String>> itemMaps;
    public int screenHeight, cardHeight, cardWidth;
    /**
     * handler is created when the fragment object is constructed. delayHandler stays null until a
     * slide bind reaches the delay step.
     */
    public Handler handler = new Handler(), delayHandler;
    public int pageCount, screenWidth;
    public ArrayList<CategoryItem> featuredItems = new ArrayList<>();
    public ArrayList<ChannelItem2> liveItems = new ArrayList<>(new ArrayList<ChannelItem2>());
    public ArrayList<ChannelEntry2> seriesItems = new ArrayList<>(new ArrayList<ChannelEntry2>());

    public ArrayList<HashMap<String, String>> featuredList = new ArrayList<>(), bannerItems = new ArrayList<>(), channelList = new ArrayList<>(), favoritesItems = new ArrayList<>(), episodeItems = new ArrayList<>(),
            episodeList = new ArrayList<>(), catchUpItems = new ArrayList<>(), epgItems = new ArrayList<>();

    public JSONObject bannerJson, detailJson;

    public String categoryName = "", currentTitle = "", currentLanguage = "", currentRuntime = "", currentRating = "", currentYear = "", currentCast = "", currentCountry = "",
    currentGenre = "", apiKey = StringDecoder.StringDecryptor("ScSfg-1ci32q7779o0281k60b5j7l90bf7x0q6", "ScKit-9b0378f2f3300deb");

    public Runnable progressRunnable, pendingRunnable;
    public LruCache imageCacheTransform = new LruCache(300, true);

    // Reacts to broadcast commands by reloading data or resetting the list and detail state
    public BroadcastReceiver updateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // runOnUiThread is called on the result of k(), so a null result drops the broadcast
            // instead of queueing it.
            if (DetailFragment.this.k() == null) {
                return;
            }
            // The extra lookup and the refresh calls below run on the UI thread.
            DetailFragment.this.k().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    String actionKey = StringDecoder.StringDecryptor("ScKit-0cf600b0584648965593fbf1d8614302", "ScKit-f71335e6609803f9");
                    // Intents without this extra, or with an action matching neither value, are
                    // ignored.
                    if (intent.hasExtra(actionKey)) {
                        String action = intent.getStringExtra(actionKey);
                        DetailFragment fragment = DetailFragment.this;
                        if (action.equals(StringDecoder.StringDecryptor("ScKit-718deef0ddaa86bd40f594d7eaf601c4", "ScKit-f71335e6609803f9"))) {
                            // RefreshTask runs on a new thread, and each matching broadcast starts
                            // another one without checking for one already running.
                            new Thread(new RefreshTask(fragment)).start();
                        } else if (action.equals(StringDecoder.StringDecryptor("ScKit-e552d566907a7ae4931c6d4c7f9a6aee", "ScKit-f71335e6609803f9"))) {
                            // The list is refreshed before the details, both with false.
                            fragment.refreshList(false);
                            fragment.refreshDetails(false);
                        }
                    }
                }
            });
        }
    };

    /**
     * Picks favoritesItems, episodeItems or catchUpItems by category, and directionIndex must be a
     * valid index into that list or get throws IndexOutOfBoundsException. Any other category shows
     * empty fields. category must be non-null because equals is called on it.
     */
    public static void bindItemDetails(DetailFragment detailFragment, String category, int directionIndex) {
        detailFragment.clearDetailViews();
        // The busy flag is cleared on every bind, even when category matches none of the lists.
        ORPlayerMainActivity.isBusy = false;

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
        // The length of detailedRating and duration is read below, so the chosen map must hold
        // both keys.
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
            // Only the first character is parsed, so "7.5" gives 7 symbols and "10" gives 1. A
            // first character that is not a digit throws NumberFormatException, and "0" leaves
            // firstLabel unset.
            int value = Integer.parseInt(detailedRating.substring(0, 1));
            String ratingHtml = "";
            for (int i = 0; i < value; i++) {
                ratingHtml = StringUtil.concat(ratingHtml, StringDecoder.StringDecryptor("ScKit-5d4fa0d8f07c3f32dcb3f2b6d73433e1", "ScKit-d72fbba18778cfc4"));
                // The label is rewritten on every pass, so only the final pass's text, holding all
                // value symbols, remains.
                detailFragment.firstLabel.setText(ratingHtml + StringDecoder.StringDecryptor("ScKit-39b23e8eaf44bc5df7987c1810a4c3f5", "ScKit-d72fbba18778cfc4") + detailedRating + StringDecoder.StringDecryptor("ScKit-f7f22582668f32cfae7647795b142def", "ScKit-d72fbba18778cfc4"));
            }
        }

        // Only values longer than 8 characters are reformatted; a value of exactly 8 characters is
        // shown as it came.
        if (duration.length() > 8) {
            duration = Methods.reformat(StringDecoder.StringDecryptor("ScKit-6614f55f8ffe1010268a00213e5da173", "ScKit-d72fbba18778cfc4"), StringDecoder.StringDecryptor("ScKit-52752f4657549b22654f813562397e6c", "ScKit-d72fbba18778cfc4"), duration);
        }
        detailFragment.durationText.setText(duration);
        // A missing setting counts as false, so by default the item's own data and image are
        // shown.
        if (!((SettingsStore) MiscUtils.createDefault()).getBoolean(StringDecoder.StringDecryptor("ScKit-1a320a3444b8d17b048f7ac7c001f164", "ScKit-5ff1c9a1947f1f7b"), false)) {
            // With no poster, the image request is built from number instead.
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
            // The index is appended to the literal, so index 3 gives "21318863023".
            detailFragment.titleView.setText("2131886302" + String.valueOf(directionIndex));
            detailFragment.genreText.setText(genre);
            detailFragment.descriptionView.setText(xc725.brplaybr.com.R.string.dummyDescription);
            detailFragment.castText.setText(xc725.brplaybr.com.R.string.dummyName);
        }
    }

    /**
     * Picks bannerItems, channelList or episodeList by category and copies that entry's category
     * into categoryName, and directionIndex must index the chosen list. For any other category the
     * name and poster are empty and categoryName keeps its previous value.
     */
    public static void bindSlideDetails(DetailFragment detailFragment, String category, int directionIndex) {
        detailFragment.clearDetailViews();
        ORPlayerMainActivity.isBusy = false;

        boolean isBanner = category.equals(StringDecoder.StringDecryptor("ScKit-871d2e5d3a9c62b4a5e155f423f8160f", "ScKit-58f55a67b548d92c"));
        String categoryKey = StringDecoder.StringDecryptor("ScKit-3cd7161102bb73abff636423db56664a", "ScKit-58f55a67b548d92c");
        String posterKey = StringDecoder.StringDecryptor("ScKit-0da32b7d748513185e6f5227775acf23", "ScKit-58f55a67b548d92c");
        String nameKey = StringDecoder.StringDecryptor("ScKit-a204dc857fac253e04c5576361a6fe63", "ScKit-58f55a67b548d92c");

        String name, poster;
        if (isBanner) {
            name = detailFragment.bannerItems.get(directionIndex).get(nameKey);
            poster = detailFragment.bannerItems.get(directionIndex).get(posterKey);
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
            // An empty poster starts no image request at all.
            if (!poster.equals("")) {
                com.bumptech.glide.g_2 glideRequest = com.bumptech.glide.b_2.d(detailFragment.n()).k();
                glideRequest.G = poster;
                glideRequest.I = true;
                com.bumptech.glide.g_2 glideRequest2 = (com.bumptech.glide.g_2) glideRequest.b();
                // The same imageCacheTransform instance is passed on every bind, so this
                // fragment's slides share one cache.
                ImageCacheHelper transform = ImageCacheHelper.from(detailFragment.imageCacheTransform);
                glideRequest2.F = transform;
                glideRequest2.z(detailFragment.posterView);
            }
            // Restart the delayed follow-up task, dropping any pending one
            if (detailFragment.progressRunnable != null) {
                detailFragment.delayHandler.removeCallbacks(detailFragment.progressRunnable);
                detailFragment.delayHandler.removeCallbacksAndMessages(null);
            }
            // A no-argument Handler binds to the calling thread's Looper, so this method has to
            // run on a thread that has one. Here delayHandler and progressRunnable are assigned
            // together, which is what lets the non-null check on progressRunnable stand in for
            // delayHandler.
            detailFragment.delayHandler = new Handler();
            detailFragment.progressRunnable = new PrimaryTaskLauncher(detailFragment);
            // Each call cancels the previous task before posting this one, so when binds arrive
            // less than 1000 ms apart, PrimaryTaskLauncher runs only for the last one.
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
}
