package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import app.di.StoreLocator;
import settings.SettingsStore;
import java.util.ArrayList;
import java.util.HashMap;
import xc725.brplaybr.com.R;

/**
 * The fragment owns the card size shared by all five adapters below, and each adapter reads it at
 * bind time.
 */
public class DetailFragment extends androidx.fragment.app.o_2 {

    public String categoryName = "";
    public TextView firstLabel;
    public FrameLayout backdropHolder;
    public TextView castView;
    public int cardHeight;
    public int cardWidth;

    /**
     * This is an inner, non-static class. It reads cardWidth and cardHeight from the enclosing
     * fragment and keeps that fragment reachable for as long as the adapter lives.
     */
    public class VodItemAdapterA extends RecyclerView.Adapter {

        /**
         * Starts as an empty map and is replaced, not filled, on the first bind.
         */
        public HashMap<String, String> currentItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> items;

        /**
         * The list is kept by reference, not copied, so getItemCount and every bind see the
         * caller's list as it is now. Elements must be HashMap<String, String>; any other element
         * throws ClassCastException when its row is bound.
         */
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
            // The cast holds because this adapter's onCreateViewHolder always returns
            // VodItemHolderA.
            VodItemHolderA holder = (VodItemHolderA) viewHolder;
            // This field is overwritten on every bind, so it holds the last row bound, not the row
            // that has focus or was clicked.
            currentItem = this.items.get(i);
            // The setting is read on every bind and counts as false when absent. A change
            // therefore shows on rows bound afterwards without rebuilding the adapter.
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
            // 8 is View.GONE, so this bind never shows the favourite icon. Its tag still carries
            // the row's value.
            holder.favIcon.setVisibility(8);
            // A recycled holder keeps the state of its previous row. That is why background,
            // focusability, tag and listeners are set on every bind rather than once in
            // onCreateViewHolder.
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            // The tag is the position at bind time as a decimal string, so row 12 carries "12". It
            // changes only when this row is bound again.
            holder.cardView.setTag(String.valueOf(i));
            // The title is GONE yet its text is still set below. A missing key yields null, which
            // the TextView shows as empty text.
            holder.titleText.setVisibility(8);
            holder.titleText.setText(this.currentItem.get(StringDecoder.StringDecryptor("ScKit-4a371c1349b8de1b7163014429a2ac82", "ScKit-bfa46f143e764830")));
            // The cast requires the card's parent in orplayer_vod_item to be a FrameLayout. Any
            // other parent type makes every bind throw ClassCastException.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            // cardHeight and cardWidth are read on every bind, in pixels as LayoutParams expects.
            // Both stay 0 until the fragment sets them, and then the card is sized to nothing.
            layoutParams.height = cardHeight;
            layoutParams.width = cardWidth;
            holder.cardView.setLayoutParams(layoutParams);
            // New listener objects are created on each bind. Each one holds this adapter, and the
            // focus listener also holds this holder.
            holder.cardView.setOnFocusChangeListener(new CardFocusListener6(this, holder));
            holder.cardView.setOnClickListener(new CardClickListener(this));
            holder.cardView.setOnLongClickListener(new LinkLongClickListener(this));
        }

        @Override
        public int getItemCount() {
            // Reads the current size of the shared list. An empty list shows no rows, and
            // onBindViewHolder is then never called.
            return this.items.size();
        }

    }

    /**
     * Looks up four views by id in orplayer_vod_item. An id absent from the layout leaves its
     * field null, and the next bind then throws NullPointerException.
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
     * Binds rows the same way as VodItemAdapterA, with its own holder, focus and click listeners,
     * and no long-click listener.
     */
    public class VodItemAdapterB extends RecyclerView.Adapter {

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
     * Binds rows the same way as VodItemAdapterA, with its own holder, focus and click listeners,
     * and no long-click listener.
     */
    public class VodItemAdapterC extends RecyclerView.Adapter {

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
     * Matches VodItemAdapterA except for the xciptv_vod placeholder and its own focus, click and
     * long-click listeners. It sizes the card before resetting the background, and that order does
     * not change the result.
     */
    public class VodItemAdapterD extends RecyclerView.Adapter {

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
     * Matches VodItemAdapterD, including the xciptv_vod placeholder, but sets no long-click
     * listener.
     */
    public class VodItemAdapterE extends RecyclerView.Adapter {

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
     * Holds the same four views as the VodItemHolder classes, found by the same layout ids.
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


}
