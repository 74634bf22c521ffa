/*
 * Renders each row of the TV channel list from a list of string maps. Each row inflates a card,
 * sizes the logo from ChannelListActivity's display values, loads the logo through Glide, and
 * shows a favourite marker when FavoritesStore finds the channel in Config.channelsArray. Every
 * getView call also reinstalls the click and long-click listeners on ChannelListActivity's shared
 * list view. A long press, or a click while ChannelListActivity.reloadFlag is set, toggles the
 * channel's favourite row. Otherwise a click opens the player activity that a stored mode setting
 * selects. ChannelLoadTask then rebuilds Config.channelsArray from favoriteStore off the main
 * thread and invalidates the list so markers redraw.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.synolix.orplayer.CatchupActivity;
import com.synolix.orplayer.ChannelListActivity;
import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.RadioPlayerActivity;
import com.synolix.orplayer.encryption.Encrypt;
import com.synolix.orplayer.util.Config;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;

import strings.obfuscation.codec.runtime.support.StringDecoder;

import app.di.MiscUtils;
import app.model.ChannelEntry;
import text.PlaylistUrlBuilder;
import settings.SettingsStore;
import app.storage2.CacheDatabase2;
import app.storage2.SqlStore;
import urls.UrlParamAppender;

import xc725.brplaybr.com.R;

/**
 * ChannelListAdapter - Adapter for TV channel list display
 */
public class ChannelListAdapter extends BaseAdapter
{
    // Adapter state
    public c3.a_2 imageCache = new c3.a_2(300, true);
    /**
     * Backing rows for the list. getCount reports its size, and the positions that getView and
     * both listeners receive index straight into it with no bounds check.
     */
    public ArrayList<HashMap<String, String>> entries;
    /**
     * Filled only by ChannelLoadTask in the background and then wrapped into Config.channelsArray;
     * getView never reads it.
     */
    public ArrayList<HashMap<String, String>> loadedEntries;
    /**
     * Holds whichever map was touched last: getView and both listeners overwrite it, so it
     * reflects the most recent call rather than a stable selection.
     */
    public HashMap<String, String> currentChannel = new HashMap<String, String>();
    /**
     * Reassigned on every getView call. The listeners and ChannelLoadTask use whatever instance
     * the latest getView created, so getView must run at least once before a click or a reload.
     */
    public CacheDatabase2 favoriteStore;
    /**
     * Assigned on each ordinary click and handed to StreamUrlBuilder.build when a stream URL has
     * to be assembled.
     */
    public SharedPreferences preferences;
    public Context context;
    /**
     * ChannelLoadTask replaces this reference with the list loadDetails returns, so the clear()
     * before that call only empties the previous list object.
     */
    public ArrayList<ChannelEntry> channelList = new ArrayList<ChannelEntry>();
    /**
     * First argument to favoriteStore.loadDetails when ChannelLoadTask reloads the stored
     * channels.
     */
    public String sourceKey= StringDecoder.StringDecryptor("ScKit-c52e40b27aa3520e1db4de95a5713b9b","ScKit-013308443be63f66");


    /**
     * Create adapter with context and entry list
     */
    public ChannelListAdapter(Context context, ArrayList<HashMap<String, String>> entries)
    {
        super();
        // The context is used to inflate rows, build Glide requests, open the favourites database,
        // read shared preferences and start player activities.
        this.context = context;
        // Stores the caller's list by reference, so later additions or removals by the caller show
        // up in getCount and getView.
        this.entries = entries;
    }

    @Override
    public int getCount()
    {
        // A null list at this point throws, since the constructor accepts entries without checking
        // it.
        return entries.size();
    }

    @Override
    public Object getItem(int i)
    {
        // Row data is never exposed through the adapter; the listeners read entries directly by
        // position instead.
        return null;
    }

    @Override
    public long getItemId(int i)
    {
        // Every row reports id 0, so the id argument in the click callbacks carries no information
        // and only the position is used.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup parent)
    {
        // A new database helper is created for each row drawn, and the field keeps the newest one
        // for the listeners below.
        favoriteStore = new CacheDatabase2(context);
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(StringDecoder.StringDecryptor("ScKit-e95c29a1b5ef22e7339bdc2cd360124a","ScKit-013308443be63f66"));
        // A fresh layout is inflated on every call; the recycled view passed in is not reused.
        view = inflater.inflate(R.layout.activity_channel_item_tv, parent, false);
        currentChannel = entries.get(i);
        CardView cardView = (CardView) view.findViewById(R.id.cardview);
        FrameLayout layoutTitleHolder = (FrameLayout) view.findViewById(R.id.laytou_title_holder);
        TextView header = (TextView) view.findViewById(R.id.txt_channel_name_list);
        ImageView image = (ImageView) view.findViewById(R.id.img_ch);
        ImageView favorite = (ImageView) view.findViewById(R.id.img_fav);
        int numCols = 6;
        // The double product is truncated to int before the integer division by numCols. For
        // example, display values 4 and 3 give (int) 9.0 = 9, and 9 / 6 = 1.
        int itemSize = (int) (ChannelListActivity.displayWidth * 0.75 * ChannelListActivity.displayHeight) / numCols;
        // The cast requires the image's parent in the inflated layout to be a FrameLayout; setting
        // width and height to the same value keeps the logo square.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) image.getLayoutParams();
        params.width = itemSize;
        params.height = itemSize;
        image.setLayoutParams(params);
        // A missing key yields null here and throws on toUpperCase, so every entry must carry this
        // field.
        header.setText(currentChannel.get(StringDecoder.StringDecryptor("ScKit-adb4b4602576aaf8235dd26a2c752edf","ScKit-013308443be63f66")).toUpperCase());
        // An empty logo value falls back to the bundled logo drawable. A missing key throws here,
        // because equals is called on the looked-up value.
        if (currentChannel.get(StringDecoder.StringDecryptor("ScKit-c930a41c21dc7ed68d09b58aa6fe58b5","ScKit-013308443be63f66")).equals(""))
        {
            com.bumptech.glide.g_2 requestBuilder =
                (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(context)
                    .m(R.drawable.logo)
                    .h();
            // The adapter-wide imageCache is passed through t2.c_2.b, so every row's request uses
            // the same instance.
            requestBuilder.F = t2.c_2.b(imageCache);
            requestBuilder.z(image);
        } else
        {
            String url1 = currentChannel.get(StringDecoder.StringDecryptor("ScKit-c930a41c21dc7ed68d09b58aa6fe58b5","ScKit-013308443be63f66"));
            // Both replaceAll calls treat their first argument as a regular expression, not a
            // literal string.
            url1 = url1.replaceAll(StringDecoder.StringDecryptor("ScKit-eebb8a9ddd62053acaea693e32affbe0","ScKit-013308443be63f66"), StringDecoder.StringDecryptor("ScKit-7021b9d1139b9ba87d03441d6d6b1736","ScKit-013308443be63f66")).replaceAll(StringDecoder.StringDecryptor("ScKit-86f7628d89e4266ff80cc14e5478be2d","ScKit-013308443be63f66"), "");
            String key = ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-35eee80cce5e7b7131c06fd2ba54bc672dda883becd50ef7cd0098bda28992d8","ScKit-f8b511b31274fc7c"), "");
            // The stored setting is encrypted before being substituted into the logo URL below.
            String encryptedKey = Encrypt.encrypt(key);
            // Because this is replaceAll, any '$' or '\' in encryptedKey is read as a group
            // reference or escape in the replacement, not copied literally.
            url1 = url1.replaceAll(StringDecoder.StringDecryptor("ScKit-31066c734958e1edc14df04a74daa4bd","ScKit-f8b511b31274fc7c"), encryptedKey);
            // Any exception while building or starting the request is ignored, and the image view
            // keeps its inflated content.
            try
            {
                com.bumptech.glide.g_2 requestBuilder =
                    (com.bumptech.glide.g_2) com.bumptech.glide.b_2.d(context)
                        .n(url1)
                        .h();
                requestBuilder.F = t2.c_2.b(imageCache);
                ((com.bumptech.glide.g_2) requestBuilder
                    .g(R.drawable.logo))
                    .z(image);
            } catch (Exception e) {}
        }
        // Text snapshot of the favourites JSON that FavoritesStore searches. It changes only after
        // ChannelLoadTask publishes a new array.
        String favoritesArray = Config.channelsArray.toString();
        boolean isFavorite = FavoritesStore.isFavorite(android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-7c0d97914f087e875f0b9fe076d38ca4","ScKit-f8b511b31274fc7c")), currentChannel.get(StringDecoder.StringDecryptor("ScKit-5632fd66ec255f57012ae46afcb465c7","ScKit-f8b511b31274fc7c")), StringDecoder.StringDecryptor("ScKit-20a89d963cee771d0a798b999e4cb4d5","ScKit-f8b511b31274fc7c"), favoritesArray);
        if (isFavorite)
        {
            favorite.setVisibility(View.VISIBLE);
        } else
        {
            // GONE rather than INVISIBLE, so a row that is not a favourite leaves no space for the
            // marker.
            favorite.setVisibility(View.GONE);
        }
        // The list view is a static shared by the activity, so each getView replaces the previous
        // listeners. The last adapter to draw a row decides what clicks do.
        ChannelListActivity.channelListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener()
        {
            // Toggles the favourite state of the long-pressed channel and reloads the list
            @Override
            public boolean onItemLongClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
            {
                // The clicked position indexes entries directly, independent of which row getView
                // drew last.
                currentChannel = entries.get(arg2);
                String favoritesArray1 = Config.channelsArray.toString();
                // The toggle decision uses the Config snapshot, which can lag the database until a
                // running ChannelLoadTask has published its result.
                boolean isFavorite = FavoritesStore.isFavorite(
                    android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-12e95906ffd5db59e9ed3941768b3980","ScKit-ff652063f7503cb7")),
                    currentChannel.get(StringDecoder.StringDecryptor("ScKit-3e6b6b8e4fc6eb64880eef58f5ba03a1","ScKit-ff652063f7503cb7")),
                    StringDecoder.StringDecryptor("ScKit-e34237d7a0db163923761daf680fa56d","ScKit-ff652063f7503cb7"),
                    favoritesArray1);
                String key = StringDecoder.StringDecryptor("ScKit-bcab67debe1ace089ce4601f3760feb3","ScKit-ff652063f7503cb7");
                // The channel id and the stored setting value form the key pair: an existing
                // favourite is deleted, otherwise the pair is inserted.
                if (isFavorite)
                {
                    favoriteStore.deleteByKeys(
                        currentChannel.get(StringDecoder.StringDecryptor("ScKit-3e6b6b8e4fc6eb64880eef58f5ba03a1","ScKit-ff652063f7503cb7")),
                        ((SettingsStore) MiscUtils.createDefault()).getString(key, ""));
                } else
                {
                    favoriteStore.insertPair(
                        currentChannel.get(StringDecoder.StringDecryptor("ScKit-3e6b6b8e4fc6eb64880eef58f5ba03a1","ScKit-ff652063f7503cb7")),
                        ((SettingsStore) MiscUtils.createDefault()).getString(key, ""));
                }
                // Reloads the favourites off the main thread and then redraws the rows so the
                // marker matches the database.
                ChannelLoadTask task = new ChannelLoadTask();
                task.execute();
                // Returning true marks the long press as handled, so the list view does not also
                // report it as an ordinary click.
                return true;
            }
        });
        ChannelListActivity.channelListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3)
            {
                // Used as the charset name for both URLEncoder calls below.
                String nameValue = StringDecoder.StringDecryptor("ScKit-cdcccbc499fb56aab0f5a567eb877f91","ScKit-49497c6a36bcb07c");
                // Account values from settings are encrypted first and URL-encoded afterwards, so
                // the encrypted text is what gets escaped.
                String enc_name = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-6de2a021ad815c9427329fe88e1b47301194f1236cb5fd287dab3c2fe8ee65ea","ScKit-2f8cf4f646c6f67d"), ""));
                String enc_url = Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-0ea8c4fecfc2bca79df59618f226e1c58e2d2c557468d8cf21351f8bdc0ae5d6","ScKit-2f8cf4f646c6f67d"), ""));
                try
                {
                    enc_name = URLEncoder.encode(enc_name, nameValue);
                    enc_url = URLEncoder.encode(enc_url, nameValue);
                } catch (UnsupportedEncodingException e) {}
                currentChannel = entries.get(arg2);
                preferences = context.getSharedPreferences(Config.BUNDLE_ID, Context.MODE_PRIVATE);
                // While the activity has this flag set, the next click toggles a favourite instead
                // of playing.
                boolean reload = ChannelListActivity.reloadFlag;
                String channelIdKey = StringDecoder.StringDecryptor("ScKit-cb2e8a00d532ca62156715fb63854e46","ScKit-2f8cf4f646c6f67d");
                if (reload)
                {
                    // Clearing the flag first means only one click is consumed for the toggle; the
                    // following click plays normally.
                    ChannelListActivity.reloadFlag = false;
                    String favoritesArray = Config.channelsArray.toString();
                    boolean isFavorite = FavoritesStore.isFavorite(
                        android.support.v4.media.d_2.a(StringDecoder.StringDecryptor("ScKit-95c7829e9325bd1bdc8150c3a7f6285b","ScKit-2f8cf4f646c6f67d")),
                        currentChannel.get(channelIdKey),
                        StringDecoder.StringDecryptor("ScKit-4c02a9cfc88c2ae134a9384a1373ca6a","ScKit-2f8cf4f646c6f67d"),
                        favoritesArray);
                    String key = StringDecoder.StringDecryptor("ScKit-c591f06bcd8902ff88e3dac10b6aa4cc","ScKit-f7c325e7e30b9d0a");
                    if (isFavorite)
                    {
                        favoriteStore.deleteByKeys(
                            currentChannel.get(channelIdKey),
                            ((SettingsStore) MiscUtils.createDefault()).getString(key, ""));
                    } else
                    {
                        favoriteStore.insertPair(
                            currentChannel.get(channelIdKey),
                            ((SettingsStore) MiscUtils.createDefault()).getString(key, ""));
                    }
                    ChannelLoadTask task = new ChannelLoadTask();
                    task.execute();
                } else
                {
                    SettingsStore settings = (SettingsStore) MiscUtils.createDefault();
                    String key = StringDecoder.StringDecryptor("ScKit-07918d4b7753628c59b57132fe632719","ScKit-f7c325e7e30b9d0a");
                    String defaultValue = StringDecoder.StringDecryptor("ScKit-6fd045554f915538cd032041d2066b27","ScKit-f7c325e7e30b9d0a");
                    // Default mode applies both when the setting is absent and when it is
                    // explicitly stored as the default value.
                    boolean isDefaultMode = settings.getString(key, defaultValue).equals(defaultValue);
                    String positionKey = StringDecoder.StringDecryptor("ScKit-db5638b34cbb100abef8902c31357c17","ScKit-f7c325e7e30b9d0a");
                    String baseUrl = StringDecoder.StringDecryptor("ScKit-ff53fc61a68a5ddefa25eba821452a66","ScKit-3ab24f42a804f527");
                    String extension = StringDecoder.StringDecryptor("ScKit-82ab6118f0682ed6335e98d9dd810442","ScKit-3ab24f42a804f527");
                    String delimiter = StringDecoder.StringDecryptor("ScKit-322f49861bb67b8eb77ea63cb9076aab","ScKit-3ab24f42a804f527");
                    String keyParam = StringDecoder.StringDecryptor("ScKit-1f011f9f374edaf629419c33773b1a9403d280756206f9dfedc9a0f75e8758dd","ScKit-3ab24f42a804f527");
                    String streamUrlKey = StringDecoder.StringDecryptor("ScKit-9ad797a1333de8197e2f3b1246e9b778","ScKit-3ab24f42a804f527");
                    String connector = StringDecoder.StringDecryptor("ScKit-a59173984c088b404ac064816e3a1343","ScKit-3ab24f42a804f527");
                    String customUrlKey = StringDecoder.StringDecryptor("ScKit-a40a6d4a3770ff1a1e8bf611ceb30edc","ScKit-1ee3807d6fc15d2e");
                    String detailKey = StringDecoder.StringDecryptor("ScKit-9239e90c149d51bf3ce2eacda908ed9c","ScKit-1ee3807d6fc15d2e");
                    // The branches compare the same mode setting against fixed values. If none
                    // matches, the click does nothing.
                    if (isDefaultMode)
                    {
                        Intent intent = new Intent(context, PlayStreamEPGActivity.class);
                        // Without a stored URL, the stream URL is assembled from the account settings
                        if (currentChannel.get(customUrlKey).equals(""))
                        {
                            // The URL path is built from the encrypted setting, a delimiter, then
                            // enc_name and enc_url each followed by the connector, passed through
                            // PlaylistUrlBuilder.addParams and d_2.a. The channel id and extension
                            // are appended after that.
                            StringBuilder urlBuilder = android.support.v4.media.d_2.a(PlaylistUrlBuilder.addParams(new StringBuilder().append(Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(keyParam, ""))).append(delimiter), enc_name, connector, enc_url, connector));
                            urlBuilder.append(currentChannel.get(channelIdKey));
                            urlBuilder.append(extension);
                            // StreamUrlBuilder.build combines the base value and preferences with
                            // the assembled path to give the final URL passed to the player.
                            String url = StreamUrlBuilder.build(preferences, baseUrl, null, urlBuilder);
                            intent.putExtra(streamUrlKey, url);
                        } else
                        {
                            // A stored custom URL is passed to the player as is, with no account
                            // values added.
                            intent.putExtra(streamUrlKey, currentChannel.get(customUrlKey));
                        }
                        intent.putExtra(detailKey, currentChannel.get(detailKey));
                        intent.putExtra(channelIdKey, currentChannel.get(channelIdKey));
                        // The position is sent as a string, so the receiving activity must read it
                        // as a string extra.
                        intent.putExtra(positionKey, String.valueOf(arg2));
                        context.startActivity(intent);
                    } else if (((SettingsStore) MiscUtils.createDefault()).getString(key, defaultValue).equals(StringDecoder.StringDecryptor("ScKit-302453be421b6a24446c42eae0c437b3","ScKit-84efcedf769259b7")))
                    {
                        new JSONArray(entries);
                        // This mode opens the same player and builds the URL exactly as the
                        // default branch does.
                        Intent intent = new Intent(context, PlayStreamEPGActivity.class);
                        if (currentChannel.get(customUrlKey).equals(""))
                        {
                            StringBuilder urlBuilder = android.support.v4.media.d_2.a(PlaylistUrlBuilder.addParams(new StringBuilder().append(Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(keyParam, ""))).append(delimiter), enc_name, connector, enc_url, connector));
                            urlBuilder.append(currentChannel.get(channelIdKey));
                            urlBuilder.append(extension);
                            String url = StreamUrlBuilder.build(preferences, baseUrl, null, urlBuilder);
                            intent.putExtra(streamUrlKey, url);
                        } else
                        {
                            intent.putExtra(streamUrlKey, currentChannel.get(customUrlKey));
                        }
                        intent.putExtra(detailKey, currentChannel.get(detailKey));
                        intent.putExtra(channelIdKey, currentChannel.get(channelIdKey));
                        intent.putExtra(positionKey, String.valueOf(arg2));
                        context.startActivity(intent);
                    } else if (((SettingsStore) MiscUtils.createDefault()).getString(key, defaultValue).equals(StringDecoder.StringDecryptor("ScKit-9aab1a2c4f3986ea425bf7c526b72773","ScKit-97e3c73dcfb54286")))
                    {
                        // The catchup screen receives only channel details and ids; no stream URL
                        // is built for it.
                        Intent intent = new Intent(context, CatchupActivity.class);
                        intent.putExtra(detailKey, currentChannel.get(detailKey));
                        intent.putExtra(channelIdKey, currentChannel.get(channelIdKey));
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-4fa46ebbed53b7009b7066a46000dcdb97f6ff205d8a9ce567853f2d61084d53","ScKit-97e3c73dcfb54286"),
                            currentChannel.get(StringDecoder.StringDecryptor("ScKit-4fa46ebbed53b7009b7066a46000dcdb97f6ff205d8a9ce567853f2d61084d53","ScKit-97e3c73dcfb54286")));
                        // The value looked up under one map key is sent under a different extra
                        // name, so both sides must agree on that name.
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-7c66516f527101d9019f814b44d6fb1f","ScKit-600502a4ba3f2505"),
                            currentChannel.get(StringDecoder.StringDecryptor("ScKit-b9441f506245c5e7c3685410ffa0ed03","ScKit-97e3c73dcfb54286")));
                        context.startActivity(intent);
                    } else if (((SettingsStore) MiscUtils.createDefault()).getString(key, defaultValue).equals(StringDecoder.StringDecryptor("ScKit-413bbe82ffe22e58a41ba42c8c5dd29f","ScKit-600502a4ba3f2505")))
                    {
                        Intent intent = new Intent(context, RadioPlayerActivity.class);
                        String radioUrlKey = StringDecoder.StringDecryptor("ScKit-429bd72044b0ca384e63065ddf3233ec","ScKit-600502a4ba3f2505");
                        // Radio sends its URL under its own extra key, but otherwise follows the
                        // same rule: assemble the URL only when no custom URL is stored.
                        if (currentChannel.get(customUrlKey).equals(""))
                        {
                            StringBuilder urlBuilder = new StringBuilder();
                            urlBuilder.append(Encrypt.encrypt(((SettingsStore) MiscUtils.createDefault()).getString(keyParam, "")));
                            urlBuilder.append(delimiter);
                            // The parameters are appended in place with UrlParamAppender rather
                            // than through PlaylistUrlBuilder, in the same order: name, connector,
                            // url, connector.
                            UrlParamAppender.appendParams(urlBuilder, enc_name, connector, enc_url, connector);
                            urlBuilder.append(currentChannel.get(channelIdKey));
                            urlBuilder.append(extension);
                            String url = StreamUrlBuilder.build(preferences, baseUrl, null, urlBuilder);
                            intent.putExtra(radioUrlKey, url);
                        } else
                        {
                            intent.putExtra(radioUrlKey, currentChannel.get(customUrlKey));
                        }
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-b7c381e4664f2e8f12ad1952cfc6e4b9","ScKit-14f692bf4ffe53eb"), currentChannel.get(detailKey));
                        // The same key is used for the map lookup and the extra name, unlike the
                        // catchup branch.
                        intent.putExtra(StringDecoder.StringDecryptor("ScKit-b9441f506245c5e7c3685410ffa0ed03","ScKit-97e3c73dcfb54286"), currentChannel.get(StringDecoder.StringDecryptor("ScKit-b9441f506245c5e7c3685410ffa0ed03","ScKit-97e3c73dcfb54286")));
                        context.startActivity(intent);
                    }
                }
            }
        });
        // The returned row is always the newly inflated view, with listeners already reinstalled
        // on the shared list.
        return view;
    }

    /**
     * AsyncTask that reloads the stored channel entries into Config and refreshes the list view
     */
    public class ChannelLoadTask extends AsyncTask<Void, Void, Void>
    {
        @Override
        public void onPreExecute()
        {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params)
        {
            new SqlStore(context);
            // A fresh list is built on each run, so the previous loadedEntries object stays
            // untouched while this one fills.
            loadedEntries = new ArrayList<HashMap<String, String>>();
            channelList.clear();
            // The rows come from favoriteStore, the instance created by the latest getView,
            // filtered by sourceKey and a stored setting value.
            channelList = favoriteStore.loadDetails(sourceKey, ((SettingsStore) MiscUtils.createDefault()).getString(StringDecoder.StringDecryptor("ScKit-ca949ec472aec7ce212ba103634fc365","ScKit-e6f78d34f9a1ca0a"), ""));
            // Each ChannelEntry is copied field by field into a map with the twelve keys the rows
            // and listeners read, fields a through l in order.
            for (int i = 0; i < channelList.size(); i++)
            {
                HashMap<String, String> map = new HashMap<String, String>();
                map.put(StringDecoder.StringDecryptor("ScKit-e609a7d77902b0f7a0d4b5e1ecfbf78d","ScKit-e6f78d34f9a1ca0a"), channelList.get(i).a);
                map.put(StringDecoder.StringDecryptor("ScKit-15fb8db84cfdbfd2e5b510032988e407","ScKit-e6f78d34f9a1ca0a"), channelList.get(i).b);
                map.put(StringDecoder.StringDecryptor("ScKit-044ba3fa7d16f67148555db5a4bbfb80","ScKit-5a19bdffc07626cc"), channelList.get(i).c);
                map.put(StringDecoder.StringDecryptor("ScKit-46717a1e2088c76037d2a02872a0bbe7","ScKit-5a19bdffc07626cc"), channelList.get(i).d);
                map.put(StringDecoder.StringDecryptor("ScKit-958c0e304f8bbdaa25e3ec2f73210a5c","ScKit-5a19bdffc07626cc"), channelList.get(i).e);
                map.put(StringDecoder.StringDecryptor("ScKit-34b38d8c8861ea4eef979e4c7a4825af","ScKit-5a19bdffc07626cc"), channelList.get(i).f);
                map.put(StringDecoder.StringDecryptor("ScKit-e7ea039984395dde02e40bf8111ed936","ScKit-5a19bdffc07626cc"), channelList.get(i).g);
                map.put(StringDecoder.StringDecryptor("ScKit-467f6674d96e15fed451fa6ec0792461","ScKit-5a19bdffc07626cc"), channelList.get(i).h);
                map.put(StringDecoder.StringDecryptor("ScKit-5cea98dab965bdd3e13db0c5fef45e31","ScKit-5a19bdffc07626cc"), channelList.get(i).i);
                map.put(StringDecoder.StringDecryptor("ScKit-2e8276df90c502e1e9cd43acf7ae791b","ScKit-5a19bdffc07626cc"), channelList.get(i).j);
                map.put(StringDecoder.StringDecryptor("ScKit-eb5561d77bdd35d555c15e69383084ce","ScKit-5a19bdffc07626cc"), channelList.get(i).k);
                map.put(StringDecoder.StringDecryptor("ScKit-9e7972ee63d25393b9838dbe75fe349ff6f2aca9981585783f1179e34fdd9759","ScKit-5a19bdffc07626cc"), channelList.get(i).l);
                loadedEntries.add(map);
            }
            // Publishing the new array is the step that changes what the isFavorite checks in
            // getView and the listeners see.
            Config.channelsArray = new JSONArray(loadedEntries);
            return null;
        }

        @Override
        public void onCancelled()
        {
            super.onCancelled();
        }

        @Override
        public void onPostExecute(Void result)
        {
            super.onPostExecute(result);
            // Runs on the main thread after the background load and forces getView for the visible
            // rows, so the favourite markers reflect the new array.
            ChannelListActivity.channelListView.invalidateViews();
        }
    }
}
