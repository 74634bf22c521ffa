/*
 * Routes each click on the player screen's controls to the PlayStreamEPGActivity that owns them,
 * picking the action by the controlId fixed at construction. Most actions are ignored while
 * Config.controlsLockEnabled and the activity's controlsLocked flag are both set. The track,
 * aspect and play/pause actions read one setting from the store returned by StoreLocator, then
 * drive either the exoPlayer path or the vlcPlayer path. Player state such as aspectMode and
 * playPauseState lives on the activity and is read and written directly here. Track choices are
 * passed on to dialogs built around TrackChoiceListener, VideoTrackChoiceListener or
 * CustomTrackSelectionView.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.synolix.orplayer.PlayStreamEPGActivity;
import com.synolix.orplayer.exo.CustomTrackSelectionView;
import com.synolix.orplayer.util.Config;

import org.videolan.libvlc.MediaPlayer;

import protection.runtime.strings.codec.text.StringDecoder;

import app.di.StoreLocator;
import dialog.CcUrlAddListener;
import settings.SettingsStore;

import xc725.brplaybr.com.R;

/**
 * Holds only its two final fields, so one instance is made per control. Any controlId outside 0 to
 * 13 falls to the default arm of onClick, which opens the video-track choice.
 */
public final class PlayerControlClickListener implements View.OnClickListener {
    public final PlayStreamEPGActivity activity;
    public final int controlId;

    /**
     * The switch has only a default arm, so every controlId is accepted unchanged and the activity
     * is stored the same way for every id.
     */
    public PlayerControlClickListener(PlayStreamEPGActivity activity, int controlId) {
        this.controlId = controlId;
        switch (controlId) {
            default:
                this.activity = activity;
        }
    }

    @Override
    public void onClick(View v) {
        // Each case returns on its own, so no arm falls through into the next one.
        switch (controlId) {
            case 0:
                // Has no lock check, so this control still works while the controls are locked.
                activity.finish();
                return;
            case 1:
                // This lock guard recurs in most arms: the click is dropped only when the lock
                // feature is enabled and the activity is currently locked.
                if (Config.controlsLockEnabled && activity.controlsLocked) {
                    return;
                } else {
                    activity.resetControlsTimer();
                    // The setting is read with a default that equals the value compared here. A
                    // store that returns its default for an unset key therefore takes this
                    // exoPlayer branch.
                    if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c"))) {
                        if (activity.exoPlayer != null) {
                            // Both activity calls run before trackSelector.c is read, so the value
                            // checked is the one left after the refresh. If it is null, the click
                            // ends without a dialog.
                            activity.prepareTrackDialog();
                            activity.refreshTrackInfo();
                            x5.i_2.a_2 mappedTrackInfo = activity.trackSelector.c;
                            if (mappedTrackInfo != null) {
                                // The renderer index comes from the clicked view's tag, so the
                                // view must carry an Integer tag. A missing tag makes the unboxing
                                // throw NullPointerException, and an index past the end of b
                                // throws ArrayIndexOutOfBoundsException.
                                int rendererIndex = (Integer) v.getTag();
                                int rendererType = mappedTrackInfo.b[rendererIndex];
                                // Adaptive selection for video, or for audio when no video is mapped
                                boolean allowAdaptiveSelections = rendererType == 2 || rendererType == 1 && mappedTrackInfo.c(2) == 0;
                                // createDialog returns the dialog as first and its track view as
                                // second. The view is configured before show so the disable option
                                // and the adaptive flag are in place when the dialog appears.
                                Pair pair = CustomTrackSelectionView.createDialog(activity, activity.trackDialogTitle, activity.trackSelector, rendererIndex);
                                ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                                ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptiveSelections);
                                ((AlertDialog) pair.first).show();
                            }
                        }
                    } else if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-610069d0d23d0a32a5b9624b32c2a77e", "ScKit-333ac263f0ca4e4c"))) {
                        // The vlcPlayer branch acts only while playback is running; a click while
                        // paused does nothing.
                        if (activity.vlcPlayer.isPlaying()) {
                            // With no audio tracks a toast is shown instead of an empty dialog.
                            if (activity.vlcPlayer.getAudioTracksCount() == 0) {
                                activity.showToast(StringDecoder.decode("ScKit-4946ccbf902a49d9924572cd46bc4c26c8421383ca8a9fbb3ab477c37ac3cbe4", "ScKit-230fc90d6492e54a"));
                            } else {
                                MediaPlayer.TrackDescription[] list = activity.vlcPlayer.getAudioTracks();
                                final String[] items = new String[list.length];
                                final String[] ids = new String[list.length];
                                // Builds two parallel arrays, labels and ids as strings. For
                                // tracks named A and B with ids 1 and 2, items is {A, B} and ids
                                // is {"1", "2"}, so the listener can map a chosen position back to
                                // a track id.
                                for (int i = 0; i < list.length; i++) {
                                    MediaPlayer.TrackDescription vd = list[i];
                                    Log.i(StringDecoder.decode("ScKit-6987dbffcb1426241354f46478f879f4", "ScKit-02752424b776e6e8"), StringDecoder.decode("ScKit-94cc6305f3f3658a0e9e5689def34a9b", "ScKit-02752424b776e6e8") + vd.name + StringDecoder.decode("ScKit-707503fab1f76b6cc6645f08254ae261", "ScKit-02752424b776e6e8") + vd.id);
                                    ids[i] = String.valueOf(vd.id);
                                    items[i] = vd.name;
                                }
                                AlertDialog.Builder audioBuilder = new AlertDialog.Builder(activity.context);
                                audioBuilder.setTitle(StringDecoder.decode("ScKit-86c0ef181dd8951c50df55e8a4e63aab419ec3f0bee9aff2b22023b18f134101", "ScKit-230fc90d6492e54a"));
                                // The preselected row is always 0, the first listed track, not the
                                // track that is currently playing.
                                audioBuilder.setSingleChoiceItems(items, 0, new TrackChoiceListener(activity, ids, 0));
                                // A null listener on the negative button means the click only
                                // dismisses the dialog.
                                audioBuilder.setNegativeButton(StringDecoder.decode("ScKit-a33e94e32cec5c9369e942c76307b54b", "ScKit-02752424b776e6e8"), null);
                                AlertDialog audioDialog = audioBuilder.create();
                                audioDialog.show();
                            }
                        }
                    }
                }
                return;
            case 2:
                if (Config.controlsLockEnabled && activity.controlsLocked) {
                    return;
                } else {
                    activity.resetControlsTimer();
                    if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c"))) {

                        // Cycles through modes 0 to 4. For example 2 becomes 3 and 4 wraps to -1
                        // and then to 0. A value of 5 passes the range check, becomes 6 and
                        // matches no resize branch. Any value outside 0 to 5 is left unchanged.
                        if (activity.aspectMode >= 0
                                && activity.aspectMode <= 5) {
                            if (activity.aspectMode == 4) {
                                activity.aspectMode = -1;
                            }
                            activity.aspectMode++;
                            if (activity.aspectMode == 0) {
                                activity.playerView.setResizeMode(0);
                            } else if (activity.aspectMode == 1) {
                                activity.playerView.setResizeMode(1);
                            } else if (activity.aspectMode == 2) {
                                activity.playerView.setResizeMode(2);
                            } else if (activity.aspectMode == 3) {
                                activity.playerView.setResizeMode(3);
                            } else if (activity.aspectMode == 4) {
                                activity.playerView.setResizeMode(4);
                            }
                        }

                        // The mode is written even when it was out of range and not changed. apply
                        // queues the write in the background, while commit writes the same edit
                        // synchronously.
                        SharedPreferences.Editor editor = activity.preferences.edit();
                        editor.putString(StringDecoder.decode("ScKit-356c897e71a14cb4aa443bff17974b1c74d9baae05586f3513bb3cb8ced6377c", "ScKit-dde2796747c5db5b"), String.valueOf(activity.aspectMode));
                        editor.apply();
                        editor.commit();

                    }
                    // This is a separate if rather than an else-if, so the setting is read again
                    // after the exoPlayer block.
                    if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-610069d0d23d0a32a5b9624b32c2a77e", "ScKit-333ac263f0ca4e4c"))) {

                        // This is the same cycle as in the exoPlayer branch. The new mode is
                        // applied through applyVlcAspectRatio rather than through a resize mode.
                        if (activity.aspectMode >= 0
                                && activity.aspectMode <= 5) {
                            if (activity.aspectMode == 4) {
                                activity.aspectMode = -1;
                            }
                            activity.aspectMode++;
                            activity.applyVlcAspectRatio();
                        }

                        SharedPreferences.Editor editor = activity.preferences.edit();
                        editor.putString(StringDecoder.decode("ScKit-45c426765ef1edc58735cdf279cf3291eb9570c69b57c8d5ca7bacb5eed594d9", "ScKit-27733b22d7f638de"), String.valueOf(activity.aspectMode));
                        editor.apply();
                        editor.commit();
                    }
                }
                return;
            case 3:
                // This is the lock guard in inverted form. Seeking does not reset the controls
                // timer, unlike most other actions.
                if (!Config.controlsLockEnabled || !activity.controlsLocked) {
                    activity.seekBackward(15000);
                }
                return;
            case 4:
                // Moves by the same 15000 as the backward seek, so the two buttons are symmetric.
                if (!Config.controlsLockEnabled || !activity.controlsLocked) {
                    activity.seekForward(15000);
                }
                return;
            case 5:
                if (Config.controlsLockEnabled && activity.controlsLocked) {
                    return;
                } else {
                    // When streamType matches this value, the handling is left entirely to the
                    // activity and the controls timer is not reset.
                    if (activity.streamType.equals(StringDecoder.decode("ScKit-0347268958d923ff5541f10bcd94afaa", "ScKit-c4c509deab658a71"))) {
                        activity.handleStreamTypePlayPause();
                    } else {
                        activity.resetControlsTimer();
                        if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c"))) {

                            // playPauseState holds a string marker. When it equals this value the
                            // player is resumed, and this same value is stored after pausing, so
                            // it marks the paused state for the exoPlayer path.
                            if (activity.playPauseState.equals(StringDecoder.decode("ScKit-be5078c2fe745e5e3487daff780f3586", "ScKit-dd49bf1cc31404f0"))) {
                                activity.resumeExoPlayback();
                                activity.playPauseState = StringDecoder.decode("ScKit-a0f5796049410268567c544a0402aa40", "ScKit-dd49bf1cc31404f0");
                                // The button shows the pause image while playing and the play
                                // image while paused, so the image always offers the opposite
                                // action.
                                activity.playPauseButton.setBackgroundResource(R.drawable.btn_player_pause);
                            } else {
                                activity.pauseExoPlayback();
                                activity.playPauseState = StringDecoder.decode("ScKit-be5078c2fe745e5e3487daff780f3586", "ScKit-dd49bf1cc31404f0");
                                activity.playPauseButton.setBackgroundResource(R.drawable.btn_player_play);
                            }

                        } else if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-610069d0d23d0a32a5b9624b32c2a77e", "ScKit-333ac263f0ca4e4c"))) {
                            // The vlcPlayer path decides from isPlaying and leaves playPauseState
                            // untouched, so that marker only follows the exoPlayer path.
                            if (activity.vlcPlayer != null) {
                                if (activity.vlcPlayer.isPlaying()) {
                                    activity.vlcPlayer.pause();
                                    activity.playPauseButton.setBackgroundResource(R.drawable.btn_player_play);
                                } else {
                                    activity.vlcPlayer.play();
                                    activity.playPauseButton.setBackgroundResource(R.drawable.btn_player_pause);
                                }
                            }
                        }

                        // Runs after either player branch, and also when the setting matches
                        // neither, keeping focus on the play/pause button.
                        activity.playPauseButton.requestFocus();
                    }
                }
                return;
            case 6:
                if (Config.controlsLockEnabled && activity.controlsLocked) {
                    return;
                } else {
                    // Both branches flip the alternate view's visibility and flag. They then stop
                    // vlcPlayer, reset and restart the same streamUrl, so the player is rebuilt
                    // after every toggle.
                    if (!activity.alternateViewEnabled) {
                        activity.alternateView.setVisibility(View.VISIBLE);
                        activity.alternateViewEnabled = true;
                        activity.vlcPlayer.stop();
                        activity.resetPlayer();
                        activity.startPlayback(activity.streamUrl);
                    } else {
                        activity.alternateView.setVisibility(View.GONE);
                        activity.alternateViewEnabled = false;
                        activity.vlcPlayer.stop();
                        activity.resetPlayer();
                        activity.startPlayback(activity.streamUrl);
                    }
                    return;
                }
            case 7:
                // Cases 7 to 11 hand straight off to the activity, with no lock check and no reset
                // of the controls timer.
                activity.showInfoPanel();
                return;
            case 8:
                activity.playNextChannel();
                return;
            case 9:
                activity.playPreviousChannel();
                return;
            case 10:
                activity.showChannelList();
                return;
            case 11:
                activity.showSettingsMenu();
                return;
            case 12:
                if (Config.controlsLockEnabled && activity.controlsLocked) {
                    return;
                } else {
                    activity.resetControlsTimer();
                    if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c"))) {
                        if (activity.exoPlayer != null) {
                            activity.prepareTrackDialog();
                            activity.refreshTrackInfo();
                            x5.i_2.a_2 mappedTrackInfo = activity.trackSelector.c;
                            if (mappedTrackInfo != null) {
                                // Unlike the other track arms, this one reads the tag as a track
                                // id and tests it for 0 before using it as an index into b.
                                int trackId = (Integer) v.getTag();
                                // A tag of 0 always shows a toast and never opens a dialog, so
                                // index 0 cannot be chosen from this control.
                                if (trackId == 0) {
                                    activity.showToast(StringDecoder.decode("ScKit-b93acdbc48d1c57937fea215a8c4150952b01b5b9459d35e93fb98621a07f37d", "ScKit-02752424b776e6e8"));
                                } else {
                                    int rendererType = mappedTrackInfo.b[trackId];
                                    // Adaptive selection for video, or for audio when no video is mapped
                                    boolean allowAdaptiveSelections = rendererType == 2 || rendererType == 1 && mappedTrackInfo.c(2) == 0;
                                    Pair pair = CustomTrackSelectionView.createDialog(activity, activity.trackDialogTitle, activity.trackSelector, trackId);
                                    ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                                    ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptiveSelections);
                                    ((AlertDialog) pair.first).show();
                                }
                            }
                        }
                    } else if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-610069d0d23d0a32a5b9624b32c2a77e", "ScKit-333ac263f0ca4e4c"))) {
                        if (activity.vlcPlayer.isPlaying()) {
                            // This branch counts subtitle tracks with getSpuTracksCount, not audio
                            // tracks, and shows the same toast as the exoPlayer check above when
                            // there are none.
                            if (activity.vlcPlayer.getSpuTracksCount() == 0) {
                                activity.showToast(StringDecoder.decode("ScKit-b93acdbc48d1c57937fea215a8c4150952b01b5b9459d35e93fb98621a07f37d", "ScKit-02752424b776e6e8"));
                            } else {
                                MediaPlayer.TrackDescription[] list = activity.vlcPlayer.getSpuTracks();
                                final String[] items = new String[list.length];
                                final String[] ids = new String[list.length];
                                int yourChoice;
                                yourChoice = 0;
                                // Besides filling the arrays, the loop finds the row of the
                                // current subtitle track. For ids {-1, 3, 5} with current track 5,
                                // yourChoice ends at 2. If no id matches, it stays 0.
                                for (int i = 0; i < list.length; i++) {
                                    MediaPlayer.TrackDescription vd = list[i];
                                    Log.d(StringDecoder.decode("ScKit-6987dbffcb1426241354f46478f879f4", "ScKit-02752424b776e6e8"), StringDecoder.decode("ScKit-4447a8ca70da7a7a9f4b0175a5601adfe4bdf1c70fc40a148f45d273d903ab3e50b80d0054d413eff4bf6d9c4b01c804", "ScKit-1883b393440b92c2") + vd.name + StringDecoder.decode("ScKit-707503fab1f76b6cc6645f08254ae261", "ScKit-02752424b776e6e8") + vd.id);
                                    if (activity.vlcPlayer.getSpuTrack() == vd.id) {
                                        yourChoice = i;
                                    }
                                    ids[i] = String.valueOf(vd.id);
                                    items[i] = vd.name;
                                }
                                AlertDialog.Builder spuBuilder = new AlertDialog.Builder(activity.context);
                                spuBuilder.setTitle(StringDecoder.decode("ScKit-758f6088ab2de14d0ead14e2cd70f53aab9914324f7c3de10b34603ad281e22f", "ScKit-1883b393440b92c2"));
                                // Passes 1 as the third argument where the audio dialog passes 0.
                                // This is the only difference between the two listener
                                // constructions.
                                spuBuilder.setSingleChoiceItems(items, yourChoice, new TrackChoiceListener(activity, ids, 1));
                                spuBuilder.setNegativeButton(StringDecoder.decode("ScKit-a33e94e32cec5c9369e942c76307b54b", "ScKit-02752424b776e6e8"), null);
                                AlertDialog spuDialog = spuBuilder.create();
                                spuDialog.show();
                            }
                        }
                    }

                }
                return;
            case 13:
                // Has no lock check and no timer reset. It opens a dialog for entering a caption
                // URL, built from its own layout.
                LayoutInflater ccurl_inflater = LayoutInflater.from(activity.context);
                View ccurl = ccurl_inflater.inflate(R.layout.xciptv_dialog_select_cc_url, null);
                AlertDialog.Builder ccurl_dialog = new AlertDialog.Builder(activity.context);
                // The dialog is created before the window background and view are set. getWindow
                // is used after create and before show, so the changes take effect when the dialog
                // appears.
                AlertDialog alertD_CC = ccurl_dialog.create();

                alertD_CC.getWindow().setBackgroundDrawable(new ColorDrawable(Color.parseColor(StringDecoder.decode("ScKit-3b24fb32116e424b8f079e6088b59784", "ScKit-333ac263f0ca4e4c"))));
                alertD_CC.setView(ccurl);

                final EditText ccurl_url = (EditText) ccurl.findViewById(R.id.ed_cc_url);
                final Button bt_add = (Button) ccurl.findViewById(R.id.btn_cc_add);
                final Button bt_cancel = (Button) ccurl.findViewById(R.id.btn_cc_cancel);
                // The add handler gets both the text field and the dialog, so it can read the
                // entered URL and close the dialog itself.
                bt_add.setOnClickListener(new CcUrlAddListener(activity, ccurl_url, alertD_CC));

                // The cancel handler gets the same dialog along with a fixed argument of 3.
                bt_cancel.setOnClickListener(new DialogDismissListener(alertD_CC, 3));

                alertD_CC.show();
                return;
            default:
                // Reached for controlId values outside 0 to 13. The exoPlayer path matches case 1,
                // showing the renderer taken from the view's tag, while the vlcPlayer path lists
                // video tracks.
                if (Config.controlsLockEnabled && activity.controlsLocked) {
                    return;
                } else {
                    activity.resetControlsTimer();
                    if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c"))) {
                        if (activity.exoPlayer != null) {
                            activity.prepareTrackDialog();
                            activity.refreshTrackInfo();
                            x5.i_2.a_2 mappedTrackInfo = activity.trackSelector.c;
                            if (mappedTrackInfo != null) {
                                int rendererIndex = (Integer) v.getTag();
                                int rendererType = mappedTrackInfo.b[rendererIndex];
                                // Adaptive selection for video, or for audio when no video is mapped
                                boolean allowAdaptiveSelections = rendererType == 2 || rendererType == 1 && mappedTrackInfo.c(2) == 0;
                                Pair pair = CustomTrackSelectionView.createDialog(activity, activity.trackDialogTitle, activity.trackSelector, rendererIndex);
                                ((CustomTrackSelectionView) pair.second).setShowDisableOption(true);
                                ((CustomTrackSelectionView) pair.second).setAllowAdaptiveSelections(allowAdaptiveSelections);
                                ((AlertDialog) pair.first).show();
                            }
                        }
                    } else if (((SettingsStore) StoreLocator.get()).getString(StringDecoder.decode("ScKit-2b87323c93e3a2e4178bcbbb2a28321fafed3f5100125f7ec879e9e5f2465c9b", "ScKit-333ac263f0ca4e4c"), StringDecoder.decode("ScKit-bfef4d86b8a4d7a843c962c152e33926", "ScKit-333ac263f0ca4e4c")).equals(StringDecoder.decode("ScKit-610069d0d23d0a32a5b9624b32c2a77e", "ScKit-333ac263f0ca4e4c"))) {

                        if (activity.vlcPlayer.isPlaying()) {
                            // This check counts video tracks, although the toast text shown is the
                            // same one used by the subtitle arm.
                            if (activity.vlcPlayer.getVideoTracksCount() == 0) {
                                activity.showToast(StringDecoder.decode("ScKit-b93acdbc48d1c57937fea215a8c4150952b01b5b9459d35e93fb98621a07f37d", "ScKit-02752424b776e6e8"));
                            } else {
                                MediaPlayer.TrackDescription[] list = activity.vlcPlayer.getVideoTracks();
                                final String[] items = new String[list.length];
                                final String[] ids = new String[list.length];
                                for (int i = 0; i < list.length; i++) {
                                    MediaPlayer.TrackDescription vd = list[i];
                                    Log.i(StringDecoder.decode("ScKit-6987dbffcb1426241354f46478f879f4", "ScKit-02752424b776e6e8"), StringDecoder.decode("ScKit-94cc6305f3f3658a0e9e5689def34a9b", "ScKit-02752424b776e6e8") + vd.name + StringDecoder.decode("ScKit-707503fab1f76b6cc6645f08254ae261", "ScKit-02752424b776e6e8") + vd.id);
                                    ids[i] = String.valueOf(vd.id);
                                    items[i] = vd.name;
                                }
                                AlertDialog.Builder videoBuilder = new AlertDialog.Builder(activity.context);
                                videoBuilder.setTitle(StringDecoder.decode("ScKit-c971d401887e320cd6dd056365c85e3d5a8b70a02e0491b21fd4a841f0995992", "ScKit-3d45d31588b098ab"));
                                // The first row is preselected, as in the audio dialog.
                                // VideoTrackChoiceListener receives only the ids array, with no
                                // extra mode argument.
                                videoBuilder.setSingleChoiceItems(items, 0, new VideoTrackChoiceListener(activity, ids));
                                videoBuilder.setNegativeButton(StringDecoder.decode("ScKit-a33e94e32cec5c9369e942c76307b54b", "ScKit-02752424b776e6e8"), null);
                                AlertDialog videoDialog = videoBuilder.create();
                                videoDialog.show();
                            }
                        }
                    }
                }
                return;
        }
    }
}
