/*
 * Builds distinct word n-grams from a set of texts and returns them hashed in a single string. The
 * items are sorted, and each one picks a text by index. Each text is NFKC-normalised, lower-cased
 * in the US locale and split by a decoded pattern; apostrophes in each piece are rewritten, and
 * the piece is split into words whose consecutive runs of ngramSize form the keywords. Collection
 * stops as soon as maxKeywords distinct n-grams exist. Each one is then hashed by the encoder and
 * written through a Base64OutputStream held by a DebugDumper, whose string form is returned.
 */
package app.ads2;

import android.util.Base64OutputStream;

import java.io.IOException;
import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Locale;

import app.ads2.Logger2;
import strings.StringDecoder;

public final class KeywordExtractor {
    public final DigestProvider encoder;
    /**
     * Upper bound on distinct n-grams. With 0 or 1, the first n-gram found is still added before
     * collection stops, so the result never has fewer than one when any sentence has enough words.
     */
    public final int maxKeywords;
    public final int ngramSize;

    /**
     * A hashSize outside 0..64 becomes 64, so 100 and -1 both give 64. An ngramSize of 0 or below
     * becomes 1. maxKeywords is kept as given.
     */
    public KeywordExtractor(int maxKeywords, int hashSize, int ngramSize) {
        this.maxKeywords = maxKeywords;
        int clampedHashSize = hashSize <= 64 && hashSize >= 0 ? hashSize : 64;
        if (ngramSize <= 0) {
            this.ngramSize = 1;
        } else {
            this.ngramSize = ngramSize;
        }
        this.encoder = new HashEncoder(clampedHashSize);
    }

    public final String extractKeywords(ArrayList<String> texts, ArrayList<TextItem> items) {
        // Sorts the caller's list in place. The comparator therefore decides which texts are read
        // first, and so which n-grams survive once the limit is reached.
        Collections.sort(items, new TextItemComparator());
        HashSet<String> hashSet = new HashSet<>();
        outer:
        for (int i = 0; i < items.size(); i++) {
            String[] sentences = Normalizer.normalize(texts.get(items.get(i).index), Normalizer.Form.NFKC).toLowerCase(Locale.US)
                    .split(StringDecoder.StringDecryptor("ScKit-eb6a79b144fbed0f6752ded442227a02", "ScKit-12b61278b094b791"));
            if (sentences.length != 0) {
                for (int j = 0; j < sentences.length; j++) {
                    String sentence = sentences[j];
                    // Only sentences containing the decoded marker go through the apostrophe
                    // rewrite below.
                    if (sentence.contains(StringDecoder.StringDecryptor("ScKit-c576e517b0ce83573874d4f194604ce9", "ScKit-12b61278b094b791"))) {
                        // Split a trailing 's off its word and blank out other apostrophes
                        StringBuilder builder = new StringBuilder(sentence);
                        // The scan starts at index 1 and ends once pos + 2 exceeds the length, so
                        // an apostrophe at index 0 or at the last index is left as it is.
                        int pos = 1;
                        boolean changed = false;
                        while (true) {
                            int afterNext = pos + 2;
                            if (afterNext > builder.length()) {
                                break;
                            }
                            if (builder.charAt(pos) == '\'') {
                                if (builder.charAt(pos - 1) != ' ') {
                                    int next = pos + 1;
                                    // After a non-space, an s or S that ends the word gets a space
                                    // inserted before the apostrophe, so "john's car" becomes
                                    // "john 's car". pos then moves so scanning resumes after the
                                    // shifted s.
                                    if ((builder.charAt(next) == 's' || builder.charAt(next) == 'S')
                                            && (afterNext == builder.length() || builder.charAt(afterNext) == ' ')) {
                                        builder.insert(pos, ' ');
                                        pos = afterNext;
                                    } else {
                                        // Any other apostrophe becomes a space, so "don't" becomes
                                        // "don t". One that follows a space is blanked as well.
                                        builder.setCharAt(pos, ' ');
                                    }
                                } else {
                                    builder.setCharAt(pos, ' ');
                                }
                                changed = true;
                            }
                            pos++;
                        }
                        // An unchanged builder yields null, which keeps the original sentence.
                        String replaced = changed ? builder.toString() : null;
                        if (replaced != null) {
                            sentence = replaced;
                        }
                    }
                    String[] words = StringHelper.splitSearchTerms(sentence, true);
                    // Sentences with fewer words than ngramSize add nothing.
                    if (words.length >= this.ngramSize) {
                        int start = 0;
                        ngrams:
                        while (start < words.length) {
                            // Each start index builds one n-gram of ngramSize words joined by the
                            // decoded separator. With size 2 and words a, b, c, starts 0 and 1 add
                            // a+b and b+c. Start 2 runs out of words, which ends this sentence.
                            String ngram = "";
                            int count = 0;
                            while (true) {
                                if (count >= this.ngramSize) {
                                    hashSet.add(ngram);
                                    // Duplicates don't grow the set, so they don't count toward
                                    // the limit. Reaching maxKeywords ends the work on every
                                    // remaining text at once.
                                    if (hashSet.size() < this.maxKeywords) {
                                        start++;
                                        continue ngrams;
                                    }
                                    break outer;
                                }
                                int index = start + count;
                                if (index >= words.length) {
                                    break;
                                }
                                if (count > 0) {
                                    ngram = String.valueOf(ngram)
                                            .concat(StringDecoder.StringDecryptor("ScKit-69e263d0f31ef694e8945978e273659a", "ScKit-b6add8084f8e68c7"));
                                }
                                String prefix = String.valueOf(ngram);
                                String word = String.valueOf(words[index]);
                                // An empty word adds nothing beyond the separator already
                                // appended.
                                if (word.length() != 0) {
                                    ngram = prefix.concat(word);
                                } else {
                                    ngram = new String(prefix);
                                }
                                count++;
                            }
                            break;
                        }
                        if (hashSet.size() >= this.maxKeywords) {
                            break outer;
                        }
                    }
                }
            }
        }
        DebugDumper output = new DebugDumper(6);
        // HashSet iteration order decides the write order, so the output order doesn't follow the
        // order of the texts.
        for (String keyword : hashSet) {
            try {
                byte[] hash = this.encoder.hashString(keyword);
                ((Base64OutputStream) output.basePathForXml).write(hash);
            } catch (IOException iOException) {
                // The first IOException is logged, the remaining keywords are skipped, and the
                // method returns whatever the output already holds.
                Logger2.logError(StringDecoder.StringDecryptor("ScKit-a6d8ee54fa48b2aba479d598afc5cbc59b3fc41fadcf4ccd7ba10d0beac6f5e47fd7024416acc88fc721db4906f70679", "ScKit-b6add8084f8e68c7"), iOException);
                break;
            }
        }
        return output.toString();
    }
}
