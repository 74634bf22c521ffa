package app.ui;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Methods;
import app.di.MiscUtils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import xc725.brplaybr.com.R;

public class DetailFragment extends androidx.fragment.app.o_2 {
    public FrameLayout backdropHolder;
    public model.Category currentItem;
    public JSONObject detailJson, bannerJson;
    public TextView descriptionView, genreText, episodeView, firstLabel, castText, castView, durationText, castText2;
    public ImageView posterView;
    public int cardWidth;
    public String categoryName = "";
    public c3.a_2 imageCacheTransform = new c3.a_2(300, true);

    /**
     * Holds the views of one orplayer_vod_item row. Each id must exist in that layout, or its
     * field is null.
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

    public class VodAdapter extends RecyclerView.Adapter {
        /**
         * Inside the adapter this shadows the fragment's currentItem.
         */
        public HashMap<String, String> currentItem = new HashMap<>();
        public ArrayList<HashMap<String, String>> items;
        public String posterUrl = "";
        public c3.a_2 posterTransform = new c3.a_2(300, true);

        /**
         * The list is kept by reference, not copied, so changes to it appear only after the
         * adapter is notified.
         */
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
            // This is overwritten on every bind, so it holds the last bound row, not necessarily
            // the one focused or clicked.
            currentItem = items.get(position);

            String cover = StringDecryptor.StringDecryptor("ScKit-6b358a8c776f2beffeae5f1a34fb5560", "ScKit-e30347fbc8289883");
            // Every row map must contain this key, because a missing one makes get() return null
            // and this call throw. An empty value selects the bundled logo.
            if (currentItem.get(cover).equals("")) {
                com.bumptech.glide.RequestBuilder placeholderLoad = com.bumptech.glide.Glide.with(n()).load(R.drawable.logo).fitCenter();
                placeholderLoad.transition(t2.c_2.b(posterTransform));
                placeholderLoad.into(holder.posterImage);
            } else {
                posterUrl = currentItem.get(cover);
                // The three rewrites run in order, each on the previous result. In the last step
                // the stored value is a replacement string, so a '$' or '\' in it is read as
                // syntax rather than copied.
                posterUrl = posterUrl.replaceAll(StringDecryptor.StringDecryptor("ScKit-72b090eb04f7afb4e6b9345e5af2a1cc", "ScKit-e30347fbc8289883"), StringDecryptor.StringDecryptor("ScKit-3b5842296f42703d29d9932dd5870547", "ScKit-e30347fbc8289883"));
                posterUrl = posterUrl.replaceAll(StringDecryptor.StringDecryptor("ScKit-2452fae5bb2cfd2fcf24e7acff49ad79", "ScKit-e30347fbc8289883"), "");
                posterUrl = posterUrl.replaceAll(StringDecryptor.StringDecryptor("ScKit-f15488bb914f35aa216a2b5a98f9449d", "ScKit-e30347fbc8289883"), Encrypt.decrypt(((settings.SettingsStore) MiscUtils.getSettings())
                        .getString(StringDecryptor.StringDecryptor("ScKit-17fa4b690fbb6e6c4a96e5954296256b993ff0e009b6b33fcc20567c6619fc0f", "ScKit-e30347fbc8289883"), "")));
                // With this flag set, the poster loads without posterTransform and without the
                // logo fallback.
                if (((settings.SettingsStore) MiscUtils.getSettings()).getBoolean(StringDecryptor.StringDecryptor("ScKit-8025212f35a9e5678770ab59c350764d", "ScKit-e30347fbc8289883"), false)) {
                    ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(n())
                            .load(posterUrl)
                            .override(6, 6))
                            .centerCrop()).into(holder.posterImage);
                } else {
                    // If building the request throws, the holder keeps the image it showed before,
                    // which for a recycled view belongs to another row.
                    try {
                        com.bumptech.glide.RequestBuilder load = com.bumptech.glide.Glide.with(n()).load(posterUrl).fitCenter();
                        load.transition(t2.c_2.b(posterTransform));
                        ((com.bumptech.glide.RequestBuilder) load.error(R.drawable.logo)).into(holder.posterImage);
                    } catch (Exception e) {
                    }
                }
            }
            holder.favIcon.setTag(currentItem.get(StringDecryptor.StringDecryptor("ScKit-308611adf29d9dc8d45a58efa2f5055a", "ScKit-e30347fbc8289883")));
            // 8 is View.GONE, so the icon takes no space. The title below is hidden the same way,
            // though its text is still set.
            holder.favIcon.setVisibility(8);
            // This is reset on every bind so that a recycled card starts in the unselected look.
            holder.cardView.setBackgroundResource(R.drawable.orplayer_card_not_selected);
            holder.cardView.setFocusable(true);
            // The position tag is fixed at bind time and goes stale if rows are inserted or
            // removed without a rebind.
            holder.cardView.setTag(Integer.valueOf(position));
            holder.titleView.setVisibility(8);
            holder.titleView.setText(currentItem.get(StringDecryptor.StringDecryptor("ScKit-2119eb10f114b8d23a277ed8a470c6b0", "ScKit-46d22c76be05fa71")));
            // The cast requires the card's parent in orplayer_vod_item to be a FrameLayout. Cards
            // are square at cardWidth, and while that is still 0 they have no size.
            FrameLayout.LayoutParams cardParams = (FrameLayout.LayoutParams) holder.cardView.getLayoutParams();
            cardParams.height = cardWidth;
            cardParams.width = cardWidth;
            holder.cardView.setLayoutParams(cardParams);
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
     * The fetch runs in doInBackground, and views are touched only in onPostExecute on the main
     * thread. The two steps pass data through the fragment's bannerJson and detailJson fields.
     */
    public class DetailLoader extends AsyncTask<Void, Void, Void> {
        public DetailLoader() {
        }

        @Override
        public Void doInBackground(Void... voidArr) {
            String strStringDecryptor = StringDecryptor.StringDecryptor("ScKit-620e5966e57a8be259c9b2157b436c69", "ScKit-a469e2d89632e6ee");
            // The item's own server is used when the stored setting is absent or equal to its
            // default. Any other stored value overrides the server of every item.
            String server_url = ((settings.SettingsStore) MiscUtils.getSettings()).getString(StringDecryptor.StringDecryptor("ScKit-9885390a4823b1ff04fa624dc81d1a9e", "ScKit-a469e2d89632e6ee"), StringDecryptor.StringDecryptor("ScKit-00ff5cebb69f035044d7589689e585ee", "ScKit-a469e2d89632e6ee")).equals(StringDecryptor.StringDecryptor("ScKit-00ff5cebb69f035044d7589689e585ee", "ScKit-a469e2d89632e6ee"))
                    ? Encrypt.decrypt(currentItem.serverUrl) : ((settings.SettingsStore) MiscUtils.getSettings()).getString(StringDecryptor.StringDecryptor("ScKit-9885390a4823b1ff04fa624dc81d1a9e", "ScKit-a469e2d89632e6ee"), StringDecryptor.StringDecryptor("ScKit-00ff5cebb69f035044d7589689e585ee", "ScKit-a469e2d89632e6ee"));
            String username = Encrypt.decrypt(currentItem.username);
            String password = Encrypt.decrypt(currentItem.password);
            // If the charset is not supported, the exception is ignored and the decrypted values
            // go into the URL unencoded.
            try {
                username = URLEncoder.encode(username, strStringDecryptor);
                password = URLEncoder.encode(password, strStringDecryptor);
            } catch (UnsupportedEncodingException ignored) {
            }
            // categoryName is appended as it stands, without URL encoding. With its initial empty
            // value, nothing follows the appended suffix.
            String strB = text.UrlBuilder.build(
                    server_url,
                    StringDecryptor.StringDecryptor("ScKit-8fad49618921e94036e06e301c4ebdec8c46becaa8b177ca921084c6ead9a5bd", "ScKit-a469e2d89632e6ee"),
                    username,
                    StringDecryptor.StringDecryptor("ScKit-66c7e3efd04c63b4dd96081d6039b07f", "ScKit-a469e2d89632e6ee"),
                    password
            ).append(StringDecryptor.StringDecryptor("ScKit-2a120b0b7662e906824a07479e24a420223f12d76e48b88e8e6fed71f92a2544", "ScKit-a469e2d89632e6ee")).append(categoryName).toString();
            // A null result leaves detailJson untouched, so onPostExecute then shows the result of
            // an earlier run, if there was one.
            String strD = new net.KeyedDecoder(12).fetch(strB);
            if (strD != null) {
                try {
                    // bannerJson is assigned before the inner object is read, so when that read
                    // fails bannerJson holds the new response while detailJson is null.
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
            // Every field below is filled inside one try block, so the first missing key ends the
            // whole update. Views set before it keep their new text, and views after it keep what
            // they showed before.
            if (detailJson != null) {
                try {
                    genreText.setText(detailJson.getString(StringDecryptor.StringDecryptor("ScKit-991edc393c9a72fc0cd34fa4e9aed08c", "ScKit-71c809ffcd120199")));
                    descriptionView.setText(detailJson.getString(StringDecryptor.StringDecryptor("ScKit-526016a14aea23af9944cc3566bc91c8", "ScKit-71c809ffcd120199")));
                    // The text is set only for values longer than 3 characters. A shorter value
                    // leaves the view with its previous text, and the same holds for the next
                    // check.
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
                    // Values of three or more characters must be whole numbers: "120" goes to
                    // formatDuration(120), while "45" falls through to the second field.
                    if (strV.length() > 2) {
                        strPrefix = Methods.formatDuration(Integer.parseInt(strV));
                    } else if (detailJson.getString(StringDecryptor.StringDecryptor("ScKit-fbae36caa57921a8ff40e8564b9eecc1", "ScKit-6bf88ad7010363fe")).equals(StringDecryptor.StringDecryptor("ScKit-170a749886281cc3873baf3e1d767078", "ScKit-969a7a38553d56b3"))) {
                        strPrefix = "";
                    } else {
                        strPrefix = detailJson.getString(StringDecryptor.StringDecryptor("ScKit-fbae36caa57921a8ff40e8564b9eecc1", "ScKit-6bf88ad7010363fe"));
                    }
                    // Only values longer than 8 characters are reformatted, so a 10-character
                    // value goes to formatDate and an 8-character one is shown as is. If
                    // formatting throws, the raw value stays.
                    if (str_length.length() > 8) {
                        try {
                            str_length = Methods.formatDate(StringDecryptor.StringDecryptor("ScKit-9792a382c34bffafd4f32fc088c872ba", "ScKit-969a7a38553d56b3"), StringDecryptor.StringDecryptor("ScKit-7bc1ad4ce732153d7f5895d8dbca4724", "ScKit-969a7a38553d56b3"), detailJson.getString(StringDecryptor.StringDecryptor("ScKit-fd8266574cec7acd87a521900f641f45", "ScKit-6bf88ad7010363fe")));
                        } catch (Exception e) {
                        }
                    }
                    durationText.setText(strPrefix + StringDecryptor.StringDecryptor("ScKit-fa1dd668ee6dcefc040c3796251100af", "ScKit-969a7a38553d56b3") + str_length);
                    detailJson.getString(StringDecryptor.StringDecryptor("ScKit-6c82542db2adf899f62a23587e37088a", "ScKit-71c809ffcd120199"));
                    String str_length2 = detailJson.getString(StringDecryptor.StringDecryptor("ScKit-6c82542db2adf899f62a23587e37088a", "ScKit-71c809ffcd120199"));
                    if (str_length2.length() > 0) {
                        try {
                            // The leading digit tells how often the prefix is repeated
                            int number = Integer.parseInt(str_length2.substring(0, 1));
                            String strStringDecryptor2 = "";
                            // setText runs on every pass, so only the last pass counts: "3.5"
                            // gives the prefix three times. A leading "0" skips the loop and
                            // leaves firstLabel unchanged. A non-digit first character goes to the
                            // catch, which shows the raw value.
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
                    JSONArray jSONArrayA = detailJson.getJSONArray(StringDecryptor.StringDecryptor("ScKit-0289302e9c13282c7da5f43840e3c2f7", "ScKit-6bf88ad7010363fe"));
                    int length = jSONArrayA.length();
                    String strStringDecryptor3 = StringDecryptor.StringDecryptor("ScKit-5641f8abadf2ef47b467d65b40a7bfb6", "ScKit-07063b88b66ed420");
                    String strReplaceAll = StringDecryptor.StringDecryptor("ScKit-5e0780f73b832b1ba452f308563fdf17", "ScKit-07063b88b66ed420");
                    String strStringDecryptor4 = StringDecryptor.StringDecryptor("ScKit-5ba52d272acca2bbe51583a84cef6037", "ScKit-07063b88b66ed420");
                    String strReplaceAll2 = StringDecryptor.StringDecryptor("ScKit-a9e86980d9642d5577a2f003fc6f1043", "ScKit-07063b88b66ed420");
                    // The first array entry wins. The single-value field is used only when the
                    // array is empty, and if that field is empty too, posterView is left
                    // unchanged.
                    if (length > 0) {
                        // Both branches apply the same two rewrites in the same order: replace
                        // first, then strip. replaceAll reads its first argument as a regular
                        // expression.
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
}
