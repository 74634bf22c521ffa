/*
 * Records ad events as single text entries in a list that can be appended to from several threads.
 * The constructor reads an enable flag from the shared flag registry, but addMessage does not
 * consult it and appends every time. Each entry joins the ad unit id, ad type and timestamp with a
 * decoded separator, and adds the message after another separator when one is given.
 */
package app.ads2;

import android.text.TextUtils;

import app.di.MessageFormatter;
import app.kit.Clock;
import app.media.util.TextCapacity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import strings.StringDecoder;

public final class MessageLog {
    /**
     * Wrapped with Collections.synchronizedList, so each add is atomic; iterating the list still
     * needs the caller to lock on it.
     */
    public final List<String> messages = Collections.synchronizedList(new ArrayList<>());
    public final Clock clock;
    public final MultiTypeHolder holder;
    public final boolean enabled;
    public final AdList config;

    public MessageLog(Clock clock, MultiTypeHolder holder, AdList config) {
        this.clock = clock;
        this.holder = holder;
        Flag<Boolean> flag = AdFlags.messageLogEnabled;
        // The flag is read once at construction, so later registry changes do not reach an
        // existing instance.
        enabled = ConfigRegistry.instance.flags.get(flag).booleanValue();
        this.config = config;
    }

    public static void addMessage(MessageLog messageLog, String adUnitId, int adType, long timestamp, String message) {
        // Sized as the id length plus 33 chars for the separators and the two numbers, so most
        // entries never force the builder to grow.
        StringBuilder sb = new StringBuilder(adUnitId.length() + 33);
        sb.append(adUnitId);
        String sep = StringDecoder.StringDecryptor("ScKit-012778ef33db7bb624acbb2bae77bdb7", "ScKit-765d560684c3fc20");
        sb.append(sep);
        sb.append(adType);
        sb.append(sep);
        sb.append(timestamp);
        String entry = sb.toString();
        // Null and empty messages are both skipped, leaving only the id, type and timestamp.
        if (!TextUtils.isEmpty(message)) {
            int length = String.valueOf(message).length();
            entry = MessageFormatter.format(new StringBuilder(TextCapacity.capacityFor(entry, 1, length)), entry, sep, message);
        }
        messageLog.messages.add(entry);
    }
}
