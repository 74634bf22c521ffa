/*
 * Hands out a stepped sequence of ints with a matching text form. The first advance() yields base,
 * and each later one adds step. The text is the prefix followed by the number. Integer.MIN_VALUE
 * marks "not started", and both getters throw until advance() has run.
 */
package app.ads2;

import strings.StringDecoder;

public final class SequenceCounter {
    public final String prefix;
    public final int base;
    public final int step;
    // Integer.MIN_VALUE until advance() is called for the first time
    public int value;
    public String text;

    public SequenceCounter(int id, int base, int step) {
        // With an id of Integer.MIN_VALUE the prefix is empty; any other id gives the id's digits
        // followed by the decoded suffix.
        prefix = id != Integer.MIN_VALUE
                ? new StringBuilder(12).append(id)
                .append(StringDecoder.StringDecryptor("ScKit-919ed6c4db338398dc5319e458d87a5b",
                "ScKit-91879a45ffe2f3b6")).toString() : "";
        this.base = base;
        this.step = step;
        value = Integer.MIN_VALUE;
        text = "";
    }

    public final void advance() {
        int current = this.value;
        int next;
        if (current == Integer.MIN_VALUE) {
            next = this.base;
        } else {
            // Example: base 10, step 5 gives 10, 15, 20. The sum wraps on int overflow, and a
            // wrapped value equal to Integer.MIN_VALUE makes the counter read as not started
            // again.
            next = current + step;
        }
        this.value = next;
        String prefix = this.prefix;
        // The extra capacity of 11 fits the longest int text, "-2147483648".
        text = new StringBuilder(prefix.length() + 11).append(prefix).append(next).toString();
    }

    public final int getValue() {
        int current = this.value;
        // Because the sentinel is a legal int, a base of Integer.MIN_VALUE would also make this
        // throw right after advance().
        if (current == Integer.MIN_VALUE) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-1f3b98b20feef7a2791ffe2432de99a8acf59fc9b3d49f361c0dfe510bebf98a7a5f15aa7c2c4a48b22705632bdeac3f35f02fd53672e448ea06b6a7c924cae7",
                    "ScKit-da552a2468ac9e74"));
        }
        return current;
    }

    public final String getText() {
        if (value == Integer.MIN_VALUE) {
            throw new IllegalStateException(StringDecoder.StringDecryptor("ScKit-1f3b98b20feef7a2791ffe2432de99a8acf59fc9b3d49f361c0dfe510bebf98a7a5f15aa7c2c4a48b22705632bdeac3f35f02fd53672e448ea06b6a7c924cae7",
                    "ScKit-da552a2468ac9e74"));
        }
        return text;
    }
}
