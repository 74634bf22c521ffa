package app.ui;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.o_2;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;
import com.synolix.orplayer.ORPlayerSpeedyLinearLayoutManager;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;
import com.synolix.orplayer.util.ORPlayerLinearLayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;

import app.di.StoreLocator;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;
import app.validation.FieldValidator;
import xc725.brplaybr.com.R;

import static obfuscation.strings.runtime.core.text.decoder.StringDecoder.decR;

/**
 * Search screen: the typed query is searched either across TV, VOD and series or across the
 * programme guide. Each search runs on a background thread, and the adapters below render the
 * results with card sizes worked out once in L.
 */
public class SearchFragment extends o_2 {

    public ArrayList<HashMap<String, String>> seriesList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> moviesList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> channelsList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> favoritesList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> historyList = new ArrayList<>();

    public String query = "";
    public ArrayList<HashMap<String, String>> searchResults;

    public int screenHeight;
    public int screenWidth;
    public int density;
    public int cardHeight;
    public int cardWidth;

    public ORPlayerLinearLayoutManager categoryLayoutManager;
    public LinearLayoutManager mainLayoutManager;
    public LinearLayout searchResultsLayout;
    public LinearLayout progressLayout;
    public SharedPreferences preferences;
    public RecyclerView mainRecycler;
    public FrameLayout searchHolder;
    public Button tvVodSeriesButton;
    public Button epgButton;
    public Button cancelButton;
    public EditText searchInput;
    public ImageButton searchButton;
    public ListView resultsList;

    /**
     * Every call starts its own thread, and nothing here stops an earlier one, so quick repeated
     * clicks can leave several searches running at once. The TV/VOD button passes
     * searchContent=true, searchEpg=false; the EPG button passes the reverse.
     */
    public static void search(SearchFragment fragment, String query, boolean isNewSearch, boolean searchContent, boolean searchEpg) {

        Log.d(decR("ScKit-5ee1543e0a9d49c9c73d33c00610793b", "ScKit-28ccc282e3466059"), decR("ScKit-ecbc346ca2b9c1a2a9d42110a378b9de255c21415c5de81bce873b054d32a430a07f67c932e98bda94f232436975904f", "ScKit-28ccc282e3466059"));

        Thread thread = new Thread(new ChannelLoadTask(fragment, isNewSearch, query, searchContent, searchEpg));
        thread.start();
    }

    /**
     * Builds the view, decides whether guide search is offered, and computes cardWidth and
     * cardHeight before any adapter binds. The adapters read those fields, so they stay zero until
     * this has run.
     */
    @Override
    public View L(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_search, container, false);
        mainRecycler = view.findViewById(R.id.recyclerview_main_search);
        mainLayoutManager = new ORPlayerSpeedyLinearLayoutManager(n(), LinearLayout.VERTICAL, false);
        mainLayoutManager.A1(false);
        mainRecycler.setLayoutManager(mainLayoutManager);
        // The list itself takes no focus, so focus goes to the cards inside it. Turning clipping
        // off lets card backgrounds draw past item and padding bounds.
        mainRecycler.setFocusable(false);
        mainRecycler.setNestedScrollingEnabled(false);
        mainRecycler.setClipToPadding(false);
        mainRecycler.setClipChildren(false);

        searchHolder = view.findViewById(R.id.layout_search_holder);
        tvVodSeriesButton = view.findViewById(R.id.btn_search_tv_vod_series);
        epgButton = view.findViewById(R.id.btn_search_epg);
        cancelButton = view.findViewById(R.id.btn_cancel);

        searchInput = view.findViewById(R.id.ed_search);
        searchButton = view.findViewById(R.id.btn_search_frm);

        resultsList = view.findViewById(R.id.listView);
        searchResultsLayout = view.findViewById(R.id.layout_search_view);
        progressLayout = view.findViewById(R.id.layout_progress);
        TextView title = view.findViewById(R.id.txt_search_title);
        TextView desc = view.findViewById(R.id.txt_search_desc);


        // Mode 0 is Context.MODE_PRIVATE.
        preferences = n().getSharedPreferences(Config.BUNDLE_ID, 0);
        new CacheDatabase2(n());
        // When guide support is disabled, hideEpg stays false and the EPG button and texts stay
        // visible.
        boolean hideEpg = false;
        if (Methods.isEpgEnabled()) {
            File f = new File(k().getFilesDir() + decR("ScKit-0c6cab9bf4091df820b33c281f05cfd4", "ScKit-28ccc282e3466059"));
            long fileSize = f.length();
            // Integer division truncates to whole MiB. File.length() is 0 for a missing file, and
            // a 900 KB file also gives 0, so both are hidden. A 19.9 MB file gives 19 and is kept.
            long size = fileSize / (1024 * 1024);
            // EPG search is offered only when the guide file is non-empty and at most 19 MB
            if (size > 19 || size == 0) {
                hideEpg = true;
            } else {
                hideEpg = false;
            }
        }
        if (hideEpg) {
            epgButton.setVisibility(View.GONE);
            title.setVisibility(View.GONE);
            desc.setVisibility(View.GONE);
        }
        searchResultsLayout.setVisibility(View.VISIBLE);
        progressLayout.setVisibility(View.GONE);
        DisplayMetrics displaymetrics = new DisplayMetrics();
        // Both branches end with real metrics, which include the area under the system bars, not
        // just the app window.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            k().getDisplay().getRealMetrics(displaymetrics);
        } else {
            k().getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
            k().getWindowManager().getDefaultDisplay().getRealMetrics(displaymetrics);
        }
        screenHeight = displaymetrics.heightPixels;
        screenWidth = displaymetrics.widthPixels;
        // Integer division: 480 dpi gives 3 and 320 gives 2, but 240 dpi gives 1 (not 1.5) and
        // anything under 160 gives 0. At 0 the margin terms below disappear.
        density = (int) displaymetrics.densityDpi / 160;
        if (Methods.isWideLayout() || Methods.isWideScreen(n())) {
            // Wide layout: eight cards across. For example, 1920 px at density 2 gives 1920/8 - 20
            // = 220 wide and 330 tall.
            int width = screenWidth / 8 - 10 * density;
            cardHeight = (int) (width * 1.5);
            cardWidth = width;
        } else {
            // Otherwise the base comes from a third of the screen height, and that base becomes
            // the width. For example, 1080 px at density 2 gives 340 wide and 510 tall.
            int height = screenHeight / 3 - 10 * density;
            cardHeight = (int) (height * 1.5);
            cardWidth = height;
        }
        tvVodSeriesButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) n().getSystemService(decR("ScKit-19636b92309913cf3fc3abcb68b1019f", "ScKit-8da00f5a9b7cf007"));
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                // The keyboard is hidden first in every case. An empty field only shows the error
                // and starts no search.
                if (FieldValidator.isEmpty(searchInput)) {
                    searchInput.setError(n().getString(R.string.xc_search_empty));
                } else {
                    // The progress view replaces the results view before the thread starts.
                    searchResultsLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    search(SearchFragment.this, searchInput.getText().toString(), true, true, false);
                }
            }
        });
        epgButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                InputMethodManager imm = (InputMethodManager) n().getSystemService(decR("ScKit-9afffa30a528cfee9f23254f045e1c26", "ScKit-3e9219d9015bfe77"));
                imm.hideSoftInputFromWindow(searchInput.getWindowToken(), 0);
                if (FieldValidator.isEmpty(searchInput)) {
                    searchInput.setError(n().getString(R.string.xc_search_empty));
                } else {
                    searchResultsLayout.setVisibility(View.GONE);
                    progressLayout.setVisibility(View.VISIBLE);
                    search(SearchFragment.this, searchInput.getText().toString(), true, false, true);
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reopening the search box always brings back the results view and hides progress,
                // even if a search is still running.
                searchResultsLayout.setVisibility(View.VISIBLE);
                progressLayout.setVisibility(View.GONE);
                searchHolder.setVisibility(View.VISIBLE);
                searchInput.requestFocus();
            }
        });
        searchButton.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    searchButton.setBackgroundResource(R.drawable.search);
                } else {
                    searchButton.setBackgroundResource(R.drawable.search_n);
                }
            }
        });
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View viewv) {
                // This finishes the hosting activity, not just this fragment.
                k().finish();
            }
        });
        return view;
    }

    /**
     * Rows for guide results. Every item must have non-null values for the channel-name and logo
     * keys, because toUpperCase and equals are called on them directly.
     */
    public class ProgramListAdapter extends BaseAdapter {
        public Context context;
        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> currentItem = new HashMap<>();
        public String logoUrl = "";

        public ProgramListAdapter(Context context, ArrayList<HashMap<String, String>> items) {
            this.context = context;
            this.items = items;
        }

        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View view, ViewGroup parent) {
            // A new row is inflated on every call, so the convertView argument is never reused.
            final View rowView = ((LayoutInflater) context.getSystemService(decR("ScKit-796cc8b7f779a0f87f91ce12b1b03cec", "ScKit-30e900ce6598911a"))).inflate(R.layout.fragment_search_program_list_item, parent, false);
            // currentItem holds only the most recently bound row, not the row the user later acts
            // on.
            currentItem = items.get(position);
            TextView channelNameTxt = rowView.findViewById(R.id.txt_channel_name);
            TextView epgTitle = rowView.findViewById(R.id.txt_epg_title);
            TextView epgTime = rowView.findViewById(R.id.txt_epg_time);
            TextView epgDesc = rowView.findViewById(R.id.txt_epg_desc);
            ImageView logo = rowView.findViewById(R.id.img_channel_logo);
            channelNameTxt.setText(currentItem.get(decR("ScKit-c98e86579a5f9f63786917e3a2cd68bb", "ScKit-30e900ce6598911a")).toUpperCase());
            epgTitle.setText(currentItem.get(decR("ScKit-e5f2765cd6f85545fecbdd7b642f9138", "ScKit-30e900ce6598911a")));
            epgTime.setText(currentItem.get(decR("ScKit-09a7bf7d5f13141f8bd09d76e62cbb45", "ScKit-30e900ce6598911a")));
            epgDesc.setText(currentItem.get(decR("ScKit-87e6550a92b7ee9f9041c9e3dd87884f", "ScKit-30e900ce6598911a")));
            // An empty logo value shows the bundled logo without any network request.
            if (currentItem.get(decR("ScKit-5009aade569a086f55afa2bb072adf38", "ScKit-30e900ce6598911a")).equals("")) {
                g_2<Drawable> requestBuilder = (g_2) b_2.d(n()).m(R.drawable.logo).h();
                requestBuilder.z(logo);
            } else {
                logoUrl = currentItem.get(decR("ScKit-5009aade569a086f55afa2bb072adf38", "ScKit-30e900ce6598911a"));
                // replaceAll treats its first argument as a regex and its second as a replacement
                // string. A key containing '$' or '\' is read as a group reference or escape, not
                // as literal text.
                logoUrl = logoUrl.replaceAll(decR("ScKit-bf9f9d385dfcd384d539296ef222dfda", "ScKit-30e900ce6598911a"), decR("ScKit-d526e5e5dcde75867c61a2b2fccc9646", "ScKit-8e787d677511df53"));
                logoUrl = logoUrl.replaceAll(decR("ScKit-36103fd4e3fc6c272c903a9647626c85", "ScKit-8e787d677511df53"), "");
                // The setting is read and passed through Encrypt.a on every row, and its result is
                // put into the URL below.
                String key = Encrypt.a(((SettingsStore) StoreLocator.createDefault()).getString(decR("ScKit-5689c032457e925d06a5a1fa4b4c719c7a7be8abb13fe39052e8f25eb0d4ad11", "ScKit-8e787d677511df53"), ""));
                logoUrl = logoUrl.replaceAll(decR("ScKit-f3ac1b06be6cb9d9c663077fb0961c2b", "ScKit-8e787d677511df53"), key);
                // Only the flag-off branch gives R.drawable.logo to the request; the flag-on
                // branch uses k(6, 6) and no fallback drawable.
                if (((SettingsStore) StoreLocator.createDefault()).getBoolean(decR("ScKit-84d3aa706e7c3f45d9f1eae81640b4e0", "ScKit-8e787d677511df53"), false)) {
                    g_2<Drawable> requestBuilder = (g_2) ((g_2) b_2.d(n()).n(logoUrl).k(6, 6)).b();
                    requestBuilder.z(logo);
                } else {
                    // Exceptions while building the request are swallowed. The freshly inflated
                    // row then keeps its layout's default image.
                    try {
                        g_2<Drawable> requestBuilder = (g_2) ((g_2) b_2.d(n()).n(logoUrl).h()).g(R.drawable.logo);
                        requestBuilder.z(logo);
                    } catch (Exception ignored) {
                    }
                }
            }
            return rowView;
        }
    }

    /**
     * Channel cards. This adapter reuses VodFragment.VodItemHolderB and the same item layout as
     * movies and series.
     */
    public class VodAdapter extends RecyclerView.e_2 {
        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> currentItem = new HashMap<>();

        public VodAdapter(ArrayList items) {
            this.items = items;
        }

        @Override
        public RecyclerView.a0_2 e(ViewGroup parent, int viewType) {
            View v = com.google.android.material.datepicker.e_2.a(parent, R.layout.orplayer_vod_item, parent, false);
            return new VodFragment.VodItemHolderB(v);
        }

        @Override
        public void d(RecyclerView.a0_2 viewHolder, int position) {
            VodFragment.VodItemHolderB holder = (VodFragment.VodItemHolderB) viewHolder;
            currentItem = items.get(position);
            if (!((SettingsStore) StoreLocator.createDefault()).getBoolean(decR("ScKit-a820f9a7450ccbe0899587898c40f5c4", "ScKit-65bacf15581eae6e"), false)) {
                ((g_2) ((g_2) b_2.d(SearchFragment.this.n()).n(currentItem.get(decR("ScKit-736ae1b21e49646e7a25c4ed384c7f0c", "ScKit-65bacf15581eae6e"))).g(R.drawable.logo)).b()).z(holder.posterImage);
            } else {
                ((g_2) ((g_2) b_2.d(SearchFragment.this.n()).n(currentItem.get(decR("ScKit-736ae1b21e49646e7a25c4ed384c7f0c", "ScKit-65bacf15581eae6e"))).k(6, 9)).b()).z(holder.posterImage);
            }
            holder.favIcon.setTag(currentItem.get(decR("ScKit-5a5236b9e81f8f3d5fd50a7fb2b9fdb2", "ScKit-65bacf15581eae6e")));
            // The favourite icon is hidden in search results, but its tag still carries the item
            // value.
            holder.favIcon.setVisibility(View.GONE);
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            // The position is stored as a String here and in MovieAdapter, while SeriesAdapter
            // stores an Integer. Code reading the tag must expect the type its adapter set.
            holder.cardView.setTag(String.valueOf(position));
            // The title text is set even though the view stays hidden.
            holder.titleText.setVisibility(View.GONE);
            holder.titleText.setText(currentItem.get(decR("ScKit-d1f52834529729d20ee0e469ba5f1f52", "ScKit-65bacf15581eae6e")));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            params.height = cardHeight;
            params.width = cardWidth;
            holder.cardView.setLayoutParams(params);
            holder.cardView.setOnFocusChangeListener(new CardFocusListener3((SearchFragment.VodAdapter) this, holder));
            holder.cardView.setOnClickListener(new SeriesItemClickListener((SearchFragment.VodAdapter) this));
        }

        @Override
        public int a() {
            return items.size();
        }
    }

    /**
     * One row per result group. Each row holds a horizontal list whose adapter depends on the
     * row's type value.
     */
    public class CategoryAdapter extends RecyclerView.e_2 {
        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> currentItem = new HashMap<>();

        public CategoryAdapter(ArrayList items) {
            this.items = items;
        }

        @Override
        public RecyclerView.a0_2 e(ViewGroup parent, int viewType) {
            View v = com.google.android.material.datepicker.e_2.a(parent, R.layout.orplayer_vod_cat_item, parent, false);
            return new CategoryViewHolder(v);
        }

        @Override
        public void d(RecyclerView.a0_2 viewHolder, int position) {
            CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
            // currentItem is overwritten on every bind and keeps only the last bound row.
            currentItem = items.get(position);
            holder.categoryName.setText(currentItem.get(decR("ScKit-b81ebf869513c1f045fafc083d47074e", "ScKit-33c6bd5e2cb2355a")).toUpperCase());
            Log.d(decR("ScKit-39777e54d562d9ffd41576110d73be36", "ScKit-33c6bd5e2cb2355a"), (currentItem.get(decR("ScKit-b81ebf869513c1f045fafc083d47074e", "ScKit-33c6bd5e2cb2355a")).toUpperCase()));
            // The type is compared against three values. A row matching none sets no adapter, so a
            // recycled holder keeps the adapter from its previous row.
            if (currentItem.get(decR("ScKit-ba6cc553dc55050913e2fdfa20f2a80e", "ScKit-33c6bd5e2cb2355a")).equals(decR("ScKit-1cfe1d19c2966cbcdf1e4ee4542bca30", "ScKit-33c6bd5e2cb2355a"))) {
                SearchFragment.this.n();
                SeriesAdapter series = new SeriesAdapter(seriesList);
                holder.recycler.setAdapter(series);
                holder.recycler.h(new CategoryScrollListener((SearchFragment.CategoryAdapter) this));
            } else if (currentItem.get(decR("ScKit-ba6cc553dc55050913e2fdfa20f2a80e", "ScKit-33c6bd5e2cb2355a")).equals(decR("ScKit-67b4d6cc04887fb623deb53957e058aa", "ScKit-33c6bd5e2cb2355a"))) {
                SearchFragment.this.n();
                MovieAdapter movies = new MovieAdapter(moviesList);
                holder.recycler.setAdapter(movies);
                holder.recycler.h(new MovieScrollListener((SearchFragment.CategoryAdapter) this));
            } else if (currentItem.get(decR("ScKit-ba6cc553dc55050913e2fdfa20f2a80e", "ScKit-33c6bd5e2cb2355a")).equals(decR("ScKit-0c020b063f08eea5d36cdf488c55817c", "ScKit-33c6bd5e2cb2355a"))) {
                SearchFragment.this.n();
                VodAdapter channels = new VodAdapter(channelsList);
                holder.recycler.setAdapter(channels);
                // The channels row uses VodAdapter over channelsList.
                holder.recycler.h(new Command((SearchFragment.CategoryAdapter) this));
            }
        }

        @Override
        public int a() {
            return items.size();
        }
    }

    public class CategoryViewHolder extends RecyclerView.a0_2 {
        public TextView categoryName;
        public RecyclerView recycler;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            categoryName = itemView.findViewById(R.id.txt_cat_name_ch);
            recycler = itemView.findViewById(R.id.recyler_vod);
            // Each new holder replaces categoryLayoutManager, so the field always refers to the
            // most recently created row's manager.
            categoryLayoutManager = new ORPlayerLinearLayoutManager(SearchFragment.this.n(), LinearLayout.HORIZONTAL, false);
            recycler.setLayoutManager(categoryLayoutManager);
        }
    }

    public class MovieAdapter extends RecyclerView.e_2 {

        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> currentItem = new HashMap<>();

        public MovieAdapter(ArrayList items) {
            this.items = items;
        }

        @Override
        public RecyclerView.a0_2 e(ViewGroup parent, int viewType) {
            View v = com.google.android.material.datepicker.e_2.a(parent, R.layout.orplayer_vod_item, parent, false);
            return new MovieViewHolder(v);
        }

        @Override
        public void d(RecyclerView.a0_2 viewHolder, int position) {
            MovieViewHolder holder = (MovieViewHolder) viewHolder;
            currentItem = items.get(position);
            // With the flag off, posters fall back to R.drawable.xciptv_vod, not the general logo.
            if (!((SettingsStore) StoreLocator.createDefault()).getBoolean(decR("ScKit-6cd9180b37b244b1f14d0e58316c2565", "ScKit-45b029fd671ee86f"), false)) {
                ((g_2) ((g_2) b_2.d(SearchFragment.this.n()).n(currentItem.get(decR("ScKit-88281200cbead7a763111d2cbade25e5", "ScKit-45b029fd671ee86f"))).g(R.drawable.xciptv_vod))
                        .b()).z(holder.poster);
            } else {
                ((g_2) ((g_2) b_2.d(SearchFragment.this.n()).n(currentItem.get(decR("ScKit-88281200cbead7a763111d2cbade25e5", "ScKit-45b029fd671ee86f")))
                        .k(6, 9))
                        .b())
                        .z(holder.poster);
            }
            holder.favIcon.setTag(currentItem.get(decR("ScKit-874f5bfef5ec36f94bec2f77908a2a5b", "ScKit-45b029fd671ee86f")));
            holder.favIcon.setVisibility(View.GONE);
            // Movie cards use the full card size, for example 220 by 330.
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.card.getLayoutParams();
            params.height = cardHeight;
            params.width = cardWidth;
            holder.card.setLayoutParams(params);
            holder.card.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.card.setFocusable(true);
            holder.card.setTag(String.valueOf(position));
            holder.title.setVisibility(View.GONE);
            holder.title.setText(currentItem.get(decR("ScKit-48c108388bc6eaeca4e8ec4a2458db31", "ScKit-45b029fd671ee86f")));
            holder.card.setOnFocusChangeListener(new CardFocusChangeListener((SearchFragment.MovieAdapter) this, holder));
            holder.card.setOnClickListener(new MovieItemClickListener((SearchFragment.MovieAdapter) this));
        }

        @Override
        public int a() {
            return items.size();
        }
    }

    public class SeriesAdapter extends RecyclerView.e_2 {
        public ArrayList<HashMap<String, String>> items;
        public HashMap<String, String> currentItem = new HashMap<>();
        public c3.a_2 imageTransition = new c3.a_2(300, true);
        public String posterUrl = "";

        public SeriesAdapter(ArrayList items) {
            this.items = items;
        }

        @Override
        public RecyclerView.a0_2 e(ViewGroup parent, int viewType) {
            View v = com.google.android.material.datepicker.e_2.a(parent, R.layout.orplayer_vod_item, parent, false);
            return new SeriesViewHolder(v);
        }


        @Override
        public void d(RecyclerView.a0_2 viewHolder, int position) {
            SeriesViewHolder holder = (SeriesViewHolder) viewHolder;
            currentItem = items.get(position);
            // An empty poster value loads the bundled logo with the same transition as real
            // posters.
            if (currentItem.get(decR("ScKit-559b4f3239dc1c079c4837293efb369c", "ScKit-38d4332f411381ea")).equals("")) {
                g_2<Drawable> requestBuilder = (g_2) b_2.d(SearchFragment.this.n()).m(R.drawable.logo).h();
                requestBuilder.B(t2.c_2.b(imageTransition));
                requestBuilder.z(holder.poster);
            } else {
                posterUrl = currentItem.get(decR("ScKit-559b4f3239dc1c079c4837293efb369c", "ScKit-38d4332f411381ea"));
                posterUrl = posterUrl.replaceAll(decR("ScKit-ced83a55ea374156f22e6a9023427289", "ScKit-38d4332f411381ea"), decR("ScKit-fd3a6f4d1fdb86da879d5d48e0c07aa9", "ScKit-38d4332f411381ea"));
                posterUrl = posterUrl.replaceAll(decR("ScKit-99a01fb2ed9fb800eb88bab8c46947e5", "ScKit-03d3f21f24817b05"), "");
                // As in ProgramListAdapter, the key goes through replaceAll as a replacement
                // string, so '$' and '\' in it are not taken literally.
                String key = Encrypt.a(((SettingsStore) StoreLocator.createDefault()).getString(decR("ScKit-84d3bd33c3f508064016499fecf57463e254c2d88ffbf58d08b08c9da1cbbeab", "ScKit-03d3f21f24817b05"), ""));
                posterUrl = posterUrl.replaceAll(decR("ScKit-a1578cb1b5172e953f99e20a64d805a6", "ScKit-03d3f21f24817b05"), key);
                if (((SettingsStore) StoreLocator.createDefault()).getBoolean(decR("ScKit-5c59d0e16479c573b6bdc78e2a424e22", "ScKit-03d3f21f24817b05"), false)) {
                    g_2<Drawable> requestBuilder = (g_2) ((g_2) b_2.d(SearchFragment.this.n()).n(posterUrl).k(6, 6)).b();
                    requestBuilder.z(holder.poster);
                } else {
                    // Request-building exceptions are swallowed, and the recycled holder keeps
                    // whatever image it showed before.
                    try {
                        g_2<Drawable> requestBuilder = (g_2) b_2.d(SearchFragment.this.n()).n(posterUrl).h();
                        requestBuilder.B(t2.c_2.b(imageTransition));
                        ((g_2) requestBuilder.g(R.drawable.logo)).z(holder.poster);
                    } catch (Exception ignored) {
                    }
                }
            }
            holder.favIcon.setTag(currentItem.get(decR("ScKit-06ba4feeb1c94d7570057aad7bd63e3c", "ScKit-03d3f21f24817b05")));
            holder.favIcon.setVisibility(View.GONE);
            holder.card.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.card.setFocusable(true);
            // Unlike the other adapters, this stores the position as an Integer.
            holder.card.setTag(position);
            holder.title.setVisibility(View.GONE);

            holder.title.setText(currentItem.get(decR("ScKit-e3d6f6889a3a0760035cd250191cb4d6", "ScKit-03d3f21f24817b05")));
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) holder.card.getLayoutParams();
            // Series cards are square, cardWidth on both sides: 220 by 220 in the wide example,
            // against 220 by 330 for movies.
            params.width = cardWidth;
            params.height = cardWidth;
            holder.card.setLayoutParams(params);
            holder.card.setOnFocusChangeListener(new ItemFocusListener((SearchFragment.SeriesAdapter) this, holder));
            holder.card.setOnClickListener(new StreamOpenClickListener((SearchFragment.SeriesAdapter) this));
        }

        @Override
        public int a() {
            return items.size();
        }
    }

    public static class MovieViewHolder extends RecyclerView.a0_2 {
        public ImageView poster;
        public ImageView favIcon;
        public TextView title;
        public CardView card;

        public MovieViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_movie_name);
            poster = itemView.findViewById(R.id.img_poster);
            favIcon = itemView.findViewById(R.id.img_fav);
            card = itemView.findViewById(R.id.cardview_vod);
        }
    }

    public static class SeriesViewHolder extends RecyclerView.a0_2 {
        public ImageView poster;
        public ImageView favIcon;
        public TextView title;
        public CardView card;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.txt_movie_name);
            poster = itemView.findViewById(R.id.img_poster);
            favIcon = itemView.findViewById(R.id.img_fav);
            card = itemView.findViewById(R.id.cardview_vod);
        }
    }

    @Override
    public void S() {
        // lifecycle callback; the base class expects this flag to be set
        D = true;
    }

}
