/*
 * Binds each entry of a list of string maps to a poster-sized grid cell with a title, an image
 * loaded through Glide, and a marker whose visibility comes from FavoritesStore.isFavorite over
 * Config.itemsJson. Each getView also installs click and long-click listeners on the static
 * ChannelListActivity.listView. A long click, or a click while ChannelListActivity.pendingReload
 * is set, either opens showDeleteDialog or toggles the item's database record, then runs LoadTask.
 * An ordinary click starts MovieInfoActivity with URLs built from settings. LoadTask rebuilds
 * Config.itemsJson from CacheDatabase2.loadSummaries and invalidates the list so every row
 * re-reads it; the database field is assigned in getView, so it must have run before LoadTask or
 * the toggles use it.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.synolix.orplayer.CategoriesActivity;
import com.synolix.orplayer.ChannelListActivity;
import com.synolix.orplayer.MovieInfoActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import strings.StringDecoder;

import app.storage2.CacheDatabase2;
import app.storage2.SqlStore;
import app.di.MiscUtils;
import app.model.ChannelItem2;
import settings.SettingsStore;
import dialogs.DialogUtils;
import urls.UrlBuilder;

import xc725.brplaybr.com.R;

/**
 * Adapter whose rows are driven entirely by itemList; row identity is the list position, which the
 * listeners use to index back into itemList.
 */
public class VodAdapter extends BaseAdapter {
    public Context context;
    /**
     * Held by reference as passed to the constructor, so changes the caller makes to that list
     * show up on the next getCount and redraw.
     */
    public ArrayList<HashMap<String, String>> itemList;
    /**
     * Overwritten by getView for every row drawn and again by each listener before use, so it only
     * reflects the row last touched and is not a stable selection.
     */
    public HashMap<String,String> currentItem = new HashMap<String,String>();
    /**
     * Assigned a new CacheDatabase2 on every getView call; the listeners and LoadTask use
     * whichever instance was created last.
     */
    public CacheDatabase2 database;
    /**
     * Rebuilt from scratch by each LoadTask run and then turned into Config.itemsJson.
     */
    public ArrayList<HashMap<String, String>> mappedItems;
    /**
     * Replaced by the result of loadSummaries in LoadTask, so its initial empty list only matters
     * before the first run.
     */
    public ArrayList<ChannelItem2> items = new ArrayList<>();
    /**
     * Passed as the first argument to loadSummaries when LoadTask rebuilds the list.
     */
    public String listKey = StringDecoder.StringDecryptor("ScKit-e9d27b5e992a3af237bccb6ba2a33e0f","ScKit-168a72e2281a212a");

    public VodAdapter(Context context, ArrayList<HashMap<String, String>> itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @Override
    public int getCount() {
        // Row count follows itemList directly; an empty list shows no rows and no listeners get
        // installed, because those are set from getView.
        return itemList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * One instance per adapter, handed to t2.c_2.b for the transition of every row's Glide request
     * so all rows share it.
     */
    public c3.a_2 imageCache = new c3.a_2(300, true);

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A fresh CacheDatabase2 is created per row drawn, and it is the instance the toggle
        // branches below write to.
        database = new CacheDatabase2(context);
        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-9b4f020b0f590235603cd4acafbd6ea4","ScKit-e223c4ecfd3c32ff"));

        // A new view is inflated every time and convertView is never reused, so each call does the
        // full layout and image setup.
        View itemView = mInflater.inflate(R.layout.activity_vod_item, parent, false);
        // Get the position
        currentItem = itemList.get(position);

        // Locate the views in the item layout
        TextView txt_channel_name = (TextView) itemView.findViewById(R.id.txt_channel_name_list);
        ImageView image = (ImageView) itemView.findViewById(R.id.img_ch);
        txt_channel_name.setText(currentItem.get(StringDecoder.StringDecryptor("ScKit-afc7e2693361f66383da1dae8fa2c5f5","ScKit-e223c4ecfd3c32ff")));
        ImageView img_favorite = (ImageView) itemView.findViewById(R.id.img_fav);
        CardView cardView = (CardView) itemView.findViewById(R.id.cardview);

        // Cell width is three quarters of the screen width split into six columns; for example a
        // 1920-pixel screen gives 1920 * 0.75 = 1440, then 1440 / 6 = 240 pixels wide.
        int columnWidth = (int)(CategoriesActivity.screenWidth * 0.75);
        columnWidth = columnWidth / 6;

        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) image.getLayoutParams();
        layoutParams.width = columnWidth;
        // The image keeps a 2:3 portrait shape, so the 240-pixel example width gives a 360-pixel
        // height.
        layoutParams.height = (int) (columnWidth * 1.5);
        image.setLayoutParams(layoutParams);

        FrameLayout.LayoutParams layoutParams_title = (FrameLayout.LayoutParams) txt_channel_name.getLayoutParams();
        // The title gets the same width as the image so the text stays inside the column.
        layoutParams_title.width = columnWidth;
        txt_channel_name.setLayoutParams(layoutParams_title);

        // Sets the title a second time in upper case, replacing the text set just after inflation.
        txt_channel_name.setText(currentItem.get(StringDecoder.StringDecryptor("ScKit-afc7e2693361f66383da1dae8fa2c5f5","ScKit-e223c4ecfd3c32ff")).toUpperCase());
        // An empty image field skips the network load and shows the bundled logo drawable instead.
        if(currentItem.get(StringDecoder.StringDecryptor("ScKit-7d1ce4bcae66a69f1a763d6b602a46ba","ScKit-e223c4ecfd3c32ff")).equals("")){
            RequestBuilder logoRequest = (RequestBuilder) Glide.with(context).load(R.drawable.logo).fitCenter();
            logoRequest.transition(t2.c_2.b(imageCache));
            logoRequest.into(image);
        }else{
            String url = currentItem.get(StringDecoder.StringDecryptor("ScKit-7d1ce4bcae66a69f1a763d6b602a46ba","ScKit-e223c4ecfd3c32ff"));
            // Two regex rewrites normalise the stored image URL before the placeholder
            // substitution below.
            url = url.replaceAll(StringDecoder.StringDecryptor("ScKit-78ba3773e9589104a2d1d9ee8c378f2e","ScKit-e223c4ecfd3c32ff"), StringDecoder.StringDecryptor("ScKit-00e548a34df62ba2b294e68f465fe3ae","ScKit-e223c4ecfd3c32ff"));
            url = url.replaceAll(StringDecoder.StringDecryptor("ScKit-c6e5647c26d6e41e95d3bff371318510","ScKit-e223c4ecfd3c32ff"),"");

            String sVar4 = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-b39f35a311d5f39ac315d308bcd7631cfc9d68d97f096d9e6a95e335ba4d0c20","ScKit-96f07e9a8f141c94"), "");
            sVar4 = Encrypt.encrypt(sVar4);
            // Replaces a pattern in the URL with the encrypted value of a stored setting, so the
            // final address depends on the current settings.
            url = url.replaceAll(StringDecoder.StringDecryptor("ScKit-3c4752b95c0ced1d7f97e3681bdeead2","ScKit-96f07e9a8f141c94"),sVar4);
            // A URL shorter than 10 characters after the rewrites is treated as unusable and gets
            // the logo; for example a value that shrinks to an empty string falls here.
            if(url.length() < 10){
                RequestBuilder logoRequest = (RequestBuilder) Glide.with(context).load(R.drawable.logo).fitCenter();
                logoRequest.transition(t2.c_2.b(imageCache));
                logoRequest.into(image);
            }else {
                try {
                    RequestBuilder request = Glide.with(context).asDrawable();
                    request.load(url);
                    RequestBuilder cachedRequest = (RequestBuilder) request.fitCenter();
                    // Glide's error drawable is the logo, so a failed download ends up with the
                    // same picture as the empty-URL cases.
                    cachedRequest.transition(t2.c_2.b(imageCache));
                    ((RequestBuilder) cachedRequest.error(R.drawable.logo)).into(image);
                }catch (Exception ex){

                }
            }
        }

        // Serialises the list last written by LoadTask; the marker below is therefore only as
        // current as the most recent LoadTask run.
        String favorite_list = Config.itemsJson.toString();
        if(FavoritesStore.isFavorite(new StringBuilder().append(StringDecoder.StringDecryptor("ScKit-05c45cf4fdfba16995972255faf4e13c","ScKit-96f07e9a8f141c94")), currentItem.get(StringDecoder.StringDecryptor("ScKit-2dc805ba7b24f57a421cebca655a8f2e","ScKit-96f07e9a8f141c94")), StringDecoder.StringDecryptor("ScKit-fd30d37d583efbf42056c6d913f83b0d","ScKit-96f07e9a8f141c94"),favorite_list)) {
            // The marker is shown or removed on every bind, because a freshly inflated view starts
            // in whatever state the layout declares.
            img_favorite.setVisibility(View.VISIBLE);
        }else{
            img_favorite.setVisibility(View.GONE);
        }

        // Each getView call replaces the long-click listener on the shared list view; every
        // installed listener reads the row from itemList by the clicked index, not from the row
        // being drawn.
        ChannelListActivity.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Re-reads the row by the clicked index so the action applies to the pressed item
                // rather than the last row drawn.
                currentItem = itemList.get(i);

                CacheDatabase2 db = new CacheDatabase2(context);
                StringBuilder keyBuilder = new StringBuilder();
                // Builds the lookup key from a stored setting plus a fixed part; the row's id
                // field is then appended to it before the integer read.
                ValueAppender.append((SettingsStore) MiscUtils.createDefault(), StringDecoder.StringDecryptor("ScKit-a6c3257f5b5c1d558532dd22afe00016","ScKit-e2e7feadb459555e"), "", keyBuilder, StringDecoder.StringDecryptor("ScKit-fd24906ee50baffb4a7e6d2f0f168b4c","ScKit-e2e7feadb459555e"));
                boolean downloadExist = false;
                // Any stored value above zero counts as existing; zero or below leads to the
                // toggle branch.
                int isDown = db.readIntValue(keyBuilder.append(currentItem.get(StringDecoder.StringDecryptor("ScKit-0880042d87cbc3bad09c61450ae358c3","ScKit-e2e7feadb459555e"))).toString());
                if(isDown > 0){
                    downloadExist = true;
                }
                if(downloadExist) {
                    // An existing record leads only to the confirmation dialog, and the dialog's
                    // buttons decide what happens next.
                    showDeleteDialog(VodAdapter.this, db, currentItem.get(StringDecoder.StringDecryptor("ScKit-0880042d87cbc3bad09c61450ae358c3","ScKit-e2e7feadb459555e")));
                }else {
                    String favorite_list = Config.itemsJson.toString();
                    // Toggles membership: if the row is already in the serialised list it is
                    // deleted by id and setting value, otherwise the same pair is inserted.
                    if (FavoritesStore.isFavorite(new StringBuilder().append(StringDecoder.StringDecryptor("ScKit-3cc0a359af819b4a2d5109325d8546be","ScKit-e2e7feadb459555e")), currentItem.get(StringDecoder.StringDecryptor("ScKit-0880042d87cbc3bad09c61450ae358c3","ScKit-e2e7feadb459555e")), StringDecoder.StringDecryptor("ScKit-db99088d80589f995965bf8d76799f6e","ScKit-e2e7feadb459555e"), favorite_list)) {
                        database.deleteByKeys(currentItem.get(StringDecoder.StringDecryptor("ScKit-0880042d87cbc3bad09c61450ae358c3","ScKit-e2e7feadb459555e")), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-a6c3257f5b5c1d558532dd22afe00016","ScKit-e2e7feadb459555e"), ""));
                    } else {
                        database.insertPair(currentItem.get(StringDecoder.StringDecryptor("ScKit-0880042d87cbc3bad09c61450ae358c3","ScKit-e2e7feadb459555e")), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-a6c3257f5b5c1d558532dd22afe00016","ScKit-e2e7feadb459555e"), ""));
                    }
                }
                // Reloads the list in the background so Config.itemsJson and the markers match the
                // change just made.
                LoadTask task = new LoadTask();
                task.execute();
                // Returning true consumes the long click, so the normal click listener is not also
                // fired for this press.
                return true;
            }
        });

        // Capture listview item clicks
        ChannelListActivity.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                String charset = StringDecoder.StringDecryptor("ScKit-2f2886d32e4c7dfd7b7af589f2bee122","ScKit-ecf3e72b73d54671");
                // Both values are encrypted from settings first and URL-encoded in the try below;
                // if encoding throws, they stay encrypted but not URL-encoded.
                String decoded_cat_name = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-5adaab200e388082ba87c3a8954b31a1e546f9870824a5b22a4a4ade07591342","ScKit-ecf3e72b73d54671"), ""));
                String decoded_username = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-b83b63ff180831cba322fa4454f19677f4e5524adcb7a7a3646380400dc84d11","ScKit-ecf3e72b73d54671"), ""));
                try {
                    decoded_cat_name = URLEncoder.encode(decoded_cat_name, charset);
                    decoded_username = URLEncoder.encode(decoded_username, charset);
                }catch (UnsupportedEncodingException ex){

                }
                // Get the position
                currentItem = itemList.get(position);

                // While pendingReload is set, a single click performs the same check-or-toggle as
                // a long click instead of opening the item, and the flag is cleared so only one
                // click is diverted.
                if (ChannelListActivity.pendingReload) {
                    ChannelListActivity.pendingReload = false;
                    CacheDatabase2 db = new CacheDatabase2(context);
                    StringBuilder keyBuilder = new StringBuilder();
                    ValueAppender.append((SettingsStore) MiscUtils.createDefault(), StringDecoder.StringDecryptor("ScKit-9760173fe0d4a01df7684e8ef312a2ba","ScKit-ecf3e72b73d54671"), "", keyBuilder, StringDecoder.StringDecryptor("ScKit-e2f74ba23701ad60919db58eb23a9278","ScKit-ecf3e72b73d54671"));
                    boolean downloadExist = false;
                    int isDown = db.readIntValue(keyBuilder.append(currentItem.get(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671"))).toString());
                    if (isDown > 0) {
                        downloadExist = true;
                    }
                    if (downloadExist) {
                        showDeleteDialog(VodAdapter.this, db, currentItem.get(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671")));
                    } else {
                        String favorite_list = Config.itemsJson.toString();
                        if (FavoritesStore.isFavorite(new StringBuilder().append(StringDecoder.StringDecryptor("ScKit-ab1330b2e83db115c4f4ee7dcf7c0d8f","ScKit-ecf3e72b73d54671")), currentItem.get(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671")), StringDecoder.StringDecryptor("ScKit-767830cadcccba629cf14d96b4822168","ScKit-ff561d604b59e44d"), favorite_list)) {
                            database.deleteByKeys(currentItem.get(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671")), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-9760173fe0d4a01df7684e8ef312a2ba","ScKit-ecf3e72b73d54671"), ""));
                        } else {
                            database.insertPair(currentItem.get(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671")), ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-9760173fe0d4a01df7684e8ef312a2ba","ScKit-ecf3e72b73d54671"), ""));
                        }
                    }
                    LoadTask task = new LoadTask();
                    task.execute();
                } else {
                    context.getSharedPreferences(Config.BUNDLE_ID, 0);
                    String vodUrlKey = StringDecoder.StringDecryptor("ScKit-60056952da1fd02eaf7f6f352f0d8eb8","ScKit-ff561d604b59e44d");
                    String vodUrlDefault = StringDecoder.StringDecryptor("ScKit-00ddabbd59ad4faed24dbf2312e6e3dc","ScKit-ff561d604b59e44d");
                    // When the stored base equals its own default, the base URL comes from another
                    // encrypted setting instead; for any other stored value that value is used as
                    // is.
                    boolean isDefaultVodUrl = ((SettingsStore) MiscUtils.createDefault()).getString(vodUrlKey, vodUrlDefault).equals(vodUrlDefault);
                    String vod_base = !isDefaultVodUrl ? ((SettingsStore) MiscUtils.createDefault()).getString(vodUrlKey, vodUrlDefault) : Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-39a4c18e11c124ab9727a6afad7802d25da52052a8b9e5cec919a9a913efc6f1","ScKit-ff561d604b59e44d"), ""));
                    String separator = StringDecoder.StringDecryptor("ScKit-047cc6c9bda00a2c5966334acc3a6ea1","ScKit-ff561d604b59e44d");
                    // The base is joined with a fixed path part, the encoded category value and
                    // user value, and a trailing separator, so the stream id can be appended
                    // directly later.
                    String vod_url = UrlBuilder.join(vod_base, StringDecoder.StringDecryptor("ScKit-5aa3b217fb71e15e68581fd8deebc698","ScKit-ff561d604b59e44d"), decoded_cat_name, separator, decoded_username).append(separator).toString();
                    // Writes a fixed pair through the settings editor before the next screen
                    // starts.
                    PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).editor, StringDecoder.StringDecryptor("ScKit-9c3b7ed8c17240725dd0017c15d4423c","ScKit-0a9e2422203f6b7c"), StringDecoder.StringDecryptor("ScKit-95e31e641107704e52effc23f6f43566","ScKit-0a9e2422203f6b7c"));
                    currentItem = itemList.get(position);
                    // Start activity
                    Intent intent = new Intent(context, MovieInfoActivity.class);
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-7f48d7c8a0eca0e01294e9a1995f6309","ScKit-0a9e2422203f6b7c"), currentItem.get(StringDecoder.StringDecryptor("ScKit-7f48d7c8a0eca0e01294e9a1995f6309","ScKit-0a9e2422203f6b7c")));
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671"), currentItem.get(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671")));
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-cda89c84fcefc1102c5f634eb8e3b582","ScKit-0a9e2422203f6b7c"), currentItem.get(StringDecoder.StringDecryptor("ScKit-cda89c84fcefc1102c5f634eb8e3b582","ScKit-0a9e2422203f6b7c")));
                    // An empty direct-link field means the stream URL is assembled from vod_url,
                    // the row id, a fixed part and another row field; otherwise the stored link is
                    // passed as is.
                    if(currentItem.get(StringDecoder.StringDecryptor("ScKit-c833f568285b79c92410d4fb1f8f4344","ScKit-0a9e2422203f6b7c")).equals("")) {
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-ddb2d17d3ecf81409371cbc432492053","ScKit-0a9e2422203f6b7c"), new StringBuilder().append(vod_url).append(currentItem.get(StringDecoder.StringDecryptor("ScKit-3bdce7063fc72bbcaf90ebd179de4bdf","ScKit-ecf3e72b73d54671"))).append(
                                StringDecoder.StringDecryptor("ScKit-42632a4c4c6b957d0cc1f525e87bc9ba","ScKit-f887a4521d617dfa")).append(currentItem.get(StringDecoder.StringDecryptor("ScKit-9ea3cc797f849046181538f9050ebd6f6429746592294c08c68b13af1ae3a797","ScKit-f887a4521d617dfa"))).toString());
                    }else {
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-ddb2d17d3ecf81409371cbc432492053","ScKit-0a9e2422203f6b7c"), currentItem.get(StringDecoder.StringDecryptor("ScKit-c833f568285b79c92410d4fb1f8f4344","ScKit-0a9e2422203f6b7c")));
                    }
                    String thumb_setting = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-612219d90c0b08682dfbc4b01002ee6f","ScKit-f887a4521d617dfa"), StringDecoder.StringDecryptor("ScKit-7bed16b7fa6924168278bc8b55988306","ScKit-f887a4521d617dfa"));
                    // The thumbnail extra is only added when the setting matches one value; then
                    // an empty image field yields an empty string extra and a non-empty one is
                    // rewritten like the grid image.
                    if(thumb_setting.equals(StringDecoder.StringDecryptor("ScKit-c24b3b6017f4c7b8587d881968c32490","ScKit-f887a4521d617dfa"))){
                        String url = "";
                        if(!currentItem.get(StringDecoder.StringDecryptor("ScKit-cda89c84fcefc1102c5f634eb8e3b582","ScKit-0a9e2422203f6b7c")).equals("")) {
                            url = currentItem.get(StringDecoder.StringDecryptor("ScKit-cda89c84fcefc1102c5f634eb8e3b582","ScKit-0a9e2422203f6b7c"));
                            url = url.replaceAll(StringDecoder.StringDecryptor("ScKit-ca41bd621cf846525f6deed44f8042ed","ScKit-b8e434b5236b7826"), StringDecoder.StringDecryptor("ScKit-6c8e3360d45efae969d291f574909e82","ScKit-b8e434b5236b7826"));
                            url = url.replaceAll(StringDecoder.StringDecryptor("ScKit-e31558347edf277eca8d765814f5566b","ScKit-b8e434b5236b7826"), "");

                            // Uses the same encrypted setting as the alternate base URL, which
                            // differs from the setting used for grid images in getView.
                            String sVar4 = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-39a4c18e11c124ab9727a6afad7802d25da52052a8b9e5cec919a9a913efc6f1","ScKit-ff561d604b59e44d"), ""));
                            url = url.replaceAll(StringDecoder.StringDecryptor("ScKit-fbfd69c81a3f97cf2ea4f808d1e9476e","ScKit-b8e434b5236b7826"), sVar4);
                        }
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-758a295912038d7149b1a90d908dd8a6","ScKit-b8e434b5236b7826"), url);
                    }
                    // The clicked position is passed as a string, not an int extra.
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-4221db6242e5543e46b2c4c8fd175c1b","ScKit-b8e434b5236b7826"),
                            String.valueOf(position));
                    context.startActivity(intent);
                }
            }
        });

        return itemView;
    }

    /**
     * Background reload that rebuilds the shared list after a toggle; it uses the adapter's
     * database field and finishes by redrawing the list on the UI thread.
     */
    public class LoadTask extends AsyncTask<Void, Void, Void> {
        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public Void doInBackground(Void... params) {

            // The SqlStore instance is created and not kept.
            new SqlStore(context);
            mappedItems = new ArrayList<HashMap<String, String>>();

            items.clear();
            // Loads summaries for listKey filtered by a stored setting, replacing the items list
            // just cleared.
            items = database.loadSummaries(listKey, ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-15422db21a41a0907f6197c8377e8a7a","ScKit-eb872737e771ec07"), ""));
            for(int i = 0; i < items.size(); i++){
                HashMap<String, String> map = new HashMap<String, String>();
                // Each ChannelItem2 becomes one map with twelve entries, one per field a to l, so
                // the JSON keeps all of them for later lookups.
                map.put(StringDecoder.StringDecryptor("ScKit-cc9e7ce75e3cdc9e39b3a4aa06c978ac","ScKit-eb872737e771ec07"), items.get(i).a);
                map.put(StringDecoder.StringDecryptor("ScKit-5b592ee1babff7026d995e8b74eca4f9","ScKit-eb872737e771ec07"), items.get(i).b);
                map.put(StringDecoder.StringDecryptor("ScKit-eb54c2610c3a6368851ef743d88a9238","ScKit-eb872737e771ec07"), items.get(i).c);
                map.put(StringDecoder.StringDecryptor("ScKit-e04384d06775fa42c5defd7ad5c09182","ScKit-eb872737e771ec07"), items.get(i).d);
                map.put(StringDecoder.StringDecryptor("ScKit-5cf3cce0c3c5d58fe96e477572daa273","ScKit-eb872737e771ec07"), items.get(i).e);
                map.put(StringDecoder.StringDecryptor("ScKit-410712a1aad418ab9655878916918f85","ScKit-eb872737e771ec07"), items.get(i).f);
                map.put(StringDecoder.StringDecryptor("ScKit-046eab5c9d2a45aa4455f371fbd55f19","ScKit-eb872737e771ec07"), items.get(i).g);
                map.put(StringDecoder.StringDecryptor("ScKit-0ec4140ad061c73b349ff40768a064d5","ScKit-fb919255b76e9147"), items.get(i).h);
                map.put(StringDecoder.StringDecryptor("ScKit-f01de221e6a5e76a404341fbb2baa1b6","ScKit-fb919255b76e9147"), items.get(i).i);
                map.put(StringDecoder.StringDecryptor("ScKit-d11811f67cddc3becf31150a3300b3aa1064c6e7636cc56f9194c798118a5434","ScKit-fb919255b76e9147"), items.get(i).j);
                map.put(StringDecoder.StringDecryptor("ScKit-188441e6ea10698aa7904b124292c472","ScKit-fb919255b76e9147"), items.get(i).k);
                map.put(StringDecoder.StringDecryptor("ScKit-7f56a5e57d5248f9c3cd30fd95d5a1e4","ScKit-fb919255b76e9147"), items.get(i).l);
                mappedItems.add(map);
            }
            // Publishes the rebuilt list through the static Config.itemsJson, which getView and
            // the click listeners read for the marker and toggle checks.
            Config.itemsJson = new JSONArray(mappedItems);

            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // Forces every visible row to re-run getView so markers reflect the new
            // Config.itemsJson; itemList itself is not changed here.
            ChannelListActivity.listView.invalidateViews();
        }
    }

    /**
     * Static so it can be called from the anonymous listeners; the adapter supplies the context,
     * and db plus stream_id are handed to the yes-button listener.
     */
    public static void showDeleteDialog(VodAdapter channelsActivity2, CacheDatabase2 db, String stream_id){
        LayoutInflater mInflater = LayoutInflater.from(channelsActivity2.context);
        final View inflated = mInflater.inflate(R.layout.xciptv_dialog, null);
        final AlertDialog alertDialog2 = new AlertDialog.Builder(channelsActivity2.context).create();
        Window window2 = alertDialog2.getWindow();
        // The colour comes from a decoded string, so Color.parseColor throws if it is not a valid
        // colour text.
        final ColorDrawable colorDrawable = new ColorDrawable(Color.parseColor(StringDecoder.StringDecryptor("ScKit-183c21f7e3d82ada569e7acc234e5fca","ScKit-168a72e2281a212a")));
        // DialogUtils.setupTitle prepares the window with the colour drawable and inflated layout
        // and returns the title view.
        final TextView title = (TextView) DialogUtils.setupTitle(window2, colorDrawable, alertDialog2, inflated, R.id.txt_title_xd);
        title.setText(R.string.do_you_want_to_delete_from_continue_watching);
        Button yes = (Button) inflated.findViewById(R.id.button_yes);
        yes.setText(channelsActivity2.context.getString(R.string.xc_yes));
        // Only the yes button receives db and stream_id, so any database change from the dialog
        // comes from CopyLinkClickListener.
        yes.setOnClickListener(new CopyLinkClickListener(channelsActivity2, alertDialog2, db, stream_id));
        Button no = (Button) inflated.findViewById(R.id.button_no);
        no.setText(channelsActivity2.context.getString(R.string.xc_no));
        // The no button gets only the adapter and dialog, not db or stream_id.
        no.setOnClickListener(new NetworkTask(channelsActivity2, alertDialog2));
        alertDialog2.show();
    }
}
