/*
 * Joins two comma-separated strings with a separator string after trimming commas from both ends
 * of each input. mergeLists, the ListMergerBase override, passes each input through trimCommas and
 * then decides whether to return one side alone or both joined.
 */
package app.ads2;

import android.text.TextUtils;

import app.di.MessageFormatter;
import guard.runtime.support.internal.text.strings.StringDecoder;

public final class CommaSeparatedMerger extends ListMergerBase {
  // Strips leading and trailing commas; returns null when only commas remain.
  public static final String trimCommas(String str) {
    if (TextUtils.isEmpty(str)) {
      return str;
    }
    int endIndex = str.length();
    int startIndex = 0;
    // Example: ",a,b," gives startIndex 1 and endIndex 4 and returns "a,b", while ",,," gives 3
    // and 0 and returns null.
    while (startIndex < str.length() && str.charAt(startIndex) == ',') {
      startIndex++;
    }
    while (endIndex > 0 && str.charAt(endIndex - 1) == ',') {
      endIndex--;
    }
    if (endIndex < startIndex) {
      return null;
    }
    if (startIndex == 0 && endIndex == str.length()) {
      return str;
    }
    return str.substring(startIndex, endIndex);
  }

  @Override
  public final String mergeLists(String str, String str2) {
    String strTrimCommas = trimCommas(str);
    String strTrimCommas2 = trimCommas(str2);
    // If either side is empty or null after trimming, the other side is returned alone, which may
    // itself be null.
    if (TextUtils.isEmpty(strTrimCommas)) {
      return strTrimCommas2;
    }
    if (TextUtils.isEmpty(strTrimCommas2)) {
      return strTrimCommas;
    }
    String strValueOf = String.valueOf(strTrimCommas);
    String strValueOf2 = String.valueOf(strTrimCommas2);
    // The builder is presized for both parts plus one character.
    return MessageFormatter.concat(new StringBuilder(strValueOf.length() + 1 + strValueOf2.length()), strValueOf, StringDecoder.StringDecryptor("ScKit-06b293d025211fd6132400b311ac4f07", "ScKit-e4ac0e44a4a059e7"), strValueOf2);
  }
}
