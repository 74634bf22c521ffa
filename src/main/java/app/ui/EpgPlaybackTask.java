/*
 * Carries out one step of the EPG playback screen, chosen by the mode number given at
 * construction, and acts only through fields and methods of the PlayStreamEPGActivity it holds.
 * Mode 3 is the recurring progress tick: it fills in the duration, fires scheduled actions by
 * whole minute, moves the seek bar, shows the next-episode prompt near the end, then posts
 * progressUpdater again one second later. Mode 4 and any value outside 0 to 6 look up the category
 * of the current stream and start a LoadCategoryTask for it. The remaining modes toggle views or
 * flags.
 */
package app.ui;

import android.text.Html;
import android.util.Log;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.util.Config;
import com.synolix.orplayer.util.Methods;

import app.di.MiscUtils;
import app.ads2.ChannelLoader;
import settings.SettingsStore;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import protection.strings.core.crypto.runtime.decoding.StringDecoder;

import xc725.brplaybr.com.R;

// Runs one of several UI and playback actions of the EPG player, selected by mode.
public final class EpgPlaybackTask implements Runnable {
    /**
     * Selects the branch in run(); 0 to 6 have their own cases and every other value falls to the
     * default category lookup.
     */
    public final int mode;
    public final PlayStreamEPGActivity activity;

    public EpgPlaybackTask(PlayStreamEPGActivity playStreamEPGActivity, int i) {
        this.mode = i;
        this.activity = playStreamEPGActivity;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        // These four keys are decoded on every run whatever the mode, though only mode 4 and the
        // default case use them, for the channel list and its JSON fields.
        String streamIdKey = StringDecoder.StringDecryptor("ScKit-5980aacb8c61ae2b4549b7a443410dea", "ScKit-11a2d45408701fe4");
        String listFilter = StringDecoder.StringDecryptor("ScKit-b4a80423cbba1a01967bddaad73b16e1", "ScKit-11a2d45408701fe4");
        String listKey = StringDecoder.StringDecryptor("ScKit-10331fdb0cc165e37a6dbc879cb34960", "ScKit-11a2d45408701fe4");
        String categoryKey = StringDecoder.StringDecryptor("ScKit-fd23a3002563daebff371b1fce87a941", "ScKit-11a2d45408701fe4");
        switch (mode) {
            case 0: {
                PlayStreamEPGActivity activity = this.activity;
                // 8 is View.GONE, so the three panels are removed from layout rather than just
                // made invisible; controlsShown is cleared to match.
                activity.channelListLayout.setVisibility(8);
                activity.controlsLayout.setVisibility(8);
                activity.infoLayout.setVisibility(8);
                activity.controlsShown = false;
                return;
            }
            case 1: {
                PlayStreamEPGActivity activity = this.activity;
                activity.popupLayout.setVisibility(8);
                activity.popupText.setVisibility(8);
                return;
            }
            case 2:
                // Lets the following progress ticks snap the seek bar to the real position instead
                // of only adding one per second.
                this.activity.syncSeekBar = true;
                return;
            case 3: {
                // Progress tick: updates duration, seek bar, scheduled actions and the next-episode prompt, then reschedules itself.
                PlayStreamEPGActivity activity = this.activity;
                boolean durationKnown = activity.durationLoaded;
                String pathSegment = StringDecoder.StringDecryptor("ScKit-ce433b2ad53fb5d7032f073a83e2a10f", "ScKit-859ebde9cb229e78");
                String baseUrlKey = StringDecoder.StringDecryptor("ScKit-6d22b80cf95c25e77ed083e855e90b93", "ScKit-859ebde9cb229e78");
                String altPlayerValue = StringDecoder.StringDecryptor("ScKit-0ee745ae3e638d168f1084bb375fd369", "ScKit-859ebde9cb229e78");
                String playerKey = StringDecoder.StringDecryptor("ScKit-9b60703fc1fccdb0c2b05e0d0a375206fc13970e45e0531d0480acea3e91a187", "ScKit-b8e7a80e9b93e3ea");
                String defaultPlayerValue = StringDecoder.StringDecryptor("ScKit-c40008381ca0123fa151dde5d7da531e", "ScKit-b8e7a80e9b93e3ea");
                // Duration is fetched on each tick until it exceeds one second; a stream still
                // reporting 0 ms shows 0 and is retried a second later, while 5,400,000 ms sets
                // durationLoaded and stops further reads. streamInfoUrl is rebuilt from the base
                // URL setting, pathSegment and streamId on these same ticks.
                if (!durationKnown) {
                    SettingsStore settingsStore = (SettingsStore) MiscUtils.createDefault();
                    activity.streamInfoUrl = settingsStore.getString(baseUrlKey, "") + pathSegment + activity.streamId;
                    // With the default player the length is read only while it is playing; with
                    // the alternate player it is read from mediaPlayer unconditionally. Both long
                    // results are cast to int.
                    if (((SettingsStore) MiscUtils.createDefault()).getString(playerKey, defaultPlayerValue).equals(defaultPlayerValue) && ((z3.e_2) activity.player).isPlaying()) {
                        activity.durationMs = (int) ((z3.l1_2) activity.player).getDuration();
                    }
                    if (((SettingsStore) MiscUtils.createDefault()).getString(playerKey, defaultPlayerValue).equals(altPlayerValue)) {
                        activity.durationMs = (int) activity.mediaPlayer.getLength();
                    }
                    activity.durationText.setText(Methods.formatDuration(activity.durationMs / 1000));
                    // The 1000 ms threshold keeps a zero or tiny length from being accepted as
                    // final.
                    if (activity.durationMs > 1000) {
                        activity.durationLoaded = true;
                    }
                }
                SettingsStore settingsStore2 = (SettingsStore) MiscUtils.createDefault();
                String playerSetting = settingsStore2.getString(playerKey, defaultPlayerValue);
                Objects.requireNonNull(playerSetting);
                boolean usesDefaultPlayer = playerSetting.equals(defaultPlayerValue);
                String htmlSuffix = StringDecoder.StringDecryptor("ScKit-a82a8e85b9cd9b0100dd7508679db554", "ScKit-7c24e619b8eee352");
                String htmlPrefix = StringDecoder.StringDecryptor("ScKit-f165d7ec3d2af1ad60820839557a50a3c0fdcb7a00271007891faad52bebec0dc6fd5d10c4ecc7818a6cbb929fc4deb7", "ScKit-7c24e619b8eee352");
                String intervalModeValue = StringDecoder.StringDecryptor("ScKit-6930bd8f995ba02aef9750b99f72b298", "ScKit-7c24e619b8eee352");
                String contentTypeValue = StringDecoder.StringDecryptor("ScKit-994095fbdb93a262cd640e0c48a354ba", "ScKit-7c24e619b8eee352");
                String nextEpisodeModeValue = StringDecoder.StringDecryptor("ScKit-bab0614d028d8817b95a265aafa96a29", "ScKit-7c24e619b8eee352");
                String modeDefault = StringDecoder.StringDecryptor("ScKit-c82e732226d89fff685bfdaaa9078ff4", "ScKit-09b385d1a79aee32");
                String modeKey = StringDecoder.StringDecryptor("ScKit-2befa21955f48226f11cf30d94311309", "ScKit-09b385d1a79aee32");
                // A player setting that matches neither the default nor the alternate value skips
                // every update below and only reschedules.
                if (!usesDefaultPlayer) {
                    if (playerSetting.equals(altPlayerValue)) {
                        // Scheduled actions need both the matching content type and the global
                        // Config flag; the mode setting then picks intervalMinutes or
                        // secondaryIntervalMinutes.
                        if (activity.contentType.equals(contentTypeValue) && Config.scheduledActionsEnabled) {
                            if (((SettingsStore) MiscUtils.createDefault()).getString(modeKey, modeDefault).equals(intervalModeValue)) {
                                // Position is floored to whole minutes, e.g. 1,830,000 ms gives
                                // 30; with intervalMinutes 15, 30 % 15 == 0 fires, and
                                // lastTriggeredMinute stops the other ticks of that minute from
                                // firing again. Minute 0 also passes the modulo test, and
                                // intervalMinutes must be non-zero since % by zero throws
                                // ArithmeticException.
                                int minute = (int) (activity.mediaPlayer.getTime() / 1000 / 60);
                                if (minute % activity.intervalMinutes == 0 && activity.lastTriggeredMinute != minute) {
                                    activity.lastTriggeredMinute = minute;
                                    activity.triggerAction(false, false);
                                }
                                // The end action fires at most once until endActionTriggered is
                                // cleared, and an endActionOffset of exactly 14400000 turns it
                                // off. The test compares the position in whole seconds against
                                // durationMs minus endActionOffset.
                                if (!activity.endActionTriggered && activity.endActionOffset != 14400000 && ((int) (activity.mediaPlayer.getTime() / 1000)) > activity.durationMs - activity.endActionOffset) {
                                    activity.endActionTriggered = true;
                                    activity.triggerAction(false, true);
                                }
                            } else if (((SettingsStore) MiscUtils.createDefault()).getString(modeKey, modeDefault).equals(nextEpisodeModeValue)) {
                                // Same minute test as above, but against secondaryIntervalMinutes
                                // when the mode setting is the next-episode value.
                                int minute = (int) (activity.mediaPlayer.getTime() / 1000 / 60);
                                if (minute % activity.secondaryIntervalMinutes == 0 && activity.lastTriggeredMinute != minute) {
                                    activity.lastTriggeredMinute = minute;
                                    activity.triggerAction(false, false);
                                }
                                if (!activity.endActionTriggered && activity.endActionOffset != 14400000 && ((int) (activity.mediaPlayer.getTime() / 1000)) > activity.durationMs - activity.endActionOffset) {
                                    activity.endActionTriggered = true;
                                    activity.triggerAction(false, true);
                                }
                            }
                        }
                        int durationSeconds = activity.durationMs / 1000;
                        // The seek bar and clock move only while the position is below durationMs,
                        // so while durationMs is still 0 nothing here runs.
                        if ((int) activity.mediaPlayer.getTime() < activity.durationMs) {
                            activity.seekBar.setMax(durationSeconds);
                            int timeSeconds = (int) (activity.mediaPlayer.getTime() / 1000);
                            // While the seek bar has focus its progress is left alone so the
                            // user's seek is not overwritten, and only the key step is set to 30.
                            // Otherwise it advances one unit per tick and snaps to the real second
                            // when syncSeekBar is set.
                            if (activity.seekBar.isFocused()) {
                                activity.seekBar.setKeyProgressIncrement(30);
                            } else {
                                activity.seekBar.incrementProgressBy(1);
                                if (activity.syncSeekBar) {
                                    activity.seekBar.setProgress(timeSeconds);
                                }
                            }
                            activity.positionText.setText(Methods.formatDuration(timeSeconds));
                            // The prompt starts 16000 ms before the end and only in next-episode
                            // mode; it is redone on every tick in that window, so the info URL is
                            // loaded again each second. E.g. durationMs 1,800,000 and time
                            // 1,790,000 show 10 seconds remaining.
                            if (activity.mediaPlayer.getTime() > activity.durationMs - 16000 && ((SettingsStore) MiscUtils.createDefault()).getString(modeKey, modeDefault).equals(nextEpisodeModeValue)) {
                                activity.controlsLayout.setVisibility(8);
                                activity.nextEpisodeLayout.setVisibility(0);
                                activity.nextEpisodeButton.setFocusable(true);
                                activity.nextEpisodeButton.requestFocus();
                                String infoUrl = ((SettingsStore) MiscUtils.createDefault()).getString(baseUrlKey, "") + pathSegment + activity.streamId;
                                activity.nextEpisodeLoader.load(infoUrl);
                                activity.nextEpisodeShown = true;
                                activity.nextEpisodeButton.setText(Html.fromHtml(htmlPrefix + Methods.formatRemaining((activity.durationMs - (int) activity.mediaPlayer.getTime()) / 1000) + htmlSuffix));
                                // In the last 1000 ms the next episode starts without waiting for
                                // the button.
                                if (activity.mediaPlayer.getTime() > activity.durationMs - 1000) {
                                    activity.playNextEpisode();
                                }
                            }
                        }
                    }
                } else {
                    // Default-player branch: the same rules as above using the player's
                    // getCurrentPosition, except that the interval fire calls triggerPlayerAction
                    // while the end action still calls triggerAction.
                    if (activity.contentType.equals(contentTypeValue) && Config.scheduledActionsEnabled) {
                        if (((SettingsStore) MiscUtils.createDefault()).getString(modeKey, modeDefault).equals(intervalModeValue)) {
                            int minute = (int) (((z3.l1_2) activity.player).getCurrentPosition() / 1000 / 60);
                            if (minute % activity.intervalMinutes == 0 && activity.lastTriggeredMinute != minute) {
                                activity.lastTriggeredMinute = minute;
                                activity.triggerPlayerAction(false, false);
                            }
                            if (!activity.endActionTriggered && activity.endActionOffset != 14400000 && ((int) (((z3.l1_2) activity.player).getCurrentPosition() / 1000)) > activity.durationMs - activity.endActionOffset) {
                                activity.endActionTriggered = true;
                                activity.triggerAction(false, true);
                            }
                        } else if (((SettingsStore) MiscUtils.createDefault()).getString(modeKey, modeDefault).equals(nextEpisodeModeValue)) {
                            int minute = (int) (((z3.l1_2) activity.player).getCurrentPosition() / 1000 / 60);
                            if (minute % activity.secondaryIntervalMinutes == 0 && activity.lastTriggeredMinute != minute) {
                                activity.lastTriggeredMinute = minute;
                                activity.triggerPlayerAction(false, false);
                            }
                            if (!activity.endActionTriggered && activity.endActionOffset != 14400000 && ((int) (((z3.l1_2) activity.player).getCurrentPosition() / 1000)) > activity.durationMs - activity.endActionOffset) {
                                activity.endActionTriggered = true;
                                activity.triggerAction(false, true);
                            }
                        }
                    }
                    // Unlike the alternate branch this also requires the player to be playing, so
                    // a paused player freezes the seek bar and clock.
                    if (((z3.e_2) activity.player).isPlaying() && ((z3.l1_2) activity.player).getCurrentPosition() < activity.durationMs) {
                        Log.d(StringDecoder.StringDecryptor("ScKit-a3c60b45933accda67a234604c308cba", "ScKit-33d9fd0eaa93c954"), String.valueOf(0));
                        int i2 = activity.durationMs / 1000;
                        int currentPosition = (int) (((z3.l1_2) activity.player).getCurrentPosition() / 1000);
                        activity.seekBar.setMax(i2);
                        if (activity.seekBar.isFocused()) {
                            activity.seekBar.setKeyProgressIncrement(30);
                        } else {
                            activity.seekBar.incrementProgressBy(1);
                            if (activity.syncSeekBar) {
                                activity.seekBar.setProgress(currentPosition);
                            }
                        }
                        activity.positionText.setText(Methods.formatDuration((int) (((z3.l1_2) activity.player).getCurrentPosition() / 1000)));
                        if (((z3.l1_2) activity.player).getCurrentPosition() > activity.durationMs - 16000 && ((SettingsStore) MiscUtils.createDefault()).getString(modeKey, modeDefault).equals(nextEpisodeModeValue)) {
                            activity.controlsLayout.setVisibility(8);
                            activity.nextEpisodeLayout.setVisibility(0);
                            activity.nextEpisodeButton.setFocusable(true);
                            activity.nextEpisodeButton.requestFocus();
                            // Uses the streamInfoUrl cached by the duration step rather than
                            // rebuilding it from settings as the alternate branch does.
                            activity.nextEpisodeLoader.load(activity.streamInfoUrl);
                            activity.nextEpisodeShown = true;
                            activity.nextEpisodeButton.setText(Html.fromHtml(htmlPrefix + Methods.formatRemaining((int) (activity.durationMs - ((z3.l1_2) activity.player).getCurrentPosition()) / 1000) + htmlSuffix));
                            if (((z3.l1_2) activity.player).getCurrentPosition() > activity.durationMs - 1000) {
                                activity.playNextEpisode();
                            }
                        }
                    }
                }
                // Posted after every branch, including when nothing above ran, so the tick keeps
                // repeating each second until the callback is removed from progressHandler.
                activity.progressHandler.postDelayed(activity.progressUpdater, 1000L);
                return;
            }
            case 4: {
                PlayStreamEPGActivity activity = this.activity;
                String theme = PlayStreamEPGActivity.THEME;
                Objects.requireNonNull(activity);
                try {
                    new ArrayList();
                    // The list of maps is wrapped in a JSONArray so that each channel can be read
                    // as a JSONObject by key.
                    ArrayList<HashMap<String, String>> channels = ChannelLoader.loadChannels(activity.context, false, listKey, activity.listId, listFilter);
                    // Favorites and the decoded label map straight to category positions 0 and 1
                    // without searching the channel list.
                    if (activity.categoryName.equals(activity.context.getString(R.string.xc_favorites))) {
                        activity.categoryPosition = 0;
                        activity.new LoadCategoryTask(null).execute(new Void[0]);
                    } else {
                        String lowerCase = activity.categoryName.toLowerCase().toLowerCase();
                        String categoryLabel = StringDecoder.StringDecryptor("ScKit-2e8e64bd3a563fe7fe479086e530ca9a", "ScKit-859ebde9cb229e78");
                        if (lowerCase.equals(categoryLabel)) {
                            activity.categoryPosition = 1;
                            activity.new LoadCategoryTask(null).execute(new Void[0]);
                        } else {
                            JSONArray jsonArray = new JSONArray(channels);
                            // Neither loop breaks on a match, so every matching channel and
                            // category pair starts its own LoadCategoryTask and the last match's
                            // index is left in categoryPosition; with no match nothing starts.
                            for (int i3 = 0; i3 < jsonArray.length(); i3++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(i3);
                                if (jsonObject.getString(streamIdKey).equals(activity.streamId)) {
                                    String categoryId = jsonObject.getString(categoryKey);
                                    for (int i4 = 0; i4 < activity.categories.length(); i4++) {
                                        if (categoryId.equals(activity.categories.getJSONObject(i4).getString(categoryKey))) {
                                            activity.categoryPosition = i4;
                                            activity.new LoadCategoryTask(null).execute(new Void[0]);
                                        }
                                    }
                                }
                            }
                        }
                    }
                    return;
                } catch (JSONException unused) {
                    return;
                }
            }
            case 5: {
                PlayStreamEPGActivity activity = this.activity;
                String theme = PlayStreamEPGActivity.THEME;
                activity.runDelayedTask();
                return;
            }
            case 6:
                // Alpha 0 makes the overlay fully transparent while leaving it in layout.
                this.activity.dimOverlay.setAlpha(0.0f);
                return;
            // Reached for any mode outside 0 to 6: the same stream-to-category search as mode 4,
            // without the favorites and label shortcuts.
            default: {
                PlayStreamEPGActivity activity = this.activity;
                String theme = PlayStreamEPGActivity.THEME;
                Objects.requireNonNull(activity);
                try {
                    new ArrayList();
                    ArrayList<HashMap<String, String>> channels = ChannelLoader.loadChannels(activity.context, false, listKey, activity.listId, listFilter);
                    JSONArray jsonArray = new JSONArray(channels);
                    for (int i5 = 0; i5 < jsonArray.length(); i5++) {
                        JSONObject jsonObject = jsonArray.getJSONObject(i5);
                        if (jsonObject.getString(streamIdKey).equals(activity.streamId)) {
                            String categoryId = jsonObject.getString(categoryKey);
                            for (int i6 = 0; i6 < activity.categories.length(); i6++) {
                                if (categoryId.equals(activity.categories.getJSONObject(i6).getString(categoryKey))) {
                                    activity.categoryPosition = i6;
                                    activity.new LoadCategoryTask(null).execute(new Void[0]);
                                }
                            }
                        }
                    }
                    return;
                } catch (JSONException unused2) {
                    return;
                }
            }
        }
    }
}
