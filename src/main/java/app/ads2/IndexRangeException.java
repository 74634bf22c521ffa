/*
 * IllegalArgumentException whose message is built by a helper from two decoded strings, the
 * offending index and the size.
 */
package app.ads2;

import strings.StringDecoder;

public final class IndexRangeException extends IllegalArgumentException {

  public IndexRangeException(int index, int size) {
    super(com.google.ads.interactivemedia.v3.internal.f0_2.a(54, StringDecoder.StringDecryptor("ScKit-0b1ef6b27b7b63b295f46d708d1eb0d4089264387c960c55d280baf43cb42f53","ScKit-7d8e5ee1204f5959"), index, StringDecoder.StringDecryptor("ScKit-39ea8e97a03a06f5bf3e941f7bf6108d","ScKit-7d8e5ee1204f5959"), size));
  }
}
