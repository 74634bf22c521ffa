package b9;

/**
 * Stands in for the collections library's base-16 encoding: b is the
 * encoding, f() its upper-case form, c(bytes) the bytes as hex text, two digits a byte.
 */
public final class a_2 {
    public static final a_2 b = new a_2("0123456789ABCDEF");

    private final String digits;

    private a_2(String digits) {
        this.digits = digits;
    }

    /** The upper-case form of this encoding. */
    public a_2 f() {
        return digits.equals(digits.toUpperCase()) ? this : new a_2(digits.toUpperCase());
    }

    public String c(byte[] bytes) {
        StringBuilder out = new StringBuilder(bytes.length * 2);
        for (byte x : bytes) {
            out.append(digits.charAt((x >> 4) & 0xf)).append(digits.charAt(x & 0xf));
        }
        return out.toString();
    }
}
