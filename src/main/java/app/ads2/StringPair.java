/*
 * Holds two strings and a kind code: accept hands both strings, first then second, to a
 * ReportSink, and getValue returns second for kind 0 and first for any other kind.
 */
package app.ads2;

import android.text.TextUtils;

import strings.StringDecoder;

public final class StringPair implements EventCallback {
    public final String first;
    public final String second;

    public final int kind;

    public StringPair(String first, String second, int kind) {
        // The kind only changes what getValue() returns
        this.kind = kind;
        // All three branches assign the fields the same way.
        if (kind != 1) {
            if (kind != 2) {
                this.first = first;
                this.second = second;
                return;
            }
            this.first = first;
            this.second = second;
            return;
        }
        this.first = first;
        this.second = second;
    }

    public static StringPair ofNonEmpty(String label, String value) {
        // TextUtils.isEmpty is true for both null and "", so either input throws.
        if (TextUtils.isEmpty(label)) {
            String str = StringDecoder.StringDecryptor("ScKit-2919c2315375cb8262b10c206cc9de88fa2a24a6f7448150509797e30beb4942", "ScKit-6d64e0421a76f88d");
            throw new IllegalArgumentException(str);
        }
        if (!TextUtils.isEmpty(value)) {
            // Kind 2 makes getValue return the label.
            return new StringPair(label, value, 2);
        }
        String str = StringDecoder.StringDecryptor("ScKit-5de7fac0ffb7f250f24839516877f949cf0da0c803af4031456a62384c1f3b90", "ScKit-6d64e0421a76f88d");
        throw new IllegalArgumentException(str);
    }

    @Override
    public void accept(Object reporter) {
        String value = this.first;
        String name = this.second;

        // The argument must be a ReportSink, otherwise the cast throws ClassCastException.
        ReportSink sink = (ReportSink) reporter;
        sink.reportPair(value, name);
    }

    public String getValue() {
        switch (this.kind) {
            case 0:
                return this.second;
            default:
                return this.first;
        }
    }
}
