package app.ads2;

/**
 * Two numbers read from a map written as text with the keys 0 and 1, for example "{0=12, 1=34}":
 * first is the value of key 0 and second of key 1. A missing or unreadable value is -1.
 */
public final class FeaturedVodAdapter {
    public long first = -1L;
    public long second = -1L;

    public FeaturedVodAdapter(String text) {
        if (text == null) {
            return;
        }
        String body = text.trim();
        if (body.startsWith("{") && body.endsWith("}")) {
            body = body.substring(1, body.length() - 1);
        }
        for (String entry : body.split(",")) {
            int eq = entry.indexOf('=');
            if (eq < 0) {
                continue;
            }
            try {
                int key = Integer.parseInt(entry.substring(0, eq).trim());
                long value = Long.parseLong(entry.substring(eq + 1).trim());
                if (key == 0) {
                    first = value;
                } else if (key == 1) {
                    second = value;
                }
            } catch (NumberFormatException e) {
                // An unreadable entry keeps -1.
            }
        }
    }
}
