/*
 * Holds a pair of strings, a required token and an optional tag, and converts it to and from bytes
 * laid out as a prefix, the token, a separator and the tag. toBytes and parse use the same decoded
 * prefix, separator and charset, so bytes written by one read back through the other, with an
 * empty tag coming back as null. The static initializer decodes the strings for DEFAULT_KEY and
 * KNOWN_KEYS once, when the class loads, and getKnownKeys hands out that same shared set.
 */
package app.keys;

import app.di.SafeParcelWriter;

import encoding.KeyEntry;



import java.nio.charset.Charset;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.regex.Pattern;

import strings.StringDecoder;

public final class LicenseKey implements PrefsWriter {

    public static final Set<KeyEntry> KNOWN_KEYS;
    /**
     * First part of the pair; parse rejects an empty one, though the constructor accepts any
     * value, including null.
     */
    public final String token;
    /**
     * Second part of the pair; parse turns an empty value into null, and toBytes writes null back
     * as an empty string.
     */
    public final String tag;
    public static final LicenseKey DEFAULT_KEY;
    public static final String REAL_DEFAULT_KEY = SafeParcelWriter.combine(StringDecoder.StringDecryptor("ScKit-51a186528a59fd02318dc305fa8e02a0ca012c6cc56d146160fcb85c9870c55567f1fce49ef02397eeb82bcbc7505b87", "ScKit-f52f25d505ab50ad"), StringDecoder.StringDecryptor("ScKit-ee1e7fe412ce53dc10562530e0fe507ecec7b708826616a48b0caadba694f1a76651face6a0551365b2b457bb4dffb49", "ScKit-f52f25d505ab50ad"));

    static {
        // Both parts of the default key are decoded and joined through SafeParcelWriter.combine
        // while the class loads, before DEFAULT_KEY is built from them at the end of this block.
        final String k1 = SafeParcelWriter.combine(StringDecoder.StringDecryptor("ScKit-414c0e98d712919d70f7ed2cb6b7138b936bc16dcf947c9fb0d45aa42ddab876c070b0b9fd95bd793a56495980904157", "ScKit-f52f25d505ab50ad"), StringDecoder.StringDecryptor("ScKit-296b7b3e4e15ab080945e48ec65067dc8e852a96e0842160c1f7a488936afdfc98f82cccc4202775ba21eb188b59ca53", "ScKit-f52f25d505ab50ad"));
        final String k2 = SafeParcelWriter.combine(StringDecoder.StringDecryptor("ScKit-ca0aabedd3ea73179f0a559d924215a8ada9efa4f544080a9761a1b5347db298", "ScKit-f52f25d505ab50ad"), StringDecoder.StringDecryptor("ScKit-6c7c61c6bf8cadd1cfb401ff42438813bda9a8aa6f3b1ebe6bc1ae4dfd4d5de1", "ScKit-f52f25d505ab50ad"));

        // The set is wrapped as unmodifiable, so every caller of getKnownKeys shares it without
        // being able to change it; entries that KeyEntry treats as equal collapse into one.
        KNOWN_KEYS = Collections.unmodifiableSet(new HashSet<>(Arrays.asList(new KeyEntry(StringDecoder.StringDecryptor("ScKit-8d1653e23c95620646b0b46789e09345", "ScKit-f52f25d505ab50ad")), new KeyEntry(StringDecoder.StringDecryptor("ScKit-ff2d653a03b2ca4eb5667b3c15efb8ca", "ScKit-2551cd018ed833da")))));

        DEFAULT_KEY = new LicenseKey(k1, k2);
    }

    public LicenseKey(final String k1, final String k2) {
        this.token = k1;
        this.tag = k2;
    }

    // Reads the prefixed, separator-joined form produced by toBytes().
    public static LicenseKey parse(final byte[] bytes) {
        // Decodes with the same named charset that toBytes encodes with; an unknown charset name
        // makes Charset.forName throw.
        final String dataStr = new String(bytes, Charset.forName(StringDecoder.StringDecryptor("ScKit-04da21d2fc652a6f94367d33185fb466", "ScKit-2551cd018ed833da")));

        if (!dataStr.startsWith(StringDecoder.StringDecryptor("ScKit-fb558279d4908aa4d7be27fe651f2bad", "ScKit-2551cd018ed833da"))) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-cca44fc738fbfbf5b76b6dd83b80da4fe53dc7d87524d4fc130de553a1aa0b6c8d4b313482f3bc6ee24e2ed8e2612dde", "ScKit-2551cd018ed833da"));
        }
        // Drops exactly two characters after the prefix check, which relies on the accepted prefix
        // being two characters long.
        final String dataStripped = dataStr.substring(2);
        // The limit of 2 splits only at the first separator, so any later separators stay inside
        // the tag, and quoting makes the separator match literally rather than as a regex. Input
        // with no separator gives one element and is rejected below.
        final String[] splitted = dataStripped.split(Pattern.quote(StringDecoder.StringDecryptor("ScKit-a0fd73ff4e7040fbdaae035dad460e3e", "ScKit-2551cd018ed833da")), 2);
        if (splitted.length != 2) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-2f638dd553832e5fe08903af47cf3bd121b44d6c332afba3fe523eabdef32c026b403180f753e833849c65b36d2b015e2c916585983c27065844d2f02c1abc06", "ScKit-2551cd018ed833da"));
        }

        final String k1 = splitted[0];
        final String k2 = splitted[1];
        if (k1.isEmpty()) {
            throw new IllegalArgumentException(StringDecoder.StringDecryptor("ScKit-8649a3bb386c1322fe9287884e860ae6360352a76c1606d98bc758300fc0145a92e06cefa6131af57c4ba89bdbe71632", "ScKit-2551cd018ed833da"));
        }
        // An empty tag, which is what toBytes writes for a null tag, becomes null again here.
        return new LicenseKey(k1, k2.isEmpty() ? null : k2);
    }

    @Override
    public byte[] toBytes() {
        // Null is returned only when both parts are null; if just one part is null, the pair is
        // still formatted.
        if (tag == null && token == null) {
            return null;
        } else {
            return String.format(StringDecoder.StringDecryptor("ScKit-e2c25f9eeb05a92cf17ab6edcbb75bbf", "ScKit-2551cd018ed833da"), StringDecoder.StringDecryptor("ScKit-fb558279d4908aa4d7be27fe651f2bad", "ScKit-2551cd018ed833da"), token, StringDecoder.StringDecryptor("ScKit-a0fd73ff4e7040fbdaae035dad460e3e", "ScKit-2551cd018ed833da"), tag == null ? "" : tag).getBytes(Charset.forName(StringDecoder.StringDecryptor("ScKit-04da21d2fc652a6f94367d33185fb466", "ScKit-2551cd018ed833da")));
        }
    }

    @Override
    public Set<KeyEntry> getKnownKeys() {
        // Returns the shared unmodifiable set itself, not a copy.
        return KNOWN_KEYS;
    }
}
