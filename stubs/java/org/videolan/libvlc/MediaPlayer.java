package org.videolan.libvlc;

import org.videolan.libvlc.interfaces.AbstractVLCEvent;

/**
 * Stands in for libVLC's MediaPlayer. It decodes nothing: it keeps the media, the playing flag, the
 * time it was set to, the aspect ratio and the tracks it was told to select, and sends its listener
 * the Opening, Playing, Paused and Stopped events. It knows no tracks and no length.
 */
public class MediaPlayer {
    public Media media;
    public EventListener eventListener;
    public boolean playing;
    public long time;
    public String aspectRatio;
    public float scale;
    public int audioTrack = -1;
    public int spuTrack = -1;
    public int videoTrack = -1;
    /** Addresses of the added subtitle (type 0) and audio slaves. */
    public final java.util.List<android.net.Uri> slaves = new java.util.ArrayList<>();

    public MediaPlayer(LibVLC libVLC) {
    }

    public void setMedia(Media media) {
        this.media = media;
        time = 0;
    }

    public void setEventListener(EventListener listener) {
        eventListener = listener;
    }

    public void play() {
        if (media == null || playing) {
            return;
        }
        playing = true;
        send(Event.Opening);
        send(Event.Playing);
    }

    public void pause() {
        if (playing) {
            playing = false;
            send(Event.Paused);
        }
    }

    public void stop() {
        if (media != null) {
            playing = false;
            send(Event.Stopped);
        }
    }

    public void release() {
        eventListener = null;
        playing = false;
    }

    public boolean isPlaying() {
        return playing;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    /** The length is unknown: -1, as libVLC answers then. */
    public long getLength() {
        return -1;
    }

    public void setAspectRatio(String aspect) {
        aspectRatio = aspect;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getAudioTracksCount() {
        return 0;
    }

    public TrackDescription[] getAudioTracks() {
        return null;
    }

    public boolean setAudioTrack(int index) {
        audioTrack = index;
        return true;
    }

    public int getSpuTracksCount() {
        return 0;
    }

    public TrackDescription[] getSpuTracks() {
        return null;
    }

    public int getSpuTrack() {
        return spuTrack;
    }

    public boolean setSpuTrack(int index) {
        spuTrack = index;
        return true;
    }

    public int getVideoTracksCount() {
        return 0;
    }

    public TrackDescription[] getVideoTracks() {
        return null;
    }

    public boolean setVideoTrack(int index) {
        videoTrack = index;
        return true;
    }

    public boolean addSlave(int type, android.net.Uri uri, boolean select) {
        slaves.add(uri);
        return true;
    }

    private void send(int type) {
        if (eventListener != null) {
            eventListener.onEvent(new Event(type));
        }
    }

    /** A player event. */
    public static class Event extends AbstractVLCEvent {
        public static final int Opening = 0x102;
        public static final int Buffering = 0x103;
        public static final int Playing = 0x104;
        public static final int Paused = 0x105;
        public static final int Stopped = 0x106;
        public static final int EncounteredError = 0x10a;

        public Event(int type) {
            super(type);
        }

        /** Buffering percentage; no buffering is reported by this stand-in. */
        public float getBuffering() {
            return 0f;
        }
    }

    /** Receives the player's events. */
    public interface EventListener {
        void onEvent(AbstractVLCEvent event);
    }

    /** A track: its id and name. */
    public static class TrackDescription {
        public final int id;
        public final String name;

        public TrackDescription(int id, String name) {
            this.id = id;
            this.name = name;
        }
    }
}
