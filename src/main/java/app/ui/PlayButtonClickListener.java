/*
 * Toggles playback of one of four screens in a multi-screen player when its play button is
 * clicked; the screen is fixed by the index given at construction. All state lives on the
 * activity: a 0/1 state per screen, the running count activeScreens, the limit maxScreens, and
 * each screen's URL, button and player. The activity's useExoPlayer switch picks which start and
 * stop methods run. Each click first checks the screen limit, then ignores screens without a
 * usable URL. Otherwise it flips the state, adjusts the count, starts or stops playback and swaps
 * the button between the pause and play images.
 */
package app.ui;

import android.util.Log;
import android.view.View;

import com.synolix.orplayer.MultiScreenActivityEXO;

import protect.strings.runtime.core.support.codec.decode.StringDecoder;

import xc725.brplaybr.com.R;

public final class PlayButtonClickListener implements View.OnClickListener {
    /**
     * 0, 1 and 2 drive screens 1 to 3; any other value, negative ones included, drives screen 4
     * through the default branch.
     */
    public final int playerIndex;
    /**
     * Supplies every field and method the click reads or changes; this listener keeps no state of
     * its own.
     */
    public final MultiScreenActivityEXO activity;

    @Override
    public final void onClick(View view) {
        switch (this.playerIndex) {
            case 0:
                MultiScreenActivityEXO actVal0 = this.activity;
                // Logs the count before any change, so the logged value is the one the limit check
                // uses.
                Log.d(StringDecoder.StringDecryptor("ScKit-8ab0e71a5bc717f94a9ae5be9972eaa4", "ScKit-49d73c4c6a1a2316"), StringDecoder.StringDecryptor("ScKit-1248300e6c90754ce374a2ece552f07984a8488c1676623f7ff121c1511343dafb607d0e5189604f8e1fc8e90a4c8ad3", "ScKit-3ef0dba708aa44f0") + actVal0.activeScreens);
                // This is the inverse of the refusal rule written out in case 1. A start is
                // refused only when a limit is set, this screen is stopped, another screen is
                // running and the count has reached the limit. Example: with limit 2, screens 2
                // and 3 running and count 2, a click on screen 1 shows the limit message. A
                // running screen always passes, so it can be stopped, and a limit of 0 means no
                // limit.
                if (actVal0.maxScreens == 0 || actVal0.screen1State != 0 || actVal0.screen2State + actVal0.screen3State + actVal0.screen4State == 0 || actVal0.activeScreens < actVal0.maxScreens) {
                    String play0 = actVal0.screen1Url;
                    if (play0 == null || play0.isEmpty()) break;
                    // A URL equal to this fixed string is treated like an empty one: the click
                    // changes nothing.
                    if (actVal0.screen1Url.equals(StringDecoder.StringDecryptor("ScKit-79906f7efdc5c5610f5cbee774c76b62", "ScKit-49d73c4c6a1a2316"))) break;
                    if (actVal0.screen1State == 0) {
                        // State and count are updated before playback starts, so they already read
                        // as running if the start call throws.
                        actVal0.screen1State = 1;
                        actVal0.activeScreens++;
                        if (!actVal0.useExoPlayer) {
                            actVal0.startPlayback1(actVal0.screen1Url);
                        } else {
                            actVal0.startExoPlayback1(actVal0.screen1Url);
                        }
                        actVal0.playButton1.setBackground(actVal0.getResources().getDrawable(R.drawable.multi_pause));
                        break;
                    } else {
                        // Stopping mirrors starting: state goes back to 0, the count drops by one
                        // and the play image returns. The plain player is stopped only if
                        // isPlaying reports true, so a player that is not playing is left
                        // untouched.
                        actVal0.screen1State = 0;
                        actVal0.activeScreens--;
                        actVal0.playButton1.setBackground(actVal0.getResources().getDrawable(R.drawable.multi_play));
                        if (actVal0.useExoPlayer) {
                            actVal0.stopExoPlayback1();
                            break;
                        } else if (actVal0.mediaPlayer1.isPlaying()) {
                            actVal0.mediaPlayer1.stop();
                            break;
                        }
                    }
                } else {
                    actVal0.showScreenLimitReached();
                }

                break;
            case 1:
                MultiScreenActivityEXO actVal1 = this.activity;
                Log.d(StringDecoder.StringDecryptor("ScKit-8ab0e71a5bc717f94a9ae5be9972eaa4", "ScKit-49d73c4c6a1a2316"), StringDecoder.StringDecryptor("ScKit-1248300e6c90754ce374a2ece552f07984a8488c1676623f7ff121c1511343dafb607d0e5189604f8e1fc8e90a4c8ad3", "ScKit-3ef0dba708aa44f0") + actVal1.activeScreens);
                // Same rule as case 0, stated directly: screen 2 is the clicked one, and the
                // states of the other three are summed.
                if (actVal1.maxScreens != 0 && actVal1.screen2State == 0 && actVal1.screen1State + actVal1.screen3State + actVal1.screen4State != 0
                        && actVal1.activeScreens >= actVal1.maxScreens) {
                    actVal1.showScreenLimitReached();
                } else {
                    String play1 = actVal1.screen2Url;
                    if (play1 == null || play1.isEmpty()) break;
                    // Any URL other than the fixed string proceeds; a matching URL reaches the
                    // final break with no change.
                    if (!actVal1.screen2Url.equals(StringDecoder.StringDecryptor("ScKit-79906f7efdc5c5610f5cbee774c76b62", "ScKit-49d73c4c6a1a2316"))) {
                        if (actVal1.screen2State == 0) {
                            actVal1.screen2State = 1;
                            actVal1.activeScreens++;
                            if (!actVal1.useExoPlayer) {
                                actVal1.startPlayback2(actVal1.screen2Url);
                            } else {
                                actVal1.startExoPlayback2(actVal1.screen2Url);
                            }
                            actVal1.playButton2.setBackground(actVal1.getResources().getDrawable(R.drawable.multi_pause));

                            break;
                        } else {
                            actVal1.screen2State = 0;
                            actVal1.activeScreens--;
                            actVal1.playButton2.setBackground(actVal1.getResources().getDrawable(R.drawable.multi_play));
                            if (actVal1.useExoPlayer) {
                                actVal1.stopExoPlayback2();
                                break;
                            } else {
                                if (actVal1.mediaPlayer2.isPlaying()) actVal1.mediaPlayer2.stop();
                                break;
                            }
                        }
                    }
                }
                break;
            case 2:
                MultiScreenActivityEXO actVal2 = this.activity;
                Log.d(StringDecoder.StringDecryptor("ScKit-8ab0e71a5bc717f94a9ae5be9972eaa4", "ScKit-49d73c4c6a1a2316"), StringDecoder.StringDecryptor("ScKit-1248300e6c90754ce374a2ece552f07984a8488c1676623f7ff121c1511343dafb607d0e5189604f8e1fc8e90a4c8ad3", "ScKit-3ef0dba708aa44f0") + actVal2.activeScreens);
                // Screen 3 uses the inverted form again, as case 0 does.
                if (actVal2.maxScreens == 0 || actVal2.screen3State != 0 || actVal2.screen2State + actVal2.screen1State + actVal2.screen4State == 0 || actVal2.activeScreens < actVal2.maxScreens) {
                    String play2 = actVal2.screen3Url;
                    // The double negation just means empty: a null or empty URL ends the click
                    // here.
                    if (play2 == null || !(!play2.isEmpty())) break;
                    if (!actVal2.screen3Url.equals(StringDecoder.StringDecryptor("ScKit-79906f7efdc5c5610f5cbee774c76b62", "ScKit-49d73c4c6a1a2316"))) {
                        if (actVal2.screen3State == 0) {
                            actVal2.screen3State = 1;
                            actVal2.activeScreens++;
                            if (!actVal2.useExoPlayer) {
                                actVal2.startPlayback3(actVal2.screen3Url);
                            } else {
                                actVal2.startExoPlayback3(actVal2.screen3Url);
                            }
                            actVal2.playButton3.setBackground(actVal2.getResources().getDrawable(R.drawable.multi_pause));

                            break;
                        } else {
                            actVal2.screen3State = 0;
                            actVal2.activeScreens--;
                            actVal2.playButton3.setBackground(actVal2.getResources().getDrawable(R.drawable.multi_play));
                            if (actVal2.useExoPlayer) {
                                actVal2.stopExoPlayback3();
                                break;
                            } else {
                                if (actVal2.mediaPlayer3.isPlaying()) actVal2.mediaPlayer3.stop();
                                break;
                            }
                        }
                    }
                } else {
                    actVal2.showScreenLimitReached();
                }
                break;
            default:
                MultiScreenActivityEXO actVal3 = this.activity;
                Log.d(StringDecoder.StringDecryptor("ScKit-8ab0e71a5bc717f94a9ae5be9972eaa4", "ScKit-49d73c4c6a1a2316"), StringDecoder.StringDecryptor("ScKit-1248300e6c90754ce374a2ece552f07984a8488c1676623f7ff121c1511343dafb607d0e5189604f8e1fc8e90a4c8ad3", "ScKit-3ef0dba708aa44f0") + actVal3.activeScreens);
                // Screen 4 check, written the same way as case 1.
                if (actVal3.maxScreens != 0 && actVal3.screen4State == 0 && actVal3.screen2State + actVal3.screen3State + actVal3.screen1State != 0
                        && actVal3.activeScreens >= actVal3.maxScreens) {
                    actVal3.showScreenLimitReached();
                } else {
                    String play3 = actVal3.screen4Url;
                    if (play3 == null || play3.isEmpty()) break;
                    if (!actVal3.screen4Url.equals(StringDecoder.StringDecryptor("ScKit-79906f7efdc5c5610f5cbee774c76b62", "ScKit-49d73c4c6a1a2316"))) {
                        if (actVal3.screen4State == 0) {
                            actVal3.screen4State = 1;
                            actVal3.activeScreens++;
                            if (!actVal3.useExoPlayer) {
                                actVal3.startPlayback4(actVal3.screen4Url);
                            } else {
                                actVal3.startExoPlayback4(actVal3.screen4Url);
                            }
                            actVal3.playButton4.setBackground(actVal3.getResources().getDrawable(R.drawable.multi_pause));
                            break;
                        } else {
                            actVal3.screen4State = 0;
                            actVal3.activeScreens--;
                            actVal3.playButton4.setBackground(actVal3.getResources().getDrawable(R.drawable.multi_play));
                            if (actVal3.useExoPlayer) {
                                // No break follows, but this is the last statement of the switch,
                                // so control leaves the method just as it does in the other
                                // branches.
                                actVal3.stopExoPlayback4();
                            } else {
                                if (actVal3.mediaPlayer4.isPlaying()) actVal3.mediaPlayer4.stop();
                                break;
                            }
                        }
                    }
                }
        }
    }

    /**
     * The activity comes first and the screen index second, the reverse of the field order.
     */
    public PlayButtonClickListener(MultiScreenActivityEXO activity, int mIndx) {
        this.playerIndex = mIndx;
        this.activity = activity;
    }

}
