package app.util;

/** One step of a field-by-field hash: adds the text's hash to the running value, then multiplies. */
public final class HashMixer {
    private HashMixer() {
    }

    public static int mix(String text, int running, int factor) {
        return (running + text.hashCode()) * factor;
    }
}
