/*
 * A Runnable that turns one set of playback statistics into a string map and passes it, with the
 * stored reporter, to AbstractMediaLoader.report. The constructor only copies the ten values; all
 * string conversion happens in run. Numeric fields are rendered with Integer or Long toString, and
 * the foreground flag becomes one of two fixed strings.
 */
package app.ads2;

import java.util.HashMap;

import app.di.MapFactory;
import strings.StringDecoder;

public final class PlaybackStatsReport implements Runnable {

    /**
     * Passed as an argument to the static report call, not called directly.
     */
    public final AbstractMediaLoader reporter;
    public final String sessionId;
    public final String host;
    public final int reasonCode;
    public final int statusCode;
    public final long startTimeMs;
    public final long endTimeMs;
    public final boolean isForeground;
    public final int channelCount;
    public final int frameCount;

    public PlaybackStatsReport(AbstractMediaLoader reporter, String sessionId, String host, int reasonCode, int statusCode, long startTimeMs, long endTimeMs, boolean isForeground, int channelCount, int frameCount) {
        this.reporter = reporter;
        this.sessionId = sessionId;
        this.host = host;
        this.reasonCode = reasonCode;
        this.statusCode = statusCode;
        this.startTimeMs = startTimeMs;
        this.endTimeMs = endTimeMs;
        this.isForeground = isForeground;
        this.channelCount = channelCount;
        this.frameCount = frameCount;
    }

    @Override
    public void run() {
        // The map starts with one preset pair from MapFactory.create, then gets one entry for each
        // field except the reporter.
        HashMap<String, String> hashMap = MapFactory.create(
                StringDecoder.StringDecryptor("ScKit-2f8bdbf6360f5185b1c28329b76765b4", "ScKit-d1245362e316a763"),
                StringDecoder.StringDecryptor("ScKit-165f8ec00329508c7bc28eba5f11db8a48ef5d861713dcdbe932d76419c9ad95", "ScKit-d1245362e316a763")
        );
        hashMap.put(StringDecoder.StringDecryptor("ScKit-9846d0185cb3448737846b5ecb023697", "ScKit-d1245362e316a763"), this.sessionId);
        hashMap.put(StringDecoder.StringDecryptor("ScKit-b1d94481abb32f734b3ae622467e44fc", "ScKit-d1245362e316a763"), this.host);
        // Codes are written as decimal strings, so 404 becomes "404".
        hashMap.put(StringDecoder.StringDecryptor("ScKit-7b2702773ea2680500806cd896575711", "ScKit-d1245362e316a763"), Integer.toString(this.reasonCode));
        hashMap.put(StringDecoder.StringDecryptor("ScKit-e3f58f421be155bae36e888cb75f12d1", "ScKit-d1245362e316a763"), Integer.toString(this.statusCode));
        // Times are written as decimal strings, so 1500 becomes "1500" and a value of -1 stays
        // "-1".
        hashMap.put(StringDecoder.StringDecryptor("ScKit-ab03ec78a724daa0f08a6ab3104dbd8d48ef5d861713dcdbe932d76419c9ad95", "ScKit-d1245362e316a763"), Long.toString(this.startTimeMs));
        hashMap.put(StringDecoder.StringDecryptor("ScKit-8d506cb4f54ef77b0ff97a697bf80752", "ScKit-d1245362e316a763"), Long.toString(this.endTimeMs));
        // true != isForeground selects the first string when isForeground is false and the second
        // when it is true.
        hashMap.put(StringDecoder.StringDecryptor("ScKit-38205672f85381c28bb0702094e6e69d", "ScKit-d1245362e316a763"), true != this.isForeground ? StringDecoder.StringDecryptor("ScKit-3275023c68ba34c7c83c7f9dc6d8860d", "ScKit-d1245362e316a763") : StringDecoder.StringDecryptor("ScKit-3cded6a50e23bd967753f3537af2d43e", "ScKit-d1245362e316a763"));
        hashMap.put(StringDecoder.StringDecryptor("ScKit-b724e2d431358c3f2d88a9ec937155ac", "ScKit-d1245362e316a763"), Integer.toString(this.channelCount));
        hashMap.put(StringDecoder.StringDecryptor("ScKit-1578ceb4d1fc216e9ea54eec9bf254b58f37850a49e5f5f62da7e40f8e9bc681", "ScKit-d1245362e316a763"), Integer.toString(this.frameCount));
        // Runs only after every entry has been added, so the reporter receives the complete map in
        // one call.
        AbstractMediaLoader.report(reporter, hashMap);
    }
}
