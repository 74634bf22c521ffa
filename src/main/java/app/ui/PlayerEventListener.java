/*
 * Logs libvlc media player events for a radio stream and restarts playback of the same URL when
 * the player reports Stopped. Opening and Buffering only produce log lines, and the switch ignores
 * every other event type.
 */
package app.ui;

import android.util.Log;

import com.synolix.orplayer.RadioPlayerActivity;

import org.videolan.libvlc.MediaPlayer;
import org.videolan.libvlc.interfaces.AbstractVLCEvent;

import strings.StringDecoder;

public class PlayerEventListener implements MediaPlayer.EventListener {

    public final RadioPlayerActivity activity;
    public final String mediaUrl;

    public PlayerEventListener(RadioPlayerActivity activity, String mediaUrl) {
        this.activity = activity;
        this.mediaUrl = mediaUrl;
    }

    @Override
    public void onEvent(AbstractVLCEvent event) {

        // The cast assumes the listener is registered on a libvlc MediaPlayer, which delivers
        // MediaPlayer.Event instances.
        MediaPlayer.Event event1 = (MediaPlayer.Event) event;
        String tag = StringDecoder.StringDecryptor("ScKit-76710362a14ee193838c80f689a41472", "ScKit-befaba1f31696e0d");
        switch (event1.type) {
            case MediaPlayer.Event.Opening:
                Log.i(tag, StringDecoder.StringDecryptor("ScKit-79996902b2cf4128ef640028a5b840cd", "ScKit-befaba1f31696e0d"));
                break;

            case MediaPlayer.Event.Buffering:
                // getBuffering gives the buffer fill level, which is appended to the message.
                Log.i(tag, StringDecoder.StringDecryptor("ScKit-da2b38676dab4ab97116bed84da9741d9e8c2da2654c897e9aebe890ebeeaf85", "ScKit-befaba1f31696e0d") + event1.getBuffering());
                break;

            case MediaPlayer.Event.Stopped:
                Log.i(tag, StringDecoder.StringDecryptor("ScKit-1c8f1d4048b1585d2031152432c526ee", "ScKit-befaba1f31696e0d"));
                // Reopens the stream with the URL captured at construction whenever the player
                // stops.
                RadioPlayerActivity.restartPlayback(activity, mediaUrl);
                break;
        }
    }
}
