/*
 * Holds two unrelated static helpers: a 32-bit hash of a string's encoded bytes and a tokenizer
 * that breaks text into search terms. hash32 mixes 4-byte blocks, then the remaining bytes, then
 * the length, through a final avalanche. splitSearchTerms scans code points once, tracking where
 * the current word starts and emitting each CJK character on its own.
 */
package app.ads2;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

import strings.StringDecoder;

public final class StringHelper {
    /** 32-bit MurmurHash3 with seed 0 over the string's encoded bytes. */
    public static int hash32(String s) {
        byte[] bytes;
        try {
            // If the charset name is rejected, the platform default encoding is used, so hashes of
            // non-ASCII text can differ between devices.
            bytes = s.getBytes(StringDecoder.StringDecryptor("ScKit-e010b0b041588358801abf71a7999150", "ScKit-dfa3eaed579aefdd"));
        } catch (UnsupportedEncodingException e) {
            bytes = s.getBytes();
        }
        int i;
        // Byte count rounded down to a multiple of 4: 7 bytes give 4 for the block loop and 3 tail
        // bytes.
        int length = (bytes.length & -4) + 0;
        int i2 = 0;
        for (i = 0; i < length; i += 4) {
            // Each block is read little-endian, with the first byte lowest, then multiplied.
            int i3 = (((((bytes[i] & 255) | ((bytes[i + 1] & 255) << 8)) | ((bytes[i + 2] & 255) << 16)) | ((bytes[i + 3] & 255) << 24))) * -862048943;
            // The block is rotated left 15 and multiplied before being xored into the state; the
            // state is then rotated 13, multiplied by 5 and offset.
            i2 = ((((i3 >>> 17) | (i3 << 15)) * 461845907) ^ i2);
            i2 = (i2 << 13) | (i2 >>> 19);
            i2 = (i2 * 5) + -430675100;
        }
        int tail = bytes.length & 3;
        int i4 = 0;
        // 1 to 3 leftover bytes are packed the same little-endian way and mixed in without the
        // state rotation step.
        if (tail != 0) {
            switch (tail) {
                case 1:
                    i4 = (bytes[length + 0] & 255) << 0;
                    break;
                case 2:
                    i4 = (bytes[length + 0] & 255) << 0;
                    i4 |= (bytes[length + 1] & 255) << 8;
                    break;
                case 3:
                    i4 = (bytes[length + 0] & 255) << 0;
                    i4 |= (bytes[length + 1] & 255) << 8;
                    i4 |= (bytes[length + 2] & 255) << 16;
                    break;
            }
            i4 *= -862048943;
            i = ((((i4 >>> 17) | (i4 << 15)) * 461845907) ^ i2);
        } else {
            i = i2;
        }
        // Mixes in the byte length, then avalanches with shifts of 16, 13 and 16 and two
        // multiplies; an empty string gives 0 throughout and returns 0.
        i4 = (bytes.length ^ i);
        i = (i4 ^ (i4 >>> 16)) * -2048144789;
        i ^= i >>> 13;
        i *= -1028477387;
        i ^= i >>> 16;
        return i;
    }

    /** Splits text into words; every CJK character becomes a token of its own. */
    public static String[] splitSearchTerms(String str, boolean z) {
        // Null gives null; an empty string gives an empty array.
        if (str == null) {
            return null;
        }
        List arrayList = new ArrayList();
        char[] toCharArray = str.toCharArray();
        int length = str.length();
        int i;
        int charCount;
        int wordStart = -1;
        for (i = 0; i < length; i += charCount) {
            // codePointAt joins surrogate pairs, and charCount of 2 steps past both halves, so i
            // always lands on a code point boundary.
            int codePoint = Character.codePointAt(toCharArray, i);
            charCount = Character.charCount(codePoint);
            boolean isCjk = false;
            if (Character.isLetter(codePoint)) {
                Character.UnicodeBlock of = Character.UnicodeBlock.of(codePoint);
                // Besides the named blocks, two code point ranges inside the Halfwidth and
                // Fullwidth Forms block also count.
                isCjk = of == Character.UnicodeBlock.BOPOMOFO || of == Character.UnicodeBlock.BOPOMOFO_EXTENDED || of == Character.UnicodeBlock.CJK_COMPATIBILITY || of == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS || of == Character.UnicodeBlock.CJK_COMPATIBILITY_IDEOGRAPHS_SUPPLEMENT || of == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS || of == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_A || of == Character.UnicodeBlock.CJK_UNIFIED_IDEOGRAPHS_EXTENSION_B || of == Character.UnicodeBlock.ENCLOSED_CJK_LETTERS_AND_MONTHS || of == Character.UnicodeBlock.HANGUL_JAMO || of == Character.UnicodeBlock.HANGUL_SYLLABLES || of == Character.UnicodeBlock.HIRAGANA || of == Character.UnicodeBlock.KATAKANA || of == Character.UnicodeBlock.KATAKANA_PHONETIC_EXTENSIONS || ((codePoint >= 65382 && codePoint <= 65437) || (codePoint >= 65441 && codePoint <= 65500));
            }
            // A CJK letter first closes any pending word and is then emitted alone, e.g. "ab中c"
            // gives "ab", "中", "c".
            if (isCjk) {
                if (-1 != wordStart) {
                    arrayList.add(new String(toCharArray, wordStart, i - wordStart));
                }
                arrayList.add(new String(toCharArray, i, charCount));
                wordStart = -1;
            } else if (Character.isLetterOrDigit(codePoint) || Character.getType(codePoint) == 6 || Character.getType(codePoint) == 8) {
                if (-1 == wordStart) {
                    wordStart = i;
                }
            } else if (z && Character.charCount(codePoint) == 1 && Character.toChars(codePoint)[0] == '\'') {
                if (-1 == wordStart) {
                    wordStart = i;
                }
            } else if (wordStart != -1) {
                arrayList.add(new String(toCharArray, wordStart, i - wordStart));
                wordStart = -1;
            }
        }
        // Flushes a word that runs to the end of the text, where i equals length.
        if (-1 != wordStart) {
            arrayList.add(new String(toCharArray, wordStart, i - wordStart));
        }
        return (String[]) arrayList.toArray(new String[arrayList.size()]);
    }
}
