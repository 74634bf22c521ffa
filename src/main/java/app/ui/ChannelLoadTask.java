/*
 * Builds the search screen's category rows and, when asked, a history list, and posts every view
 * change to the UI thread. run() starts a fresh searchResults list and writes one preference pair.
 * For each enabled flag it reloads the fragment's series, movie and channel lists and appends a
 * header map for every non-empty one. It then installs the category adapter; in history mode it
 * also reads rows from the record database and crosses them with a freshly loaded channel list
 * into favoritesList, which backs the results list. The task reads and replaces SearchFragment
 * fields directly, so it shares that state with the fragment's own UI code.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.synolix.orplayer.ORPlayerMainActivity;
import com.synolix.orplayer.util.Methods;

import app.ads2.ChannelLoader;
import app.util2.AppUtils;
import app.di.MapFactory2;
import app.di.MiscUtils;
import app.epg.list.PlaylistParser;
import settings.SettingsStore;
import app.storage2.RecordDbHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;

import protect.strings.runtime.support.codec.internal.StringDecoder;

public class ChannelLoadTask implements Runnable {
    /**
     * All fields are set once in the constructor; the three flags choose which sections of run()
     * execute and whether the search holder is hidden early.
     */
    public final SearchFragment fragment;
    public final boolean loadLive;
    public final String username;
    public final boolean loadVod;
    public final boolean loadHistory;

    public ChannelLoadTask(SearchFragment fragment, boolean loadLive, String username, boolean loadVod, boolean loadHistory) {
        this.fragment = fragment;
        this.loadLive = loadLive;
        this.username = username;
        this.loadVod = loadVod;
        this.loadHistory = loadHistory;
    }

    @Override
    public void run() {
        // Each run starts from a new list object, so header maps from an earlier run are not
        // carried over; an adapter built earlier still points at the old list.
        fragment.searchResults = new ArrayList<>();
        this.fragment.searchResults.clear();

        // One fixed key/value pair goes into the default settings' preferences before any loading
        // starts.
        PreferenceWriter.write(((SettingsStore) MiscUtils.createDefault()).preferences,
                StringDecoder.StringDecryptor("ScKit-c74a84b483d928a0ac1d326b8617ecac", "ScKit-9024196be102845e"),
                StringDecoder.StringDecryptor("ScKit-ad463ec8182e5edab3cacb74c21b2892", "ScKit-9024196be102845e"));

        // These strings are reused below: loadFilter and extraValue go to both
        // ChannelLoader.loadChannels calls, and firstKey, secondKey and extraKey name the three
        // entries of every header map added to searchResults.
        String loadFilter = StringDecoder.StringDecryptor("ScKit-b59d8785ea821a5611ad525c9fc553f9", "ScKit-9024196be102845e");
        String extraKey = StringDecoder.StringDecryptor("ScKit-887a4c432264499e9e7090d748fc3f67", "ScKit-9024196be102845e");
        String secondKey = StringDecoder.StringDecryptor("ScKit-0d811e5b48e775206ce13305faa2caef", "ScKit-9024196be102845e");
        String firstKey = StringDecoder.StringDecryptor("ScKit-74cfb23c2c26c0626aeb4e9e7e470bc6", "ScKit-9024196be102845e");
        String extraValue = StringDecoder.StringDecryptor("ScKit-551619d103c6307e01f5b1229403dc87", "ScKit-c6d376b458c3175d");

        // The series list is replaced by what ChannelLoader returns for this user; a header is
        // appended and the list is saved through Methods.saveList only when it has at least one
        // entry, so an empty result adds no row and saves nothing.
        if (loadLive) {
            this.fragment.seriesList.clear();
            this.fragment.seriesList = ChannelLoader.loadChannels(this.fragment.getContext(), true, this.username, loadFilter, extraValue);
            if (this.fragment.seriesList.size() > 0) {
                HashMap m = MapFactory2.create(firstKey, StringDecoder.StringDecryptor("ScKit-6f1a75a38ed7dcc6c798ffc4af8849fc", "ScKit-c6d376b458c3175d"), secondKey, StringDecoder.StringDecryptor("ScKit-d63fc77b8499fbf466c18c359fb5c080", "ScKit-c6d376b458c3175d"));
                m.put(extraKey, extraValue);
                this.fragment.searchResults.add(m);

                Methods.saveList(this.fragment.seriesList, StringDecoder.StringDecryptor("ScKit-b3afa72d8dcfcc5f6db7a93b844ad4ef751ee3a4c580afe58fc10f486d22c72c", "ScKit-c6d376b458c3175d"), this.fragment.getContext());
            }
        }
        // Movies and channels come from the same query helper with the same first filter string;
        // they differ in the second filter and in the last argument, which is empty for movies.
        // Each list gets its own header only if it is non-empty, so searchResults keeps the order
        // series, movies, channels.
        if (loadVod) {
            this.fragment.moviesList.clear();
            this.fragment.moviesList = AppUtils.queryFilteredEntries(this.fragment.getContext(), true, this.username, StringDecoder.StringDecryptor("ScKit-1d6a06d34b15b402b31c75c4d6307290", "ScKit-c6d376b458c3175d"), StringDecoder.StringDecryptor("ScKit-adbcd73f3f19e67fd416f8eecdb71fc3", "ScKit-c6d376b458c3175d"), "");

            this.fragment.channelsList.clear();
            this.fragment.channelsList = AppUtils.queryFilteredEntries(this.fragment.getContext(), true, this.username, StringDecoder.StringDecryptor("ScKit-1d6a06d34b15b402b31c75c4d6307290", "ScKit-c6d376b458c3175d"), StringDecoder.StringDecryptor("ScKit-7cef71e30cb425af8c529c56f7f522ec", "ScKit-c6d376b458c3175d"), StringDecoder.StringDecryptor("ScKit-551619d103c6307e01f5b1229403dc87", "ScKit-c6d376b458c3175d"));

            if (this.fragment.moviesList.size() > 0) {
                HashMap m = MapFactory2.create(firstKey, StringDecoder.StringDecryptor("ScKit-f0f3a8a2cf2225f62547ac9070afb6d3", "ScKit-c6d376b458c3175d"), secondKey, StringDecoder.StringDecryptor("ScKit-f9b100fcc2b1e7019faf138d0f66afbc", "ScKit-c6d376b458c3175d"));
                m.put(extraKey, extraValue);
                this.fragment.searchResults.add(m);
            }
            if (this.fragment.channelsList.size() > 0) {
                HashMap m = MapFactory2.create(firstKey, StringDecoder.StringDecryptor("ScKit-1f5f60ea4d00b94e4e9d5a5b272e0fa0", "ScKit-c6d376b458c3175d"), secondKey, StringDecoder.StringDecryptor("ScKit-3d663419a3454fe256931d191ae2defc", "ScKit-caeaa0fbde1ab02b"));
                m.put(extraKey, extraValue);
                this.fragment.searchResults.add(m);
            }
        }

        // The posted Runnable reads searchResults only when it executes on the UI thread. The
        // search holder is hidden here only outside history mode, because the history branch hides
        // it itself once favoritesList is ready.
        this.fragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!loadHistory) {
                    fragment.searchHolder.setVisibility(View.GONE);
                }

                if (fragment.searchResults.size() != 0) {
                    fragment.getContext();
                    // CategoryAdapter is an inner class, so it is created through the fragment
                    // instance; with no headers the recycler keeps whatever adapter it already
                    // had.
                    SearchFragment.CategoryAdapter categoryAdapter = fragment.new CategoryAdapter(fragment.searchResults);
                    fragment.mainRecycler.setAdapter(categoryAdapter);
                    fragment.mainRecycler.setFocusable(false);
                    // Every run that finds results adds one more scroll listener. The shared
                    // static isScrollIdle becomes true only in state 0
                    // (RecyclerView.SCROLL_STATE_IDLE) and false while dragging or settling.
                    fragment.mainRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
                        @Override
                        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                            if (newState == 0) {
                                ORPlayerMainActivity.isScrollIdle = true;
                            } else {
                                ORPlayerMainActivity.isScrollIdle = false;
                            }
                        }
                    });
                }
            }
        });

        // History mode appends its own header, makes resultsList visible, then reads matching rows
        // from the record database.
        if (loadHistory) {
            HashMap m = MapFactory2.create(firstKey, StringDecoder.StringDecryptor("ScKit-b3130b550d856b36b6be7517ea71b407", "ScKit-caeaa0fbde1ab02b"), secondKey, StringDecoder.StringDecryptor("ScKit-c141c3794bcb10955edecbec34c7dd16", "ScKit-caeaa0fbde1ab02b"));
            m.put(extraKey, extraValue);
            this.fragment.searchResults.add(m);

            this.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.resultsList.setVisibility(View.VISIBLE);
                }
            });

            RecordDbHelper recordDbHelper = new RecordDbHelper(this.fragment.getContext());

            new ArrayList<>().clear();

            String timeStamp = androidx.appcompat.widget.j1_2.a(new SimpleDateFormat(StringDecoder.StringDecryptor("ScKit-2f1672989c8c9dc1261f99a43d6429ddbc868f64d1b8df1e03fa33aa0b5858a0", "ScKit-caeaa0fbde1ab02b")));
            // The two selection arguments bind in order to the query's placeholders: first the
            // username wrapped on both sides by the same affix string, then timeStamp.
            String[] selectionArgs = new String[2];
            String usernameAffix = StringDecoder.StringDecryptor("ScKit-1651ea89510f38a38dcf8baa4e783931", "ScKit-caeaa0fbde1ab02b");
            selectionArgs[0] = android.support.v4.media.f_2.a(usernameAffix, this.username, usernameAffix);
            selectionArgs[1] = timeStamp;

            ArrayList<PlaylistParser.Item> premium_channels = new ArrayList<>();
            premium_channels.clear();

            SQLiteDatabase sqLiteDatabase = recordDbHelper.getWritableDatabase();
            Cursor cursorAll = null;
            try {
                // Columns 1 to 5 are read by position, so the query's select list must keep name,
                // url, group, epg and title at those positions; column 0 is never read.
                cursorAll = sqLiteDatabase.rawQuery(StringDecoder.StringDecryptor("ScKit-284b296df024d5683cecee406d5bf3a1d3fa1786200e51cfe4a1d22ea6b5d9ca736ab90ae7d7b1e17f91b88340e1cc624e2be5cd5196492216da3e4df6db7b080fc62a15912b9a6eb996beb660188f32", "ScKit-caeaa0fbde1ab02b"), selectionArgs);
                if (cursorAll.moveToFirst()) {
                    do {
                        PlaylistParser.Item p = new PlaylistParser.Item();
                        p.name = cursorAll.getString(1);
                        p.url = cursorAll.getString(2);
                        p.group = cursorAll.getString(3);
                        p.epg = cursorAll.getString(4);
                        p.title = cursorAll.getString(5);
                        premium_channels.add(p);
                    } while (cursorAll.moveToNext());
                }
            } catch (Throwable ignored) {
                // a failed query leaves the list with the rows read so far
            }
            // Closing happens outside the try, so the cursor is released both after success and
            // after a caught failure; it stays null only when rawQuery itself threw.
            if (cursorAll != null && !cursorAll.isClosed()) cursorAll.close();

            // favoritesList is rebuilt only when at least one history row was read; otherwise it
            // keeps whatever value it had, and the adapter posted below receives that value.
            if (premium_channels.size() > 0) {
                fragment.favoritesList = null;
                fragment.favoritesList = new ArrayList<>();
                Methods.resetState();
                fragment.historyList = ChannelLoader.loadChannels(fragment.getContext(), false, StringDecoder.StringDecryptor("ScKit-d924be0c5a844be17426b6155bdec44d", "ScKit-caeaa0fbde1ab02b"), loadFilter, extraValue);

                // Every history channel is paired with every record row, giving historyList.size()
                // × premium_channels.size() maps; for example, 3 channels and 4 rows give 12
                // entries. Each map takes epg, title, a prefixed formatted name and group from the
                // row, plus two values copied under the same keys from the channel.
                for (int i = 0; i < fragment.historyList.size(); i++) {
                    for (int j = 0; j < premium_channels.size(); j++) {
                        HashMap<String, String> map1 = new HashMap<>();
                        map1.put(StringDecoder.StringDecryptor("ScKit-7150a6b7c1681f452297f0da2797b8cb", "ScKit-caeaa0fbde1ab02b"), premium_channels.get(j).epg);
                        map1.put(StringDecoder.StringDecryptor("ScKit-0b9475a51c07a55892534993c914946e", "ScKit-2b8bc36ace41f4da"), premium_channels.get(j).title);
                        String nameValue = StringDecoder.StringDecryptor("ScKit-1e141b49ec70bdbbcf84fc42186f7d91", "ScKit-2b8bc36ace41f4da") + Methods.formatText(premium_channels.get(j).name);
                        map1.put(StringDecoder.StringDecryptor("ScKit-a46a97fd9d3d9c2795198638fef8100c", "ScKit-2b8bc36ace41f4da"), nameValue);
                        map1.put(StringDecoder.StringDecryptor("ScKit-e96b3fb340565d4593ff3b6e53beb85a", "ScKit-2b8bc36ace41f4da"), premium_channels.get(j).group);
                        HashMap<String, String> historyEntry = fragment.historyList.get(i);
                        String firstCopiedKey = StringDecoder.StringDecryptor("ScKit-72767217eb3316d7b0cc4fe51570c857", "ScKit-2b8bc36ace41f4da");
                        map1.put(firstCopiedKey, historyEntry.get(firstCopiedKey));
                        HashMap<String, String> historyEntry1 = fragment.historyList.get(i);
                        String secondCopiedKey = StringDecoder.StringDecryptor("ScKit-dd490e2c9606bb8f2353cf74186bc163", "ScKit-2b8bc36ace41f4da");
                        map1.put(secondCopiedKey, historyEntry1.get(secondCopiedKey));
                        fragment.favoritesList.add(map1);
                    }
                }
            }

            // This Runnable is posted only after the loop above has finished, so the adapter is
            // built from the completed favoritesList.
            this.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.searchHolder.setVisibility(View.GONE);
                    SearchFragment.ProgramListAdapter adapter = fragment.new ProgramListAdapter(fragment.getContext(), fragment.favoritesList);
                    fragment.resultsList.setAdapter(adapter);
                }
            });

        } else {
            // Without history mode the results list is hidden.
            this.fragment.getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    fragment.resultsList.setVisibility(View.GONE);
                }
            });
        }
    }
}
