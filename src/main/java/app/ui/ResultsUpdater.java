/*
 * Fills a detail screen's now-playing and next-up program fields from stored guide records, or
 * starts a guide load task, depending on a setting. run() first compares a transformed setting
 * against a decoded value. If they match, it looks up a stored record by the fragment's current
 * title, queries the matching items, and writes the first item into the "now" views and the second
 * into the "next" views. If nothing is shown, it clears the guide info and sets a placeholder.
 * Because run() calls setText on the fragment's views, it must run on the thread that owns those
 * views.
 */
package app.ui;

import android.content.Context;
import android.util.Log;

import com.synolix.orplayer.util.Methods;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import app.di.MiscUtils;
import app.epg.list.PlaylistParser;
import settings.SettingsStore;
import app.storage2.RecordDbHelper;
import obfuscation.strings.crypto.runtime.decode.support.StringDecoder;

public class ResultsUpdater implements Runnable {
    /**
     * Fragment whose views this runnable updates and whose EpgLoadTask it may start; it is fixed
     * at construction.
     */
    public final DetailFragment screen;

    public ResultsUpdater(DetailFragment detailFragment) {
        screen = detailFragment;
    }

    @Override
    public void run() {
        SettingsStore instance = (SettingsStore) MiscUtils.createDefault();
        String keyId = "ScKit-278f6f08896a74b9";
        String settingKey = StringDecoder.decrypt("ScKit-4e0a602e287236eedf13f34f056816ec", keyId);
        String settingValue = StringDecoder.decrypt("ScKit-8437ac3a6f4565dcd411dca7263d2f7f", keyId);
        // True only when the transformed setting equals the same decoded value that was passed in
        // as the second argument.
        boolean matches = instance.transform(settingKey, settingValue).equals(settingValue);
        // The loop uses i as its item index, and it is then reused as the count of items handled;
        // a final value of 0 means the placeholder branch runs.
        int i = 0;
        String tag = StringDecoder.decrypt("ScKit-19e4b8aa8d1be8959e56459062d81e11", keyId);
        if (matches) {
            Log.d(tag, StringDecoder.decrypt("ScKit-f638254be194e4e122527e32ecf6315b", keyId));
            DetailFragment detailFragment = screen;
            DetailFragment.VodItemAdapterA adapterA = DetailFragment.adapter;
            // Throws NullPointerException here when screen is null, before any database work
            // begins.
            Objects.requireNonNull(detailFragment);
            Log.d(tag, StringDecoder.decrypt("ScKit-7330e2ef472f6d05ccc6c2e5cda4135f80cea65530a9df862535f47a59cb9a58f55d8f3be664937aaab6cb4ca8c7b23f", keyId));
            Methods.prepare();
            RecordDbHelper recordDbHelper = new RecordDbHelper(detailFragment.n());
            // The record is looked up by the fragment's current title, and that same title also
            // filters the item query below.
            String stored = recordDbHelper.findValue(detailFragment.currentTitle);
            ArrayList emptyList = new ArrayList();
            List items = emptyList;
            // Only stored values longer than 4 characters are split and queried. Shorter ones
            // leave items empty, so the loop is skipped and i stays 0.
            if (stored.length() > 4) {
                // Only the first two parts are used, as query keys alongside the title, so the
                // split must yield at least two parts.
                String[] parts = Methods.splitParts(stored, 10);
                emptyList.clear();
                items = recordDbHelper.queryItems(parts[0], parts[1], detailFragment.currentTitle);
            }
            if (items.size() > 0) {
                int i2 = 0;

                // i and i2 advance together. The start and end times come from the item's name and
                // url fields, and they are converted before the break check. With 5 items,
                // iterations run for i2 = 0, 1, 2, then i2 = 3 breaks, so only the first two items
                // reach any view.
                while (i < items.size()) {
                    detailFragment.n();
                    String startText = Methods.convertTime(((PlaylistParser.Item) items.get(i)).name);
                    detailFragment.n();
                    String endText = Methods.convertTime(((PlaylistParser.Item) items.get(i)).url);
                    if (i2 > 2) {
                        break;
                    }
                    String expected = StringDecoder.decrypt("ScKit-4d0a2c7a6115445ac724ecc59af58004", keyId);
                    String fallback = StringDecoder.decrypt("ScKit-1e7fb73177a4dea63c5e770fa39308cb", keyId);
                    String optionKey = StringDecoder.decrypt("ScKit-522fb3fc17fc4719c8940fa5b6c4a00c", keyId);
                    String secondPattern = StringDecoder.decrypt("ScKit-d1d702af0e06c5a68c30558894639bcb", keyId);
                    String firstPattern = StringDecoder.decrypt("ScKit-5232a6afafb427187fab9cafcc0db4bf", keyId);
                    String separator = StringDecoder.decrypt("ScKit-b1bd3cf9407e55b62e21643048575a5c", keyId);
                    // The first item fills the "now" views: its epg and title go to text views,
                    // and its start-to-end range goes to countryView.
                    if (i2 == 0) {
                        detailFragment.nowProgramText.setText(((PlaylistParser.Item) items.get(i)).epg);
                        detailFragment.castText2.setText(((PlaylistParser.Item) items.get(i)).title);
                        String str;
                        // The setting is read again on every pass. If it equals the expected
                        // value, both times are formatted with the context and the two patterns;
                        // otherwise plain formatTime is used. Either way the result is start, then
                        // separator, then end.
                        if (((SettingsStore) MiscUtils.createDefault()).transform(optionKey, fallback).equals(expected)) {
                            StringBuilder sb = new StringBuilder();
                            sb.append(Methods.formatTimeWithPatterns(detailFragment.n(), startText, firstPattern, secondPattern));
                            sb.append(separator);
                            sb.append(Methods.formatTimeWithPatterns(detailFragment.n(), endText, firstPattern, secondPattern));
                            str = sb.toString();
                        } else {
                            StringBuilder sb2 = new StringBuilder();
                            sb2.append(Methods.formatTime(startText));
                            sb2.append(separator);
                            sb2.append(Methods.formatTime(endText));
                            str = sb2.toString();
                        }
                        detailFragment.countryView.setText(str);
                    }
                    // The second item fills the "next" views in the same way, but it converts name
                    // and url again instead of reusing startText and endText.
                    if (i2 == 1) {
                        detailFragment.nextProgramText.setText(((PlaylistParser.Item) items.get(i)).epg);
                        detailFragment.episodeView.setText(((PlaylistParser.Item) items.get(i)).title);
                        String str2;
                        if (((SettingsStore) MiscUtils.createDefault()).transform(optionKey, fallback).equals(expected)) {
                            StringBuilder sb3 = new StringBuilder();
                            Context context = detailFragment.n();
                            detailFragment.n();
                            sb3.append(Methods.formatTimeWithPatterns(context, Methods.convertTime(((PlaylistParser.Item) items.get(i)).name), firstPattern, secondPattern));
                            sb3.append(separator);
                            Context context2 = detailFragment.n();
                            detailFragment.n();
                            sb3.append(Methods.formatTimeWithPatterns(context2, Methods.convertTime(((PlaylistParser.Item) items.get(i)).url), firstPattern, secondPattern));
                            str2 = sb3.toString();
                        } else {
                            StringBuilder sb4 = new StringBuilder();
                            detailFragment.n();
                            sb4.append(Methods.formatTime(Methods.convertTime(((PlaylistParser.Item) items.get(i)).name)));
                            sb4.append(separator);
                            detailFragment.n();
                            sb4.append(Methods.formatTime(Methods.convertTime(((PlaylistParser.Item) items.get(i)).url)));
                            str2 = sb4.toString();
                        }
                        detailFragment.nextDescView.setText(str2);
                    }
                    i2++;
                    i++;
                }
                // Because both counters advance together, this keeps i equal to the number of
                // items handled.
                i = i2;
            }
            // Reached with i at 0 when the stored value was too short or the query returned no
            // items.
            if (i == 0) {
                detailFragment.clearEpgInfo();
                detailFragment.nowProgramText.setText(StringDecoder.decrypt("ScKit-d1b05faddff7f4db7dc1e9c0e74321250327d11c9d040f9a83b71e5287f2e9c5de043499364f961cbeaaec73d3e6b802", "ScKit-8749747443b8c4c2"));
            }
        } else if (((SettingsStore) MiscUtils.createDefault()).transform(settingKey, settingValue).equals(StringDecoder.decrypt("ScKit-5702973260c325956500aaf79958b9a8", "ScKit-8749747443b8c4c2"))) {
            // Runs only when the first comparison failed and the transformed setting equals a
            // second decoded value. EpgLoadTask is an inner class, so a new instance is bound to
            // screen and executed with no arguments. If neither value matches, run() does nothing.
            Log.d(tag, StringDecoder.decrypt("ScKit-caa33a9b0a8180bc064cd8496dbebec12884f3a52c3f3acc8636047e43a0578e", "ScKit-8749747443b8c4c2"));
            screen.new EpgLoadTask().execute(new Void[0]);
        }
    }
}
