package app.ads2;

import app.di.MessageFormatter;
import strings.StringDecoder;

public final class CharMatcher extends CharMatcherBase {
    public final char character;

    @Override
    public final String toString() {
        char value = this.character;
        char[] chars = {};
        for (int i = 0; i < 4; i++) {
            chars[5 - i] = StringDecoder.StringDecryptor("", "").charAt(value & '\u000f');
            value = (char) (value >> 4);
        }
        String text = String.copyValueOf(chars);
        return MessageFormatter.concat(new StringBuilder(text.length() + 18), StringDecoder.StringDecryptor("", ""), text, StringDecoder.StringDecryptor("", ""));
    }

    public CharMatcher(char c) {
        this.character = c;
    }

    @Override
    public final boolean matches(char character) {
        return character == this.character;
    }
}
