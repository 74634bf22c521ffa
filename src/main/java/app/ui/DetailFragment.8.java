package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.MiscUtils;
import com.bumptech.glide.b_2;
import com.bumptech.glide.g_2;
import com.google.android.material.datepicker.e_2;
import com.synolix.orplayer.util.ORPlayerLinearLayoutManager;
import java.util.ArrayList;
import java.util.HashMap;
import app.model.ChannelEntry2;
import app.model.ChannelItem2;
import settings.SettingsStore;
import xc725.brplaybr.com.R;

/**
 * Fragment whose vertical list holds category rows, each row a horizontal list of cards; the
 * public lists are filled from outside and read by the row adapters at bind time.
 */
public class DetailFragment extends androidx.fragment.app.o_2 {
    public static VodItemAdapterA adapter;
    public ORPlayerLinearLayoutManager layoutManager2;
    public TextView nameText;
    public TextView subtitleText;
    public TextView descriptionText;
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
    public int cardWidth;
    public int cardHeight;
    public ArrayList<HashMap<String, String>> featuredList = new ArrayList<>();
    public ArrayList<ChannelEntry2> liveItems = new ArrayList<>(new ArrayList());
    public ArrayList<ChannelItem2> seriesItems = new ArrayList<>(new ArrayList());
    public ArrayList<HashMap<String, String>> bannerItems = new ArrayList<>();
    public ArrayList<HashMap<String, String>> channelList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> favoritesItems = new ArrayList<>();
    public ArrayList<HashMap<String, String>> episodeItems = new ArrayList<>();
    public ArrayList<HashMap<String, String>> episodeList = new ArrayList<>();
    public ArrayList<HashMap<String, String>> catchUpItems = new ArrayList<>();
    public String selectedValue = "";

    public class CategoryViewHolder extends RecyclerView.ViewHolder {
        public TextView categoryName;
        public RecyclerView recyclerView;

        public CategoryViewHolder(View itemView) {
            super(itemView);
            this.categoryName = (TextView) itemView.findViewById(R.id.txt_cat_name_ch);
            this.recyclerView = (RecyclerView) itemView.findViewById(R.id.recyler_vod);
            // Each holder builds its own layout manager because RecyclerView will not attach one
            // manager to two lists. The shared field ends up holding only the manager of the most
            // recently created holder.
            DetailFragment.this.layoutManager2 = new ORPlayerLinearLayoutManager(DetailFragment.this.n(), 0, false);
            this.recyclerView.setLayoutManager(DetailFragment.this.layoutManager2);
        }
    }

    /**
     * Adapter for the outer list; it keeps the caller's list itself rather than a copy, so changes
     * to that list show only after a notify call.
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
            // Overwritten on every bind, so this holds the last row bound, which is not
            // necessarily a visible one.
            this.currentCategory = this.categories.get(i2);
            // Every category map must carry the name key; a missing value makes toUpperCase throw
            // NullPointerException.
            catViewHolder.categoryName.setText(this.currentCategory.get(StringDecryptor.decrypt("ScKit-e591a8eb408efaf4c0041f7859eeabad", "ScKit-6da9930d8f0a0bd0")).toUpperCase());
            // The type value must be present too. A type matching no branch leaves a recycled
            // holder showing the adapter from its previous binding.
            if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-a12d369eadc4ade5a258749c7b69157c", "ScKit-6da9930d8f0a0bd0"))) {
                DetailFragment detailFragment = DetailFragment.this;
                detailFragment.n();
                catViewHolder.recyclerView.setAdapter(detailFragment.new VodAdapter(detailFragment.featuredList));
                catViewHolder.recyclerView.h(new FeaturedRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-4fc52df4cb2ba1fd63a1df9bc99b9b86", "ScKit-6da9930d8f0a0bd0"))) {
                // Appends one map per live entry to bannerItems without clearing it first, so
                // every bind of this row adds the whole live list again.
                for (int i3 = 0; i3 < DetailFragment.this.liveItems.size(); i3++) {
                    HashMap hashMap = new HashMap();
                    hashMap.put(StringDecryptor.decrypt("ScKit-ea9f6028e8791b79e2c1e952ab8c9994", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).name);
                    hashMap.put(StringDecryptor.decrypt("ScKit-e53af45883f35591b934945f225db63f", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).logo);
                    hashMap.put(StringDecryptor.decrypt("ScKit-87d3e7d3bdfbad660f0b1392d27cdcb6", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).group);
                    hashMap.put(StringDecryptor.decrypt("ScKit-1d58abd46f7aef1ab18cffdc55355814", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).epgId);
                    hashMap.put(StringDecryptor.decrypt("ScKit-b0c10d44dd8aa41ec1f7891691db893b", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).epgTitle);
                    hashMap.put(StringDecryptor.decrypt("ScKit-2b93c36206be0d5f1a32d53491a3958a", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.liveItems.get(i3).streamExt);
                    hashMap.put(StringDecryptor.decrypt("ScKit-8cefd26dd3770500eb8a10f55a9e6fe1", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.liveItems.get(i3).streamId);
                    hashMap.put(StringDecryptor.decrypt("ScKit-099d09fc5f9cb80b00082c9b9b99e465", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).categoryId);
                    hashMap.put(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.liveItems.get(i3).categoryName);
                    hashMap.put(StringDecryptor.decrypt("ScKit-91f9b67f750d605711f006515e5fed940d8fbd79fb8a1944020abc2fa295bf20", "ScKit-2885fab4989bffbb"), DetailFragment.this.liveItems.get(i3).tvArchive);
                    hashMap.put(StringDecryptor.decrypt("ScKit-9886322bd813dec3e3f48394fd1b571f", "ScKit-336c9e84b1c3ccf1"), DetailFragment.this.liveItems.get(i3).directSource);
                    hashMap.put(StringDecryptor.decrypt("ScKit-5ec0e99049dbfa85abf8fa7748e66d93", "ScKit-336c9e84b1c3ccf1"), DetailFragment.this.liveItems.get(i3).addedAt);
                    DetailFragment.this.bannerItems.add(hashMap);
                }
                // The movie adapter is handed the same bannerItems list that was just filled, so
                // it shows everything accumulated so far.
                DetailFragment detailFragment2 = DetailFragment.this;
                detailFragment2.n();
                RecyclerView recyclerView = catViewHolder.recyclerView;
                MovieAdapter movieAdapter = detailFragment2.new MovieAdapter(detailFragment2.bannerItems);
                recyclerView.setAdapter(movieAdapter);
                catViewHolder.recyclerView.h(new MoviesRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-70e800ca59dcff6cc5397c818590228c", "ScKit-336c9e84b1c3ccf1"))) {
                // Same pattern for series entries, appending to favoritesItems, which is also
                // never cleared here.
                for (int i4 = 0; i4 < DetailFragment.this.seriesItems.size(); i4++) {
                    HashMap hashMap2 = new HashMap();
                    hashMap2.put(StringDecryptor.decrypt("ScKit-ea9f6028e8791b79e2c1e952ab8c9994", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.seriesItems.get(i4).name);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-e53af45883f35591b934945f225db63f", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.seriesItems.get(i4).logo);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-0d397a861d4dbdb1e25f983506178675", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).group);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-a378db2350dad62c99e842324400921e", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).epgId);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-26d56d8842577ee11d9d078ea188bb29", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).epgTitle);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-7a9744155699dc052093ede994471240", "ScKit-17e8e8ab5648f863"), DetailFragment.this.seriesItems.get(i4).streamId);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-07366db7e48a6b4202d854fba12da6ab", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).streamExt);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-6e09737838815b9befcd430bc9956b6e", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).categoryId);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-1743761659879e1aebdc85f8b6aee70f", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).categoryName);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-fcd322a357e81e77f17ee35326995dde", "ScKit-3e1d52ad06a6a901"), DetailFragment.this.seriesItems.get(i4).tvArchive);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-2b93c36206be0d5f1a32d53491a3958a", "ScKit-0b2b7fcb56f048a7"), DetailFragment.this.seriesItems.get(i4).directSource);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-8cefd26dd3770500eb8a10f55a9e6fe1", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.seriesItems.get(i4).addedAt);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-cee21a1bbebdedcab77f1619bd0b19fd", "ScKit-89fa599aa5cbab3e"), DetailFragment.this.seriesItems.get(i4).epgNext);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-c393dfb8596fc243ffb8db55934b86da", "ScKit-89fa599aa5cbab3e"), DetailFragment.this.seriesItems.get(i4).epgNextTitle);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-df018920b76a064eb9d7fa5078207c182df8a9b54d4ed0296bfab473d7184784", "ScKit-89fa599aa5cbab3e"), DetailFragment.this.seriesItems.get(i4).epgNextDesc);
                    hashMap2.put(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0"), DetailFragment.this.seriesItems.get(i4).kind);
                    DetailFragment.this.favoritesItems.add(hashMap2);
                }
                DetailFragment detailFragment3 = DetailFragment.this;
                detailFragment3.n();
                RecyclerView recyclerView2 = catViewHolder.recyclerView;
                VodItemAdapterC vodItemAdapterC = detailFragment3.new VodItemAdapterC(detailFragment3.favoritesItems);
                recyclerView2.setAdapter(vodItemAdapterC);
                catViewHolder.recyclerView.h(new MixedRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-a527dc5bf9d50795f3e47da54e277f80", "ScKit-23c0334485b87220"))) {
                // The remaining row types only wrap lists that are already filled; this method
                // adds nothing to them.
                DetailFragment detailFragment4 = DetailFragment.this;
                detailFragment4.n();
                RecyclerView recyclerView3 = catViewHolder.recyclerView;
                VodItemAdapterE vodItemAdapterE = detailFragment4.new VodItemAdapterE(detailFragment4.channelList);
                recyclerView3.setAdapter(vodItemAdapterE);
                catViewHolder.recyclerView.h(new ChannelRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-7fe51ce371ca1f9c4adee04bef946ce4", "ScKit-23c0334485b87220"))) {
                DetailFragment detailFragment5 = DetailFragment.this;
                detailFragment5.n();
                RecyclerView recyclerView4 = catViewHolder.recyclerView;
                VodItemAdapterB vodItemAdapterB = detailFragment5.new VodItemAdapterB(detailFragment5.episodeItems);
                recyclerView4.setAdapter(vodItemAdapterB);
                catViewHolder.recyclerView.h(new EpisodeItemsRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-4aa8834cf74940e7fea89f5b2b2b5ac1", "ScKit-02d0c69457e340f3"))) {
                DetailFragment detailFragment6 = DetailFragment.this;
                detailFragment6.n();
                RecyclerView recyclerView5 = catViewHolder.recyclerView;
                VodItemAdapterD vodItemAdapterD = detailFragment6.new VodItemAdapterD(detailFragment6.episodeList);
                recyclerView5.setAdapter(vodItemAdapterD);
                catViewHolder.recyclerView.h(new EpisodeListRefreshListener(this));
            } else if (this.currentCategory.get(StringDecryptor.decrypt("ScKit-ee2627451be76ab1861137b1cd8e9ad3", "ScKit-6da9930d8f0a0bd0")).equals(StringDecryptor.decrypt("ScKit-b8ef7c3a6af503a4fcbff9767e21f258", "ScKit-02d0c69457e340f3"))) {
                DetailFragment detailFragment7 = DetailFragment.this;
                detailFragment7.n();
                RecyclerView recyclerView6 = catViewHolder.recyclerView;
                // The catch-up adapter is also published through the static field, and each bind
                // of that row replaces it with a new instance.
                VodItemAdapterA vodItemAdapterA = detailFragment7.new VodItemAdapterA(detailFragment7.catchUpItems);
                DetailFragment.adapter = vodItemAdapterA;
                recyclerView6.setAdapter(vodItemAdapterA);
                catViewHolder.recyclerView.h(new CatchUpRefreshListener(this));
            }
        }

        @Override
        public int getItemCount() {
            // Throws NullPointerException if the adapter was built with a null list.
            return this.categories.size();
        }
    }

    /**
     * Holder for one movie card; any id missing from the item layout leaves its field null and
     * fails later during bind.
     */
    public static class MovieViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView favIcon;
        public ImageView posterImage;
        public TextView titleText;

        public MovieViewHolder(View itemView) {
            super(itemView);
            this.titleText = (TextView) itemView.findViewById(R.id.txt_movie_name);
            this.posterImage = (ImageView) itemView.findViewById(R.id.img_poster);
            this.favIcon = (ImageView) itemView.findViewById(R.id.img_fav);
            this.cardView = (CardView) itemView.findViewById(R.id.cardview_vod);
        }
    }

    /**
     * Adapter for a horizontal row of poster cards; like the outer adapter, it reads the caller's
     * list directly.
     */
    public class MovieAdapter extends RecyclerView.Adapter {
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
            this.currentItem = this.items.get(position);
            // An unset key reads as false, so the first branch is the default.
            if (!((SettingsStore) MiscUtils.getSettings()).getBoolean(StringDecryptor.decrypt("ScKit-71443160ec3ddd6c4890aabced59d86b", "ScKit-ad4efbdc46328b76"), false)) {
                // The drawable is passed to the loader while the poster URL loads and if that URL
                // fails.
                g_2 request = (g_2) ((g_2) b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecryptor.decrypt("ScKit-c977ec3f07ccd30f3f83f1de0484b11b", "ScKit-ad4efbdc46328b76"))).g(R.drawable.xciptv_vod)).b();
                request.z(movieHolder.posterImage);
            } else {
                g_2 request2 = (g_2) ((g_2) b_2.d(DetailFragment.this.n()).n(this.currentItem.get(StringDecryptor.decrypt("ScKit-c977ec3f07ccd30f3f83f1de0484b11b", "ScKit-ad4efbdc46328b76"))).k(6, 9)).b();
                request2.z(movieHolder.posterImage);
            }
            // The fav icon gets its tag even though the next line hides it.
            movieHolder.favIcon.setTag(this.currentItem.get(StringDecryptor.decrypt("ScKit-fb1f30531533b9380bfef3581a22c08e", "ScKit-ad4efbdc46328b76")));
            // 8 is View.GONE, so the icon takes no space in the card.
            movieHolder.favIcon.setVisibility(8);
            // This cast needs the card's parent in orplayer_vod_item to be a FrameLayout; any
            // other parent throws ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) movieHolder.cardView.getLayoutParams();
            // cardWidth and cardHeight default to 0 until set, and at 0 the card lays out with no
            // size.
            layoutParams.height = DetailFragment.this.cardHeight;
            layoutParams.width = DetailFragment.this.cardWidth;
            movieHolder.cardView.setLayoutParams(layoutParams);
            movieHolder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            movieHolder.cardView.setFocusable(true);
            // The tag is the bind-time position as a string, for example "3"; it goes stale if
            // items move without a rebind.
            movieHolder.cardView.setTag(String.valueOf(position));
            // The title stays hidden, but its text is still set for the focus and click listeners
            // to use.
            movieHolder.titleText.setVisibility(8);
            movieHolder.titleText.setText(this.currentItem.get(StringDecryptor.decrypt("ScKit-1383b1d80efe4e1da1088aa771f63cad", "ScKit-ad4efbdc46328b76")));
            movieHolder.cardView.setOnFocusChangeListener(new MenuFocusListener(this, movieHolder));
            movieHolder.cardView.setOnClickListener(new CategoryClickListener(this));
        }

        @Override
        public int getItemCount() {
            // Counts the shared list at call time, so appends made by the outer bind show up at
            // the next layout pass.
            return this.items.size();
        }
    }

}
