/*
 * Sends log messages to one of two backends chosen by the variant fixed at construction. The
 * single DefaultLogger field holds either a name string or a java.util.logging Logger, and write
 * must cast that field to the type its variant stored.
 */
package app.ads2;

import android.util.Log;

import java.util.logging.Level;
import java.util.logging.Logger;

import strings.StringDecoder;

public final class LogWriter extends LogHandler {
    public final Object DefaultLogger;
    public final int variant;

    public LogWriter(String name, int variant) {
        super(1);
        this.variant = variant;
        // Variant 1 writes through java.util.logging, every other variant through android.util.Log.
        this.DefaultLogger = variant != 1 ? name : Logger.getLogger(name);
    }

    @Override
    public final void write(String message) {
        int variant = this.variant;
        String separatorKey = "ScKit-2797e99de9123d5750bd32dc15b55c1f";
        String tagKey = "ScKit-cf0c80b628f5a113a9e1ae4ba04161e0";
        String cipherKey = "ScKit-3cd7d3048acf2b29";
        switch (variant) {
            case 0:
                String prefix = (String) this.DefaultLogger;
                String tag = StringDecoder.StringDecryptor(tagKey, cipherKey);
                // The capacity is only a size hint: prefix length plus one plus message length, so
                // prefix "net" and message "ok" give 6. String.valueOf turns a null into "null",
                // which counts as 4.
                StringBuilder builder = new StringBuilder(String.valueOf(prefix).length() + 1 + String.valueOf(message).length());
                builder.append(prefix);
                builder.append(StringDecoder.StringDecryptor(separatorKey, cipherKey));
                builder.append(message);
                // Variant 0 logs at debug level under a decoded tag, with the stored name put in
                // front of the message.
                Log.d(tag, builder.toString());
                return;
            default:
                ((Logger) this.DefaultLogger).logp(Level.FINE, StringDecoder.StringDecryptor("ScKit-10c40851dfdc0e7dac233aec042b22536fb0cbd35a5c03f484590d2bf3b7b105d0a0f1b14c24562e4895a26dc9ba31ed", cipherKey), StringDecoder.StringDecryptor("ScKit-0e141fa0b2cc9ed05e93c6d385cfbcbb", cipherKey), message);
                return;
        }
    }
}
