package app.media.util;

/** Appends a field of a debug text: its leading part, its value and its trailing part, in order. */
public final class DebugFieldWriter {
    private DebugFieldWriter() {
    }

    public static void appendField(StringBuilder sb, String before, String value, String after) {
        sb.append(before).append(value).append(after);
    }

    public static void appendAll(StringBuilder sb, String before, String value, String after) {
        appendField(sb, before, value, after);
    }
}
