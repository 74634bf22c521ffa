/*
 * Shows a list of VOD items, each held as a map of string fields, sizing every thumbnail from the
 * screen width, loading its image with Glide and showing a favorite marker when
 * Config.favoritesJson lists the item. Each getView call also installs click and long-click
 * listeners on ChannelListActivity's shared list view. A long click, or a click while
 * ChannelListActivity.favoriteMode is set, either opens a confirm dialog when the database already
 * holds a key for the item, or inserts or deletes the item's database pair, then runs
 * LoadChannelsTask. That task rebuilds rows from the database on a worker thread, replaces
 * Config.favoritesJson and invalidates the list, so rows redraw with current markers. A plain
 * click instead writes a preference and starts SeriesActivity with the item's fields and a rating,
 * genre and date summary.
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
import com.synolix.orplayer.SeriesActivity;
import com.synolix.orplayer.util.Config;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import app.di.MiscUtils;
import app.model.ChannelEntry2;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;
import app.storage2.SqlStore;
import dialogs.DialogUtils;
import strings.StringDecoder;

import xc725.brplaybr.com.R;

public class VodListAdapter extends BaseAdapter{

    /**
     * Used to inflate rows, build dialogs, start Glide requests and launch activities; set once in
     * the constructor.
     */
    public Context context;
    /**
     * Backing list: getCount returns its size, and both listeners read entries by the clicked
     * position.
     */
    public ArrayList<HashMap<String, String>> items;
    /**
     * Shared, mutable item that getView and both listeners overwrite, so each listener reassigns
     * it from its own position before reading fields.
     */
    public HashMap<String, String> currentItem = new HashMap<String, String>();
    /**
     * Records read from the database by LoadChannelsTask; the whole list is replaced on each run.
     */
    public ArrayList<ChannelEntry2> channels = new ArrayList<ChannelEntry2>();
    /**
     * Assigned on every getView call; the insert and delete branches and LoadChannelsTask read
     * this field, so it stays null until a row has been bound.
     */
    public CacheDatabase2 database;
    /**
     * Table name passed to loadRecords when LoadChannelsTask reloads records.
     */
    public String playlistTable = StringDecoder.StringDecryptor("ScKit-ae765105447b3e6361d1799ac51fff55", "ScKit-42b81f20431adea4");
    /**
     * Maps built from channels on each reload and then wrapped into Config.favoritesJson.
     */
    public ArrayList<HashMap<String, String>> rows;
    /**
     * One instance serves every row, passed to t2.c_2.b for each Glide request's transition.
     */
    public c3.a_2 imageCache = new c3.a_2(300, true);

    /**
     * Stores the caller's list reference, so later changes to that list appear on the next redraw.
     */
    public VodListAdapter(Context applicationContext,
                          ArrayList<HashMap<String, String>> items) {
        this.context = applicationContext;
        this.items = items;

    }

    /**
     * Static helper that takes the adapter only for its context. DialogUtils.prepare receives the
     * window, a background colour, the dialog and the inflated layout, and returns the title view.
     * The Yes button gets an ActivityTask holding the dialog, database and key; the No button gets
     * a WidthTask; what each one does is decided in those classes.
     */
    public static void showConfirmDialog(final VodListAdapter vodListAdapter,
                                         final CacheDatabase2 database, final String string) {
        View dialogLayout = LayoutInflater.from(vodListAdapter.context).inflate(R.layout.xciptv_dialog, null);
        AlertDialog create = new AlertDialog.Builder(vodListAdapter.context).create();
        Window window = create.getWindow();

        ((TextView) DialogUtils.prepare(window, new ColorDrawable(Color.parseColor(StringDecoder.StringDecryptor("ScKit-4cacec5411b1285c39e52be9386dee11", "ScKit-42b81f20431adea4"))), create, dialogLayout, R.id.txt_title_xd)).setText(StringDecoder.StringDecryptor("ScKit-497ddc0f004c8533c55e4edc1ccf2011d69718317007a46caf7900b2990a996cd4ab92319c5df33793c4146dd530bc4a", "ScKit-42b81f20431adea4"));


        Button btn_yes = (Button) dialogLayout.findViewById(R.id.button_yes);
        btn_yes.setText(vodListAdapter.context.getString(R.string.xc_yes));
        btn_yes.setOnClickListener(new ActivityTask(vodListAdapter, create, database, string));

        Button btn_no = (Button) dialogLayout.findViewById(R.id.button_no);
        btn_no.setText(vodListAdapter.context.getString(R.string.xc_no));
        btn_no.setOnClickListener(new WidthTask(vodListAdapter, create));

        // show() returns at once, so callers carry on before either button is pressed.
        create.show();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    /**
     * Always returns null, and getItemId always returns 0, so the listeners index items by
     * position instead.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    /**
     * Inflates a fresh row on each call and binds the item at position. It also replaces both list
     * view listeners, so the last bound row's listeners serve every click.
     */
    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        // Updated on every bind; the listeners and LoadChannelsTask depend on this field being
        // set.
        database = new CacheDatabase2(context);
        View inflate = ((LayoutInflater) this.context.getSystemService(StringDecoder.StringDecryptor("ScKit-ea7af87782bebc0cba8973e29af95952", "ScKit-42b81f20431adea4"))).inflate(R.layout.activity_vod_item, viewGroup, false);

        // Fields below are read from this map, so currentItem reflects the last bound row until a
        // click reassigns it.
        currentItem = items.get(position);
        TextView name = (TextView) inflate.findViewById(R.id.txt_channel_name_list);
        ImageView thumbnail = (ImageView) inflate.findViewById(R.id.img_ch);
        ImageView imageView3 = (ImageView) inflate.findViewById(R.id.img_fav);
        CardView cardView = (CardView) inflate.findViewById(R.id.cardview);

        // The cast applies before the division: with a screenWidth of 1920, (int)(1440.0) / 6
        // gives 240, and the height below becomes 360; with 1366 it gives 1024 / 6 = 170 and a
        // height of 255.
        int width = (int) (CategoriesActivity.screenWidth * 0.75) / 6; //Width Per Item
        // The cast requires the thumbnail's parent to be a FrameLayout; any other parent throws
        // ClassCastException.
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) thumbnail.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = (int) (width * 1.5);
        thumbnail.setLayoutParams(layoutParams);

        // Names get the same width as the thumbnail so text lines up under each image.
        FrameLayout.LayoutParams layoutParams2 = (FrameLayout.LayoutParams) name.getLayoutParams();
        layoutParams2.width = width;
        name.setLayoutParams(layoutParams2);

        //Set Name
        name.setText((currentItem.get(StringDecoder.StringDecryptor("ScKit-e1c4cd64415a004608d8070ece56f577", "ScKit-42b81f20431adea4"))).toUpperCase());

        //Set Stream Icon
        if (currentItem.get(StringDecoder.StringDecryptor("ScKit-6e84a98e66f53957855cdec893030d8a", "ScKit-42b81f20431adea4")).equals("")) {
            // An empty icon value loads the app logo through the same transition as a real image.
            RequestBuilder request = (RequestBuilder) Glide.with(context).load(R.drawable.logo).fitCenter();
            request.transition(t2.c_2.b(imageCache));
            request.into(thumbnail);
        } else {
            // replaceAll treats its first argument as a regular expression: the first match
            // pattern is rewritten, and matches of the second are removed entirely.
            String imageURL = currentItem.get(StringDecoder.StringDecryptor("ScKit-6e84a98e66f53957855cdec893030d8a", "ScKit-42b81f20431adea4")).replaceAll(StringDecoder.StringDecryptor("ScKit-6304b17a23379974aea3eb4ec428ff7c", "ScKit-447766d909141e17"), StringDecoder.StringDecryptor("ScKit-52aa22c6855b459ba382e20b338dee95", "ScKit-447766d909141e17")).replaceAll(StringDecoder.StringDecryptor("ScKit-d1b57fa888f5ffcb393b335535dd25b9" , "ScKit-447766d909141e17") , "");

            // Exceptions thrown while building the request are dropped and the thumbnail keeps its
            // inflated state; load failures at run time instead show the logo via error().
            try {
                RequestBuilder request = (RequestBuilder) Glide.with(context).load(imageURL).fitCenter();
                request.transition(t2.c_2.b(imageCache));
                ((RequestBuilder) request.error(R.drawable.logo)).into(thumbnail);
            } catch (Exception unused) {
            }
        }
        //Set Favorite Icon
        String string = Config.favoritesJson.toString();
        // The favorites JSON is read on each bind, so after LoadChannelsTask replaces it the
        // redraw shows current markers; GONE hides the marker without leaving empty space.
        if (FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-2a4d55984c1f32a034cc4dfb84b4a98f", "ScKit-447766d909141e17")), currentItem.get(StringDecoder.StringDecryptor("ScKit-87add74fd0359f0d355b33fc273f6ea0", "ScKit-447766d909141e17")), StringDecoder.StringDecryptor("ScKit-8ff30d7288fb9f166d5276b28827df3b", "ScKit-447766d909141e17"), string)) {
            imageView3.setVisibility(ImageView.VISIBLE);
        } else {
            imageView3.setVisibility(ImageView.GONE);
        }
        // Uses the adapter position i rather than the bound position, because one listener serves
        // the whole list.
        ChannelListActivity.listView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long j) {

                final VodListAdapter vodListAdapter = VodListAdapter.this;
                // Reassigned because getView will have left currentItem at whichever row was bound
                // last.
                vodListAdapter.currentItem = vodListAdapter.items.get(i);

                // A separate instance answers hasEntry and goes to the dialog, while insert and
                // delete use the database field.
                final CacheDatabase2 db = new CacheDatabase2(VodListAdapter.this.context);
                StringBuilder keyBuilder = new StringBuilder();
                SettingsStore settings = (SettingsStore) MiscUtils.createDefault();
                String settingKey = StringDecoder.StringDecryptor("ScKit-310ea855b3803a88daaf2445db6f5dd2", "ScKit-4749c53950eca20e");
                String separator = StringDecoder.StringDecryptor("ScKit-7dc00b43dc66ed5cf1dd11f4fc4f445a", "ScKit-4749c53950eca20e");
                // ValueAppender.append is given the settings, settingKey, an empty default, the
                // builder and the separator; the item's id is appended to the result to form the
                // lookup key.
                ValueAppender.append(settings, settingKey, "", keyBuilder, separator);
                String idKey = StringDecoder.StringDecryptor("ScKit-38b7b04471d892b5b8d3d5caa05c8d3b", "ScKit-4749c53950eca20e");
                // hasEntry consumes keyBuilder, so a second builder with the same inputs is made
                // for the dialog key.
                if (db.hasEntry(keyBuilder.append(VodListAdapter.this.currentItem.get(idKey)).toString())) { //Check if already exists
                    StringBuilder keyBuilder2 = new StringBuilder();
                    ValueAppender.append((SettingsStore) MiscUtils.createDefault(), settingKey, "", keyBuilder2, separator);
                    showConfirmDialog(vodListAdapter, db, keyBuilder2.append(VodListAdapter.this.currentItem.get(idKey)).toString());
                } else {
                    //Add or remove favorite
                    String string = Config.favoritesJson.toString();
                    StringBuilder prefix = android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-039a8172399c8c13cce9021b01dc47e3", "ScKit-4749c53950eca20e"));
                    String streamKey = StringDecoder.StringDecryptor("ScKit-6671f9198d7d21da8e9f9dd6f64fa56e", "ScKit-4749c53950eca20e");
                    // An item already in the favorites JSON has its pair deleted, otherwise
                    // inserted; both calls use the stream value and the stored setting value.
                    if (FavoritesStore.isFavorite(
                            prefix,
                            VodListAdapter.this.currentItem.get(streamKey),
                            StringDecoder.StringDecryptor("ScKit-45b1913de6bece2eebee2aa9c1ae6bae", "ScKit-4749c53950eca20e"),
                            string)) {
                        final CacheDatabase2 cacheDatabase3 = VodListAdapter.this.database;
                        cacheDatabase3.deleteByKeys(VodListAdapter.this.currentItem.get(streamKey), ((SettingsStore) MiscUtils.createDefault()).getString(settingKey, ""));
                    } else {
                        final CacheDatabase2 cacheDatabase2 = VodListAdapter.this.database;
                        cacheDatabase2.insertPair(VodListAdapter.this.currentItem.get(streamKey), ((SettingsStore) MiscUtils.createDefault()).getString(settingKey, ""));
                    }
                }
                // Runs on every path, including the dialog path, where it starts before the user
                // answers.
                new LoadChannelsTask(null).execute(new Void[0]);
                // Returning true consumes the long press, so the click listener does not also fire
                // for it.
                return true;
            }
        });
        ChannelListActivity.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {

                final VodListAdapter vodListAdapter = VodListAdapter.this;
                vodListAdapter.currentItem = vodListAdapter.items.get(i);

                // Static flag read and cleared here, so favorite mode covers one click; the next
                // click opens the item.
                boolean favoriteMode = ChannelListActivity.favoriteMode;
                String idKey = StringDecoder.StringDecryptor("ScKit-7b2cb496dff98815a8753d8abec2a620", "ScKit-0ea1231cd9274374");
                String streamKey = StringDecoder.StringDecryptor("ScKit-a8d44a8f8d4ea9e523344f4fa7fc2405", "ScKit-0ea1231cd9274374");
                // This branch repeats the long-click logic with keys from a different
                // StringDecoder set.
                if (favoriteMode) {
                    ChannelListActivity.favoriteMode = false;

                    final CacheDatabase2 db = new CacheDatabase2(VodListAdapter.this.context);
                    StringBuilder keyBuilder = new StringBuilder();
                    SettingsStore settings = (SettingsStore) MiscUtils.createDefault();
                    String settingKey = StringDecoder.StringDecryptor("ScKit-4708294bc2027f2599eed01742895ebf", "ScKit-0ea1231cd9274374");
                    String separator = StringDecoder.StringDecryptor("ScKit-458222de124f2abcfa3858a6af7e3d20", "ScKit-0ea1231cd9274374");
                    ValueAppender.append(settings, settingKey, "", keyBuilder, separator);
                    if(db.hasEntry(keyBuilder.append(VodListAdapter.this.currentItem.get(idKey)).toString())){ //Check if already exists
                        StringBuilder keyBuilder2 = new StringBuilder();
                        ValueAppender.append((SettingsStore) MiscUtils.createDefault(), settingKey, "", keyBuilder2, separator);
                        showConfirmDialog(vodListAdapter, db, keyBuilder2.append(VodListAdapter.this.currentItem.get(idKey)).toString());
                    }else{
                        //Add or remove favorite
                        String string = Config.favoritesJson.toString();
                        if(FavoritesStore.isFavorite(
                                android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-6db0b1be0fbfab9f0d05bdb7f44651a1", "ScKit-8e745c551763712d")),
                                VodListAdapter.this.currentItem.get(streamKey),
                                StringDecoder.StringDecryptor("ScKit-af7411e027102ac5478f0457e5765fcc", "ScKit-8e745c551763712d"),
                                string)) {
                            final CacheDatabase2 cacheDatabase3 = VodListAdapter.this.database;
                            cacheDatabase3.deleteByKeys(VodListAdapter.this.currentItem.get(streamKey), ((SettingsStore) MiscUtils.createDefault()).getString(settingKey, ""));
                        } else {
                            final CacheDatabase2 cacheDatabase0 = VodListAdapter.this.database;
                            cacheDatabase0.insertPair(VodListAdapter.this.currentItem.get(streamKey), ((SettingsStore) MiscUtils.createDefault()).getString(settingKey, ""));
                        }
                    }
                    // Reloads records so the markers and Config.favoritesJson reflect the change.
                    new LoadChannelsTask(null).execute(new Void[0]);
                }else{
                    VodListAdapter.this.context.getSharedPreferences(Config.BUNDLE_ID, 0);
                    // Writes a fixed key and value into the default settings' preferences before
                    // the details screen opens.
                    PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences, StringDecoder.StringDecryptor("ScKit-bebf5e1951d88ab715bab87a36c127c1", "ScKit-8e745c551763712d"), StringDecoder.StringDecryptor("ScKit-73cb9e4f98ddaa583650974c678c9791", "ScKit-8e745c551763712d"));

                    vodListAdapter.currentItem = vodListAdapter.items.get(i);

                    // Extras are put under the same keys the fields have in the item map, so
                    // SeriesActivity can read them by those names.
                    Intent intent = new Intent(VodListAdapter.this.context, SeriesActivity.class);
                    intent.putExtra(idKey, VodListAdapter.this.currentItem.get(idKey));
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-c11e6d7d9dd0b4fe0744ffc0899dba5a", "ScKit-8e745c551763712d"), VodListAdapter.this.currentItem.get(StringDecoder.StringDecryptor("ScKit-c11e6d7d9dd0b4fe0744ffc0899dba5a", "ScKit-8e745c551763712d")));
                    intent.putExtra(streamKey, VodListAdapter.this.currentItem.get(streamKey));
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-b8a01bddb380774071cd01ff9fe36597bb1018f3b30073a7dfd2df21d10ff555", "ScKit-8e745c551763712d"), VodListAdapter.this.currentItem.get(StringDecoder.StringDecryptor("ScKit-b8a01bddb380774071cd01ff9fe36597bb1018f3b30073a7dfd2df21d10ff555", "ScKit-8e745c551763712d")));

                    // Builds rating, genre and date segments: each gets a label from a string
                    // resource via LabelFormatter.appendLabel with labelSeparator, then the item's
                    // value, with a fixed separator string between segments.
                    StringBuilder sb2 = new StringBuilder();
                    String labelSeparator = StringDecoder.StringDecryptor("ScKit-b5fe3b6db7605e3de68969ff20f42914", "ScKit-bcd9cfbec21250c9");
                    LabelFormatter.appendLabel(VodListAdapter.this.context, R.string.xc_rating, sb2, labelSeparator);
                    sb2.append(VodListAdapter.this.currentItem.get(StringDecoder.StringDecryptor("ScKit-76bd2c6c014969de2767a2c12d09ab08", "ScKit-bcd9cfbec21250c9")));
                    sb2.append(StringDecoder.StringDecryptor("ScKit-d4f493d3fdc055a7c07b010526dc9a62", "ScKit-bcd9cfbec21250c9"));
                    LabelFormatter.appendLabel(VodListAdapter.this.context, R.string.xc_genre, sb2, labelSeparator);
                    sb2.append(VodListAdapter.this.currentItem.get(StringDecoder.StringDecryptor("ScKit-d6ea0c422420523c9880898fdecaf4c3", "ScKit-bcd9cfbec21250c9")));
                    sb2.append(StringDecoder.StringDecryptor("ScKit-603773811eda14465b11a2af97149d10", "ScKit-bcd9cfbec21250c9"));
                    LabelFormatter.appendLabel(VodListAdapter.this.context, R.string.xc_date, sb2, labelSeparator);
                    sb2.append(VodListAdapter.this.currentItem.get(StringDecoder.StringDecryptor("ScKit-315216502344d07f8176164b3e2500ef", "ScKit-bcd9cfbec21250c9")));

                    // The summary travels as a single string extra next to the copied fields.
                    intent.putExtra(StringDecoder.StringDecryptor("ScKit-cc0b412e1e17929abe96e25aeed22c8f", "ScKit-bcd9cfbec21250c9"), sb2.toString());
                    VodListAdapter.this.context.startActivity(intent);
                }
            }
        });
        return inflate;
    }

    /**
     * Raw AsyncTask: doInBackground runs on a worker thread and onPostExecute on the main thread.
     * The constructor ignores its argument, and both callers pass null.
     */
    public class LoadChannelsTask extends AsyncTask {
        public LoadChannelsTask(WindowTask windowTask) {
        }

        @Override
        public void onCancelled() {
            super.onCancelled();
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Object doInBackground(Object[] oArr) {
            Void[] voidArr = (Void[]) oArr;
            new SqlStore(VodListAdapter.this.context);
            // A new list each run, so rows from an earlier reload are not kept.
            VodListAdapter.this.rows = new ArrayList<>();

            VodListAdapter.this.channels.clear();
            VodListAdapter adapter = VodListAdapter.this;

            // Reads records for playlistTable filtered by the stored setting value; it needs the
            // database field that getView sets.
            adapter.channels = adapter.database.loadRecords(adapter.playlistTable, ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-45f9176da9d4f8fcba580eae08816d0f", "ScKit-64a025f725f048b0"), ""));
            // Copies all sixteen fields, a through p, of each ChannelEntry2 into a map under
            // StringDecoder keys, so favorites JSON entries are keyed by the same names that
            // getView reads.
            for (int i2 = 0; i2 < VodListAdapter.this.channels.size(); i2++) {
                HashMap<String, String> hashMap = new HashMap<>();
                String str = StringDecoder.StringDecryptor("ScKit-277d97e27c757fc9ea3ea02a725c7f53", "ScKit-64a025f725f048b0");
                String str2 = StringDecoder.StringDecryptor("ScKit-26de6e30e71dd4bc1fc827b7dffe2749", "ScKit-64a025f725f048b0");

                hashMap.put(str2, VodListAdapter.this.channels.get(i2).a);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-54e3f642f33eda92f21dfa2f9be365f9", "ScKit-64a025f725f048b0"), VodListAdapter.this.channels.get(i2).b);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-91a4b80dd7445663cdd8522c8176ea4c", "ScKit-64a025f725f048b0"), VodListAdapter.this.channels.get(i2).c);
                hashMap.put(str, VodListAdapter.this.channels.get(i2).d);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-33ad8e514b4586bd011c0f7a1406ca14", "ScKit-64a025f725f048b0"), VodListAdapter.this.channels.get(i2).e);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-077905e03d9bb63cedefa51589df618c", "ScKit-64a025f725f048b0"), VodListAdapter.this.channels.get(i2).f);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-82d3bf890f1849ecbba113b114df73ef", "ScKit-64a025f725f048b0"), VodListAdapter.this.channels.get(i2).g);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-4c98f5dd4ab39f4e6b9d6e25c412d05e", "ScKit-64a025f725f048b0"), VodListAdapter.this.channels.get(i2).h);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-2b43ec0abb5ba7b3b17da61a2fe99a2c", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).i);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-65a8de40053654aa5c5619989698f53f", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).j);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-406dfb20924bbd13c0f367a5b85340c5", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).k);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-d8b16dd3ef08655d283d914ddfe5dc2e", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).l);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-aac988bd6063f56b6f8210adf052bd7e", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).m);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-2c96a1770cc1a43596673f8794c1aa33", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).n);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-d1a5eb458365aa181620ecf0f3ee5a7c3f22781a60f045c8dcda2eac45f4721f", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).o);
                hashMap.put(StringDecoder.StringDecryptor("ScKit-58c5c4b079a2b939aad5e2712c60df76", "ScKit-63154b99b72dfe91"), VodListAdapter.this.channels.get(i2).p);
                VodListAdapter.this.rows.add(hashMap);
            }

            // JSONArray built from a collection wraps each map as an object; this static value is
            // written on the worker thread and read in getView on the main thread.
            Config.favoritesJson = new JSONArray(VodListAdapter.this.rows);
            return null;
        }

        @Override
        public void onPostExecute(Object o) {
            super.onPostExecute((Void) o);
            ChannelListActivity.listView.invalidateViews();
        }
    }

}
